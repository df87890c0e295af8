package hashing;

/**
 * Mixes one long field into a running value-class hash: the hash so far plus the field's hash,
 * times the multiplier (31), as app.bluetooth.HashCombiner does for an int field.
 */
public final class LongHashCombiner {
    private LongHashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
