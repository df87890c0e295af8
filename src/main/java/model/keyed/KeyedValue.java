package model.keyed;

import Sd.f_2;
import model.base.AbstractHolder;

/**
 * Pairs a key fixed at construction with the holder of T.
 */
public abstract class KeyedValue<K, T> extends AbstractHolder<T> {
    public final K key;
    public KeyedValue(@f_2 K key) {
        this.key = key;
    }
}
