/*
 * Maps the Products model onto a Realm table named class_Products, with one column per field.
 * validateTable checks an existing table against the model and returns a ProductsColumnInfo
 * holding each column's index. The proxy then reads and writes its row through those indices,
 * running the realm's validity check before every access. initTable creates the table with
 * matching column types and null rules. Static helpers fill new rows from a JSONObject, a
 * JsonReader or another Products object, and copy a row back into a plain Products, while equals
 * and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.database.Products;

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
 * Overrides each Products accessor so values live in the row instead of the object's own fields.
 * realm and row are not declared here, so they come from the superclass, and every accessor
 * dereferences both of them.
 */
public class ProductsRealmProxy extends com.database.Products
    implements RealmObjectProxy {

    /**
     * Caches the column index of each of the 22 Products fields for one table, so accessors use a
     * number instead of looking a column up by name on every call.
     */
    static final class ProductsColumnInfo extends ColumnInfo {
        /**
         * Each index is final and resolved once in the constructor, so it reflects the table's
         * column layout at that moment and is only meaningful for that table.
         */
        public final long idIndex;
        public final long marketIdIndex;
        public final long languageIdIndex;
        public final long cropIdIndex;
        public final long titleIndex;
        public final long synopsisIndex;
        public final long thumbnailIdIndex;
        public final long descriptionIndex;
        public final long maturityGroupIndex;
        public final long priceIndex;
        public final long packSizeIndex;
        public final long sortOrderIndex;
        public final long photosIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;
        /**
         * The six thumb_ columns are ordinary columns of this same table, resolved and validated
         * exactly like the other fields.
         */
        public final long thumb_imageRatioIndex;
        public final long thumb_filePathIndex;
        public final long thumb_thumbPathIndex;
        public final long thumb_zoomPathIndex;
        public final long thumb_nameIndex;
        public final long thumb_typeIndex;

        /**
         * Resolves every field name against table with getValidColumnIndex, passing path and the
         * class name along with it. It also collects the same name-to-index pairs into a map that
         * is passed to setIndicesMap, so the base class can look columns up by name as well as
         * through these fields.
         */
        ProductsColumnInfo(String path, Table table) {
            // Sized for the 22 fields. A new field needs a final index and a map entry here, plus
            // a matching column in initTable, a check in validateTable and an entry in
            // FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.idIndex = getValidColumnIndex(path, table, "Products", "id");
            indicesMap.put("id", this.idIndex);
            this.marketIdIndex = getValidColumnIndex(path, table, "Products", "marketId");
            indicesMap.put("marketId", this.marketIdIndex);
            this.languageIdIndex = getValidColumnIndex(path, table, "Products", "languageId");
            indicesMap.put("languageId", this.languageIdIndex);
            this.cropIdIndex = getValidColumnIndex(path, table, "Products", "cropId");
            indicesMap.put("cropId", this.cropIdIndex);
            this.titleIndex = getValidColumnIndex(path, table, "Products", "title");
            indicesMap.put("title", this.titleIndex);
            this.synopsisIndex = getValidColumnIndex(path, table, "Products", "synopsis");
            indicesMap.put("synopsis", this.synopsisIndex);
            this.thumbnailIdIndex = getValidColumnIndex(path, table, "Products", "thumbnailId");
            indicesMap.put("thumbnailId", this.thumbnailIdIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Products", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.maturityGroupIndex = getValidColumnIndex(path, table, "Products", "maturityGroup");
            indicesMap.put("maturityGroup", this.maturityGroupIndex);
            this.priceIndex = getValidColumnIndex(path, table, "Products", "price");
            indicesMap.put("price", this.priceIndex);
            this.packSizeIndex = getValidColumnIndex(path, table, "Products", "packSize");
            indicesMap.put("packSize", this.packSizeIndex);
            this.sortOrderIndex = getValidColumnIndex(path, table, "Products", "sortOrder");
            indicesMap.put("sortOrder", this.sortOrderIndex);
            this.photosIndex = getValidColumnIndex(path, table, "Products", "photos");
            indicesMap.put("photos", this.photosIndex);
            this.dateCreatedIndex = getValidColumnIndex(path, table, "Products", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);
            this.lastModifiedIndex = getValidColumnIndex(path, table, "Products", "lastModified");
            indicesMap.put("lastModified", this.lastModifiedIndex);
            this.deletedIndex = getValidColumnIndex(path, table, "Products", "deleted");
            indicesMap.put("deleted", this.deletedIndex);
            this.thumb_imageRatioIndex = getValidColumnIndex(path, table, "Products", "thumb_imageRatio");
            indicesMap.put("thumb_imageRatio", this.thumb_imageRatioIndex);
            this.thumb_filePathIndex = getValidColumnIndex(path, table, "Products", "thumb_filePath");
            indicesMap.put("thumb_filePath", this.thumb_filePathIndex);
            this.thumb_thumbPathIndex = getValidColumnIndex(path, table, "Products", "thumb_thumbPath");
            indicesMap.put("thumb_thumbPath", this.thumb_thumbPathIndex);
            this.thumb_zoomPathIndex = getValidColumnIndex(path, table, "Products", "thumb_zoomPath");
            indicesMap.put("thumb_zoomPath", this.thumb_zoomPathIndex);
            this.thumb_nameIndex = getValidColumnIndex(path, table, "Products", "thumb_name");
            indicesMap.put("thumb_name", this.thumb_nameIndex);
            this.thumb_typeIndex = getValidColumnIndex(path, table, "Products", "thumb_type");
            indicesMap.put("thumb_type", this.thumb_typeIndex);

            // Called only after all 22 entries are in the map, so the map is complete when it is
            // handed over.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Read-only index lookup shared by every getter and setter. Indices are used without
     * rechecking names, so this must describe the table that row belongs to.
     */
    private final ProductsColumnInfo columnInfo;

    /**
     * Takes the base ColumnInfo type and casts it at once. Passing any other ColumnInfo subclass
     * fails here with ClassCastException, not later on the first field access.
     */
    ProductsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProductsColumnInfo) columnInfo;
    }

    /**
     * The int field is kept in a 64-bit integer column, hence the explicit narrowing cast in the
     * getter.
     */
    @SuppressWarnings("cast")
    public int getId() {
        // Runs before the row is touched, as in every accessor here, so an invalid realm is
        // reported by this check rather than by the row read itself.
        realm.checkIfValid();
        // The cast keeps only the low 32 bits of the stored long. A stored 4294967301 (2^32 + 5)
        // would come back as 5. Values written through setId always fit, because they start as
        // int.
        return (int) row.getLong(columnInfo.idIndex);
    }

    /**
     * There is no null branch because id is a primitive and its column is created non-nullable.
     */
    public void setId(int value) {
        realm.checkIfValid();
        // Widening int to long is lossless, so any int written here reads back unchanged through
        // getId.
        row.setLong(columnInfo.idIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getMarketId() {
        realm.checkIfValid();
        // Same long-to-int narrowing as getId. Stored values outside the int range would wrap.
        return (int) row.getLong(columnInfo.marketIdIndex);
    }

    public void setMarketId(int value) {
        realm.checkIfValid();
        // Non-nullable integer column, written by widening the int to long.
        row.setLong(columnInfo.marketIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getLanguageId() {
        realm.checkIfValid();
        // Same narrowing read as the other int fields.
        return (int) row.getLong(columnInfo.languageIdIndex);
    }

    public void setLanguageId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.languageIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getCropId() {
        realm.checkIfValid();
        // Same narrowing read as the other int fields. cropId has no special handling.
        return (int) row.getLong(columnInfo.cropIdIndex);
    }

    public void setCropId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.cropIdIndex, (long) value);
    }

    /**
     * title is a nullable string column, so callers must expect null here. toString handles it
     * that way.
     */
    public String getTitle() {
        realm.checkIfValid();
        // String reads need no isNull check, unlike the boxed fields below.
        return row.getString(columnInfo.titleIndex);
    }

    public void setTitle(String value) {
        realm.checkIfValid();
        // A null value must go to setNull rather than setString. The early return keeps setString
        // from ever being reached with null.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, value);
    }

    public String getSynopsis() {
        realm.checkIfValid();
        // Nullable string, read the same way as title.
        return row.getString(columnInfo.synopsisIndex);
    }

    public void setSynopsis(String value) {
        realm.checkIfValid();
        // Same null rule as setTitle: null clears the cell and returns before setString.
        if (value == null) {
            row.setNull(columnInfo.synopsisIndex);
            return;
        }
        row.setString(columnInfo.synopsisIndex, value);
    }

    @SuppressWarnings("cast")
    public int getThumbnailId() {
        realm.checkIfValid();
        // thumbnailId is a plain int column. Nothing here ties it to another table or row.
        return (int) row.getLong(columnInfo.thumbnailIdIndex);
    }

    public void setThumbnailId(int value) {
        realm.checkIfValid();
        // Non-nullable like the other int fields, so 0 is stored rather than null when the caller
        // passes 0.
        row.setLong(columnInfo.thumbnailIdIndex, (long) value);
    }

    public String getDescription() {
        realm.checkIfValid();
        // Nullable string read. A long description is returned whole, with no trimming.
        return row.getString(columnInfo.descriptionIndex);
    }

    public void setDescription(String value) {
        realm.checkIfValid();
        // Null clears the description cell. An empty string is a different value and is stored as
        // is.
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
            return;
        }
        row.setString(columnInfo.descriptionIndex, value);
    }

    public String getMaturityGroup() {
        realm.checkIfValid();
        // maturityGroup is text, not a number, and is returned exactly as stored.
        return row.getString(columnInfo.maturityGroupIndex);
    }

    public void setMaturityGroup(String value) {
        realm.checkIfValid();
        // Same null handling as the other string setters.
        if (value == null) {
            row.setNull(columnInfo.maturityGroupIndex);
            return;
        }
        row.setString(columnInfo.maturityGroupIndex, value);
    }

    /**
     * price is a primitive double backed by a non-nullable DOUBLE column, so it has no null
     * branch.
     */
    public double getPrice() {
        realm.checkIfValid();
        // The cast to double changes nothing. It mirrors the casts in the integer getters.
        return (double) row.getDouble(columnInfo.priceIndex);
    }

    public void setPrice(double value) {
        realm.checkIfValid();
        // Any double, including fractional values, is stored as is. No rounding is applied.
        row.setDouble(columnInfo.priceIndex, (double) value);
    }

    public String getPackSize() {
        realm.checkIfValid();
        // packSize is stored as text, so values such as sizes with units are kept verbatim.
        return row.getString(columnInfo.packSizeIndex);
    }

    public void setPackSize(String value) {
        realm.checkIfValid();
        // Null clears the cell, as in every String setter here.
        if (value == null) {
            row.setNull(columnInfo.packSizeIndex);
            return;
        }
        row.setString(columnInfo.packSizeIndex, value);
    }

    @SuppressWarnings("cast")
    public int getSortOrder() {
        realm.checkIfValid();
        // Narrowing read like getId. Ordering by this value is left to callers.
        return (int) row.getLong(columnInfo.sortOrderIndex);
    }

    public void setSortOrder(int value) {
        realm.checkIfValid();
        // Non-nullable integer column. Negative and zero values are stored as given.
        row.setLong(columnInfo.sortOrderIndex, (long) value);
    }

    /**
     * photos is one string column. Any structure inside the string is not interpreted by this
     * class.
     */
    public String getPhotos() {
        realm.checkIfValid();
        return row.getString(columnInfo.photosIndex);
    }

    public void setPhotos(String value) {
        realm.checkIfValid();
        // Null clears the photos cell instead of storing an empty string.
        if (value == null) {
            row.setNull(columnInfo.photosIndex);
            return;
        }
        row.setString(columnInfo.photosIndex, value);
    }

    public String getDateCreated() {
        realm.checkIfValid();
        // dateCreated is a plain string and is not parsed or checked as a date here.
        return row.getString(columnInfo.dateCreatedIndex);
    }

    public void setDateCreated(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateCreatedIndex);
            return;
        }
        row.setString(columnInfo.dateCreatedIndex, value);
    }

    public String getLastModified() {
        realm.checkIfValid();
        // lastModified is also stored as an unparsed string.
        return row.getString(columnInfo.lastModifiedIndex);
    }

    public void setLastModified(String value) {
        realm.checkIfValid();
        // Null clears the cell, so an unset lastModified reads back as null.
        if (value == null) {
            row.setNull(columnInfo.lastModifiedIndex);
            return;
        }
        row.setString(columnInfo.lastModifiedIndex, value);
    }

    /**
     * deleted is a boxed Boolean, so unlike the primitive fields it can report an unset value.
     */
    @SuppressWarnings("cast")
    public Boolean getDeleted() {
        realm.checkIfValid();
        // The null test comes first, so true, false and unset stay three distinct results.
        if (row.isNull(columnInfo.deletedIndex)) {
            return null;
        }
        // getBoolean is only reached for non-null cells, so its result is never confused with a
        // stored null.
        return (boolean) row.getBoolean(columnInfo.deletedIndex);
    }

    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        // Null goes to setNull and returns. Because of that return, the unboxing below cannot
        // throw NullPointerException.
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
            return;
        }
        // Unboxes the Boolean for the row's primitive setter.
        row.setBoolean(columnInfo.deletedIndex, (boolean) value);
    }

    /**
     * Boxed Double read with the same null-first pattern as getDeleted.
     */
    @SuppressWarnings("cast")
    public Double getThumb_imageRatio() {
        realm.checkIfValid();
        // A null cell yields null rather than 0.0, so a missing ratio is distinguishable from a
        // zero ratio.
        if (row.isNull(columnInfo.thumb_imageRatioIndex)) {
            return null;
        }
        return (double) row.getDouble(columnInfo.thumb_imageRatioIndex);
    }

    public void setThumb_imageRatio(Double value) {
        realm.checkIfValid();
        // Null clears the cell. Otherwise the Double is unboxed for setDouble.
        if (value == null) {
            row.setNull(columnInfo.thumb_imageRatioIndex);
            return;
        }
        row.setDouble(columnInfo.thumb_imageRatioIndex, (double) value);
    }

    public String getThumb_filePath() {
        realm.checkIfValid();
        // The thumb_ path and name fields are nullable strings read without conversion.
        return row.getString(columnInfo.thumb_filePathIndex);
    }

    public void setThumb_filePath(String value) {
        realm.checkIfValid();
        // Same null rule as the other string setters.
        if (value == null) {
            row.setNull(columnInfo.thumb_filePathIndex);
            return;
        }
        row.setString(columnInfo.thumb_filePathIndex, value);
    }

    public String getThumb_thumbPath() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_thumbPathIndex);
    }

    public void setThumb_thumbPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_thumbPathIndex);
            return;
        }
        row.setString(columnInfo.thumb_thumbPathIndex, value);
    }

    public String getThumb_zoomPath() {
        realm.checkIfValid();
        // Nullable string read. The path text is returned as stored.
        return row.getString(columnInfo.thumb_zoomPathIndex);
    }

    public void setThumb_zoomPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_zoomPathIndex);
            return;
        }
        row.setString(columnInfo.thumb_zoomPathIndex, value);
    }

    public String getThumb_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_nameIndex);
    }

    public void setThumb_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumb_nameIndex);
            return;
        }
        row.setString(columnInfo.thumb_nameIndex, value);
    }

    /**
     * Last of the 22 columns. Its index is the final one resolved in ProductsColumnInfo.
     */
    public String getThumb_type() {
        realm.checkIfValid();
        return row.getString(columnInfo.thumb_typeIndex);
    }

    public void setThumb_type(String value) {
        realm.checkIfValid();
        // Null clears the cell, matching the nullable column created in initTable.
        if (value == null) {
            row.setNull(columnInfo.thumb_typeIndex);
            return;
        }
        row.setString(columnInfo.thumb_typeIndex, value);
    }

    /**
     * Creates class_Products with all 22 columns when the file has no such table. Otherwise it
     * returns the existing table without inspecting its columns, since checking an existing table
     * is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable is asked first because getTable also hands back a table when none exists yet;
        // the branch below relies on that to obtain the table it fills with columns.
        if (!transaction.hasTable("class_Products")) {
            Table table = transaction.getTable("class_Products");
            // Columns are added in the same order as FIELD_NAMES and the ProductsColumnInfo
            // fields. The last argument is the nullable flag: false for the int fields and price,
            // true for the strings and the boxed deleted and thumb_imageRatio. These flags match
            // the nullability rules validateTable enforces.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.INTEGER, "languageId", false);
            table.addColumn(RealmFieldType.INTEGER, "cropId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "synopsis", true);
            table.addColumn(RealmFieldType.INTEGER, "thumbnailId", false);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "maturityGroup", true);
            table.addColumn(RealmFieldType.DOUBLE, "price", false);
            table.addColumn(RealmFieldType.STRING, "packSize", true);
            table.addColumn(RealmFieldType.INTEGER, "sortOrder", false);
            table.addColumn(RealmFieldType.STRING, "photos", true);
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
        // An existing table is returned unchanged, even if its columns differ from the list above.
        return transaction.getTable("class_Products");
    }

    /**
     * Accepts an existing class_Products table only if it matches this model exactly, and returns
     * the resolved column indices. Any mismatch throws RealmMigrationNeededException carrying the
     * file path, so the proxy is never built over a wrong layout.
     */
    public static ProductsColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file without the table fails immediately, before any column is examined.
        if (!transaction.hasTable("class_Products")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Products class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Products");
        final long columnCount = table.getColumnCount();
        // The count test comes before any name check and requires exactly 22 columns. An extra
        // column is rejected even if every expected one is present: 23 columns gives the message
        // expected 22 but was 23.
        if (columnCount != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + columnCount);
        }
        // Name-to-type map of the existing columns, built once so each field check below is a
        // lookup. If two columns shared a name, put would keep only the later one's type.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability tests below
        // need them.
        final ProductsColumnInfo columnInfo = new ProductsColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in turn: the name exists, the stored type matches, and the
        // column's nullability fits the Java type.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Primitive fields must have non-nullable columns, since an int cannot hold null. A
        // nullable id column fails here.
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
        if (!columnTypes.containsKey("cropId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cropId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cropId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cropId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cropIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cropId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cropId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // String fields follow the opposite rule: the column must be nullable, so a non-nullable
        // title column is rejected.
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("thumbnailId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbnailId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnailId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'thumbnailId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.thumbnailIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbnailId' does support null values in the existing Realm file. Use corresponding boxed type for field 'thumbnailId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("maturityGroup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'maturityGroup' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maturityGroup") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'maturityGroup' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.maturityGroupIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'maturityGroup' is required. Either set @Required to field 'maturityGroup' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // price must be a DOUBLE column. An INTEGER column holding prices would fail this type
        // test.
        if (columnTypes.get("price") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'price' in existing Realm file.");
        }
        // Primitive double, so its column must be non-nullable, like the int fields.
        if (table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price' does support null values in the existing Realm file. Use corresponding boxed type for field 'price' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("packSize")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'packSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packSize") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'packSize' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.packSizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'packSize' is required. Either set @Required to field 'packSize' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("photos")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'photos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photos") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'photos' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photosIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'photos' is required. Either set @Required to field 'photos' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // Boxed fields such as deleted must have nullable columns too. The test is the same as for
        // strings; only the message differs.
        if (!table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deleted' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thumb_imageRatio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumb_imageRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumb_imageRatio") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'thumb_imageRatio' in existing Realm file.");
        }
        // thumb_imageRatio is boxed, so it follows the same nullable rule as deleted.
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
        // Reached only when all 22 fields passed every check, so the returned indices match the
        // expected names, types and null rules.
        return columnInfo;
    }

    /**
     * The same table name initTable and validateTable use. Keep all three in step.
     */
    public static String getTableName() {
        return "class_Products";
    }

    /**
     * Returns the shared list itself. It is unmodifiable, so any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads, in column order, then wrapped so it cannot be altered
        // through FIELD_NAMES.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("marketId");
        fieldNames.add("languageId");
        fieldNames.add("cropId");
        fieldNames.add("title");
        fieldNames.add("synopsis");
        fieldNames.add("thumbnailId");
        fieldNames.add("description");
        fieldNames.add("maturityGroup");
        fieldNames.add("price");
        fieldNames.add("packSize");
        fieldNames.add("sortOrder");
        fieldNames.add("photos");
        fieldNames.add("dateCreated");
        fieldNames.add("lastModified");
        fieldNames.add("deleted");
        fieldNames.add("thumb_imageRatio");
        fieldNames.add("thumb_filePath");
        fieldNames.add("thumb_thumbPath");
        fieldNames.add("thumb_zoomPath");
        fieldNames.add("thumb_name");
        fieldNames.add("thumb_type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates a new row every time and then applies only the keys present in json. Absent keys
     * leave that column at the new row's initial value.
     */
    @SuppressWarnings("cast")
    public static com.database.Products createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row already exists before any key is read, so an exception thrown further down comes
        // after createObject has run.
        com.database.Products obj = realm.createObject(com.database.Products.class);
        // has separates a missing key, which is skipped, from a key present with JSON null, which
        // the inner branch handles. getInt raises JSONException if the value cannot be read as a
        // number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is non-nullable, so an explicit null is refused with IllegalArgumentException
                // instead of being stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((ProductsRealmProxy) obj).setId((int) json.getInt("id"));
            }
        }
        if (json.has("marketId")) {
            if (json.isNull("marketId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field marketId to null.");
            } else {
                ((ProductsRealmProxy) obj).setMarketId((int) json.getInt("marketId"));
            }
        }
        if (json.has("languageId")) {
            if (json.isNull("languageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field languageId to null.");
            } else {
                ((ProductsRealmProxy) obj).setLanguageId((int) json.getInt("languageId"));
            }
        }
        if (json.has("cropId")) {
            if (json.isNull("cropId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field cropId to null.");
            } else {
                ((ProductsRealmProxy) obj).setCropId((int) json.getInt("cropId"));
            }
        }
        // String fields accept an explicit null and clear the column through setTitle(null).
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ProductsRealmProxy) obj).setTitle(null);
            } else {
                ((ProductsRealmProxy) obj).setTitle((String) json.getString("title"));
            }
        }
        if (json.has("synopsis")) {
            if (json.isNull("synopsis")) {
                ((ProductsRealmProxy) obj).setSynopsis(null);
            } else {
                ((ProductsRealmProxy) obj).setSynopsis((String) json.getString("synopsis"));
            }
        }
        if (json.has("thumbnailId")) {
            if (json.isNull("thumbnailId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field thumbnailId to null.");
            } else {
                ((ProductsRealmProxy) obj).setThumbnailId((int) json.getInt("thumbnailId"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ProductsRealmProxy) obj).setDescription(null);
            } else {
                ((ProductsRealmProxy) obj).setDescription((String) json.getString("description"));
            }
        }
        if (json.has("maturityGroup")) {
            if (json.isNull("maturityGroup")) {
                ((ProductsRealmProxy) obj).setMaturityGroup(null);
            } else {
                ((ProductsRealmProxy) obj).setMaturityGroup((String) json.getString("maturityGroup"));
            }
        }
        // price is read with getDouble and, like the int fields, refuses an explicit null.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field price to null.");
            } else {
                ((ProductsRealmProxy) obj).setPrice((double) json.getDouble("price"));
            }
        }
        if (json.has("packSize")) {
            if (json.isNull("packSize")) {
                ((ProductsRealmProxy) obj).setPackSize(null);
            } else {
                ((ProductsRealmProxy) obj).setPackSize((String) json.getString("packSize"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sortOrder to null.");
            } else {
                ((ProductsRealmProxy) obj).setSortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("photos")) {
            if (json.isNull("photos")) {
                ((ProductsRealmProxy) obj).setPhotos(null);
            } else {
                ((ProductsRealmProxy) obj).setPhotos((String) json.getString("photos"));
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                ((ProductsRealmProxy) obj).setDateCreated(null);
            } else {
                ((ProductsRealmProxy) obj).setDateCreated((String) json.getString("dateCreated"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                ((ProductsRealmProxy) obj).setLastModified(null);
            } else {
                ((ProductsRealmProxy) obj).setLastModified((String) json.getString("lastModified"));
            }
        }
        // deleted accepts null. A non-null value goes through getBoolean, which raises
        // JSONException for a value it cannot read as a boolean.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                ((ProductsRealmProxy) obj).setDeleted(null);
            } else {
                ((ProductsRealmProxy) obj).setDeleted((boolean) json.getBoolean("deleted"));
            }
        }
        // thumb_imageRatio is boxed, so null is stored as null while numbers go through getDouble.
        if (json.has("thumb_imageRatio")) {
            if (json.isNull("thumb_imageRatio")) {
                ((ProductsRealmProxy) obj).setThumb_imageRatio(null);
            } else {
                ((ProductsRealmProxy) obj).setThumb_imageRatio((double) json.getDouble("thumb_imageRatio"));
            }
        }
        if (json.has("thumb_filePath")) {
            if (json.isNull("thumb_filePath")) {
                ((ProductsRealmProxy) obj).setThumb_filePath(null);
            } else {
                ((ProductsRealmProxy) obj).setThumb_filePath((String) json.getString("thumb_filePath"));
            }
        }
        if (json.has("thumb_thumbPath")) {
            if (json.isNull("thumb_thumbPath")) {
                ((ProductsRealmProxy) obj).setThumb_thumbPath(null);
            } else {
                ((ProductsRealmProxy) obj).setThumb_thumbPath((String) json.getString("thumb_thumbPath"));
            }
        }
        if (json.has("thumb_zoomPath")) {
            if (json.isNull("thumb_zoomPath")) {
                ((ProductsRealmProxy) obj).setThumb_zoomPath(null);
            } else {
                ((ProductsRealmProxy) obj).setThumb_zoomPath((String) json.getString("thumb_zoomPath"));
            }
        }
        if (json.has("thumb_name")) {
            if (json.isNull("thumb_name")) {
                ((ProductsRealmProxy) obj).setThumb_name(null);
            } else {
                ((ProductsRealmProxy) obj).setThumb_name((String) json.getString("thumb_name"));
            }
        }
        if (json.has("thumb_type")) {
            if (json.isNull("thumb_type")) {
                ((ProductsRealmProxy) obj).setThumb_type(null);
            } else {
                ((ProductsRealmProxy) obj).setThumb_type((String) json.getString("thumb_type"));
            }
        }
        // Returns the managed object created at the start, not a detached copy.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.database.Products createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads one JSON object from reader and applies fields in the order they appear. A key
        // repeated in the input ends up with its last value.
        com.database.Products obj = realm.createObject(com.database.Products.class);
        // beginObject requires the next token to open an object. The loop then consumes name and
        // value pairs until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown, so the
                    // reader has moved past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((ProductsRealmProxy) obj).setId((int) reader.nextInt());
                }
            } else if (name.equals("marketId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field marketId to null.");
                } else {
                    ((ProductsRealmProxy) obj).setMarketId((int) reader.nextInt());
                }
            } else if (name.equals("languageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field languageId to null.");
                } else {
                    ((ProductsRealmProxy) obj).setLanguageId((int) reader.nextInt());
                }
            } else if (name.equals("cropId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cropId to null.");
                } else {
                    ((ProductsRealmProxy) obj).setCropId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before setTitle(null). Otherwise the next
                    // nextName call would find a value where it expects a name.
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setTitle(null);
                } else {
                    ((ProductsRealmProxy) obj).setTitle((String) reader.nextString());
                }
            } else if (name.equals("synopsis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setSynopsis(null);
                } else {
                    ((ProductsRealmProxy) obj).setSynopsis((String) reader.nextString());
                }
            } else if (name.equals("thumbnailId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field thumbnailId to null.");
                } else {
                    ((ProductsRealmProxy) obj).setThumbnailId((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setDescription(null);
                } else {
                    ((ProductsRealmProxy) obj).setDescription((String) reader.nextString());
                }
            } else if (name.equals("maturityGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setMaturityGroup(null);
                } else {
                    ((ProductsRealmProxy) obj).setMaturityGroup((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                // price reads with nextDouble and refuses null like the int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field price to null.");
                } else {
                    ((ProductsRealmProxy) obj).setPrice((double) reader.nextDouble());
                }
            } else if (name.equals("packSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setPackSize(null);
                } else {
                    ((ProductsRealmProxy) obj).setPackSize((String) reader.nextString());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sortOrder to null.");
                } else {
                    ((ProductsRealmProxy) obj).setSortOrder((int) reader.nextInt());
                }
            } else if (name.equals("photos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setPhotos(null);
                } else {
                    ((ProductsRealmProxy) obj).setPhotos((String) reader.nextString());
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setDateCreated(null);
                } else {
                    ((ProductsRealmProxy) obj).setDateCreated((String) reader.nextString());
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setLastModified(null);
                } else {
                    ((ProductsRealmProxy) obj).setLastModified((String) reader.nextString());
                }
            } else if (name.equals("deleted")) {
                // deleted accepts null. A non-null value is read with nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setDeleted(null);
                } else {
                    ((ProductsRealmProxy) obj).setDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumb_imageRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setThumb_imageRatio(null);
                } else {
                    ((ProductsRealmProxy) obj).setThumb_imageRatio((double) reader.nextDouble());
                }
            } else if (name.equals("thumb_filePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setThumb_filePath(null);
                } else {
                    ((ProductsRealmProxy) obj).setThumb_filePath((String) reader.nextString());
                }
            } else if (name.equals("thumb_thumbPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setThumb_thumbPath(null);
                } else {
                    ((ProductsRealmProxy) obj).setThumb_thumbPath((String) reader.nextString());
                }
            } else if (name.equals("thumb_zoomPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setThumb_zoomPath(null);
                } else {
                    ((ProductsRealmProxy) obj).setThumb_zoomPath((String) reader.nextString());
                }
            } else if (name.equals("thumb_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setThumb_name(null);
                } else {
                    ((ProductsRealmProxy) obj).setThumb_name((String) reader.nextString());
                }
            } else if (name.equals("thumb_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductsRealmProxy) obj).setThumb_type(null);
                } else {
                    ((ProductsRealmProxy) obj).setThumb_type((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, nested arrays and objects included, so
                // extra keys in the input are ignored rather than causing a failure.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader at the next token for the
        // caller, for example the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the same object when no copy is needed; otherwise delegates to copy.
     */
    public static com.database.Products copyOrUpdate(Realm realm, com.database.Products object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a realm with the same path is returned as is, with no new
        // row. A standalone object, whose realm is null, or one from another file is copied
        // instead.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills all 22 fields from newObject through its getters, so the source
     * may be a standalone object or a proxy from another realm.
     */
    public static com.database.Products copy(Realm realm, com.database.Products newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        com.database.Products realmObject = realm.createObject(com.database.Products.class);
        // The source is mapped to its new proxy in cache before any field is copied, so a caller
        // sharing the cache can find the copy from its source.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ProductsRealmProxy)realmObject).setId(newObject.getId());
        ((ProductsRealmProxy)realmObject).setMarketId(newObject.getMarketId());
        ((ProductsRealmProxy)realmObject).setLanguageId(newObject.getLanguageId());
        ((ProductsRealmProxy)realmObject).setCropId(newObject.getCropId());
        ((ProductsRealmProxy)realmObject).setTitle(newObject.getTitle());
        ((ProductsRealmProxy)realmObject).setSynopsis(newObject.getSynopsis());
        ((ProductsRealmProxy)realmObject).setThumbnailId(newObject.getThumbnailId());
        ((ProductsRealmProxy)realmObject).setDescription(newObject.getDescription());
        ((ProductsRealmProxy)realmObject).setMaturityGroup(newObject.getMaturityGroup());
        ((ProductsRealmProxy)realmObject).setPrice(newObject.getPrice());
        ((ProductsRealmProxy)realmObject).setPackSize(newObject.getPackSize());
        ((ProductsRealmProxy)realmObject).setSortOrder(newObject.getSortOrder());
        ((ProductsRealmProxy)realmObject).setPhotos(newObject.getPhotos());
        ((ProductsRealmProxy)realmObject).setDateCreated(newObject.getDateCreated());
        ((ProductsRealmProxy)realmObject).setLastModified(newObject.getLastModified());
        ((ProductsRealmProxy)realmObject).setDeleted(newObject.getDeleted());
        ((ProductsRealmProxy)realmObject).setThumb_imageRatio(newObject.getThumb_imageRatio());
        ((ProductsRealmProxy)realmObject).setThumb_filePath(newObject.getThumb_filePath());
        ((ProductsRealmProxy)realmObject).setThumb_thumbPath(newObject.getThumb_thumbPath());
        ((ProductsRealmProxy)realmObject).setThumb_zoomPath(newObject.getThumb_zoomPath());
        ((ProductsRealmProxy)realmObject).setThumb_name(newObject.getThumb_name());
        ((ProductsRealmProxy)realmObject).setThumb_type(newObject.getThumb_type());
        // The returned object is the new managed proxy, separate from newObject.
        return realmObject;
    }

    /**
     * Builds a plain Products that holds the row's current values and is detached from the realm.
     */
    public static com.database.Products createDetachedCopy(com.database.Products realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Null input, or a depth beyond maxDepth, yields null. With maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        com.database.Products standaloneObject;
        // cache maps each source object to its copy plus the smallest depth at which it was
        // copied, so repeated visits reuse one instance.
        CacheData<com.database.Products> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Object in cache, check if it is valid for this request
            if (currentDepth >= cachedObject.minDepth) {
                // Cache object can be re-used
                return (com.database.Products) cachedObject.object;
            }
            // The cached object has a lower depth, we need to increase it
            standaloneObject = (com.database.Products) cachedObject.object;
            // The entry's depth is lowered to currentDepth, and the fields below are copied again
            // into the same instance. Example: first copied at depth 3, later met at depth 1;
            // since 1 < 3, minDepth becomes 1 and that instance is refilled.
            cachedObject.minDepth = currentDepth;
        } else {
            // First time this object with a depth greater than this one is encountered
            standaloneObject = new com.database.Products();
            // A new entry is stored before the fields are copied, so a repeat encounter during the
            // same copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, (RealmObject) standaloneObject));
        }
        
        // Deep copy of the rest of the fields
        standaloneObject.setId(realmObject.getId());
        // Each value is read through the proxy getters, so every read runs the realm validity
        // check, and null strings or boxed values are copied as null.
        standaloneObject.setMarketId(realmObject.getMarketId());
        standaloneObject.setLanguageId(realmObject.getLanguageId());
        standaloneObject.setCropId(realmObject.getCropId());
        standaloneObject.setTitle(realmObject.getTitle());
        standaloneObject.setSynopsis(realmObject.getSynopsis());
        standaloneObject.setThumbnailId(realmObject.getThumbnailId());
        standaloneObject.setDescription(realmObject.getDescription());
        standaloneObject.setMaturityGroup(realmObject.getMaturityGroup());
        standaloneObject.setPrice(realmObject.getPrice());
        standaloneObject.setPackSize(realmObject.getPackSize());
        standaloneObject.setSortOrder(realmObject.getSortOrder());
        standaloneObject.setPhotos(realmObject.getPhotos());
        standaloneObject.setDateCreated(realmObject.getDateCreated());
        standaloneObject.setLastModified(realmObject.getLastModified());
        standaloneObject.setDeleted(realmObject.getDeleted());
        standaloneObject.setThumb_imageRatio(realmObject.getThumb_imageRatio());
        standaloneObject.setThumb_filePath(realmObject.getThumb_filePath());
        standaloneObject.setThumb_thumbPath(realmObject.getThumb_thumbPath());
        standaloneObject.setThumb_zoomPath(realmObject.getThumb_zoomPath());
        standaloneObject.setThumb_name(realmObject.getThumb_name());
        standaloneObject.setThumb_type(realmObject.getThumb_type());
        // The result holds plain values and no longer reflects later changes to the row.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading fields, since every getter runs
        // the realm check and reads the row.
        if (!isValid()) {
            return "Invalid object";
        }
        // The output looks like Products = [{id:1},{marketId:2},...,{thumb_type:null}], with a
        // comma between the braced entries.
        StringBuilder stringBuilder = new StringBuilder("Products = [");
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
        stringBuilder.append("{cropId:");
        stringBuilder.append(getCropId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Nullable strings and boxed values print as the literal text null when unset.
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synopsis:");
        stringBuilder.append(getSynopsis() != null ? getSynopsis() : "null");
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
        stringBuilder.append("{maturityGroup:");
        stringBuilder.append(getMaturityGroup() != null ? getMaturityGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // price is printed with Java's default double formatting, so 10 appears as 10.0.
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packSize:");
        stringBuilder.append(getPackSize() != null ? getPackSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        stringBuilder.append(getPhotos() != null ? getPhotos() : "null");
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
        // No comma follows the last field; the list simply closes with a bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its contents: realm path, table name and row index. Editing
     * fields does not change the hash, but a different row does.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 rather than throwing.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17 and 31 fold: result becomes 31 * (31 * 17 + pathHash) + tableHash, and the
        // folded index is then added the same way.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. For index 5 the high half is
        // 0, so it adds 5. For 2^32 + 5 the high half is 1, and the XOR leaves 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a standalone Products with identical values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ProductsRealmProxy aProducts = (ProductsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProducts.realm.getPath();
        // Null-aware comparison: the paths match if both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProducts.row.getTable().getName();
        // Same null-aware test for table names, so proxies from different tables never compare
        // equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different record, even if every
        // field value matches.
        if (row.getIndex() != aProducts.row.getIndex()) return false;

        // Uses the same three elements as hashCode, so equal proxies always have equal hashes.
        return true;
    }

}
