/*
 * Holds the day-picker screen's root LinearLayout with its date grid, weekday row and toolbar, all
 * handed in by the caller. No view lookup happens here, and getRoot returns the root it was given.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of widgetlib_activity_day. */
public final class ActivityDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The grid that ScrollToPositionTask scrolls to the selected day.
     */
    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final RecyclerView rvWeek;

    @NonNull
    public final Toolbar toolbar;

    public ActivityDayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDate,
            @NonNull RecyclerView rvWeek, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rvDate = rvDate;
        this.rvWeek = rvWeek;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
