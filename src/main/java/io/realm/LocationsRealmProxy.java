/*
 * Stores Locations objects in a Realm table instead of in Java fields. Every getter and setter
 * checks that the inherited realm is still valid and then reads or writes one column of the
 * inherited row, using an index held in LocationsColumnInfo. validateTable looks up those indices
 * by column name in an existing class_Locations table and throws a migration exception if the
 * table is missing or has the wrong number of columns. initTable creates the table with all
 * thirteen columns when it is absent. The proxy constructor takes the ColumnInfo that
 * validateTable built, so validation has to happen before any proxy exists.
 */
package io.realm;

import com.database.Locations;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy over Locations that reads and writes every field in a row of class_Locations instead of in
 * Java fields. The realm and row fields are inherited.
 */
public class LocationsRealmProxy extends Locations
    implements RealmObjectProxy {

    /**
     * Holds the position of each Locations field's column in the table. The positions are looked
     * up by name, so they stay correct whatever order the columns are in.
     */
    static final class LocationsColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long marketIdIndex;
        public final long typeIdIndex;
        public final long titleIndex;
        public final long typeTitleIndex;
        public final long addressIndex;
        public final long latitudeIndex;
        public final long longitudeIndex;
        public final long telephoneIndex;
        public final long contactPersonIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;

        /**
         * Each lookup throws through getValidColumnIndex when its column name is missing, so a
         * finished instance always holds all thirteen indices.
         */
        LocationsColumnInfo(String path, Table table) {
            // The capacity of 13 matches the thirteen columns that are put into the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "Locations", "id");
            indicesMap.put("id", this.idIndex);
            this.marketIdIndex = getValidColumnIndex(path, table, "Locations", "marketId");
            indicesMap.put("marketId", this.marketIdIndex);
            this.typeIdIndex = getValidColumnIndex(path, table, "Locations", "typeId");
            indicesMap.put("typeId", this.typeIdIndex);
            this.titleIndex = getValidColumnIndex(path, table, "Locations", "title");
            indicesMap.put("title", this.titleIndex);
            this.typeTitleIndex = getValidColumnIndex(path, table, "Locations", "typeTitle");
            indicesMap.put("typeTitle", this.typeTitleIndex);
            this.addressIndex = getValidColumnIndex(path, table, "Locations", "address");
            indicesMap.put("address", this.addressIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "Locations", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "Locations", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.telephoneIndex = getValidColumnIndex(path, table, "Locations", "telephone");
            indicesMap.put("telephone", this.telephoneIndex);
            this.contactPersonIndex = getValidColumnIndex(path, table, "Locations", "contactPerson");
            indicesMap.put("contactPerson", this.contactPersonIndex);
            this.dateCreatedIndex = getValidColumnIndex(path, table, "Locations", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);
            this.lastModifiedIndex = getValidColumnIndex(path, table, "Locations", "lastModified");
            indicesMap.put("lastModified", this.lastModifiedIndex);
            this.deletedIndex = getValidColumnIndex(path, table, "Locations", "deleted");
            indicesMap.put("deleted", this.deletedIndex);

            // The name-to-index map is handed to the base class so it can look up columns by field
            // name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Fixed at construction and shared by every accessor below.
     */
    private final LocationsColumnInfo columnInfo;

    /**
     * The cast fails with a ClassCastException unless the ColumnInfo passed in is a
     * LocationsColumnInfo, for example one built by validateTable.
     */
    LocationsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (LocationsColumnInfo) columnInfo;
    }

    @Override
    public int getId() {
        // checkIfValid runs before every row access, so the proxy fails at this call and not in
        // the row.
        realm.checkIfValid();
        // The column holds a long, and narrowing it to int keeps only the low 32 bits of any
        // stored value outside the int range.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        // An int always widens to long without loss, so ids written here always read back
        // unchanged.
        row.setLong(columnInfo.idIndex, (long) value);
    }

    @Override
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
    public String getTitle() {
        realm.checkIfValid();
        return row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        // Null is stored as an explicit null cell, which initTable allows because it creates the
        // string columns as nullable; the getter then returns null.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
        } else {
            row.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getTypeTitle() {
        realm.checkIfValid();
        return row.getString(columnInfo.typeTitleIndex);
    }

    @Override
    public void setTypeTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.typeTitleIndex);
        } else {
            row.setString(columnInfo.typeTitleIndex, value);
        }
    }

    @Override
    public String getAddress() {
        realm.checkIfValid();
        return row.getString(columnInfo.addressIndex);
    }

    @Override
    public void setAddress(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.addressIndex);
        } else {
            row.setString(columnInfo.addressIndex, value);
        }
    }

    @Override
    public double getLatitude() {
        realm.checkIfValid();
        // The coordinate columns are created as not nullable, so they always hold a double and
        // need no null check.
        return row.getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public void setLatitude(double value) {
        realm.checkIfValid();
        // The setter takes a primitive double, so a null value cannot reach this column.
        row.setDouble(columnInfo.latitudeIndex, value);
    }

    @Override
    public double getLongitude() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public void setLongitude(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.longitudeIndex, value);
    }

    @Override
    public String getTelephone() {
        realm.checkIfValid();
        return row.getString(columnInfo.telephoneIndex);
    }

    @Override
    public void setTelephone(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.telephoneIndex);
        } else {
            row.setString(columnInfo.telephoneIndex, value);
        }
    }

    @Override
    public String getContactPerson() {
        realm.checkIfValid();
        return row.getString(columnInfo.contactPersonIndex);
    }

    @Override
    public void setContactPerson(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.contactPersonIndex);
        } else {
            row.setString(columnInfo.contactPersonIndex, value);
        }
    }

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

    @Override
    public Boolean getDeleted() {
        realm.checkIfValid();
        // The null check comes first so that an unset cell reads back as null instead of a
        // primitive false.
        return (row.isNull(columnInfo.deletedIndex)) ? null : row.getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
        } else {
            // Unboxing is done only in this branch, after the null case has been handled.
            row.setBoolean(columnInfo.deletedIndex, (boolean) value);
        }
    }

    /**
     * Creates the table only when it does not exist yet. The column names, types and nullable
     * flags here are what the accessors and validateTable expect: the integer and double columns
     * are not nullable, while every string column and the Boolean column are.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Locations")) {
            Table table = transaction.getTable("class_Locations");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.INTEGER, "typeId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "typeTitle", true);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.DOUBLE, "latitude", false);
            table.addColumn(RealmFieldType.DOUBLE, "longitude", false);
            table.addColumn(RealmFieldType.STRING, "telephone", true);
            table.addColumn(RealmFieldType.STRING, "contactPerson", true);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "lastModified", true);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it stands, without checking its columns; validateTable
        // does that check.
        return transaction.getTable("class_Locations");
    }

    /**
     * Checks that the stored table fits this class and returns the column indices the proxies use.
     * It throws RealmMigrationNeededException and changes nothing when the table does not fit.
     */
    public static LocationsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Locations")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Locations class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Locations");
        // The count has to be exactly 13, matching the columns from initTable, so a table with an
        // extra column fails here even when all thirteen names are present.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        // Each column is found by name here, so a missing field throws.
        return new LocationsColumnInfo(transaction.getPath(), table);
    }
}
