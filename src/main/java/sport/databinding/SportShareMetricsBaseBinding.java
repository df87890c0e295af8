/*
 * Abstract binding for a panel of three metric TextViews that a share view model drives through
 * the bindable viewModel field. The constructor passes 3 to ViewDataBinding, which reserves three
 * observed local fields for the subclass to fill with LiveData from the view model. inflate
 * creates the binding detached from any parent and without a component.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

public abstract class SportShareMetricsBaseBinding extends ViewDataBinding {
    public static final int RESERVED;
    @Bindable
    public SportActivityShareViewModel viewModel;
    @NonNull
    public final TextView avgBpmText;
    @NonNull
    public final TextView caloriesText;
    @NonNull
    public final TextView distanceText;

    static {
        RESERVED = 0;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SportActivityShareViewModel viewModel);

    public SportShareMetricsBaseBinding(DataBindingComponent _component, View _root, TextView avgBpmText, TextView caloriesText, TextView distanceText) {
        // Three observed local fields, slots 0 to 2, one for each LiveData text the subclass
        // watches.
        super(_component, _root, 3);
        this.avgBpmText = avgBpmText;
        this.caloriesText = caloriesText;
        this.distanceText = distanceText;
    }

    /** Inflates sport_share_include_watch_one, the layout this binding is generated for. */
    @androidx.annotation.NonNull
    public static SportShareMetricsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.transsion.module.sport.R.layout.sport_share_include_watch_one, null, false, null);
    }
}
