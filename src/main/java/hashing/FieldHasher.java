package hashing;

/**
 * The step the generated messages' hashCode() repeats for each field that is set:
 * {@code hash = (37 * hash) + FIELD_NUMBER; hash = (53 * hash) + value.hashCode();}.
 * Callers pass the two primes and add the field value's hash to the result.
 */
public final class FieldHasher {
    private FieldHasher() {
    }

    public static int hashField(int hash, int multiplier, int fieldNumber, int fieldMultiplier) {
        return ((hash * multiplier) + fieldNumber) * fieldMultiplier;
    }
}
