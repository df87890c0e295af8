/*
 * Stand-in for the shortened helper the app's androidx build carries
 * (androidx.appcompat.widget.r_2, not served): joins a prefix and a number, and interpolates.
 */
package androidx.appcompat.widget;

public final class r_2 {

    private r_2() {
    }

    /** The prefix followed by the number, e.g. b(5, "0") is "05". */
    public static String b(int value, String prefix) {
        return prefix + value;
    }

    /** (end - start) * fraction + base: with base = start, the value a fraction of the way. */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
