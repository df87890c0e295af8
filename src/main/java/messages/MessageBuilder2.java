package messages;

/**
 * Builds an error message: the prefix already in the builder, then the exception.
 */
public final class MessageBuilder2 {

    private MessageBuilder2() {
    }

    public static String buildMessage(Throwable error, StringBuilder prefix) {
        return prefix.append(error).toString();
    }
}
