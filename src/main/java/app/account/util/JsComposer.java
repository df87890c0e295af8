package app.account.util;

/**
 * Joins a widget's script parts in the given order (label group, then its icons).
 */
public final class JsComposer {
    private JsComposer() {
    }

    public static String compose(String first, String second, String third) {
        return first + second + third;
    }
}
