/*
 * Stand-in for Realm 0.87: a query over one model's table. Conditions are joined by AND; or()
 * starts a new group, and a row matches when every condition of some group holds.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(Row row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Map<String, Long> columns;
    private final List<List<Condition>> groups = new ArrayList<List<Condition>>();

    RealmQuery(Realm realm, Class<E> clazz, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.columns = columnInfo.getIndicesMap();
        groups.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String fieldName, final int value) {
        final long column = column(fieldName);
        return add(new Condition() {
            public boolean matches(Row row) {
                return !row.isNull(column) && row.getLong(column) == value;
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        final long column = column(fieldName);
        return add(new Condition() {
            public boolean matches(Row row) {
                return !row.isNull(column) && row.getString(column).contains(value);
            }
        });
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        // Gives a snapshot of the matches at call time, whereas Realm's results are live and
        // follow later writes.
        return results(matchingRows());
    }

    /** All matches in ascending order of the field; null values come first. */
    public RealmResults<E> findAllSorted(String fieldName) {
        final long column = column(fieldName);
        List<Row> rows = matchingRows();
        Collections.sort(rows, new Comparator<Row>() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(Row a, Row b) {
                Comparable x = (Comparable) a.get(column);
                Comparable y = (Comparable) b.get(column);
                if (x == null || y == null) {
                    return x == y ? 0 : (x == null ? -1 : 1);
                }
                return x.compareTo(y);
            }
        });
        return results(rows);
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        List<Row> rows = matchingRows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0));
    }

    private RealmQuery<E> add(Condition condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    private long column(String fieldName) {
        Long column = columns.get(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        return column;
    }

    private List<Row> matchingRows() {
        realm.checkIfValid();
        List<Row> rows = new ArrayList<Row>();
        for (Row row : table.rows()) {
            for (List<Condition> group : groups) {
                if (all(group, row)) {
                    rows.add(row);
                    break;
                }
            }
        }
        return rows;
    }

    private static boolean all(List<Condition> group, Row row) {
        for (Condition condition : group) {
            if (!condition.matches(row)) {
                return false;
            }
        }
        return true;
    }

    private RealmResults<E> results(List<Row> rows) {
        List<E> objects = new ArrayList<E>(rows.size());
        for (Row row : rows) {
            objects.add(realm.get(clazz, row));
        }
        return new RealmResults<E>(realm, objects);
    }
}
