/*
 * Exposes a LinearLayout container, a ProgressBar and a RecyclerView from the inflated layout as
 * final fields. Its static factories inflate sport_fragment_recent_motion through the data binding
 * inflater. It registers no observed fields and declares no variables, so it only hands typed
 * views to its caller.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.transsion.module.sport.R;

public abstract class LoadingListBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public LoadingListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.widget.LinearLayout container, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // With 0 observed local field slots, this binding has no LiveData registrations of its
        // own.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root's layout_ params are not applied and
        // the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_recent_motion, root, attachToRoot, null);
    }
}
