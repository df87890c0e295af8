package messages;

/**
 * Builds an error message: the prefix already in the builder, then the exception.
 */
public final class ErrorMessageBuilder {

    private ErrorMessageBuilder() {
    }

    public static String buildMessage(Throwable error, StringBuilder prefix) {
        return prefix.append(error).toString();
    }
}
