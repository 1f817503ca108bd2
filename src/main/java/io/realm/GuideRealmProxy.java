/*
 * Maps the Guide model onto a database table named class_Guide through the inherited realm and
 * row. Every getter and setter first calls realm.checkIfValid(), then reads or writes one column
 * at the index cached in GuideColumnInfo. initTable creates the 18-column table when it is absent.
 * validateTable checks an existing table's column count, names, types and nullability, then
 * returns the index cache that the constructor takes. Static helpers build managed objects from a
 * JSONObject or a JsonReader, copy an object into a realm, or copy a managed object out into a
 * plain Guide; equality and hashing go by realm path, table name and row index rather than by
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.database.Guide;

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

public class GuideRealmProxy extends Guide
    implements RealmObjectProxy {

    /**
     * Caches the position of each of the 18 Guide columns in one table, so accessors can address
     * cells by number instead of looking up a name on each call. Every index is resolved once, in
     * the constructor, through getValidColumnIndex with the realm path, table, class name and
     * field name. Each one is stored twice: in a final field for the accessors and in a name-keyed
     * map for the ColumnInfo base.
     */
    static final class GuideColumnInfo extends ColumnInfo
    {
        /**
         * Column positions read by the accessors of the like-named field. They are final and set
         * once, so they describe the table as it was when this object was built.
         */
        public final long idIndex;
        public final long parentIdIndex;
        public final long typeIdIndex;
        public final long marketIdIndex;
        public final long languageIdIndex;
        public final long titleIndex;
        public final long thumbnailIdIndex;
        public final long htmlIndex;
        public final long sortOrderIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;
        public final long filePathIndex;
        public final long thumbPathIndex;
        public final long zoomPathIndex;
        public final long imageRatioIndex;
        public final long thumbNameIndex;
        public final long thumbTypeIndex;

        GuideColumnInfo(String path, Table table) {
            // Capacity 18 matches the number of puts below. HashMap rounds it up to 32 buckets
            // with a resize threshold of 24 (32 × 0.75), so all 18 entries fit without a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);

            this.idIndex = getValidColumnIndex(path, table, "Guide", "id");
            indicesMap.put("id", idIndex);

            this.parentIdIndex = getValidColumnIndex(path, table, "Guide", "parentId");
            indicesMap.put("parentId", parentIdIndex);

            this.typeIdIndex = getValidColumnIndex(path, table, "Guide", "typeId");
            indicesMap.put("typeId", typeIdIndex);

            this.marketIdIndex = getValidColumnIndex(path, table, "Guide", "marketId");
            indicesMap.put("marketId", marketIdIndex);

            this.languageIdIndex = getValidColumnIndex(path, table, "Guide", "languageId");
            indicesMap.put("languageId", languageIdIndex);

            this.titleIndex = getValidColumnIndex(path, table, "Guide", "title");
            indicesMap.put("title", titleIndex);

            this.thumbnailIdIndex = getValidColumnIndex(path, table, "Guide", "thumbnailId");
            indicesMap.put("thumbnailId", thumbnailIdIndex);

            this.htmlIndex = getValidColumnIndex(path, table, "Guide", "html");
            indicesMap.put("html", htmlIndex);

            this.sortOrderIndex = getValidColumnIndex(path, table, "Guide", "sortOrder");
            indicesMap.put("sortOrder", sortOrderIndex);

            this.dateCreatedIndex = getValidColumnIndex(path, table, "Guide", "dateCreated");
            indicesMap.put("dateCreated", dateCreatedIndex);

            this.lastModifiedIndex = getValidColumnIndex(path, table, "Guide", "lastModified");
            indicesMap.put("lastModified", lastModifiedIndex);

            this.deletedIndex = getValidColumnIndex(path, table, "Guide", "deleted");
            indicesMap.put("deleted", deletedIndex);

            this.filePathIndex = getValidColumnIndex(path, table, "Guide", "filePath");
            indicesMap.put("filePath", filePathIndex);

            this.thumbPathIndex = getValidColumnIndex(path, table, "Guide", "thumbPath");
            indicesMap.put("thumbPath", thumbPathIndex);

            this.zoomPathIndex = getValidColumnIndex(path, table, "Guide", "zoomPath");
            indicesMap.put("zoomPath", zoomPathIndex);

            this.imageRatioIndex = getValidColumnIndex(path, table, "Guide", "imageRatio");
            indicesMap.put("imageRatio", imageRatioIndex);

            this.thumbNameIndex = getValidColumnIndex(path, table, "Guide", "thumbName");
            indicesMap.put("thumbName", thumbNameIndex);

            this.thumbTypeIndex = getValidColumnIndex(path, table, "Guide", "thumbType");
            indicesMap.put("thumbType", thumbTypeIndex);

            // Hands the completed name-to-index map to the ColumnInfo base. It runs last, so the
            // map already holds all 18 entries.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Index cache used by every accessor; it is fixed for the life of this proxy.
     */
    private final GuideColumnInfo columnInfo;

    /**
     * Narrows the supplied ColumnInfo to GuideColumnInfo. Info built for another class fails here
     * with a ClassCastException, before any accessor can run.
     */
    GuideRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GuideColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // In this and every accessor below, the realm check comes before any row access, so no
        // cell is read or written unless checkIfValid returns normally.
        realm.checkIfValid();
        // The column holds a 64-bit value, and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1. Values written through setId always fit, because they
        // start as int.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        // Widening int to long is exact, so every int round-trips through getId unchanged.
        row.setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getParentId() {
        realm.checkIfValid();
        // The null test comes first so that a null cell maps to Java null. Otherwise the long is
        // narrowed to int and autoboxed; for example, a stored 12 reads as Integer 12.
        return (row.isNull(columnInfo.parentIdIndex) ? null : (int) row.getLong(columnInfo.parentIdIndex));
    }

    @Override
    public void setParentId(Integer value) {
        realm.checkIfValid();
        // Null is handled before the cast below, because unboxing a null Integer with (long) value
        // would throw NullPointerException. setNull marks the cell empty, and the early return
        // skips setLong.
        if (value == null) {
            row.setNull(columnInfo.parentIdIndex);
            return;
        }
        row.setLong(columnInfo.parentIdIndex, (long) value);
    }

    /**
     * typeId, marketId, languageId, thumbnailId and sortOrder all follow the id pattern: each is a
     * non-nullable INTEGER column, read as a long and narrowed to int, and written by widening an
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTypeId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIdIndex);
    }

    @Override
    public void setTypeId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getMarketId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.marketIdIndex);
    }

    @Override
    public void setMarketId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.marketIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getLanguageId() {
        realm.checkIfValid();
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
        // String is a reference type, so there is no primitive conversion that would need a
        // separate isNull test as in getParentId.
        return row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        // setString is never reached with null. A null title takes the setNull path, which the
        // schema allows because initTable creates the title column as nullable.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getThumbnailId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.thumbnailIdIndex);
    }

    @Override
    public void setThumbnailId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.thumbnailIdIndex, (long) value);
    }

    @Override
    public String getHtml() {
        realm.checkIfValid();
        return row.getString(columnInfo.htmlIndex);
    }

    @Override
    public void setHtml(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.htmlIndex);
            return;
        }
        row.setString(columnInfo.htmlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getSortOrder() {
        realm.checkIfValid();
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
        // dateCreated is kept as text, not as a date type; the string comes back exactly as stored
        // and is not parsed here.
        return row.getString(columnInfo.dateCreatedIndex);
    }

    @Override
    public void setDateCreated(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateCreatedIndex);
            return;
        }
        row.setString(columnInfo.dateCreatedIndex, value);
    }

    @Override
    public String getLastModified() {
        realm.checkIfValid();
        // lastModified is also plain text, stored and returned unchanged, like dateCreated.
        return row.getString(columnInfo.lastModifiedIndex);
    }

    @Override
    public void setLastModified(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lastModifiedIndex);
            return;
        }
        row.setString(columnInfo.lastModifiedIndex, value);
    }

    @Override
    public Boolean getDeleted() {
        realm.checkIfValid();
        // Three states map through: a null cell becomes null, and otherwise true or false is boxed
        // to Boolean.
        return (row.isNull(columnInfo.deletedIndex) ? null : row.getBoolean(columnInfo.deletedIndex));
    }

    @Override
    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
            return;
        }
        // The (boolean) cast unboxes the value, which cannot be null here because the null case
        // has already returned.
        row.setBoolean(columnInfo.deletedIndex, (boolean) value);
    }

    @Override
    public String getFilePath() {
        realm.checkIfValid();
        return row.getString(columnInfo.filePathIndex);
    }

    @Override
    public void setFilePath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.filePathIndex);
            return;
        }
        row.setString(columnInfo.filePathIndex, value);
    }

    @Override
    public String getThumbPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumbPathIndex);
    }

    @Override
    public void setThumbPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumbPathIndex);
            return;
        }
        row.setString(columnInfo.thumbPathIndex, value);
    }

    @Override
    public String getZoomPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.zoomPathIndex);
    }

    @Override
    public void setZoomPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.zoomPathIndex);
            return;
        }
        row.setString(columnInfo.zoomPathIndex, value);
    }

    @Override
    public double getImageRatio() {
        realm.checkIfValid();
        // imageRatio is a non-nullable DOUBLE column, so a row always holds a number here; the
        // cast to double changes nothing.
        return (double) row.getDouble(columnInfo.imageRatioIndex);
    }

    @Override
    public void setImageRatio(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.imageRatioIndex, (double) value);
    }

    @Override
    public String getThumbName() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumbNameIndex);
    }

    @Override
    public void setThumbName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumbNameIndex);
            return;
        }
        row.setString(columnInfo.thumbNameIndex, value);
    }

    @Override
    public String getThumbType() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumbTypeIndex);
    }

    @Override
    public void setThumbType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumbTypeIndex);
            return;
        }
        row.setString(columnInfo.thumbTypeIndex, value);
    }

    /**
     * Creates the Guide table inside the given transaction if it does not exist yet, adding 18
     * columns in the same order as FIELD_NAMES. The third addColumn argument sets nullability:
     * true for the boxed and String fields, false for the primitive ones. These are exactly the
     * flags validateTable later checks. If the table already exists, it is returned as is, without
     * any column check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Guide")) {
            Table table = transaction.getTable("class_Guide");
            // Column order here decides the indices that GuideColumnInfo will find. Adding or
            // moving a column means changing FIELD_NAMES, the count of 18 in validateTable, and
            // its per-field checks together.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "parentId", true);
            table.addColumn(RealmFieldType.INTEGER, "typeId", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.INTEGER, "languageId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.INTEGER, "thumbnailId", false);
            table.addColumn(RealmFieldType.STRING, "html", true);
            table.addColumn(RealmFieldType.INTEGER, "sortOrder", false);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "lastModified", true);
            // deleted is the only BOOLEAN column, and it is nullable, matching the Boolean
            // accessors that map a null cell to null.
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", true);
            table.addColumn(RealmFieldType.STRING, "filePath", true);
            table.addColumn(RealmFieldType.STRING, "thumbPath", true);
            table.addColumn(RealmFieldType.STRING, "zoomPath", true);
            // imageRatio is the only DOUBLE column and the last non-nullable one in the list.
            table.addColumn(RealmFieldType.DOUBLE, "imageRatio", false);
            table.addColumn(RealmFieldType.STRING, "thumbName", true);
            table.addColumn(RealmFieldType.STRING, "thumbType", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Guide");
    }

    /**
     * Checks an existing table against the Guide field list and returns the index cache that the
     * proxy constructor takes. Any mismatch throws RealmMigrationNeededException carrying the
     * realm path. Checks run in field order, so the first bad field is the one reported.
     */
    public static GuideColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is reported before the count check, since there is nothing to count.
        if (!transaction.hasTable("class_Guide")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Guide class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Guide");
        // The count must be exactly 18. A table with one extra column fails here even if all the
        // expected columns are present; for example, 19 columns gives "expected 18 but was 19".
        if (table.getColumnCount() != 18) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 18 but was " + table.getColumnCount());
        }
        // Reads the name and type of columns 0 to 17; the count test above guarantees that each of
        // those indices exists.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 18; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need column
        // indices. The presence and type checks read columnTypes, not this object.
        final GuideColumnInfo columnInfo = new GuideColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in order: the name exists, the type matches, and the
        // nullability matches. Primitive fields such as id must be non-nullable, while boxed and
        // String fields must be nullable.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is rejected because the int accessors have no way to return null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("parentId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'parentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parentId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'parentId' in existing Realm file.");
        }
        // parentId is the reverse case. Its Integer setter writes null with setNull, so a
        // non-nullable column is rejected.
        if (!table.isColumnNullable(columnInfo.parentIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'parentId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'parentId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("typeId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'typeId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        // String columns follow the boxed rule: title must be nullable, since setTitle writes null
        // with setNull.
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thumbnailId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbnailId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnailId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'thumbnailId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.thumbnailIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbnailId' does support null values in the existing Realm file. Use corresponding boxed type for field 'thumbnailId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("html")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'html' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("html") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'html' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.htmlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'html' is required. Either set @Required to field 'html' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sortOrder")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sortOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortOrder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sortOrder' in existing Realm file.");
        }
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
        // deleted must be BOOLEAN and nullable, matching the three states of the Boolean getter.
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'deleted' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deleted' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("filePath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'filePath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.filePathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thumbPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumbPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbPath' is required. Either set @Required to field 'thumbPath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("zoomPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'zoomPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("zoomPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'zoomPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.zoomPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'zoomPath' is required. Either set @Required to field 'zoomPath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("imageRatio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // imageRatio must be DOUBLE and non-nullable, matching the primitive double accessors.
        if (columnTypes.get("imageRatio") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'imageRatio' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.imageRatioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageRatio' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageRatio' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("thumbName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumbName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbName' is required. Either set @Required to field 'thumbName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thumbType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumbType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbType' is required. Either set @Required to field 'thumbType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all 18 fields have passed; the same object the checks used is
        // returned.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use for the transaction lookup; all three
     * places must stay in step.
     */
    public static String getTableName() {
        return "class_Guide";
    }

    /**
     * Field names in column order, built once when the class loads.
     */
    private final static List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("parentId");
        fieldNames.add("typeId");
        fieldNames.add("marketId");
        fieldNames.add("languageId");
        fieldNames.add("title");
        fieldNames.add("thumbnailId");
        fieldNames.add("html");
        fieldNames.add("sortOrder");
        fieldNames.add("dateCreated");
        fieldNames.add("lastModified");
        fieldNames.add("deleted");
        fieldNames.add("filePath");
        fieldNames.add("thumbPath");
        fieldNames.add("zoomPath");
        fieldNames.add("imageRatio");
        fieldNames.add("thumbName");
        fieldNames.add("thumbType");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list; an
        // add or remove throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        // Returns the same list instance on every call.
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Guide and sets only the fields whose keys appear in json; absent keys
     * leave that column as the new row holds it. A JSON null clears a nullable field but throws
     * IllegalArgumentException for id, typeId, marketId, languageId, thumbnailId, sortOrder and
     * imageRatio. The row is created before any key is read, so it already exists when such an
     * exception or a JSONException is thrown.
     */
    @SuppressWarnings("cast")
    public static Guide createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every later step writes through this object's proxy setters, so each write passes the
        // same realm check as a normal setter call.
        Guide obj = realm.createObject(Guide.class);
        if (json.has("id")) {
            // has() has already been checked, so isNull here only means an explicit JSON null, not
            // an absent key.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                // getInt coerces the value: the JSON number 3.7 becomes 3, and the string "42"
                // becomes 42. A value that is not numeric throws JSONException.
                obj.setId((int) json.getInt("id"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                // An explicit null is accepted for parentId and stored as an empty cell.
                obj.setParentId(null);
            } else {
                obj.setParentId((int) json.getInt("parentId"));
            }
        }
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field typeId to null.");
            } else {
                obj.setTypeId((int) json.getInt("typeId"));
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
                obj.setTitle(null);
            } else {
                // getString converts non-string values to text, so the JSON number 5 is stored as
                // the title "5".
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
        if (json.has("html")) {
            if (json.isNull("html")) {
                obj.setHtml(null);
            } else {
                obj.setHtml((String) json.getString("html"));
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
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case;
                // anything else throws JSONException.
                obj.setDeleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                obj.setFilePath(null);
            } else {
                obj.setFilePath((String) json.getString("filePath"));
            }
        }
        if (json.has("thumbPath")) {
            if (json.isNull("thumbPath")) {
                obj.setThumbPath(null);
            } else {
                obj.setThumbPath((String) json.getString("thumbPath"));
            }
        }
        if (json.has("zoomPath")) {
            if (json.isNull("zoomPath")) {
                obj.setZoomPath(null);
            } else {
                obj.setZoomPath((String) json.getString("zoomPath"));
            }
        }
        if (json.has("imageRatio")) {
            if (json.isNull("imageRatio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field imageRatio to null.");
            } else {
                // getDouble also coerces; for example, the string "1.5" becomes 1.5.
                obj.setImageRatio((double) json.getDouble("imageRatio"));
            }
        }
        if (json.has("thumbName")) {
            if (json.isNull("thumbName")) {
                obj.setThumbName(null);
            } else {
                obj.setThumbName((String) json.getString("thumbName"));
            }
        }
        if (json.has("thumbType")) {
            if (json.isNull("thumbType")) {
                obj.setThumbType(null);
            } else {
                obj.setThumbType((String) json.getString("thumbType"));
            }
        }
        // Returns the managed object itself, not a standalone copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new managed Guide. The reader must be
     * positioned at the start of an object. Keys are matched by exact name, and unknown keys are
     * skipped with their whole value. If a key appears twice, the later value wins, because each
     * setter overwrites the cell. A null for a primitive field throws IllegalArgumentException
     * after the row has been created.
     */
    @SuppressWarnings("cast")
    public static Guide createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Guide obj = realm.createObject(Guide.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token first, which keeps the reader in step with the
                // object for the nullable branches that carry on reading.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt accepts a value that is an exact int, including the string "7" or
                    // the number 3.0, but throws NumberFormatException for 3.5.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setParentId(null);
                } else {
                    obj.setParentId((int) reader.nextInt());
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field typeId to null.");
                } else {
                    obj.setTypeId((int) reader.nextInt());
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTitle(null);
                } else {
                    // nextString also returns numbers in their text form, so a title written as 12
                    // is stored as "12".
                    obj.setTitle((String) reader.nextString());
                }
            } else if (name.equals("thumbnailId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field thumbnailId to null.");
                } else {
                    obj.setThumbnailId((int) reader.nextInt());
                }
            } else if (name.equals("html")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHtml(null);
                } else {
                    obj.setHtml((String) reader.nextString());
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
                    // nextBoolean needs a literal true or false token; a quoted "true" throws
                    // IllegalStateException.
                    obj.setDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("filePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFilePath(null);
                } else {
                    obj.setFilePath((String) reader.nextString());
                }
            } else if (name.equals("thumbPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumbPath(null);
                } else {
                    obj.setThumbPath((String) reader.nextString());
                }
            } else if (name.equals("zoomPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setZoomPath(null);
                } else {
                    obj.setZoomPath((String) reader.nextString());
                }
            } else if (name.equals("imageRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field imageRatio to null.");
                } else {
                    // nextDouble also parses a string token; for example, "0.75" becomes 0.75.
                    obj.setImageRatio((double) reader.nextDouble());
                }
            } else if (name.equals("thumbName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumbName(null);
                } else {
                    obj.setThumbName((String) reader.nextString());
                }
            } else if (name.equals("thumbType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumbType(null);
                } else {
                    obj.setThumbType((String) reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its value, including a nested object or
                // array, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that the caller's reader continues after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a realm at the same path, so no second
     * row is created. An object with a null realm, or one from a realm at another path, is copied
     * by copy().
     */
    public static Guide copyOrUpdate(Realm realm, Guide object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all 18 fields into it through the getters and setters. The
     * source is put into the cache before the fields are copied, mapped to the new proxy, so a
     * caller walking several objects can find the copy already made.
     */
    public static Guide copy(Realm realm, Guide newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Guide realmObject = realm.createObject(Guide.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setParentId(newObject.getParentId());
        realmObject.setTypeId(newObject.getTypeId());
        realmObject.setMarketId(newObject.getMarketId());
        realmObject.setLanguageId(newObject.getLanguageId());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setThumbnailId(newObject.getThumbnailId());
        realmObject.setHtml(newObject.getHtml());
        realmObject.setSortOrder(newObject.getSortOrder());
        realmObject.setDateCreated(newObject.getDateCreated());
        realmObject.setLastModified(newObject.getLastModified());
        realmObject.setDeleted(newObject.getDeleted());
        realmObject.setFilePath(newObject.getFilePath());
        realmObject.setThumbPath(newObject.getThumbPath());
        realmObject.setZoomPath(newObject.getZoomPath());
        realmObject.setImageRatio(newObject.getImageRatio());
        realmObject.setThumbName(newObject.getThumbName());
        realmObject.setThumbType(newObject.getThumbType());
        return realmObject;
    }

    /**
     * Copies a managed Guide into a plain new Guide that is not tied to any realm. The cache maps
     * each source object to its copy and to the smallest depth at which it was met. All 18 fields
     * are scalar, so the copy never descends further, and depth only decides whether this object
     * is copied at all.
     */
    public static Guide createDetachedCopy(Guide realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Guide standaloneObject;
        // Past the depth limit, or for a null source, there is no copy. With maxDepth 0, a call at
        // depth 0 copies, while a call at depth 1 returns null.
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        CacheData<Guide> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first met at depth 2 has minDepth 2. A later visit at
                // depth 3 returns the cached copy untouched here, while a visit at depth 1 goes to
                // the else branch.
                return cachedObject.object;
            } else {
                standaloneObject = cachedObject.object;
                // The same standalone instance is kept and refilled below, and minDepth drops to
                // the new depth (for example from 2 to 1), so later visits at depth 1 or more
                // reuse it.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new Guide();
            // Registered before the fields are filled, so the cache already points at this copy
            // while the setters below run.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        // Values are read through the source's getters, so each one passes through that realm's
        // checkIfValid call.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setParentId(realmObject.getParentId());
        standaloneObject.setTypeId(realmObject.getTypeId());
        standaloneObject.setMarketId(realmObject.getMarketId());
        standaloneObject.setLanguageId(realmObject.getLanguageId());
        standaloneObject.setTitle(realmObject.getTitle());
        standaloneObject.setThumbnailId(realmObject.getThumbnailId());
        standaloneObject.setHtml(realmObject.getHtml());
        standaloneObject.setSortOrder(realmObject.getSortOrder());
        standaloneObject.setDateCreated(realmObject.getDateCreated());
        standaloneObject.setLastModified(realmObject.getLastModified());
        standaloneObject.setDeleted(realmObject.getDeleted());
        standaloneObject.setFilePath(realmObject.getFilePath());
        standaloneObject.setThumbPath(realmObject.getThumbPath());
        standaloneObject.setZoomPath(realmObject.getZoomPath());
        standaloneObject.setImageRatio(realmObject.getImageRatio());
        standaloneObject.setThumbName(realmObject.getThumbName());
        standaloneObject.setThumbType(realmObject.getThumbType());
        return standaloneObject;
    }

    /**
     * An invalid object prints as "Invalid object" without calling any getter. Otherwise the
     * result looks like Guide = [{id:5},{parentId:null},{typeId:2},...], with one {name:value}
     * group per field in column order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Guide = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        // Each nullable getter is called twice here, once for the test and once for the value, so
        // its cell is read twice.
        stringBuilder.append(getParentId() != null ? getParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(getTypeId());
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
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailId:");
        stringBuilder.append(getThumbnailId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{html:");
        stringBuilder.append(getHtml() != null ? getHtml() : "null");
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
        stringBuilder.append(getDeleted() != null ? getDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(getFilePath() != null ? getFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbPath:");
        stringBuilder.append(getThumbPath() != null ? getThumbPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoomPath:");
        stringBuilder.append(getZoomPath() != null ? getZoomPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageRatio:");
        // The double is appended in Java's default form, for example 1.5 or 0.0.
        stringBuilder.append(getImageRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbName:");
        stringBuilder.append(getThumbName() != null ? getThumbName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbType:");
        stringBuilder.append(getThumbType() != null ? getThumbType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends on where the row lives, not on the field values: realm path, table name and
     * row index. It therefore stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Uses the 17/31 combining scheme. For example, with a null path and a null table name,
        // the first two steps give 17 × 31 × 31 = 16337 before the row index is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its two halves. Index 5 stays 5, while
        // 4294967297 (2^32 + 1) XOR 1 gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index, in a
     * table of the same name, in a realm with the same path; field values are not compared. This
     * agrees with hashCode, which uses the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain Guide is never equal to a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        GuideRealmProxy aGuide = (GuideRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aGuide.realm.getPath();
        // A null-aware comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aGuide.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aGuide.row.getIndex()) return false;

        return true;
    }
}
