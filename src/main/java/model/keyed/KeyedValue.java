/*
 * Abstract Observable that carries a fixed key, possibly null, set once at construction.
 */
package model.keyed;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;

public abstract class KeyedValue<K, T> extends Observable<T> {
    public final K key;
    public KeyedValue(@Nullable K key) {
        this.key = key;
    }
}
