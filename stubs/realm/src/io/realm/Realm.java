/*
 * Stand-in for Realm 0.87 (not served, and its native core cannot load on a desktop JVM). Each
 * instance belongs to the thread that opened it; every instance of one file shares its tables.
 * Objects are made through each model's io.realm.<Name>RealmProxy, as Realm's own mediator
 * does: its initTable and validateTable once per file, then its (ColumnInfo) constructor.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class Realm implements Closeable {
    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final ImplicitTransaction transaction;
    private final Thread thread = Thread.currentThread();
    private boolean closed;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    public static Realm getInstance(Context context) {
        // Makes a new instance on every call, whereas Realm hands back one cached instance per
        // thread and counts its references.
        return new Realm(ImplicitTransaction.open(new File(context.getFilesDir(), DEFAULT_REALM_NAME).getPath()));
    }

    public String getPath() {
        return transaction.getPath();
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        transaction.beginWrite();
    }

    public void commitTransaction() {
        checkIfValid();
        transaction.commitWrite();
    }

    /** Ends this instance; the file's tables stay for the other instances. */
    @Override
    public void close() {
        checkIfValid();
        closed = true;
    }

    /** Runs the transaction in a write transaction on this thread and commits it. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Commits even when execute throws, whereas Realm cancels the transaction and
            // rethrows, so a failed block's writes are kept here.
            commitTransaction();
        }
    }

    /**
     * As executeTransaction, then calls onSuccess. Realm runs this variant asynchronously and
     * answers on the calling thread's Looper, so that thread must have one.
     */
    public void executeTransaction(Transaction transaction, Transaction.Callback callback) {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("A transaction with a callback needs a thread with a Looper.");
        }
        // Runs on the calling thread before returning, and a failure escapes as an exception,
        // whereas Realm reports it through the callback's onError.
        executeTransaction(transaction);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        // No write transaction is checked here, unlike Realm, which throws when an object is
        // created outside one.
        return get(clazz, table(clazz).addEmptyRow());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz, table(clazz), columnInfo(clazz));
    }

    Table table(Class<? extends RealmObject> clazz) {
        columnInfo(clazz);
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    ColumnInfo columnInfo(Class<? extends RealmObject> clazz) {
        synchronized (transaction) {
            ColumnInfo info = transaction.columnInfos.get(clazz);
            if (info == null) {
                Class<?> proxy = proxyClass(clazz);
                try {
                    proxy.getMethod("initTable", ImplicitTransaction.class).invoke(null, transaction);
                    info = (ColumnInfo) proxy.getMethod("validateTable", ImplicitTransaction.class).invoke(null, transaction);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw rethrow(e);
                }
                transaction.columnInfos.put(clazz, info);
            }
            return info;
        }
    }

    <E extends RealmObject> E get(Class<E> clazz, Row row) {
        try {
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            E object = clazz.cast(constructor.newInstance(columnInfo(clazz)));
            object.realm = this;
            object.row = row;
            return object;
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    private static Class<?> proxyClass(Class<?> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm.", e);
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        return new IllegalStateException(cause);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface Callback {
            void onSuccess();
        }
    }
}
