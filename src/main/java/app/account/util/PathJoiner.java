package app.account.util;

public final class PathJoiner {
    /** Joins the parts in order, with nothing between them. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
