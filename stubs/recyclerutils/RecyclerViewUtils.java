// Stand-in for the list setup helper of the maker's OS widgets library (not served by any
// registry; the tree calls it from several shortened packages). The library gives its lists the
// OS look; here the list only keeps nested scrolling on, so it scrolls inside the bottom sheet
// that holds it.
package recyclerutils;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void applyDefaults(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(true);
    }

    /** The same for the account screens' suggestion and country lists (plain list views). */
    public static void applyDefaults(AbsListView listView) {
        listView.setNestedScrollingEnabled(true);
    }
}
