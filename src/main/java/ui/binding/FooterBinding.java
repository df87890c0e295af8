/*
 * View binding that wraps a ConstraintLayout which has already been inflated and exposes it as the
 * root. It does no inflation and keeps no child view references.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * This class contains a reference to the root ConstraintLayout.
 */
public final class FooterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public FooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    /**
     * Returns the exact layout given to the constructor, typed as View as the ViewBinding
     * interface requires.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
