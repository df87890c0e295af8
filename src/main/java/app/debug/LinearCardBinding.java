/*
 * Holds a card layout's root LinearLayout and its CardView, both handed in through the
 * constructor. getRoot returns the linear layout so callers can attach or show the whole tree.
 */
package app.debug;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearCardBinding implements ViewBinding {

    /**
     * Root of generated view
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardView cardView;

    public LinearCardBinding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
