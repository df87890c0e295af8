/*
 * Abstract binding for the sport share layout that keeps the view references the inflated layout
 * provides. The implementation subclass fills these views from a SportActivityShareViewModel in
 * executeBindings. Values appear only after setViewModel has supplied a view model.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

public abstract class SportShareBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @androidx.databinding.Bindable
    public SportActivityShareViewModel viewModel;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvEnergy;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvEnergyUnit;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvSpeedUnit;
    @NonNull
    public final TextView tvPace;
    @NonNull
    public final TextView tvSteps;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportShareBinding(DataBindingComponent _bindingComponent, View _root, TextView tvHeartRate, TextView tvEnergy, TextView tvDuration, TextView tvEnergyUnit,
            TextView tvSpeed, TextView tvSpeedUnit, TextView tvPace, TextView tvSteps, TextView tvDate) {
        // The 10 is the number of observable slots, matching the local field ids 0 to 9 under
        // which the implementation registers its LiveData.
        super(_bindingComponent, _root, 10);
        this.tvHeartRate = tvHeartRate;
        this.tvEnergy = tvEnergy;
        this.tvDuration = tvDuration;
        this.tvEnergyUnit = tvEnergyUnit;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvPace = tvPace;
        this.tvSteps = tvSteps;
        this.tvDate = tvDate;
        // These two views are looked up in the root by id instead of being passed in.
        this.unitText = _root.findViewById(com.transsion.module.sport.R.id.sport_share_unit_text);
        this.hintText = _root.findViewById(com.transsion.module.sport.R.id.sport_share_hint_text);
    }

    public abstract void setViewModel(@Nullable SportActivityShareViewModel viewModel);

    /** Inflates sport_share_include_watch_two, the layout this binding is generated for. */
    @androidx.annotation.NonNull
    public static SportShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.transsion.module.sport.R.layout.sport_share_include_watch_two, null, false, null);
    }
}
