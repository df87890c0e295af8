package androidx.camera.camera2.internal;

/**
 * A string building helper the shrinker split out of its callers: a builder started with two
 * texts, for the caller to go on appending.
 */
public final class Y1_2 {

    private Y1_2() {
    }

    public static StringBuilder b(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
