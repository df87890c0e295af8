package app.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds four views as given and never reassigns them. getRoot() returns root itself, not the
 * toolbar or either row.
 */
public final class LinearToolbarBinding implements ViewBinding {

    @NonNull public final LinearLayout root;
    public @NonNull final LinearLayout secondRow;
    public @NonNull final LinearLayout thirdRow;
    @NonNull public final Toolbar toolbar;

    public LinearToolbarBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.toolbar = toolbar;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
