/*
 * Binds the week screen's layout: inflate builds the view tree with no parent, finds the week list
 * and the toolbar by id, and keeps them with the root. The root is cast to LinearLayout, so the
 * layout's top element has to be one.
 */
package weekbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.widgetlib.R;

/** View binding of widgetlib_activity_week. */
public final class ActivityWeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvWeek;

    @NonNull
    public final Toolbar toolbar;

    private ActivityWeekBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWeek,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rvWeek = rvWeek;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches getRoot itself.
        View root = inflater.inflate(R.layout.widgetlib_activity_week, null, false);
        RecyclerView rvWeek = ViewBindings.findChildViewById(root, R.id.rv_week);
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        // If either view is missing this throws NullPointerException naming one missing id, the
        // list's when both are absent.
        if (rvWeek == null || toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(rvWeek == null ? R.id.rv_week : R.id.toolbar));
        }
        return new ActivityWeekBinding((LinearLayout) root, rvWeek, toolbar);
    }
}
