/*
 * Abstract data-binding base for a dialog with a message text and two action texts. The
 * constructor keeps the three TextViews, the static inflate methods build a binding from the
 * sport_access_fine_dialog layout, and SportDialogBinding supplies the concrete rebinding.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SportDialogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView tvMessage
          , TextView tvNegative
          , TextView tvPositive
    ) {
        // The 0 is the count of observable local field ids, so this binding never tracks LiveData
        // or observable fields.
        super(_bindingComponent, _root, 0);
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @NonNull
    public static SportDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout params are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_access_fine_dialog, root, attachToRoot, null);
    }
}
