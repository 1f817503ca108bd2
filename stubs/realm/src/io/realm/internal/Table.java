/*
 * Stand-in for Realm 0.87: a table of typed, nullable columns and its rows. Rows are held in a
 * copy-on-write list, so a thread reading while another writes never sees a half-changed list.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps a table's columns as three parallel lists, so the index addColumn returns is the position
 * shared by a column's name, type and nullability. addEmptyRow fills each non-nullable cell with
 * 0L, false or 0.0, and with an empty string for every other type.
 */
public class Table {
    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final List<Row> rows = new CopyOnWriteArrayList<Row>();
    String primaryKey = "";

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        return columnNames.size() - 1;
    }

    /** An empty name, as the proxies pass, means the table has no primary key. */
    public void setPrimaryKey(String field) {
        primaryKey = field;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    /** The index of the named column, or -1 when the table has none. */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    /** Adds a row whose nullable cells are null and whose other cells hold their type's zero. */
    public Row addEmptyRow() {
        Object[] values = new Object[columnNames.size()];
        for (int i = 0; i < values.length; i++) {
            if (!columnNullable.get(i)) {
                values[i] = zero(columnTypes.get(i));
            }
        }
        Row row = new Row(this, values);
        rows.add(row);
        return row;
    }

    private static Object zero(RealmFieldType type) {
        switch (type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case DOUBLE: return 0.0;
            default: return "";
        }
    }

    public void removeRow(Row row) {
        rows.remove(row);
    }

    public List<Row> rows() {
        return rows;
    }

    Row addRow(Object[] values) {
        Row row = new Row(this, values);
        rows.add(row);
        return row;
    }
}
