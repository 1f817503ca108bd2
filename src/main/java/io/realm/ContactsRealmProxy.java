/*
 * Backs the Contacts model with a row in the class_Contacts table, so every getter and setter
 * reads or writes that row instead of a Java field. ContactsColumnInfo resolves the 21 column
 * indices once. The accessors, validateTable and the JSON readers all rely on those indices and on
 * one shared field order and set of nullability rules. initTable builds the table when it is
 * absent, while validateTable rejects an existing table whose column count, names, types or
 * nullability differ. The static helpers create a managed object first and then fill it through
 * the setters, and createDetachedCopy copies the other way into a plain Contacts.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Extends the model class, so callers can hold a proxy as a com.database.Contacts. Each instance
 * reads its columnInfo indices against the inherited row. Equality is decided by Realm path, table
 * name and row index rather than by field values.
 */
public class ContactsRealmProxy extends com.database.Contacts
    implements RealmObjectProxy {

    /**
     * Maps each of the 21 Contacts field names to its column index in one Table. The indices are
     * fixed at construction, so column info built here is tied to that table's layout.
     */
    static final class ContactsColumnInfo extends ColumnInfo {

        /**
         * Column positions are long because the Table API addresses columns by long index; the
         * accessors pass these values straight to the row getters and setters.
         */
        public final long idIndex;
        public final long marketIdIndex;
        public final long cropIdIndex;
        public final long firstNameIndex;
        public final long lastNameIndex;
        public final long regionIndex;
        public final long photoIdIndex;
        public final long emailIndex;
        public final long mobileIndex;
        /**
         * The field name is spelled whatstappEnabled here, in FIELD_NAMES, in initTable and in the
         * JSON keys alike, so a JSON key spelled any other way is not matched by either JSON
         * reader.
         */
        public final long whatstappEnabledIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;
        public final long titleIndex;
        public final long imageRatioIndex;
        public final long filePathIndex;
        public final long thumbPathIndex;
        public final long zoomPathIndex;
        public final long cropTitleIndex;
        public final long photoNameIndex;
        public final long photoTypeIndex;

        /**
         * path is passed to getValidColumnIndex along with the table and the class name for each
         * lookup. Resolving all 21 indices here means the accessors never search for a column by
         * name later.
         */
        ContactsColumnInfo(String path, Table table) {
            // With the default load factor, a requested capacity of 21 rounds up to 32 with a
            // resize threshold of 24, so the 21 entries put below fit without a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            this.idIndex = getValidColumnIndex(path, table, "Contacts", "id");
            // Each index is stored twice: in its final field, for direct use by the accessors, and
            // in indicesMap under the same name that FIELD_NAMES uses.
            indicesMap.put("id", this.idIndex);

            this.marketIdIndex = getValidColumnIndex(path, table, "Contacts", "marketId");
            indicesMap.put("marketId", this.marketIdIndex);

            this.cropIdIndex = getValidColumnIndex(path, table, "Contacts", "cropId");
            indicesMap.put("cropId", this.cropIdIndex);

            this.firstNameIndex = getValidColumnIndex(path, table, "Contacts", "firstName");
            indicesMap.put("firstName", this.firstNameIndex);

            this.lastNameIndex = getValidColumnIndex(path, table, "Contacts", "lastName");
            indicesMap.put("lastName", this.lastNameIndex);

            this.regionIndex = getValidColumnIndex(path, table, "Contacts", "region");
            indicesMap.put("region", this.regionIndex);

            this.photoIdIndex = getValidColumnIndex(path, table, "Contacts", "photoId");
            indicesMap.put("photoId", this.photoIdIndex);

            this.emailIndex = getValidColumnIndex(path, table, "Contacts", "email");
            indicesMap.put("email", this.emailIndex);

            this.mobileIndex = getValidColumnIndex(path, table, "Contacts", "mobile");
            indicesMap.put("mobile", this.mobileIndex);

            this.whatstappEnabledIndex = getValidColumnIndex(path, table, "Contacts", "whatstappEnabled");
            indicesMap.put("whatstappEnabled", this.whatstappEnabledIndex);

            this.dateCreatedIndex = getValidColumnIndex(path, table, "Contacts", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);

            this.lastModifiedIndex = getValidColumnIndex(path, table, "Contacts", "lastModified");
            indicesMap.put("lastModified", this.lastModifiedIndex);

            this.deletedIndex = getValidColumnIndex(path, table, "Contacts", "deleted");
            indicesMap.put("deleted", this.deletedIndex);

            this.titleIndex = getValidColumnIndex(path, table, "Contacts", "title");
            indicesMap.put("title", this.titleIndex);

            this.imageRatioIndex = getValidColumnIndex(path, table, "Contacts", "imageRatio");
            indicesMap.put("imageRatio", this.imageRatioIndex);

            this.filePathIndex = getValidColumnIndex(path, table, "Contacts", "filePath");
            indicesMap.put("filePath", this.filePathIndex);

            this.thumbPathIndex = getValidColumnIndex(path, table, "Contacts", "thumbPath");
            indicesMap.put("thumbPath", this.thumbPathIndex);

            this.zoomPathIndex = getValidColumnIndex(path, table, "Contacts", "zoomPath");
            indicesMap.put("zoomPath", this.zoomPathIndex);

            this.cropTitleIndex = getValidColumnIndex(path, table, "Contacts", "cropTitle");
            indicesMap.put("cropTitle", this.cropTitleIndex);

            this.photoNameIndex = getValidColumnIndex(path, table, "Contacts", "photoName");
            indicesMap.put("photoName", this.photoNameIndex);

            this.photoTypeIndex = getValidColumnIndex(path, table, "Contacts", "photoType");
            indicesMap.put("photoType", this.photoTypeIndex);
            // Hands the name-to-index map to the ColumnInfo base only after all 21 entries are
            // present.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Held as the concrete type, so the accessors can read the named index fields without a cast
     * on every call.
     */
    private final ContactsColumnInfo columnInfo;
    /**
     * Lists the field names in the same order as the columns that initTable creates and that
     * ContactsColumnInfo looks up.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("marketId");
        fieldNames.add("cropId");
        fieldNames.add("firstName");
        fieldNames.add("lastName");
        fieldNames.add("region");
        fieldNames.add("photoId");
        fieldNames.add("email");
        fieldNames.add("mobile");
        fieldNames.add("whatstappEnabled");
        fieldNames.add("dateCreated");
        fieldNames.add("lastModified");
        fieldNames.add("deleted");
        fieldNames.add("title");
        fieldNames.add("imageRatio");
        fieldNames.add("filePath");
        fieldNames.add("thumbPath");
        fieldNames.add("zoomPath");
        fieldNames.add("cropTitle");
        fieldNames.add("photoName");
        fieldNames.add("photoType");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list; an
        // add or remove through it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the base ColumnInfo type but casts it here, so column info built for any other class
     * fails with a ClassCastException at construction rather than at the first field access.
     */
    ContactsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ContactsColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // Every accessor calls realm.checkIfValid() before touching row, so a failing check stops
        // the call before any read or write happens.
        realm.checkIfValid();
        // The column holds a long, and the narrowing cast keeps only the low 32 bits, so a stored
        // 4294967299 would come back as 3.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, so any int value round-trips through setId and
        // getId unchanged.
        row.setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getMarketId() {
        realm.checkIfValid();
        // Uses the same narrowing read as getId, applied to the marketId column.
        return (int) row.getLong(columnInfo.marketIdIndex);
    }

    @Override
    public void setMarketId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.marketIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getCropId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.cropIdIndex);
    }

    @Override
    public void setCropId(int value) {
        realm.checkIfValid();
        // cropId writes work like setId: the int is widened, and no range or duplicate check is
        // made.
        row.setLong(columnInfo.cropIdIndex, value);
    }

    @Override
    public String getFirstName() {
        realm.checkIfValid();
        // String columns for this class are nullable, so this can return null; the cast to String
        // does not change the value.
        return (java.lang.String) row.getString(columnInfo.firstNameIndex);
    }

    @Override
    public void setFirstName(String value) {
        realm.checkIfValid();
        // Null is stored through setNull and the method returns early, so setString only ever
        // receives a non-null String.
        if (value == null) {
            row.setNull(columnInfo.firstNameIndex);
            return;
        }
        row.setString(columnInfo.firstNameIndex, (String) value);
    }

    @Override
    public String getLastName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.lastNameIndex);
    }

    @Override
    public void setLastName(String value) {
        realm.checkIfValid();
        // Clearing lastName to null is allowed because initTable creates this column nullable and
        // validateTable requires that it stay nullable.
        if (value == null) {
            row.setNull(columnInfo.lastNameIndex);
            return;
        }
        row.setString(columnInfo.lastNameIndex, (String) value);
    }

    @Override
    public String getRegion() {
        realm.checkIfValid();
        // Returns the stored text as it is, or null when the column holds null; nothing is trimmed
        // or defaulted.
        return (java.lang.String) row.getString(columnInfo.regionIndex);
    }

    @Override
    public void setRegion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.regionIndex);
            return;
        }
        row.setString(columnInfo.regionIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getPhotoId() {
        realm.checkIfValid();
        // photoId has no null state: there is no setNull path for it, and the getter always
        // returns a number.
        return (int) row.getLong(columnInfo.photoIdIndex);
    }

    @Override
    public void setPhotoId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.photoIdIndex, value);
    }

    @Override
    public String getEmail() {
        realm.checkIfValid();
        // email and mobile are plain nullable strings; neither the getter nor the setter checks
        // their format.
        return (java.lang.String) row.getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.emailIndex);
            return;
        }
        row.setString(columnInfo.emailIndex, (String) value);
    }

    @Override
    public String getMobile() {
        realm.checkIfValid();
        // mobile is kept as text, so leading zeros or a plus sign survive, which would not be the
        // case if it were stored in an int column like the id fields.
        return (java.lang.String) row.getString(columnInfo.mobileIndex);
    }

    @Override
    public void setMobile(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mobileIndex);
            return;
        }
        row.setString(columnInfo.mobileIndex, (String) value);
    }

    @Override
    public boolean isWhatstappEnabled() {
        realm.checkIfValid();
        // Reads the non-nullable BOOLEAN column directly; the (boolean) cast has no effect on the
        // value.
        return (boolean) row.getBoolean(columnInfo.whatstappEnabledIndex);
    }

    @Override
    public void setWhatstappEnabled(boolean value) {
        realm.checkIfValid();
        // The parameter is primitive and cannot be null, so unlike setDeleted this setter has no
        // setNull branch.
        row.setBoolean(columnInfo.whatstappEnabledIndex, value);
    }

    @Override
    public String getDateCreated() {
        realm.checkIfValid();
        // Dates are kept as strings, so any parsing or ordering is left to callers; the value
        // comes back exactly as it was written.
        return (java.lang.String) row.getString(columnInfo.dateCreatedIndex);
    }

    @Override
    public void setDateCreated(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateCreatedIndex);
            return;
        }
        row.setString(columnInfo.dateCreatedIndex, (String) value);
    }

    @Override
    public String getLastModified() {
        realm.checkIfValid();
        // lastModified is read and written as a plain string, the same way as dateCreated. No
        // setter in this class updates it when another field changes.
        return (java.lang.String) row.getString(columnInfo.lastModifiedIndex);
    }

    @Override
    public void setLastModified(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lastModifiedIndex);
            return;
        }
        row.setString(columnInfo.lastModifiedIndex, (String) value);
    }

    @Override
    public Boolean getDeleted() {
        realm.checkIfValid();
        // isNull is checked first because getBoolean yields a primitive boolean, which cannot
        // express the null state this column allows. A null cell returns null, and any other cell
        // returns a boxed true or false.
        return (java.lang.Boolean) (row.isNull(columnInfo.deletedIndex) ? null : row.getBoolean(columnInfo.deletedIndex));
    }

    @Override
    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
            return;
        }
        // Unboxes the non-null Boolean for the primitive setBoolean call.
        row.setBoolean(columnInfo.deletedIndex, (Boolean) value);
    }

    @Override
    public String getTitle() {
        realm.checkIfValid();
        // title is separate from cropTitle; each has its own nullable column, and writing one
        // never touches the other.
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    @Override
    public Double getImageRatio() {
        realm.checkIfValid();
        // Uses the same null-aware read as getDeleted, for the nullable DOUBLE column. A null cell
        // gives null; otherwise a stored 1.5, for example, is returned boxed as 1.5.
        return (java.lang.Double) (row.isNull(columnInfo.imageRatioIndex) ? null : row.getDouble(columnInfo.imageRatioIndex));
    }

    @Override
    public void setImageRatio(Double value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageRatioIndex);
            return;
        }
        row.setDouble(columnInfo.imageRatioIndex, (Double) value);
    }

    @Override
    public String getFilePath() {
        realm.checkIfValid();
        // filePath, thumbPath and zoomPath are separate nullable string columns, so setting one
        // never affects the others.
        return (java.lang.String) row.getString(columnInfo.filePathIndex);
    }

    @Override
    public void setFilePath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.filePathIndex);
            return;
        }
        row.setString(columnInfo.filePathIndex, (String) value);
    }

    @Override
    public String getThumbPath() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.thumbPathIndex);
    }

    @Override
    public void setThumbPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumbPathIndex);
            return;
        }
        row.setString(columnInfo.thumbPathIndex, (String) value);
    }

    @Override
    public String getZoomPath() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.zoomPathIndex);
    }

    @Override
    public void setZoomPath(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.zoomPathIndex);
            return;
        }
        row.setString(columnInfo.zoomPathIndex, (String) value);
    }

    @Override
    public String getCropTitle() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.cropTitleIndex);
    }

    @Override
    public void setCropTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.cropTitleIndex);
            return;
        }
        row.setString(columnInfo.cropTitleIndex, (String) value);
    }

    @Override
    public String getPhotoName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.photoNameIndex);
    }

    @Override
    public void setPhotoName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.photoNameIndex);
            return;
        }
        row.setString(columnInfo.photoNameIndex, (String) value);
    }

    @Override
    public String getPhotoType() {
        realm.checkIfValid();
        // photoType is the last entry in FIELD_NAMES, the last column added by initTable and the
        // last field checked by validateTable.
        return (java.lang.String) row.getString(columnInfo.photoTypeIndex);
    }

    @Override
    public void setPhotoType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.photoTypeIndex);
            return;
        }
        row.setString(columnInfo.photoTypeIndex, (String) value);
    }

    /**
     * When class_Contacts already exists, it is returned untouched and its columns are not
     * checked; checking them is validateTable's job. Otherwise the 21 columns are added in
     * FIELD_NAMES order. The third addColumn argument is the nullable flag: false for the int and
     * boolean fields, and true for the String, Boolean and Double ones.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Contacts")) {
            // The columns are added to the table obtained here right after hasTable reported it
            // absent, so this getTable call is what brings the table into being.
            Table table = transaction.getTable("class_Contacts");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.INTEGER, "cropId", false);
            // String columns are created nullable, which matches setters that store null through
            // setNull.
            table.addColumn(RealmFieldType.STRING, "firstName", true);
            table.addColumn(RealmFieldType.STRING, "lastName", true);
            table.addColumn(RealmFieldType.STRING, "region", true);
            table.addColumn(RealmFieldType.INTEGER, "photoId", false);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "mobile", true);
            table.addColumn(RealmFieldType.BOOLEAN, "whatstappEnabled", false);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "lastModified", true);
            // deleted is a BOOLEAN column like whatstappEnabled, but it is nullable, matching its
            // boxed Boolean getter and setter.
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            // imageRatio is the only DOUBLE column. It is nullable to back the boxed Double
            // accessors.
            table.addColumn(RealmFieldType.DOUBLE, "imageRatio", true);
            table.addColumn(RealmFieldType.STRING, "filePath", true);
            table.addColumn(RealmFieldType.STRING, "thumbPath", true);
            table.addColumn(RealmFieldType.STRING, "zoomPath", true);
            table.addColumn(RealmFieldType.STRING, "cropTitle", true);
            table.addColumn(RealmFieldType.STRING, "photoName", true);
            table.addColumn(RealmFieldType.STRING, "photoType", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as found; a mismatched layout is caught only if
        // validateTable is run.
        return transaction.getTable("class_Contacts");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each throwing
     * RealmMigrationNeededException with the Realm path. The order is: table present, exactly 21
     * columns, then each field's presence, type and nullability. On success it returns the
     * resolved column info that the proxy constructor expects.
     */
    public static ContactsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Contacts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Contacts class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Contacts");
        // The count must be exactly 21, so an extra column fails here just as a missing one does.
        // For example, 22 columns gives "expected 21 but was 22".
        if (table.getColumnCount() != 21) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 21 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map over all columns, so the per-field checks below can look
        // fields up by name whatever their column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Looping to 21 relies on the count check above having passed.
        for (long i = 0; i < 21; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is resolved before the per-field checks because the nullability tests
        // need each field's column index.
        final ContactsColumnInfo columnInfo = new ContactsColumnInfo(transaction.getPath(), table);

        // Each field goes through the same three steps: present by name, of the expected
        // RealmFieldType, and of the expected nullability.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For primitive int fields the column must not be nullable, so a nullable id column is
        // rejected even though its type matches.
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
        if (!columnTypes.containsKey("cropId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cropId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cropId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cropId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cropIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cropId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cropId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("firstName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'firstName' in existing Realm file.");
        }
        // For String fields the rule flips: the column must be nullable, because the setters write
        // null through setNull.
        if (!table.isColumnNullable(columnInfo.firstNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstName' is required. Either set @Required to field 'firstName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("lastName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lastName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastName' is required. Either set @Required to field 'lastName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("region")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("region") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'region' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.regionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'region' is required. Either set @Required to field 'region' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("photoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'photoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoId") != RealmFieldType.INTEGER) {
            // photoId follows the same non-nullable INTEGER rule as id, marketId and cropId.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'photoId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.photoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'photoId' does support null values in the existing Realm file. Use corresponding boxed type for field 'photoId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mobile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mobileIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mobile' is required. Either set @Required to field 'mobile' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("whatstappEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'whatstappEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // whatstappEnabled is the only BOOLEAN field that must be non-nullable; deleted, checked
        // below, must be nullable.
        if (columnTypes.get("whatstappEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'whatstappEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.whatstappEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'whatstappEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'whatstappEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        // deleted must be nullable because its accessors use the boxed Boolean and can store null.
        if (!table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deleted' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("imageRatio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageRatio") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'imageRatio' in existing Realm file.");
        }
        // The nullable DOUBLE requirement mirrors getImageRatio and setImageRatio, which read and
        // write null.
        if (!table.isColumnNullable(columnInfo.imageRatioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageRatio' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'imageRatio' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("cropTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cropTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cropTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cropTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cropTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cropTitle' is required. Either set @Required to field 'cropTitle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("photoName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'photoName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'photoName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'photoName' is required. Either set @Required to field 'photoName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("photoType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'photoType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'photoType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'photoType' is required. Either set @Required to field 'photoType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all 21 fields have passed, so every index in the returned info points
        // at a column of the expected type and nullability.
        return columnInfo;
    }

    /**
     * This is the same literal table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Contacts";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy, so every caller gets the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * createObject adds the row before any key is read, so this must be called where object
     * creation is allowed. Keys absent from json leave the new row's fields as createObject made
     * them. Present keys are applied in a fixed field order, whatever their order in the JSON
     * text.
     */
    @SuppressWarnings("cast")
    public static com.database.Contacts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists from this point on; if a later key fails, the exception leaves in the row
        // the fields that were set so far.
        com.database.Contacts obj = realm.createObject(com.database.Contacts.class);
        // has() is true even when the value is JSON null, so isNull is checked next to tell an
        // explicit null from a real value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is a primitive int, so an explicit null cannot be stored; it is rejected
                // rather than turned into 0.
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                // getInt is the org.json accessor. It converts numeric values, so 3.7 becomes 3,
                // and it throws JSONException for a value that cannot be read as a number.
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
        if (json.has("cropId")) {
            if (json.isNull("cropId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field cropId to null.");
            } else {
                obj.setCropId((int) json.getInt("cropId"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                // For nullable fields, an explicit JSON null clears the column through the
                // setter's setNull path.
                obj.setFirstName(null);
            } else {
                obj.setFirstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                obj.setLastName(null);
            } else {
                obj.setLastName((String) json.getString("lastName"));
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                obj.setRegion(null);
            } else {
                obj.setRegion((String) json.getString("region"));
            }
        }
        if (json.has("photoId")) {
            if (json.isNull("photoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field photoId to null.");
            } else {
                obj.setPhotoId((int) json.getInt("photoId"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.setEmail(null);
            } else {
                obj.setEmail((String) json.getString("email"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                obj.setMobile(null);
            } else {
                obj.setMobile((String) json.getString("mobile"));
            }
        }
        // A null here throws, as it does for the int fields, because whatstappEnabled has no null
        // state.
        if (json.has("whatstappEnabled")) {
            if (json.isNull("whatstappEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field whatstappEnabled to null.");
            } else {
                obj.setWhatstappEnabled((boolean) json.getBoolean("whatstappEnabled"));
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
                // deleted takes both paths: a null is kept as null, and a value is boxed from
                // getBoolean into the Boolean setter.
                obj.setDeleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.setTitle(null);
            } else {
                obj.setTitle((String) json.getString("title"));
            }
        }
        if (json.has("imageRatio")) {
            if (json.isNull("imageRatio")) {
                obj.setImageRatio(null);
            } else {
                // getDouble returns a primitive that is boxed for setImageRatio; an integer value
                // such as 2 is stored as 2.0.
                obj.setImageRatio((double) json.getDouble("imageRatio"));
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
        if (json.has("cropTitle")) {
            if (json.isNull("cropTitle")) {
                obj.setCropTitle(null);
            } else {
                obj.setCropTitle((String) json.getString("cropTitle"));
            }
        }
        if (json.has("photoName")) {
            if (json.isNull("photoName")) {
                obj.setPhotoName(null);
            } else {
                obj.setPhotoName((String) json.getString("photoName"));
            }
        }
        if (json.has("photoType")) {
            if (json.isNull("photoType")) {
                obj.setPhotoType(null);
            } else {
                obj.setPhotoType((String) json.getString("photoType"));
            }
        }
        // Returns the managed object, not a detached one, so later setter calls write straight to
        // the row.
        return obj;
    }

    /**
     * Reads one JSON object token by token from the reader's current position and applies each
     * recognised name as soon as it is read. Duplicate keys therefore end with the last value.
     * Unknown names are skipped, and the reader is left just past the closing brace.
     */
    @SuppressWarnings("cast")
    public static com.database.Contacts createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.database.Contacts obj = realm.createObject(com.database.Contacts.class);
        // The reader must be positioned at an object start, or beginObject throws; by then the row
        // has already been created above.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left on it;
                    // the exception still aborts the whole read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that does not fit an int
                    // exactly, such as 1.5.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("marketId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field marketId to null.");
                } else {
                    obj.setMarketId((int) reader.nextInt());
                }
            } else if (name.equals("cropId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cropId to null.");
                } else {
                    obj.setCropId((int) reader.nextInt());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token; without it, the next nextName would find
                    // a value where a name is expected.
                    reader.skipValue();
                    obj.setFirstName(null);
                } else {
                    obj.setFirstName((String) reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLastName(null);
                } else {
                    obj.setLastName((String) reader.nextString());
                }
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRegion(null);
                } else {
                    obj.setRegion((String) reader.nextString());
                }
            } else if (name.equals("photoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field photoId to null.");
                } else {
                    obj.setPhotoId((int) reader.nextInt());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail(null);
                } else {
                    obj.setEmail((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMobile(null);
                } else {
                    obj.setMobile((String) reader.nextString());
                }
            } else if (name.equals("whatstappEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field whatstappEnabled to null.");
                } else {
                    obj.setWhatstappEnabled((boolean) reader.nextBoolean());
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
                    obj.setDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTitle(null);
                } else {
                    obj.setTitle((String) reader.nextString());
                }
            } else if (name.equals("imageRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageRatio(null);
                } else {
                    // nextDouble also accepts a quoted number such as "0.75"; the primitive is
                    // boxed for the setter.
                    obj.setImageRatio((double) reader.nextDouble());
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
            } else if (name.equals("cropTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCropTitle(null);
                } else {
                    obj.setCropTitle((String) reader.nextString());
                }
            } else if (name.equals("photoName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPhotoName(null);
                } else {
                    obj.setPhotoName((String) reader.nextString());
                }
            } else if (name.equals("photoType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPhotoType(null);
                } else {
                    obj.setPhotoType((String) reader.nextString());
                }
            } else {
                // Names that match no field have their whole value skipped, including nested
                // objects or arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an array of such objects can go on to
        // the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the same object when it already belongs to a Realm at the same path as the target,
     * so no duplicate row is made. An object with no Realm, or one from another file, is copied
     * instead. cache is passed to copy unchanged.
     */
    public static com.database.Contacts copyOrUpdate(Realm realm, com.database.Contacts object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Paths are compared with equals, so two Realm instances opened on the same file count as
        // the same target.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * No existing row is looked up: each call adds a new row and copies all 21 fields across
     * through the getters and setters.
     */
    public static com.database.Contacts copy(Realm realm, com.database.Contacts newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.database.Contacts realmObject = realm.createObject(com.database.Contacts.class);
        // The mapping from the source to the new proxy is recorded before any field is copied; the
        // cast relies on createObject returning a proxy instance.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Copies run in FIELD_NAMES order, and nullable fields pass null through unchanged, which
        // the setters store through setNull.
        realmObject.setId(newObject.getId());
        realmObject.setMarketId(newObject.getMarketId());
        realmObject.setCropId(newObject.getCropId());
        realmObject.setFirstName(newObject.getFirstName());
        realmObject.setLastName(newObject.getLastName());
        realmObject.setRegion(newObject.getRegion());
        realmObject.setPhotoId(newObject.getPhotoId());
        realmObject.setEmail(newObject.getEmail());
        realmObject.setMobile(newObject.getMobile());
        realmObject.setWhatstappEnabled(newObject.isWhatstappEnabled());
        realmObject.setDateCreated(newObject.getDateCreated());
        realmObject.setLastModified(newObject.getLastModified());
        realmObject.setDeleted(newObject.getDeleted());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setImageRatio(newObject.getImageRatio());
        realmObject.setFilePath(newObject.getFilePath());
        realmObject.setThumbPath(newObject.getThumbPath());
        realmObject.setZoomPath(newObject.getZoomPath());
        realmObject.setCropTitle(newObject.getCropTitle());
        realmObject.setPhotoName(newObject.getPhotoName());
        realmObject.setPhotoType(newObject.getPhotoType());
        return realmObject;
    }

    /**
     * Makes a plain, unmanaged Contacts holding the current field values, reusing entries in cache
     * so one managed row maps to one copy. Returns null when realmObject is null or currentDepth
     * exceeds maxDepth, for example currentDepth 1 with maxDepth 0.
     */
    public static com.database.Contacts createDetachedCopy(com.database.Contacts realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        com.database.Contacts standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            // The raw CacheData cast is needed because the map stores CacheData<RealmObject>,
            // while this method works with CacheData<com.database.Contacts>.
            RealmObjectProxy.CacheData<com.database.Contacts> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                // A copy first made at depth 2 and reached again at depth 2 or deeper is returned
                // as it is. Reached at depth 1, it is refilled below and its minDepth drops to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }
                standaloneObject = cachedObject.object;
                // Recording the shallower depth lets later visits at that depth or deeper reuse
                // this copy without refilling it.
                cachedObject.minDepth = currentDepth;
            } else {
                standaloneObject = new com.database.Contacts();
                // A new copy is cached before its fields are filled, with currentDepth as its
                // minDepth.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
            }
            // All 21 fields are copied even when a cached copy is being refilled, so a refill also
            // picks up any values changed since the first copy.
            standaloneObject.setId(realmObject.getId());
            standaloneObject.setMarketId(realmObject.getMarketId());
            standaloneObject.setCropId(realmObject.getCropId());
            standaloneObject.setFirstName(realmObject.getFirstName());
            standaloneObject.setLastName(realmObject.getLastName());
            standaloneObject.setRegion(realmObject.getRegion());
            standaloneObject.setPhotoId(realmObject.getPhotoId());
            standaloneObject.setEmail(realmObject.getEmail());
            standaloneObject.setMobile(realmObject.getMobile());
            standaloneObject.setWhatstappEnabled(realmObject.isWhatstappEnabled());
            standaloneObject.setDateCreated(realmObject.getDateCreated());
            standaloneObject.setLastModified(realmObject.getLastModified());
            standaloneObject.setDeleted(realmObject.getDeleted());
            standaloneObject.setTitle(realmObject.getTitle());
            standaloneObject.setImageRatio(realmObject.getImageRatio());
            standaloneObject.setFilePath(realmObject.getFilePath());
            standaloneObject.setThumbPath(realmObject.getThumbPath());
            standaloneObject.setZoomPath(realmObject.getZoomPath());
            standaloneObject.setCropTitle(realmObject.getCropTitle());
            standaloneObject.setPhotoName(realmObject.getPhotoName());
            standaloneObject.setPhotoType(realmObject.getPhotoType());
            return standaloneObject;
        } else {
            return null;
        }
    }

    /**
     * A row that is no longer valid gives the fixed text "Invalid object" instead of reading
     * columns. Otherwise each field is written as {name:value}, separated by commas, inside
     * "Contacts = [" and "]". For example, a row starting with id 7 and marketId 3 begins Contacts
     * = [{id:7},{marketId:3},...
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Contacts = [");
        // Primitive fields are appended directly, since they can never be null.
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketId:");
        stringBuilder.append(getMarketId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cropId:");
        stringBuilder.append(getCropId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        // Each nullable getter is called twice, once for the test and once for the value, and a
        // null is printed as the text null.
        stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(getLastName() != null ? getLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(getRegion() != null ? getRegion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoId:");
        stringBuilder.append(getPhotoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(getMobile() != null ? getMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whatstappEnabled:");
        stringBuilder.append(isWhatstappEnabled());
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
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageRatio:");
        stringBuilder.append(getImageRatio() != null ? getImageRatio() : "null");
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
        stringBuilder.append("{cropTitle:");
        stringBuilder.append(getCropTitle() != null ? getCropTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoName:");
        stringBuilder.append(getPhotoName() != null ? getPhotoName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoType:");
        stringBuilder.append(getPhotoType() != null ? getPhotoType() : "null");
        stringBuilder.append("}");
        // No comma follows the last field, only the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index, the same three things equals compares, so
     * equal proxies hash alike. Field values play no part, so editing a contact's fields does not
     * change its hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17, then folds in each part as result = 31 * result + part. With a null path,
        // a null table name and row 0, this gives 527, then 16337, then 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its two halves: 4294967299 gives
        // 4294967299 ^ 1 = 4294967298, whose int cast is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Field values are not compared, so two rows with identical contents are still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Contacts, or any other subclass, never equals a
        // proxy, even with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        ContactsRealmProxy aContacts = (ContactsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aContacts.realm.getPath();
        // This path comparison treats two null paths as equal, and one null with one non-null path
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aContacts.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, since a row index identifies a row only within one table of one Realm.
        if (row.getIndex() != aContacts.row.getIndex()) return false;

        return true;
    }

}
