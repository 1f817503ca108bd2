/*
 * Stores WeatherLocations objects in a Realm table instead of in Java fields. Each getter and
 * setter checks that the inherited realm is valid and then works on one column of the inherited
 * row, at an index held in WeatherLocationsColumnInfo. validateTable requires
 * class_WeatherLocations to exist with seven columns and looks each one up by name. initTable
 * creates the table when it is missing. Proxies take the ColumnInfo from validateTable, so
 * validation comes first.
 */
package io.realm;

import com.database.WeatherLocations;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy over WeatherLocations that reads and writes every field in a row of class_WeatherLocations instead of in
 * Java fields. The realm and row fields are inherited.
 */
public class WeatherLocationsRealmProxy extends WeatherLocations
    implements RealmObjectProxy {

    /**
     * Column positions for the seven WeatherLocations fields. They are looked up by name, so the
     * order of columns in the table does not matter.
     */
    static final class WeatherLocationsColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long marketIdIndex;
        public final long titleIndex;
        public final long wundergroundUrlIndex;
        public final long dateCreatedIndex;
        public final long lastModifiedIndex;
        public final long deletedIndex;

        /**
         * A missing column name throws from getValidColumnIndex, so an instance always has all
         * seven indices.
         */
        WeatherLocationsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.idIndex = getValidColumnIndex(path, table, "WeatherLocations", "id");
            indicesMap.put("id", this.idIndex);
            this.marketIdIndex = getValidColumnIndex(path, table, "WeatherLocations", "marketId");
            indicesMap.put("marketId", this.marketIdIndex);
            this.titleIndex = getValidColumnIndex(path, table, "WeatherLocations", "title");
            indicesMap.put("title", this.titleIndex);
            this.wundergroundUrlIndex = getValidColumnIndex(path, table, "WeatherLocations", "wundergroundUrl");
            indicesMap.put("wundergroundUrl", this.wundergroundUrlIndex);
            this.dateCreatedIndex = getValidColumnIndex(path, table, "WeatherLocations", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);
            this.lastModifiedIndex = getValidColumnIndex(path, table, "WeatherLocations", "lastModified");
            indicesMap.put("lastModified", this.lastModifiedIndex);
            this.deletedIndex = getValidColumnIndex(path, table, "WeatherLocations", "deleted");
            indicesMap.put("deleted", this.deletedIndex);

            // The name-to-index map goes to the base class for lookups by field name.
            setIndicesMap(indicesMap);
        }
    }

    private final WeatherLocationsColumnInfo columnInfo;

    /**
     * The cast throws unless the caller passes the WeatherLocationsColumnInfo that validateTable
     * built.
     */
    WeatherLocationsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (WeatherLocationsColumnInfo) columnInfo;
    }

    @Override
    public int getId() {
        // checkIfValid runs before every row access, so an invalid realm fails at this call.
        realm.checkIfValid();
        // The stored long is narrowed to int, so values beyond the int range come back with only
        // their low 32 bits.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    public int getMarketId() {
        realm.checkIfValid();
        // Same narrowing as getId; setMarketId only writes int values, so values set through this
        // proxy always read back unchanged.
        return (int) row.getLong(columnInfo.marketIdIndex);
    }

    @Override
    public void setMarketId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.marketIdIndex, (long) value);
    }

    @Override
    public String getTitle() {
        realm.checkIfValid();
        return row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        // Null is stored as a null cell; initTable makes every string column nullable so this
        // branch is allowed.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
        } else {
            row.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getWundergroundUrl() {
        realm.checkIfValid();
        return row.getString(columnInfo.wundergroundUrlIndex);
    }

    @Override
    public void setWundergroundUrl(String value) {
        realm.checkIfValid();
        // Same null handling as the other string setters; getWundergroundUrl then returns null.
        if (value == null) {
            row.setNull(columnInfo.wundergroundUrlIndex);
        } else {
            row.setString(columnInfo.wundergroundUrlIndex, value);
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
        // The null check is done first, so a cell that was never set reads as null and not as
        // false.
        return (row.isNull(columnInfo.deletedIndex)) ? null : row.getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void setDeleted(Boolean value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.deletedIndex);
        } else {
            // Unboxing happens only after the null branch has been taken care of.
            row.setBoolean(columnInfo.deletedIndex, (boolean) value);
        }
    }

    /**
     * Creates class_WeatherLocations with seven columns only when it is absent. id and marketId
     * are not nullable integers, the four strings are nullable and deleted is a nullable Boolean,
     * which is what the accessors above expect.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_WeatherLocations")) {
            Table table = transaction.getTable("class_WeatherLocations");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "marketId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "wundergroundUrl", true);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "lastModified", true);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table comes back untouched; its columns are checked only in validateTable.
        return transaction.getTable("class_WeatherLocations");
    }

    /**
     * Returns the column indices for the proxies, or throws RealmMigrationNeededException when the
     * table is absent or its column count is wrong.
     */
    public static WeatherLocationsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_WeatherLocations")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The WeatherLocations class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_WeatherLocations");
        // Exactly 7 is required, matching initTable, so an added column fails here even when all
        // seven names are present.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        // Each column is found by name here, so a missing field throws.
        return new WeatherLocationsColumnInfo(transaction.getPath(), table);
    }
}
