package text;

/**
 * String building shared by log lines: join starts a builder with three parts, to which the
 * caller appends the rest.
 */
public final class FieldHasher {
    private FieldHasher() {
    }

    public static StringBuilder join(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
