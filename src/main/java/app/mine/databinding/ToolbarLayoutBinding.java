package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import annotations4.N_2;

import x1.a_2;

/**
 * Holds the inflated root and its toolbar. getRoot returns the LinearLayout passed first.
 */
public final class ToolbarLayoutBinding implements a_2 {
    @N_2
    public final LinearLayout mRoot;
    @N_2
    public final Toolbar mToolbar;

    public ToolbarLayoutBinding(@N_2 LinearLayout view0, @N_2 Toolbar view1) {
        this.mRoot = view0;
        this.mToolbar = view1;
    }

    @Override
    @N_2
    public final View getRoot() {
        return this.mRoot;
    }
}
