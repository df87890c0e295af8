/*
 * Gives typed access to the one CardView in an inflated layout, and builds instances through the
 * data binding inflater; it observes no fields and declares no variables.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.transsion.module.sport.R;

public abstract class CardViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public CardViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.cardview.widget.CardView cardView) {
        // The 0 is the number of observed local field slots, so this binding can register no
        // LiveData or observable.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is returned unattached, and the root's layout_ params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates sport_permission_dialog; with attachToRoot true the new view is also added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_permission_dialog, root, attachToRoot, null);
    }
}
