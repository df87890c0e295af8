package text;

/**
 * Appends parts to a builder in the order given (a session id's fields and their separators).
 */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
