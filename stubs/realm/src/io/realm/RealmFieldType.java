/*
 * Stand-in for Realm 0.87 (not served, and its native core cannot load on a desktop JVM): the
 * column types the project's proxies declare.
 */
package io.realm;

public enum RealmFieldType {
    /**
     * Realm also has FLOAT, DATE, BINARY, OBJECT and LIST.
     */
    INTEGER, BOOLEAN, STRING, DOUBLE
}
