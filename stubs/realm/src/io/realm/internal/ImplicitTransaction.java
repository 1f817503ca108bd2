/*
 * Stand-in for Realm 0.87: the tables of one Realm file, shared by every Realm instance and
 * thread that opens that path. The first open of a path reads the file back; a write
 * transaction holds the path's lock, and its commit writes every table to the file.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ImplicitTransaction {
    private static final Map<String, ImplicitTransaction> OPEN = new HashMap<String, ImplicitTransaction>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Each model's column indices, found once per file by its proxy's validateTable. */
    public final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    private ImplicitTransaction(String path) {
        this.path = path;
    }

    /**
     * Every open of a path returns the same object, and nothing removes it from OPEN, so a file's
     * tables stay in memory for the life of the JVM; Realm releases the file once its last
     * instance closes.
     */
    public static synchronized ImplicitTransaction open(String path) {
        ImplicitTransaction transaction = OPEN.get(path);
        if (transaction == null) {
            transaction = new ImplicitTransaction(path);
            transaction.load();
            OPEN.put(path, transaction);
        }
        return transaction;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** Returns the named table, adding an empty one when the file has none. */
    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    /**
     * Writes go straight into the shared tables, so other threads see them before the commit; in
     * Realm, readers keep their snapshot until the write is committed.
     */
    public void beginWrite() {
        writeLock.lock();
    }

    public void commitWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not inside a write transaction.");
        }
        try {
            save();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Writes this class's own length-prefixed layout rather than Realm's file format, so Realm
     * itself could not open the result.
     */
    private synchronized void save() {
        File file = new File(path);
        File temp = new File(path + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            out.writeInt(tables.size());
            for (Table table : tables.values()) {
                writeString(out, table.getName());
                writeString(out, table.primaryKey);
                int columns = (int) table.getColumnCount();
                out.writeInt(columns);
                for (int c = 0; c < columns; c++) {
                    writeString(out, table.getColumnName(c));
                    out.writeInt(table.getColumnType(c).ordinal());
                    out.writeBoolean(table.isColumnNullable(c));
                }
                List<Row> rows = table.rows();
                out.writeInt(rows.size());
                for (Row row : rows) {
                    for (int c = 0; c < columns; c++) {
                        Object value = row.values[c];
                        out.writeBoolean(value == null);
                        if (value == null) {
                            continue;
                        }
                        switch (table.getColumnType(c)) {
                            case INTEGER: out.writeLong((Long) value); break;
                            case BOOLEAN: out.writeBoolean((Boolean) value); break;
                            case DOUBLE: out.writeDouble((Double) value); break;
                            default: writeString(out, (String) value);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + path, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Could not replace " + path);
        }
    }

    private void load() {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        RealmFieldType[] types = RealmFieldType.values();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            int tableCount = in.readInt();
            for (int t = 0; t < tableCount; t++) {
                Table table = getTable(readString(in));
                table.setPrimaryKey(readString(in));
                int columns = in.readInt();
                for (int c = 0; c < columns; c++) {
                    String name = readString(in);
                    table.addColumn(types[in.readInt()], name, in.readBoolean());
                }
                int rowCount = in.readInt();
                for (int r = 0; r < rowCount; r++) {
                    Object[] values = new Object[columns];
                    for (int c = 0; c < columns; c++) {
                        if (in.readBoolean()) {
                            continue;
                        }
                        switch (table.getColumnType(c)) {
                            case INTEGER: values[c] = in.readLong(); break;
                            case BOOLEAN: values[c] = in.readBoolean(); break;
                            case DOUBLE: values[c] = in.readDouble(); break;
                            default: values[c] = readString(in);
                        }
                    }
                    table.addRow(values);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + path, e);
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
