package androidx.appcompat.view.menu;

import java.util.List;

/**
 * A list helper the shrinker split out of its callers: the element that many places from the end
 * (1 is the last one).
 */
public final class d_2 {

    private d_2() {
    }

    public static Object a(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }
}
