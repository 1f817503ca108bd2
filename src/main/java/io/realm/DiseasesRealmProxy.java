/*
 * Maps the Diseases model onto a Realm table named "class_Diseases" with sixteen columns, so each
 * accessor reads or writes a stored row instead of a Java field. Two static helpers prepare the
 * schema. initTable creates the table and its columns in a fresh file. validateTable checks an
 * existing file and resolves the column indices into a DiseasesColumnInfo, which each proxy
 * receives in its constructor and then uses for every row access. Further static helpers build
 * managed objects from a JSONObject or a JsonReader stream, copy plain objects into a Realm, and
 * copy managed objects back out to plain Diseases instances. Equality and hashing rest on the
 * Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.database.Diseases;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass whose overridden getters and setters go to the inherited row through the column indices
 * held in columnInfo, rather than to the fields of Diseases. Every accessor first calls
 * realm.checkIfValid(), so the inherited realm and row must both be set before any accessor runs.
 * Reads and writes go straight to the stored data, so two proxies bound to the same row see each
 * other's changes.
 */
public class DiseasesRealmProxy extends Diseases
    implements RealmObjectProxy {

    /**
     * Holds the resolved column index of each of the sixteen persisted fields, so accessors can
     * index the row by number instead of looking up a column name on every call.
     */
    static final class DiseasesColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long marketIdIndex;
        public final long languageIdIndex;
        public final long titleIndex;
        public final long thumbnailIdIndex;
        public final long descriptionIndex;
        public final long sortOrderIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;
        public final long thumb_imageRatioIndex;
        public final long thumb_filePathIndex;
        public final long thumb_thumbPathIndex;
        public final long thumb_zoomPathIndex;
        public final long thumb_nameIndex;
        public final long thumb_typeIndex;

        /**
         * Resolves all sixteen indices against the given table, passing the path and the class
         * name "Diseases" to getValidColumnIndex, which can then use them in its messages. The map
         * is sized for the sixteen entries it will hold. Its insertion order does not matter
         * because lookups are by name.
         */
        DiseasesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.idIndex = getValidColumnIndex(path, table, "Diseases", "id");
            indicesMap.put("id", this.idIndex);
            this.marketIdIndex = getValidColumnIndex(path, table, "Diseases", "marketId");
            indicesMap.put("marketId", this.marketIdIndex);
            this.languageIdIndex = getValidColumnIndex(path, table, "Diseases", "languageId");
            indicesMap.put("languageId", this.languageIdIndex);
            this.titleIndex = getValidColumnIndex(path, table, "Diseases", "title");
            indicesMap.put("title", this.titleIndex);
            this.thumbnailIdIndex = getValidColumnIndex(path, table, "Diseases", "thumbnailId");
            indicesMap.put("thumbnailId", this.thumbnailIdIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Diseases", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.sortOrderIndex = getValidColumnIndex(path, table, "Diseases", "sortOrder");
            indicesMap.put("sortOrder", this.sortOrderIndex);
            this.dateCreatedIndex = getValidColumnIndex(path, table, "Diseases", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);
            this.lastModifiedIndex = getValidColumnIndex(path, table, "Diseases", "lastModified");
            indicesMap.put("lastModified", this.lastModifiedIndex);
            this.deletedIndex = getValidColumnIndex(path, table, "Diseases", "deleted");
            indicesMap.put("deleted", this.deletedIndex);
            this.thumb_imageRatioIndex = getValidColumnIndex(path, table, "Diseases", "thumb_imageRatio");
            indicesMap.put("thumb_imageRatio", this.thumb_imageRatioIndex);
            this.thumb_filePathIndex = getValidColumnIndex(path, table, "Diseases", "thumb_filePath");
            indicesMap.put("thumb_filePath", this.thumb_filePathIndex);
            this.thumb_thumbPathIndex = getValidColumnIndex(path, table, "Diseases", "thumb_thumbPath");
            indicesMap.put("thumb_thumbPath", this.thumb_thumbPathIndex);
            this.thumb_zoomPathIndex = getValidColumnIndex(path, table, "Diseases", "thumb_zoomPath");
            indicesMap.put("thumb_zoomPath", this.thumb_zoomPathIndex);
            this.thumb_nameIndex = getValidColumnIndex(path, table, "Diseases", "thumb_name");
            indicesMap.put("thumb_name", this.thumb_nameIndex);
            this.thumb_typeIndex = getValidColumnIndex(path, table, "Diseases", "thumb_type");
            indicesMap.put("thumb_type", this.thumb_typeIndex);

            // Called only after all sixteen entries are in place, so the base ColumnInfo gets the
            // complete name-to-index map in one step.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and shared by every accessor. A wrong index here would make
     * getters and setters touch the wrong column without any error.
     */
    private final DiseasesColumnInfo columnInfo;

    /**
     * Lists the persisted fields in the same order that initTable adds their columns. A new field
     * has to be added here, in initTable, in validateTable and in DiseasesColumnInfo so the four
     * stay in step.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("marketId");
        fieldNames.add("languageId");
        fieldNames.add("title");
        fieldNames.add("thumbnailId");
        fieldNames.add("description");
        fieldNames.add("sortOrder");
        fieldNames.add("dateCreated");
        fieldNames.add("lastModified");
        fieldNames.add("deleted");
        fieldNames.add("thumb_imageRatio");
        fieldNames.add("thumb_filePath");
        fieldNames.add("thumb_thumbPath");
        fieldNames.add("thumb_zoomPath");
        fieldNames.add("thumb_name");
        fieldNames.add("thumb_type");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list.
        // Attempts to add or remove entries throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects the DiseasesColumnInfo built by validateTable. The downcast throws
     * ClassCastException if any other ColumnInfo subtype is passed in.
     */
    DiseasesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DiseasesColumnInfo) columnInfo;
    }

    @Override
    public int getId() {
        // Checked before the row is touched, so a read on a Realm that checkIfValid rejects fails
        // here rather than deep inside the row access.
        realm.checkIfValid();
        // Int fields are stored in 64-bit INTEGER columns. The narrowing cast keeps only the low
        // 32 bits, so a stored value of 4294967301 (2^32 + 5) would come back as 5. Values written
        // through setId always fit.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
            // Widening int to long is lossless, so any int round-trips unchanged through getId.
            row.setLong(columnInfo.idIndex, (long) value);

    }

    @Override
    public int getMarketId() {
        realm.checkIfValid();
        // Same 64-bit-to-int narrowing as getId. Values written through setMarketId always fit.
        return (int) row.getLong(columnInfo.marketIdIndex);
    }

    @Override
    public void setMarketId(int value) {
        realm.checkIfValid();
            row.setLong(columnInfo.marketIdIndex, (long) value);

    }

    @Override
    public int getLanguageId() {
        realm.checkIfValid();
        // Uses the same narrowing pattern as the other int columns.
        return (int) row.getLong(columnInfo.languageIdIndex);
    }

    @Override
    public void setLanguageId(int value) {
        realm.checkIfValid();
            row.setLong(columnInfo.languageIdIndex, (long) value);

    }

    @Override
    public String getTitle() {
        realm.checkIfValid();
        // The title column is created nullable in initTable, so this getter can return null and
        // callers should allow for it.
        return row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        // Null is written as an explicit null cell rather than passed to setString. This is
        // possible because validateTable requires the title column to be nullable.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
        } else {
            row.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public int getThumbnailId() {
        realm.checkIfValid();
        // Another int field kept in a 64-bit column, so the read narrows back to int.
        return (int) row.getLong(columnInfo.thumbnailIdIndex);
    }

    @Override
    public void setThumbnailId(int value) {
        realm.checkIfValid();
            row.setLong(columnInfo.thumbnailIdIndex, (long) value);

    }

    @Override
    public String getDescription() {
        realm.checkIfValid();
        // The description column is nullable, so the getter may return null.
        return row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        realm.checkIfValid();
        // Null becomes a null cell, exactly as in setTitle.
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
        } else {
            row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public int getSortOrder() {
        realm.checkIfValid();
        // Reads the sort position through the same int narrowing used by the other integer
        // columns.
        return (int) row.getLong(columnInfo.sortOrderIndex);
    }

    @Override
    public void setSortOrder(int value) {
        realm.checkIfValid();
            row.setLong(columnInfo.sortOrderIndex, (long) value);

    }

    @Override
    public String getDateCreated() {
        realm.checkIfValid();
        // dateCreated is kept as a plain nullable string. The code does no parsing or format check
        // on it, either here or in the setter.
        return row.getString(columnInfo.dateCreatedIndex);
    }

    @Override
    public void setDateCreated(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateCreatedIndex);
        } else {
            row.setString(columnInfo.dateCreatedIndex, value);
        }
    }

    @Override
    public String getLastModified() {
        realm.checkIfValid();
        // lastModified is likewise stored as an unparsed nullable string.
        return row.getString(columnInfo.lastModifiedIndex);
    }

    @Override
    public void setLastModified(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lastModifiedIndex);
        } else {
            row.setString(columnInfo.lastModifiedIndex, value);
        }
    }

    @Override
    public Boolean getDeleted() {
        realm.checkIfValid();
        // getBoolean yields a primitive that cannot express null, so the null cell is tested
        // first. For example, a null cell returns null and a stored true is auto-boxed to
        // Boolean.TRUE.
        return (row.isNull(columnInfo.deletedIndex)) ? null : row.getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        // A null Boolean would throw NullPointerException when unboxed by the cast below, so it is
        // routed to setNull first.
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
        } else {
            row.setBoolean(columnInfo.deletedIndex, (boolean) value);
        }
    }

    @Override
    public Double getThumb_imageRatio() {
        realm.checkIfValid();
        // Follows the same isNull-then-read order as getDeleted, because getDouble returns a
        // primitive and cannot report a null cell.
        return (row.isNull(columnInfo.thumb_imageRatioIndex)) ? null : row.getDouble(columnInfo.thumb_imageRatioIndex);
    }

    @Override
    public void setThumb_imageRatio(Double value) {
        realm.checkIfValid();
        // Null is checked before unboxing, because the (double) cast on a null Double throws
        // NullPointerException.
        if (value == null) {
            row.setNull(columnInfo.thumb_imageRatioIndex);
        } else {
            row.setDouble(columnInfo.thumb_imageRatioIndex, (double) value);
        }
    }

    @Override
    public String getThumb_filePath() {
        realm.checkIfValid();
        // This nullable string getter and the ones below for thumbnail paths, name and type all
        // follow the same pattern as getTitle.
        return row.getString(columnInfo.thumb_filePathIndex);
    }

    @Override
    public void setThumb_filePath(String value) {
        realm.checkIfValid();
        // Each of these string setters sends null to setNull and any other value to setString.
        if (value == null) {
            row.setNull(columnInfo.thumb_filePathIndex);
        } else {
            row.setString(columnInfo.thumb_filePathIndex, value);
        }
    }

    @Override
    public String getThumb_thumbPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_thumbPathIndex);
    }

    @Override
    public void setThumb_thumbPath(String value) {
        realm.checkIfValid();
        // The same null-to-setNull rule applies to this column.
        if (value == null) {
            row.setNull(columnInfo.thumb_thumbPathIndex);
        } else {
            row.setString(columnInfo.thumb_thumbPathIndex, value);
        }
    }

    @Override
    public String getThumb_zoomPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_zoomPathIndex);
    }

    @Override
    public void setThumb_zoomPath(String value) {
        realm.checkIfValid();
        // The same null handling applies here.
        if (value == null) {
            row.setNull(columnInfo.thumb_zoomPathIndex);
        } else {
            row.setString(columnInfo.thumb_zoomPathIndex, value);
        }
    }

    @Override
    public String getThumb_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_nameIndex);
    }

    @Override
    public void setThumb_name(String value) {
        realm.checkIfValid();
        // The same null handling applies here.
        if (value == null) {
            row.setNull(columnInfo.thumb_nameIndex);
        } else {
            row.setString(columnInfo.thumb_nameIndex, value);
        }
    }

    @Override
    public String getThumb_type() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_typeIndex);
    }

    @Override
    public void setThumb_type(String value) {
        realm.checkIfValid();
        // The same null handling applies here.
        if (value == null) {
            row.setNull(columnInfo.thumb_typeIndex);
        } else {
            row.setString(columnInfo.thumb_typeIndex, value);
        }
    }

    /**
     * Creates the table only when it is absent, and getTable creates it on that path before the
     * columns are added. The order of the addColumn calls fixes column indices 0 to 15 in a new
     * file. The third argument marks nullability: false for the five int columns and true for
     * every String, Boolean and Double column. This must match the checks in validateTable, or a
     * freshly created file would fail validation.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Diseases")) {
            Table table = transaction.getTable("class_Diseases");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.INTEGER, "languageId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.INTEGER, "thumbnailId", false);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "sortOrder", false);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "lastModified", true);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", true);
            table.addColumn(RealmFieldType.DOUBLE, "thumb_imageRatio", true);
            table.addColumn(RealmFieldType.STRING, "thumb_filePath", true);
            table.addColumn(RealmFieldType.STRING, "thumb_thumbPath", true);
            table.addColumn(RealmFieldType.STRING, "thumb_zoomPath", true);
            table.addColumn(RealmFieldType.STRING, "thumb_name", true);
            table.addColumn(RealmFieldType.STRING, "thumb_type", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, without any schema check. Checking the schema is
        // left to validateTable.
        return transaction.getTable("class_Diseases");
    }

    /**
     * Checks run in a fixed order: table present, then exactly 16 columns, then for each field its
     * presence, its type and its nullability. The first mismatch throws
     * RealmMigrationNeededException with the file path. On success it returns the resolved column
     * indices that proxies are constructed with.
     */
    public static DiseasesColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Diseases")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Diseases class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Diseases");
        // Requires an exact count, so an extra column fails as well as a missing one. For example,
        // 17 columns gives "expected 16 but was 17".
        if (table.getColumnCount() != 16) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 16 but was " + table.getColumnCount());
        }

        // Fetch the RealmFieldTypes only once instead of calling .get on the table all the time.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 15 are all valid here because the column count was just confirmed to be 16.
        // Reading each name and type once into the map saves a table call per check.
        for (long i = 0; i < 16; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need the resolved
        // column indices.
        final DiseasesColumnInfo columnInfo = new DiseasesColumnInfo(transaction.getPath(), table);

        // Presence is read from the name-to-type map built above, not by another query to the
        // table.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compares enum constants by identity. A column that exists under this name but has
        // another type, such as STRING, fails here.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Int fields map to primitives that cannot hold null, so their columns must be
        // non-nullable. A nullable INTEGER column named id is rejected.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("marketId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'marketId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("marketId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'marketId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.marketIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'marketId' does support null values in the existing Realm file. Use corresponding boxed type for field 'marketId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("languageId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'languageId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("languageId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'languageId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.languageIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'languageId' does support null values in the existing Realm file. Use corresponding boxed type for field 'languageId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // The rule for String fields is the reverse: the column must be nullable. A non-nullable
        // title column is rejected even if its type is right.
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumbnailId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbnailId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnailId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'thumbnailId' in existing Realm file.");
        }
        // Same non-nullable rule as the other primitive int fields.
        if (table.isColumnNullable(columnInfo.thumbnailIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbnailId' does support null values in the existing Realm file. Use corresponding boxed type for field 'thumbnailId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        // String columns, including description, must be nullable.
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("sortOrder")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sortOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortOrder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sortOrder' in existing Realm file.");
        }
        // sortOrder is a primitive int, so its column must be non-nullable.
        if (table.isColumnNullable(columnInfo.sortOrderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sortOrder' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortOrder' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("dateCreated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateCreated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateCreated") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateCreated' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateCreatedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateCreated' is required. Either set @Required to field 'dateCreated' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("lastModified")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastModified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastModified") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lastModified' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastModifiedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastModified' is required. Either set @Required to field 'lastModified' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'deleted' in existing Realm file.");
        }
        // Boxed Boolean fields must also have nullable columns, so that getDeleted's null case can
        // occur.
        if (!table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deleted' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumb_imageRatio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_imageRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_imageRatio") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'thumb_imageRatio' in existing Realm file.");
        }
        // Boxed Double fields follow the same nullable rule as Boolean.
        if (!table.isColumnNullable(columnInfo.thumb_imageRatioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_imageRatio' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'thumb_imageRatio' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumb_filePath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumb_filePath' in existing Realm file.");
        }
        // The remaining thumb_ string columns must all be nullable, like every other String field.
        if (!table.isColumnNullable(columnInfo.thumb_filePathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_filePath' is required. Either set @Required to field 'thumb_filePath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumb_thumbPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_thumbPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_thumbPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumb_thumbPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumb_thumbPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_thumbPath' is required. Either set @Required to field 'thumb_thumbPath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumb_zoomPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_zoomPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_zoomPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumb_zoomPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumb_zoomPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_zoomPath' is required. Either set @Required to field 'thumb_zoomPath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumb_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumb_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumb_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_name' is required. Either set @Required to field 'thumb_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("thumb_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumb_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumb_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_type' is required. Either set @Required to field 'thumb_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // Reached only when all sixteen fields have passed their presence, type and nullability
        // checks.
        return columnInfo;
    }

    /**
     * The same "class_Diseases" literal used by initTable and validateTable. These must agree for
     * the table to be found.
     */
    public static String getTableName() {
        return "class_Diseases";
    }

    /**
     * Returns the shared unmodifiable list, so every caller gets the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always adds a new row with createObject before reading any JSON. Keys missing from the JSON
     * leave that column at its initial value. A JSON null on one of the int fields throws
     * IllegalArgumentException. By then the row already exists, and any fields processed earlier
     * keep the values set on them. Nullable fields accept a JSON null and store a null cell.
     */
    @SuppressWarnings("cast")
    public static Diseases createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Diseases obj = realm.createObject(Diseases.class);
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be turned into an
                // int. That exception then leaves the method through its throws clause.
                obj.setId((int) json.getInt("id"));
            }
        }
        if (json.has("marketId")) {
            if (json.isNull("marketId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field marketId to null.");
            } else {
                obj.setMarketId((int) json.getInt("marketId"));
            }
        }
        if (json.has("languageId")) {
            if (json.isNull("languageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field languageId to null.");
            } else {
                obj.setLanguageId((int) json.getInt("languageId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // A JSON null on a nullable string is stored as a null cell rather than being
                // skipped, so it overwrites nothing but is written explicitly.
                obj.setTitle(null);
            } else {
                obj.setTitle((String) json.getString("title"));
            }
        }
        if (json.has("thumbnailId")) {
            if (json.isNull("thumbnailId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field thumbnailId to null.");
            } else {
                obj.setThumbnailId((int) json.getInt("thumbnailId"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription(null);
            } else {
                obj.setDescription((String) json.getString("description"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sortOrder to null.");
            } else {
                obj.setSortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                obj.setDateCreated(null);
            } else {
                obj.setDateCreated((String) json.getString("dateCreated"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                obj.setLastModified(null);
            } else {
                obj.setLastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                obj.setDeleted(null);
            } else {
                // getBoolean throws JSONException for a value it cannot read as a boolean. A JSON
                // null has already been sent to setDeleted(null) above.
                obj.setDeleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("thumb_imageRatio")) {
            if (json.isNull("thumb_imageRatio")) {
                obj.setThumb_imageRatio(null);
            } else {
                // getDouble reads the value as a double, which is then boxed by
                // setThumb_imageRatio.
                obj.setThumb_imageRatio((double) json.getDouble("thumb_imageRatio"));
            }
        }
        if (json.has("thumb_filePath")) {
            if (json.isNull("thumb_filePath")) {
                obj.setThumb_filePath(null);
            } else {
                obj.setThumb_filePath((String) json.getString("thumb_filePath"));
            }
        }
        if (json.has("thumb_thumbPath")) {
            if (json.isNull("thumb_thumbPath")) {
                obj.setThumb_thumbPath(null);
            } else {
                obj.setThumb_thumbPath((String) json.getString("thumb_thumbPath"));
            }
        }
        if (json.has("thumb_zoomPath")) {
            if (json.isNull("thumb_zoomPath")) {
                obj.setThumb_zoomPath(null);
            } else {
                obj.setThumb_zoomPath((String) json.getString("thumb_zoomPath"));
            }
        }
        if (json.has("thumb_name")) {
            if (json.isNull("thumb_name")) {
                obj.setThumb_name(null);
            } else {
                obj.setThumb_name((String) json.getString("thumb_name"));
            }
        }
        if (json.has("thumb_type")) {
            if (json.isNull("thumb_type")) {
                obj.setThumb_type(null);
            } else {
                obj.setThumb_type((String) json.getString("thumb_type"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader's current position, which must be the start of
     * that object. Fields may appear in any order. A repeated key is simply applied again, so its
     * last value wins. As in the JSONObject variant, a new row is created first, and keys that
     * never appear keep the column's initial value.
     */
    @SuppressWarnings("cast")
    public static Diseases createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Diseases obj = realm.createObject(Diseases.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for null without consuming it, which lets the null and non-null
                // branches read the value in different ways.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after this
                    // value if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt fails with an exception when the next token cannot be read as an
                    // int.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("marketId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field marketId to null.");
                } else {
                    obj.setMarketId((int) reader.nextInt());
                }
            } else if (name.equals("languageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field languageId to null.");
                } else {
                    obj.setLanguageId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                // For nullable fields the null token is skipped and a null cell is written, which
                // keeps the reader aligned with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTitle(null);
                } else {
                    obj.setTitle((String) reader.nextString());
                }
            } else if (name.equals("thumbnailId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field thumbnailId to null.");
                } else {
                    obj.setThumbnailId((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDescription(null);
                } else {
                    obj.setDescription((String) reader.nextString());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sortOrder to null.");
                } else {
                    obj.setSortOrder((int) reader.nextInt());
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateCreated(null);
                } else {
                    obj.setDateCreated((String) reader.nextString());
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLastModified(null);
                } else {
                    obj.setLastModified((String) reader.nextString());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeleted(null);
                } else {
                    // nextBoolean requires a boolean token. The null case has already been handled
                    // by the branch above.
                    obj.setDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumb_imageRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_imageRatio(null);
                } else {
                    // nextDouble reads a number token, and the value is then boxed by
                    // setThumb_imageRatio.
                    obj.setThumb_imageRatio((double) reader.nextDouble());
                }
            } else if (name.equals("thumb_filePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_filePath(null);
                } else {
                    obj.setThumb_filePath((String) reader.nextString());
                }
            } else if (name.equals("thumb_thumbPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_thumbPath(null);
                } else {
                    obj.setThumb_thumbPath((String) reader.nextString());
                }
            } else if (name.equals("thumb_zoomPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_zoomPath(null);
                } else {
                    obj.setThumb_zoomPath((String) reader.nextString());
                }
            } else if (name.equals("thumb_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_name(null);
                } else {
                    obj.setThumb_name((String) reader.nextString());
                }
            } else if (name.equals("thumb_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_type(null);
                } else {
                    obj.setThumb_type((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It throws if the object holds anything the loop did not
        // consume.
        reader.endObject();
        return obj;
    }

    /**
     * A plain object has a null realm, and one from another file has a different path. Both are
     * copied into this realm as a new row. An object already managed by a realm with the same path
     * is returned as it is, with no copy.
     */
    public static Diseases copyOrUpdate(Realm realm, Diseases object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        return (object.realm == null || !object.realm.getPath().equals(realm.getPath()))
                ? copy(realm, object, update, cache) : object;
    }

    /**
     * Inserts a new row and copies all sixteen fields from the source through its getters. The
     * cache entry maps the source object to the new proxy and is added before the fields are
     * copied. The cast relies on createObject returning a proxy instance.
     */
    public static Diseases copy(Realm realm, Diseases newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Diseases realmObject = realm.createObject(Diseases.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.setId(newObject.getId());
            realmObject.setMarketId(newObject.getMarketId());
            realmObject.setLanguageId(newObject.getLanguageId());
            realmObject.setTitle(newObject.getTitle());
            realmObject.setThumbnailId(newObject.getThumbnailId());
            realmObject.setDescription(newObject.getDescription());
            realmObject.setSortOrder(newObject.getSortOrder());
            realmObject.setDateCreated(newObject.getDateCreated());
            realmObject.setLastModified(newObject.getLastModified());
            realmObject.setDeleted(newObject.getDeleted());
            realmObject.setThumb_imageRatio(newObject.getThumb_imageRatio());
            realmObject.setThumb_filePath(newObject.getThumb_filePath());
            realmObject.setThumb_thumbPath(newObject.getThumb_thumbPath());
            realmObject.setThumb_zoomPath(newObject.getThumb_zoomPath());
            realmObject.setThumb_name(newObject.getThumb_name());
            realmObject.setThumb_type(newObject.getThumb_type());
        return realmObject;
    }

    /**
     * Builds a plain Diseases that no longer reads from the row. The cache holds one detached copy
     * per managed object, together with the smallest depth at which that copy was filled. An
     * object already filled at the same or a smaller depth is returned straight from the cache.
     */
    public static Diseases createDetachedCopy(Diseases realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // The depth limit is inclusive. With maxDepth 0, a call at currentDepth 0 copies the
        // object, while a call at currentDepth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Diseases standaloneObject;
        final CacheData<Diseases> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse already detached object from cache.
            if (currentDepth >= cachedObject.minDepth) {
                return (Diseases) cachedObject.object;
            } else {
                standaloneObject = (Diseases) cachedObject.object;
                // Lowers the recorded depth so later requests at depth 1 or deeper reuse this
                // copy. The fields below are then copied again into the same instance.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new Diseases();
            // Registered before any fields are copied, so a later request for the same managed
            // object finds this copy in the cache.
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
            standaloneObject.setId(realmObject.getId());
            standaloneObject.setMarketId(realmObject.getMarketId());
            standaloneObject.setLanguageId(realmObject.getLanguageId());
            standaloneObject.setTitle(realmObject.getTitle());
            standaloneObject.setThumbnailId(realmObject.getThumbnailId());
            standaloneObject.setDescription(realmObject.getDescription());
            standaloneObject.setSortOrder(realmObject.getSortOrder());
            standaloneObject.setDateCreated(realmObject.getDateCreated());
            standaloneObject.setLastModified(realmObject.getLastModified());
            standaloneObject.setDeleted(realmObject.getDeleted());
            standaloneObject.setThumb_imageRatio(realmObject.getThumb_imageRatio());
            standaloneObject.setThumb_filePath(realmObject.getThumb_filePath());
            standaloneObject.setThumb_thumbPath(realmObject.getThumb_thumbPath());
            standaloneObject.setThumb_zoomPath(realmObject.getThumb_zoomPath());
            standaloneObject.setThumb_name(realmObject.getThumb_name());
            standaloneObject.setThumb_type(realmObject.getThumb_type());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Returns a fixed marker instead of reading fields, because every getter below would fail
        // its validity check on an invalid object.
        if (!isValid()) { return "Invalid object"; }
        // The output looks like "Diseases = [{id:1},{marketId:2},...,{thumb_type:null}]". Each
        // field is wrapped in braces, the fields are separated by commas, and the list has no
        // trailing comma.
        StringBuilder stringBuilder = new StringBuilder("Diseases = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketId:");
        stringBuilder.append(getMarketId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageId:");
        stringBuilder.append(getLanguageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // A null string prints as the word null, so the output cannot tell a null cell apart from
        // the stored text "null".
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailId:");
        stringBuilder.append(getThumbnailId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(getDateCreated() != null ? getDateCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(getLastModified() != null ? getLastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        // The boxed Boolean and Double fields use the same null-to-"null" substitution as the
        // strings.
        stringBuilder.append(getDeleted() != null ? getDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_imageRatio:");
        stringBuilder.append(getThumb_imageRatio() != null ? getThumb_imageRatio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_filePath:");
        stringBuilder.append(getThumb_filePath() != null ? getThumb_filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_thumbPath:");
        stringBuilder.append(getThumb_thumbPath() != null ? getThumb_thumbPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_zoomPath:");
        stringBuilder.append(getThumb_zoomPath() != null ? getThumb_zoomPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_name:");
        stringBuilder.append(getThumb_name() != null ? getThumb_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_type:");
        stringBuilder.append(getThumb_type() != null ? getThumb_type() : "null");
        stringBuilder.append("}");
        // This closing bracket follows the last field directly, so no extra comma is appended.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's location rather than its contents, using the same three parts that equals
     * compares. Two proxies on the same row therefore get equal hashes, and editing a field does
     * not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        // Standard 17/31 combination. A null path or table name contributes 0, mirroring the
        // null-tolerant comparisons in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half. For
        // row index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are separate instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain Diseases or any other subclass never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DiseasesRealmProxy aDiseases = (DiseasesRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDiseases.realm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDiseases.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name, because a row index only identifies a row
        // within one table of one file.
        if (row.getIndex() != aDiseases.row.getIndex()) return false;

        return true;
    }

}
