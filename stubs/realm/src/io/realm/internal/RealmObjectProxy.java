/*
 * Stand-in for Realm 0.87: the marker of the generated proxies, with the cache entry their
 * detached copies use.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
