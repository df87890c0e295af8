/*
 * Wraps a LinearLayout together with a second row, a third row and a Toolbar that bind() finds by
 * id inside an already-inflated view, failing on the first one that is absent.
 */
package app.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.transsion.common.R;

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

    @NonNull
    public static LinearToolbarBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when one returns null the exception
        // below names that view and the remaining lookups are skipped.
        int id = R.id.second_row;
        LinearLayout secondRow = rootView.findViewById(id);
        if (secondRow != null) {
            id = R.id.third_row;
            LinearLayout thirdRow = rootView.findViewById(id);
            if (thirdRow != null) {
                id = R.id.toolbar;
                Toolbar toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    // rootView itself is cast to LinearLayout, so a root of another type throws
                    // ClassCastException rather than the missing-view error.
                    return new LinearToolbarBinding((LinearLayout) rootView, secondRow, thirdRow, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
