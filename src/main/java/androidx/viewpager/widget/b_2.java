package androidx.viewpager.widget;

/**
 * A string building helper the shrinker split out of its callers: appends "first, label, second,
 * end" to the caller's builder, e.g. a state mask and a type.
 */
public final class b_2 {

    private b_2() {
    }

    public static void b(int first, int second, String label, String end, StringBuilder buffer) {
        buffer.append(first).append(label).append(second).append(end);
    }
}
