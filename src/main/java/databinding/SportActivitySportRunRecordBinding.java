/*
 * Inflates or wraps the running-record layout and checks that it contains the fragment container.
 * inflate builds the tree unattached, adds it to the parent only when asked, then goes through
 * bind. bind finds the container by id and throws with the id's resource name if it is absent, so
 * a returned binding always holds both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.module.sport.R;

/** View binding of sport_activity_sport_run_record: the running record screen's fragment frame. */
public final class SportActivitySportRunRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout sportRunRecordFragmentContainer;

    private SportActivitySportRunRecordBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout sportRunRecordFragmentContainer) {
        this.rootView = rootView;
        this.sportRunRecordFragmentContainer = sportRunRecordFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportActivitySportRunRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportActivitySportRunRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the returned view as the layout's own
        // root, which bind casts. Passing true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.sport_activity_sport_run_record, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportActivitySportRunRecordBinding bind(@NonNull View rootView) {
        int id = R.id.sport_run_record_fragment_container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast expects the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new SportActivitySportRunRecordBinding((FrameLayout) rootView, container);
    }
}
