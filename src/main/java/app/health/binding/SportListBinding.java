/*
 * Holds a sport list screen's views: a root LinearLayout, a footer row and a RecyclerView. It has
 * no binding logic.
 */
package app.health.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SportListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvList;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the first LinearLayout argument, not llFooter.
        return this.llRoot;
    }

    public SportListBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.llRoot = linearLayout;
        this.llFooter = linearLayout2;
        this.rvList = recyclerView;
    }
}
