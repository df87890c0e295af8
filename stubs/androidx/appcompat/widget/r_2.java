/*
 * Stand-in for the shortened string helper the app's androidx build carries
 * (androidx.appcompat.widget.r_2, not served): joins a prefix and a number.
 */
package androidx.appcompat.widget;

public final class r_2 {

    private r_2() {
    }

    /** The prefix followed by the number, e.g. b(5, "0") is "05". */
    public static String b(int value, String prefix) {
        return prefix + value;
    }
}
