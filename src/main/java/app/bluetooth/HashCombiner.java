package app.bluetooth;

/**
 * Mixes one int field into a running value-class hash: the hash so far plus the field's hash,
 * times 31, so the next field is added to a scaled result.
 */
public class HashCombiner {

    public static int combine(int value, int hash) {
        return (hash + Integer.hashCode(value)) * 31;
    }
}
