/*
 * Stand-in for a shortened string helper of the app's build (Y0.b_2, not served): joins a prefix
 * and a number.
 */
package Y0;

public final class b_2 {

    private b_2() {
    }

    /** The prefix followed by the number, e.g. a(5, "index=") is "index=5". */
    public static String a(long value, String prefix) {
        return prefix + value;
    }
}
