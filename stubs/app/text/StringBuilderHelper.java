package app.text;

/** Stand-in for the Veepoo watch SDK's shortened string-builder helper (the SDK is not served). */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
