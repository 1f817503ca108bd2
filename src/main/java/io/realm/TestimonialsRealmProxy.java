/*
 * Maps the Testimonials model onto a Realm table named class_Testimonials with 22 columns, so
 * every getter and setter reads or writes a cell of the row the proxy is bound to instead of a
 * Java field. initTable creates that table and its columns when it is absent, while validateTable
 * checks an existing table's column count, names, types and nullability and returns a
 * TestimonialsColumnInfo holding each column's index. The proxy constructor takes that column
 * info, and each accessor finds its column there after a Realm validity check. Static helpers fill
 * new rows from a JSONObject, a streaming JsonReader or another Testimonials instance, and
 * createDetachedCopy copies a row back into a plain standalone object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.database.Testimonials;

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
 * A subclass of Testimonials whose accessors are overridden to go to storage; the realm and row
 * fields it reads are inherited rather than declared here, and columnInfo tells it which column
 * each property lives in. Equality and hashing depend on Realm path, table name and row index, not
 * on field values.
 */
public class TestimonialsRealmProxy extends com.database.Testimonials
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 22 properties, resolved by name against one table. The
     * indices are final, so an instance stays tied to the table layout it was built from, and a
     * changed layout needs a new instance.
     */
    static final class TestimonialsColumnInfo extends ColumnInfo {

        /**
         * Each field below is a column position inside the table, not a value; accessors pass it
         * straight to the row, so a wrong index would read or write a different property.
         */
        public final long idIndex;
        public final long marketIdIndex;
        public final long languageIdIndex;
        public final long titleIndex;
        public final long thumbnailIdIndex;
        public final long synopsisIndex;
        public final long videoIdIndex;
        public final long durationIndex;
        public final long sortOrderIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;
        public final long thumb_imageRatioIndex;
        public final long thumb_filePathIndex;
        public final long thumb_thumbPathIndex;
        public final long thumb_zoomPathIndex;
        public final long video_sizeIndex;
        public final long video_filePathIndex;
        public final long video_thumbPathIndex;
        public final long video_zoomPathIndex;
        public final long thumb_nameIndex;
        public final long thumb_typeIndex;

        /**
         * Resolves every column name in the same order as FIELD_NAMES, storing each index both in
         * its own final field for direct access and in a name-to-index map handed to the base
         * class. The path and the class name Testimonials are passed to every lookup alongside the
         * column name.
         */
        TestimonialsColumnInfo(String path, Table table) {
            // HashMap rounds a capacity of 22 up to 32, and with the default load factor of 0.75
            // that holds 24 entries, so the 22 names below fit without a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            // Each pair of lines must use the same literal name for the lookup and the map key; a
            // typo in one would leave the map and the field pointing at different columns.
            this.idIndex = getValidColumnIndex(path, table, "Testimonials", "id");
            indicesMap.put("id", this.idIndex);
            this.marketIdIndex = getValidColumnIndex(path, table, "Testimonials", "marketId");
            indicesMap.put("marketId", this.marketIdIndex);
            this.languageIdIndex = getValidColumnIndex(path, table, "Testimonials", "languageId");
            indicesMap.put("languageId", this.languageIdIndex);
            this.titleIndex = getValidColumnIndex(path, table, "Testimonials", "title");
            indicesMap.put("title", this.titleIndex);
            this.thumbnailIdIndex = getValidColumnIndex(path, table, "Testimonials", "thumbnailId");
            indicesMap.put("thumbnailId", this.thumbnailIdIndex);
            this.synopsisIndex = getValidColumnIndex(path, table, "Testimonials", "synopsis");
            indicesMap.put("synopsis", this.synopsisIndex);
            this.videoIdIndex = getValidColumnIndex(path, table, "Testimonials", "videoId");
            indicesMap.put("videoId", this.videoIdIndex);
            this.durationIndex = getValidColumnIndex(path, table, "Testimonials", "duration");
            indicesMap.put("duration", this.durationIndex);
            this.sortOrderIndex = getValidColumnIndex(path, table, "Testimonials", "sortOrder");
            indicesMap.put("sortOrder", this.sortOrderIndex);
            this.dateCreatedIndex = getValidColumnIndex(path, table, "Testimonials", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);
            this.lastModifiedIndex = getValidColumnIndex(path, table, "Testimonials", "lastModified");
            indicesMap.put("lastModified", this.lastModifiedIndex);
            this.deletedIndex = getValidColumnIndex(path, table, "Testimonials", "deleted");
            indicesMap.put("deleted", this.deletedIndex);
            this.thumb_imageRatioIndex = getValidColumnIndex(path, table, "Testimonials", "thumb_imageRatio");
            indicesMap.put("thumb_imageRatio", this.thumb_imageRatioIndex);
            this.thumb_filePathIndex = getValidColumnIndex(path, table, "Testimonials", "thumb_filePath");
            indicesMap.put("thumb_filePath", this.thumb_filePathIndex);
            this.thumb_thumbPathIndex = getValidColumnIndex(path, table, "Testimonials", "thumb_thumbPath");
            indicesMap.put("thumb_thumbPath", this.thumb_thumbPathIndex);
            this.thumb_zoomPathIndex = getValidColumnIndex(path, table, "Testimonials", "thumb_zoomPath");
            indicesMap.put("thumb_zoomPath", this.thumb_zoomPathIndex);
            this.video_sizeIndex = getValidColumnIndex(path, table, "Testimonials", "video_size");
            indicesMap.put("video_size", this.video_sizeIndex);
            this.video_filePathIndex = getValidColumnIndex(path, table, "Testimonials", "video_filePath");
            indicesMap.put("video_filePath", this.video_filePathIndex);
            this.video_thumbPathIndex = getValidColumnIndex(path, table, "Testimonials", "video_thumbPath");
            indicesMap.put("video_thumbPath", this.video_thumbPathIndex);
            this.video_zoomPathIndex = getValidColumnIndex(path, table, "Testimonials", "video_zoomPath");
            indicesMap.put("video_zoomPath", this.video_zoomPathIndex);
            this.thumb_nameIndex = getValidColumnIndex(path, table, "Testimonials", "thumb_name");
            indicesMap.put("thumb_name", this.thumb_nameIndex);
            this.thumb_typeIndex = getValidColumnIndex(path, table, "Testimonials", "thumb_type");
            indicesMap.put("thumb_type", this.thumb_typeIndex);

            // Registered last, after every index is known, so the base class receives the map once
            // it holds all 22 names.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once by the constructor; every getter and setter reads its column index from here.
     */
    private final TestimonialsColumnInfo columnInfo;

    /**
     * Property names in schema order, exposed through getFieldNames and wrapped as unmodifiable so
     * callers cannot change the shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the column order initTable creates, from id through thumb_type.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("marketId");
        fieldNames.add("languageId");
        fieldNames.add("title");
        fieldNames.add("thumbnailId");
        fieldNames.add("synopsis");
        fieldNames.add("videoId");
        fieldNames.add("duration");
        fieldNames.add("sortOrder");
        fieldNames.add("dateCreated");
        fieldNames.add("lastModified");
        fieldNames.add("deleted");
        fieldNames.add("thumb_imageRatio");
        fieldNames.add("thumb_filePath");
        fieldNames.add("thumb_thumbPath");
        fieldNames.add("thumb_zoomPath");
        fieldNames.add("video_size");
        fieldNames.add("video_filePath");
        fieldNames.add("video_thumbPath");
        fieldNames.add("video_zoomPath");
        fieldNames.add("thumb_name");
        fieldNames.add("thumb_type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must actually be a TestimonialsColumnInfo, since the cast throws
     * ClassCastException for any other ColumnInfo subclass.
     */
    TestimonialsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TestimonialsColumnInfo) columnInfo;
    }

    /**
     * Integer columns store 64-bit values and the (int) cast keeps only the low 32 bits, so a
     * stored 4294967301 would come back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // Runs the Realm's validity check before the row is touched, the same guard every accessor
        // in this class starts with.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.idIndex);
    }

    /**
     * The int widens to long without loss, so any int written here round-trips through getId
     * unchanged.
     */
    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, value);
    }

    /**
     * Same narrowing as getId: only the low 32 bits of the stored long are returned.
     */
    @Override
    @SuppressWarnings("cast")
    public int getMarketId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.marketIdIndex);
    }

    @Override
    public void setMarketId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.marketIdIndex, value);
    }

    /**
     * Non-nullable INTEGER column read back as an int, like id and marketId.
     */
    @Override
    @SuppressWarnings("cast")
    public int getLanguageId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.languageIdIndex);
    }

    @Override
    public void setLanguageId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.languageIdIndex, value);
    }

    /**
     * title is a nullable STRING column, so this returns whatever the setter stored, including
     * null.
     */
    @Override
    public String getTitle() {
        realm.checkIfValid();
        return row.getString(columnInfo.titleIndex);
    }

    /**
     * Java null is turned into an explicit setNull and only non-null strings reach setString; the
     * column was created nullable, so both branches are legal writes.
     */
    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
        } else {
            row.setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Another int property over a non-nullable INTEGER column, narrowed on read like getId.
     */
    @Override
    @SuppressWarnings("cast")
    public int getThumbnailId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.thumbnailIdIndex);
    }

    @Override
    public void setThumbnailId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.thumbnailIdIndex, value);
    }

    /**
     * Nullable string column handled like title: null goes in and comes back out as null.
     */
    @Override
    public String getSynopsis() {
        realm.checkIfValid();
        return row.getString(columnInfo.synopsisIndex);
    }

    /**
     * Same null split as setTitle, applied to the synopsis column.
     */
    @Override
    public void setSynopsis(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.synopsisIndex);
        } else {
            row.setString(columnInfo.synopsisIndex, value);
        }
    }

    /**
     * The primitive int return has no way to express a missing value, which is why validateTable
     * rejects a nullable videoId column.
     */
    @Override
    @SuppressWarnings("cast")
    public int getVideoId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.videoIdIndex);
    }

    @Override
    public void setVideoId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.videoIdIndex, value);
    }

    /**
     * duration is kept as a plain int with no conversion on read or write; the stored long is
     * narrowed like the other int properties.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDuration() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.durationIndex);
    }

    @Override
    public void setDuration(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.durationIndex, value);
    }

    /**
     * sortOrder is stored as given; nothing here enforces uniqueness or a range, so duplicates and
     * negative values are accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public int getSortOrder() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.sortOrderIndex);
    }

    @Override
    public void setSortOrder(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.sortOrderIndex, value);
    }

    /**
     * Dates are stored as plain strings; no parsing or format check happens on read or write, so
     * the value comes back exactly as it was set.
     */
    @Override
    public String getDateCreated() {
        realm.checkIfValid();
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

    /**
     * Stored and returned as text, with the same null handling as dateCreated.
     */
    @Override
    public String getLastModified() {
        realm.checkIfValid();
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

    /**
     * Uses a boxed Boolean so the three states true, false and null can all be expressed.
     */
    @Override
    public Boolean getDeleted() {
        realm.checkIfValid();
        // isNull is checked first because the other branch goes through a primitive read that
        // cannot carry null; a null cell therefore maps to a null Boolean rather than to false.
        return row.isNull(columnInfo.deletedIndex) ? null : row.getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Unboxing happens only in the else branch, after the null check, so passing null never throws
     * NullPointerException here.
     */
    @Override
    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
        } else {
            row.setBoolean(columnInfo.deletedIndex, value);
        }
    }

    /**
     * Same null-first pattern as getDeleted, for a nullable DOUBLE column.
     */
    @Override
    public Double getThumb_imageRatio() {
        realm.checkIfValid();
        return row.isNull(columnInfo.thumb_imageRatioIndex) ? null : row.getDouble(columnInfo.thumb_imageRatioIndex);
    }

    /**
     * A null Double clears the cell; any other value is unboxed only after that check.
     */
    @Override
    public void setThumb_imageRatio(Double value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_imageRatioIndex);
        } else {
            row.setDouble(columnInfo.thumb_imageRatioIndex, value);
        }
    }

    /**
     * The thumb_ and video_ path accessors from here on follow the title pattern over nullable
     * STRING columns.
     */
    @Override
    public String getThumb_filePath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_filePathIndex);
    }

    @Override
    public void setThumb_filePath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_filePathIndex);
        } else {
            row.setString(columnInfo.thumb_filePathIndex, value);
        }
    }

    /**
     * Returns the stored string or null; no check is made that it names an existing file.
     */
    @Override
    public String getThumb_thumbPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_thumbPathIndex);
    }

    @Override
    public void setThumb_thumbPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_thumbPathIndex);
        } else {
            row.setString(columnInfo.thumb_thumbPathIndex, value);
        }
    }

    /**
     * Nullable string read, same as the other thumb_ path getters.
     */
    @Override
    public String getThumb_zoomPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_zoomPathIndex);
    }

    @Override
    public void setThumb_zoomPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_zoomPathIndex);
        } else {
            row.setString(columnInfo.thumb_zoomPathIndex, value);
        }
    }

    /**
     * Unlike the int properties, video_size is a long, so the 64-bit column value is returned
     * without narrowing.
     */
    @Override
    public long getVideo_size() {
        realm.checkIfValid();
        return row.getLong(columnInfo.video_sizeIndex);
    }

    /**
     * The full long range is stored; the column is non-nullable, so there is no null branch.
     */
    @Override
    public void setVideo_size(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.video_sizeIndex, value);
    }

    /**
     * Nullable string read over the video_filePath column.
     */
    @Override
    public String getVideo_filePath() {
        realm.checkIfValid();
        return row.getString(columnInfo.video_filePathIndex);
    }

    @Override
    public void setVideo_filePath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.video_filePathIndex);
        } else {
            row.setString(columnInfo.video_filePathIndex, value);
        }
    }

    /**
     * Nullable string read over the video_thumbPath column.
     */
    @Override
    public String getVideo_thumbPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.video_thumbPathIndex);
    }

    @Override
    public void setVideo_thumbPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.video_thumbPathIndex);
        } else {
            row.setString(columnInfo.video_thumbPathIndex, value);
        }
    }

    /**
     * Nullable string read over the video_zoomPath column.
     */
    @Override
    public String getVideo_zoomPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.video_zoomPathIndex);
    }

    @Override
    public void setVideo_zoomPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.video_zoomPathIndex);
        } else {
            row.setString(columnInfo.video_zoomPathIndex, value);
        }
    }

    /**
     * Nullable string read; an empty string and null are kept distinct.
     */
    @Override
    public String getThumb_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_nameIndex);
    }

    @Override
    public void setThumb_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_nameIndex);
        } else {
            row.setString(columnInfo.thumb_nameIndex, value);
        }
    }

    /**
     * Last of the 22 properties, and the last column initTable adds.
     */
    @Override
    public String getThumb_type() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_typeIndex);
    }

    /**
     * Null clears the cell, anything else is stored verbatim.
     */
    @Override
    public void setThumb_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_typeIndex);
        } else {
            row.setString(columnInfo.thumb_typeIndex, value);
        }
    }

    /**
     * Creates the class_Testimonials table with its 22 columns when the table is absent and
     * otherwise returns the existing table untouched; checking an existing table is left to
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        // hasTable is asked first because getTable is used both to create the missing table and to
        // fetch an existing one, and the column setup below must run only in the creating case.
        if (!transaction.hasTable("class_Testimonials")) {
            table = transaction.getTable("class_Testimonials");
            // Primitive-backed properties get non-nullable columns (last argument false) and
            // String, Boolean and Double properties get nullable ones; validateTable later insists
            // on exactly these flags.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.INTEGER, "languageId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.INTEGER, "thumbnailId", false);
            table.addColumn(RealmFieldType.STRING, "synopsis", true);
            table.addColumn(RealmFieldType.INTEGER, "videoId", false);
            table.addColumn(RealmFieldType.INTEGER, "duration", false);
            table.addColumn(RealmFieldType.INTEGER, "sortOrder", false);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "lastModified", true);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", true);
            table.addColumn(RealmFieldType.DOUBLE, "thumb_imageRatio", true);
            table.addColumn(RealmFieldType.STRING, "thumb_filePath", true);
            table.addColumn(RealmFieldType.STRING, "thumb_thumbPath", true);
            table.addColumn(RealmFieldType.STRING, "thumb_zoomPath", true);
            // video_size uses the same INTEGER type as the int columns; Realm's integer column
            // holds the full long range.
            table.addColumn(RealmFieldType.INTEGER, "video_size", false);
            table.addColumn(RealmFieldType.STRING, "video_filePath", true);
            table.addColumn(RealmFieldType.STRING, "video_thumbPath", true);
            table.addColumn(RealmFieldType.STRING, "video_zoomPath", true);
            table.addColumn(RealmFieldType.STRING, "thumb_name", true);
            table.addColumn(RealmFieldType.STRING, "thumb_type", true);
            table.setPrimaryKey("");
        } else {
            // An existing table is returned as is, even if its columns differ from the list above.
            table = transaction.getTable("class_Testimonials");
        }
        return table;
    }

    /**
     * Checks an existing table against the model in a fixed order: table present, exactly 22
     * columns, then for each property that the name exists, the type matches and the nullability
     * matches. The first mismatch throws RealmMigrationNeededException carrying the Realm path, so
     * callers learn of one problem at a time. On success it returns the column-index info used to
     * build proxies.
     */
    public static TestimonialsColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table throws rather than creating one; creating it is initTable's job.
        if (!transaction.hasTable("class_Testimonials")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Testimonials class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Testimonials");
        // Counting first means an extra or missing column is reported before any per-name check; a
        // table with 23 columns fails here even if all 22 expected names are present.
        if (table.getColumnCount() != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + table.getColumnCount());
        }
        // Maps each existing column's name to its storage type so the per-property checks below
        // can look types up by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 21 all exist because the count check above has already passed.
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need each column's
        // index from it.
        final TestimonialsColumnInfo columnInfo = new TestimonialsColumnInfo(transaction.getPath(), table);

        // Each property is checked in three steps: present in columnTypes, of the expected
        // RealmFieldType, then nullable or not as the Java type demands.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message names the Java type, int, while the comparison is against the storage type
        // INTEGER.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id is a primitive int, so a nullable column could hold a value getId has no way to
        // return; such a table is rejected.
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
        // title must be present and of STRING type like any other property.
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // The nullability test is inverted for title: as a String property its column must accept
        // null, and a non-nullable column is rejected.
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
        if (!columnTypes.containsKey("synopsis")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'synopsis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("synopsis") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'synopsis' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.synopsisIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'synopsis' is required. Either set @Required to field 'synopsis' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("videoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'videoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'videoId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.videoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'videoId' does support null values in the existing Realm file. Use corresponding boxed type for field 'videoId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        // dateCreated, lastModified and the path and name columns further down follow the title
        // rule: STRING type and nullable.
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
        // deleted needs a BOOLEAN column, and unlike the primitive fields it is a boxed type.
        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'deleted' in existing Realm file.");
        }
        // The column must accept null because getDeleted and setDeleted pass null through.
        if (!table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deleted' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // thumb_imageRatio follows the same rule as deleted, with a DOUBLE column that must accept
        // null.
        if (!columnTypes.containsKey("thumb_imageRatio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_imageRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_imageRatio") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'thumb_imageRatio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumb_imageRatioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumb_imageRatio' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'thumb_imageRatio' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thumb_filePath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumb_filePath' in existing Realm file.");
        }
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
        // video_size, though a long, maps to the same INTEGER type as the int fields.
        if (!columnTypes.containsKey("video_size")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'video_size' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video_size") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'video_size' in existing Realm file.");
        }
        // Like the int properties, video_size must sit in a non-nullable column because it has a
        // primitive Java type.
        if (table.isColumnNullable(columnInfo.video_sizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'video_size' does support null values in the existing Realm file. Use corresponding boxed type for field 'video_size' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("video_filePath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'video_filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video_filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'video_filePath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.video_filePathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'video_filePath' is required. Either set @Required to field 'video_filePath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("video_thumbPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'video_thumbPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video_thumbPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'video_thumbPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.video_thumbPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'video_thumbPath' is required. Either set @Required to field 'video_thumbPath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("video_zoomPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'video_zoomPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video_zoomPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'video_zoomPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.video_zoomPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'video_zoomPath' is required. Either set @Required to field 'video_zoomPath' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // Reached only when all 22 properties passed; the returned info is what the proxy
        // constructor takes.
        return columnInfo;
    }

    /**
     * The same name initTable and validateTable use: the class_ prefix followed by the model name.
     */
    public static String getTableName() {
        return "class_Testimonials";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, then copies each key present in json into it through the proxy
     * setters; absent keys leave the new row's initial values in place and unknown keys are
     * ignored. A JSON null for an int or long property throws IllegalArgumentException, while a
     * JSON null for a String, Boolean or Double property stores null.
     */
    @SuppressWarnings("cast")
    public static com.database.Testimonials createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObject adds the row to realm straight away, so this must run inside a write
        // transaction on that Realm, and the row already exists when the first key is read.
        com.database.Testimonials obj = realm.createObject(com.database.Testimonials.class);
        // has and isNull are both needed: has tells an absent key, which is skipped, from a key
        // explicitly set to null, which is either stored or rejected.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                // getInt converts the JSON value to an int or throws JSONException when it cannot
                // be read as a number.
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
                // For nullable properties a JSON null clears the column instead of throwing.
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
        if (json.has("synopsis")) {
            if (json.isNull("synopsis")) {
                obj.setSynopsis(null);
            } else {
                obj.setSynopsis((String) json.getString("synopsis"));
            }
        }
        if (json.has("videoId")) {
            if (json.isNull("videoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field videoId to null.");
            } else {
                obj.setVideoId((int) json.getInt("videoId"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
            } else {
                obj.setDuration((int) json.getInt("duration"));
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
        // Keys are handled in a fixed order, one after another, so a failure on a later key comes
        // after earlier keys have already been written to the row.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                obj.setDeleted(null);
            } else {
                // getBoolean converts the value or throws JSONException; the primitive result is
                // boxed for setDeleted.
                obj.setDeleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("thumb_imageRatio")) {
            if (json.isNull("thumb_imageRatio")) {
                obj.setThumb_imageRatio(null);
            } else {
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
        // video_size is non-nullable, so an explicit JSON null is rejected just like the int
        // properties.
        if (json.has("video_size")) {
            if (json.isNull("video_size")) {
                throw new IllegalArgumentException("Trying to set non-nullable field video_size to null.");
            } else {
                // Read with getLong, so values beyond the int range are kept whole.
                obj.setVideo_size((long) json.getLong("video_size"));
            }
        }
        if (json.has("video_filePath")) {
            if (json.isNull("video_filePath")) {
                obj.setVideo_filePath(null);
            } else {
                obj.setVideo_filePath((String) json.getString("video_filePath"));
            }
        }
        if (json.has("video_thumbPath")) {
            if (json.isNull("video_thumbPath")) {
                obj.setVideo_thumbPath(null);
            } else {
                obj.setVideo_thumbPath((String) json.getString("video_thumbPath"));
            }
        }
        if (json.has("video_zoomPath")) {
            if (json.isNull("video_zoomPath")) {
                obj.setVideo_zoomPath(null);
            } else {
                obj.setVideo_zoomPath((String) json.getString("video_zoomPath"));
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
        // The returned object is the managed instance from createObject, so its values are already
        // in the Realm.
        return obj;
    }

    /**
     * Reads one JSON object token by token from reader into a newly created row, without building
     * the whole object in memory first. The reader must be positioned at the start of an object,
     * and on return it has consumed that object's closing brace. Names are matched against the 22
     * properties in whatever order they arrive, and a repeated name simply overwrites the earlier
     * value.
     */
    @SuppressWarnings("cast")
    public static com.database.Testimonials createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row is created before anything is read.
        com.database.Testimonials obj = realm.createObject(com.database.Testimonials.class);
        // beginObject throws if the next token is not the start of an object, before any field is
        // read.
        reader.beginObject();
        // Loops until the closing brace of this object is the next token.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the value's type without consuming it, so the null case can be
                // told apart before committing to nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader just past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt throws NumberFormatException when the value does not fit an int, for
                    // example 3.5 or 3000000000.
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
                // title accepts a JSON null, unlike the int properties above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Null for a nullable property is consumed and stored as null.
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
            } else if (name.equals("synopsis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSynopsis(null);
                } else {
                    obj.setSynopsis((String) reader.nextString());
                }
            } else if (name.equals("videoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field videoId to null.");
                } else {
                    obj.setVideoId((int) reader.nextInt());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
                } else {
                    obj.setDuration((int) reader.nextInt());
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
                    // nextBoolean throws IllegalStateException for anything other than a JSON true
                    // or false token.
                    obj.setDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumb_imageRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThumb_imageRatio(null);
                } else {
                    // nextDouble also accepts a quoted numeric string, as the JsonReader contract
                    // allows.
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
            } else if (name.equals("video_size")) {
                // A null video_size is consumed and rejected, as for the int properties.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field video_size to null.");
                } else {
                    // nextLong keeps the full 64-bit range for video_size.
                    obj.setVideo_size((long) reader.nextLong());
                }
            } else if (name.equals("video_filePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVideo_filePath(null);
                } else {
                    obj.setVideo_filePath((String) reader.nextString());
                }
            } else if (name.equals("video_thumbPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVideo_thumbPath(null);
                } else {
                    obj.setVideo_thumbPath((String) reader.nextString());
                }
            } else if (name.equals("video_zoomPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVideo_zoomPath(null);
                } else {
                    obj.setVideo_zoomPath((String) reader.nextString());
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
                // Names that are not properties of this model are skipped together with their
                // whole value, nested objects or arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same file path as
     * realm; otherwise it hands off to copy, which writes a new row. A standalone object has a
     * null realm and always goes to copy.
     */
    public static com.database.Testimonials copyOrUpdate(Realm realm, com.database.Testimonials object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Comparing paths rather than instances means an object from another Realm instance opened
        // on the same file is also returned as is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row in realm and copies all 22 properties from newObject into it through the
     * getters and setters, so newObject may be either standalone or managed by another Realm.
     */
    public static com.database.Testimonials copy(Realm realm, com.database.Testimonials newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // As with the JSON helpers, this needs an open write transaction on realm.
        com.database.Testimonials realmObject = realm.createObject(com.database.Testimonials.class);
        // The source is recorded in cache, mapped to its new managed copy, before the fields are
        // filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // When newObject is itself a proxy, each read goes through that proxy's own validity check
        // and row.
        realmObject.setId(newObject.getId());
        realmObject.setMarketId(newObject.getMarketId());
        realmObject.setLanguageId(newObject.getLanguageId());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setThumbnailId(newObject.getThumbnailId());
        realmObject.setSynopsis(newObject.getSynopsis());
        realmObject.setVideoId(newObject.getVideoId());
        realmObject.setDuration(newObject.getDuration());
        realmObject.setSortOrder(newObject.getSortOrder());
        realmObject.setDateCreated(newObject.getDateCreated());
        realmObject.setLastModified(newObject.getLastModified());
        realmObject.setDeleted(newObject.getDeleted());
        realmObject.setThumb_imageRatio(newObject.getThumb_imageRatio());
        realmObject.setThumb_filePath(newObject.getThumb_filePath());
        realmObject.setThumb_thumbPath(newObject.getThumb_thumbPath());
        realmObject.setThumb_zoomPath(newObject.getThumb_zoomPath());
        realmObject.setVideo_size(newObject.getVideo_size());
        realmObject.setVideo_filePath(newObject.getVideo_filePath());
        realmObject.setVideo_thumbPath(newObject.getVideo_thumbPath());
        realmObject.setVideo_zoomPath(newObject.getVideo_zoomPath());
        realmObject.setThumb_name(newObject.getThumb_name());
        realmObject.setThumb_type(newObject.getThumb_type());
        // Returns the managed proxy, not newObject; the values were copied, so later changes to
        // newObject do not reach this row.
        return realmObject;
    }

    /**
     * Builds a plain Testimonials holding a snapshot of realmObject's values and tied to no Realm.
     * currentDepth and maxDepth bound how deep a copy may go, and cache makes the same source row
     * yield the same standalone object for calls sharing that cache.
     */
    public static com.database.Testimonials createDetachedCopy(com.database.Testimonials realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        com.database.Testimonials standaloneObject;
        
        // Past the depth limit or for a null source the result is null; with maxDepth 0, a call at
        // currentDepth 0 copies and one at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Unchecked raw cast so the map's RealmObject-typed entries can be read as Testimonials
        // entries.
        CacheData<com.database.Testimonials> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy cached at the same or a smaller depth is returned as is; for example, one
                // cached at minDepth 1 is returned for a call at depth 2.
                return cachedObject.object;
            } else {
                // Reached at a smaller depth than before, e.g. cached at minDepth 2 and now at
                // depth 1: the same instance is kept, its minDepth lowered to 1, and its fields
                // refilled below.
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a fresh standalone instance is cached with the current depth before its
            // fields are filled.
            standaloneObject = new com.database.Testimonials();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // All 22 values are copied through getters, so when realmObject is a proxy each read runs
        // its validity check.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setMarketId(realmObject.getMarketId());
        standaloneObject.setLanguageId(realmObject.getLanguageId());
        standaloneObject.setTitle(realmObject.getTitle());
        standaloneObject.setThumbnailId(realmObject.getThumbnailId());
        standaloneObject.setSynopsis(realmObject.getSynopsis());
        standaloneObject.setVideoId(realmObject.getVideoId());
        standaloneObject.setDuration(realmObject.getDuration());
        standaloneObject.setSortOrder(realmObject.getSortOrder());
        standaloneObject.setDateCreated(realmObject.getDateCreated());
        standaloneObject.setLastModified(realmObject.getLastModified());
        standaloneObject.setDeleted(realmObject.getDeleted());
        standaloneObject.setThumb_imageRatio(realmObject.getThumb_imageRatio());
        standaloneObject.setThumb_filePath(realmObject.getThumb_filePath());
        standaloneObject.setThumb_thumbPath(realmObject.getThumb_thumbPath());
        standaloneObject.setThumb_zoomPath(realmObject.getThumb_zoomPath());
        standaloneObject.setVideo_size(realmObject.getVideo_size());
        standaloneObject.setVideo_filePath(realmObject.getVideo_filePath());
        standaloneObject.setVideo_thumbPath(realmObject.getVideo_thumbPath());
        standaloneObject.setVideo_zoomPath(realmObject.getVideo_zoomPath());
        standaloneObject.setThumb_name(realmObject.getThumb_name());
        standaloneObject.setThumb_type(realmObject.getThumb_type());
        return standaloneObject;
    }

    /**
     * Renders every property as {name:value} inside Testimonials = [ ... ], separated by commas,
     * e.g. Testimonials = [{id:5},{marketId:2},...,{thumb_type:null}]; null values are written as
     * the text null.
     */
    @Override
    public String toString() {
        // Checked first so a proxy whose row is not valid prints a fixed message instead of
        // reading from it.
        if (!isValid()) {
            return "Invalid object";
        }
        // Each value is read through the getters, so every field costs a row read and a validity
        // check.
        StringBuilder stringBuilder = new StringBuilder("Testimonials = [");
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
        // The getter is called twice for nullable fields, once for the test and once for the
        // value.
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailId:");
        stringBuilder.append(getThumbnailId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synopsis:");
        stringBuilder.append(getSynopsis() != null ? getSynopsis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(getVideoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(getDuration());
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
        stringBuilder.append(getDeleted() != null ? (Object) getDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_imageRatio:");
        stringBuilder.append(getThumb_imageRatio() != null ? (Object) getThumb_imageRatio() : "null");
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
        stringBuilder.append("{video_size:");
        stringBuilder.append(getVideo_size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_filePath:");
        stringBuilder.append(getVideo_filePath() != null ? getVideo_filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_thumbPath:");
        stringBuilder.append(getVideo_thumbPath() != null ? getVideo_thumbPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_zoomPath:");
        stringBuilder.append(getVideo_zoomPath() != null ? getVideo_zoomPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_name:");
        stringBuilder.append(getThumb_name() != null ? getThumb_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_type:");
        stringBuilder.append(getThumb_type() != null ? getThumb_type() : "null");
        stringBuilder.append("}");
        // Closes the list; no comma follows the last property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index with the 17/31 scheme, the same three things
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Read on each call from the bound realm and row; the object's field values play no part.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starting at 17, each step multiplies by 31 and adds the next part in int arithmetic,
        // wrapping on overflow; with a path hash p and a table hash t at row 5 the result is
        // ((17*31 + p)*31 + t)*31 + 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into the low half; for row
        // 5 the high half is 0 and the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path; field values are not compared, so two rows with identical data are still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any Realm access.
        if (this == o) return true;
        // getClass equality means a standalone Testimonials is never equal to a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        TestimonialsRealmProxy aTestimonials = (TestimonialsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aTestimonials.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aTestimonials.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared only after Realm path and table name match, since an index
        // identifies a row only within one table.
        if (row.getIndex() != aTestimonials.row.getIndex()) return false;

        return true;
    }

}
