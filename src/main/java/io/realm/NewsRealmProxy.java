/*
 * Stores News objects in a Realm table instead of in Java fields. Each accessor checks that the
 * inherited realm is valid and then reads or writes one column of the inherited row, at an index
 * held in NewsColumnInfo. validateTable checks that class_News exists with six columns and finds
 * each of them by name. initTable creates the table when it is absent. A proxy has to be built
 * with the NewsColumnInfo that validateTable returns.
 */
package io.realm;

import com.database.News;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy over News that reads and writes every field in a row of class_News instead of in
 * Java fields. The realm and row fields are inherited.
 */
public class NewsRealmProxy extends News
    implements RealmObjectProxy {

    /**
     * Column positions of the six News fields, found by name, so the order of columns in the table
     * does not matter.
     */
    static final class NewsColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long languageIdIndex;
        public final long titleIndex;
        public final long photoIndex;
        public final long dateIndex;
        public final long contentIndex;

        /**
         * Any missing column name throws from getValidColumnIndex, so an instance is never left
         * partly filled.
         */
        NewsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = getValidColumnIndex(path, table, "News", "id");
            indicesMap.put("id", this.idIndex);
            this.languageIdIndex = getValidColumnIndex(path, table, "News", "languageId");
            indicesMap.put("languageId", this.languageIdIndex);
            this.titleIndex = getValidColumnIndex(path, table, "News", "title");
            indicesMap.put("title", this.titleIndex);
            this.photoIndex = getValidColumnIndex(path, table, "News", "photo");
            indicesMap.put("photo", this.photoIndex);
            this.dateIndex = getValidColumnIndex(path, table, "News", "date");
            indicesMap.put("date", this.dateIndex);
            this.contentIndex = getValidColumnIndex(path, table, "News", "content");
            indicesMap.put("content", this.contentIndex);

            // This makes the name-to-index map available to the base class for lookups by field
            // name.
            setIndicesMap(indicesMap);
        }
    }

    private final NewsColumnInfo columnInfo;

    /**
     * Any other ColumnInfo subclass fails the cast here, at construction time.
     */
    NewsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (NewsColumnInfo) columnInfo;
    }

    @Override
    public int getId() {
        realm.checkIfValid();
        // The stored long is narrowed to int, so only its low 32 bits come back.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, (long) value);
    }

    @Override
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
        return row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        // Null becomes a null cell in the nullable string column, and getTitle then returns null.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
        } else {
            row.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getPhoto() {
        realm.checkIfValid();
        return row.getString(columnInfo.photoIndex);
    }

    @Override
    public void setPhoto(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.photoIndex);
        } else {
            row.setString(columnInfo.photoIndex, value);
        }
    }

    @Override
    public String getDate() {
        realm.checkIfValid();
        return row.getString(columnInfo.dateIndex);
    }

    @Override
    public void setDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
        } else {
            row.setString(columnInfo.dateIndex, value);
        }
    }

    @Override
    public String getContent() {
        realm.checkIfValid();
        return row.getString(columnInfo.contentIndex);
    }

    @Override
    public void setContent(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.contentIndex);
        } else {
            row.setString(columnInfo.contentIndex, value);
        }
    }

    /**
     * Creates class_News with its six columns only when the table is absent. The two integer
     * columns are not nullable, and the four string columns are nullable to match the setters'
     * null branches.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_News")) {
            Table table = transaction.getTable("class_News");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "languageId", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "photo", true);
            table.addColumn(RealmFieldType.STRING, "date", true);
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without any comparison against the columns above.
        return transaction.getTable("class_News");
    }

    /**
     * Returns the column indices for the proxies when class_News exists with exactly six columns,
     * and throws RealmMigrationNeededException otherwise.
     */
    public static NewsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_News")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The News class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_News");
        // The count has to be exactly 6, so a table with an extra seventh column fails here before
        // any names are looked up.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        // Each column is found by name here, so a missing field throws.
        return new NewsColumnInfo(transaction.getPath(), table);
    }
}
