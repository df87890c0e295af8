/*
 * Holds the month-picker screen's root LinearLayout with its month list and toolbar, all passed in
 * by the caller. No lookup or null check happens here, and getRoot returns that same root.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of widgetlib_activity_month. */
public final class ActivityMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMonth;

    @NonNull
    public final Toolbar toolbar;

    public ActivityMonthBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMonth,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rvMonth = rvMonth;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
