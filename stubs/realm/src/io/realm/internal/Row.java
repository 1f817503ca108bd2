/*
 * Stand-in for Realm 0.87: one row of a Table, holding a value (or null) per column.
 */
package io.realm.internal;

public class Row {
    private final Table table;
    final Object[] values;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /** The row's position in its table, or -1 once it has been deleted. */
    public long getIndex() {
        return table.rows().indexOf(this);
    }

    public boolean isAttached() {
        return table.rows().contains(this);
    }

    public Object get(long columnIndex) {
        return values[(int) columnIndex];
    }

    public boolean isNull(long columnIndex) {
        return values[(int) columnIndex] == null;
    }

    public void setNull(long columnIndex) {
        if (!table.isColumnNullable(columnIndex)) {
            throw new IllegalArgumentException("Column '" + table.getColumnName(columnIndex) + "' is not nullable.");
        }
        values[(int) columnIndex] = null;
    }

    public long getLong(long columnIndex) {
        return (Long) values[(int) columnIndex];
    }

    public void setLong(long columnIndex, long value) {
        // Stores the value with no column-type check, unlike Realm's row, which rejects a column
        // of another type.
        values[(int) columnIndex] = value;
    }

    public String getString(long columnIndex) {
        return (String) values[(int) columnIndex];
    }

    public void setString(long columnIndex, String value) {
        values[(int) columnIndex] = value;
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) values[(int) columnIndex];
    }

    public void setBoolean(long columnIndex, boolean value) {
        values[(int) columnIndex] = value;
    }

    public double getDouble(long columnIndex) {
        return (Double) values[(int) columnIndex];
    }

    public void setDouble(long columnIndex, double value) {
        values[(int) columnIndex] = value;
    }
}
