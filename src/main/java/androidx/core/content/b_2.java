package androidx.core.content;

/**
 * A string helper the shrinker split out of its callers: the text from start up to, not
 * including, its last dropAtEnd characters.
 */
public final class b_2 {

    private b_2() {
    }

    public static String a(int dropAtEnd, int start, String text) {
        return text.substring(start, text.length() - dropAtEnd);
    }
}
