/*
 * Abstract Flowable of T that carries one fixed key, visible within its package.
 */
package keyed;

import io.reactivex.rxjava3.core.Flowable;

public abstract class KeyedItem<K, T> extends Flowable<T> {

    final K key;

    protected KeyedItem(K key) {
        this.key = key;
    }
}
