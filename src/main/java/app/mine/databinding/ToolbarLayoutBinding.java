/*
 * Holds the two views of a toolbar layout, a LinearLayout root and its Toolbar, and returns the
 * root from getRoot; it observes no data and has no bind pass.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final Toolbar mToolbar;

    public ToolbarLayoutBinding(@NonNull LinearLayout view0, @NonNull Toolbar view1) {
        this.mRoot = view0;
        this.mToolbar = view1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.mRoot;
    }
}
