/*
 * Abstract data-binding base for a watch stats layout with nine text views for duration, calories,
 * heart rate, distance, pace, steps, speed and two unit labels. A concrete subclass passes the
 * inflated views to the constructor and implements setViewModel to supply the bindable view model.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

public abstract class SportLayoutWatchHomePaceTwoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvCalories;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvPace;
    @NonNull
    public final TextView tvCalorieUnit;
    @NonNull
    public final TextView tvSteps;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvStepUnit;
    @androidx.databinding.Bindable
    public SportWatchDetailViewModel viewModel;
    public SportLayoutWatchHomePaceTwoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView tvDuration, TextView tvCalories, TextView tvHeartRate, TextView tvDistance, TextView tvPace, TextView tvCalorieUnit, TextView tvSteps, TextView tvSpeed, TextView tvStepUnit) {
        // The 11 is the count of observable local fields passed to ViewDataBinding, so the
        // implementation can register up to 11 LiveData or observables, with ids 0 to 10.
        super(_bindingComponent, _root, 11);
        this.tvDuration = tvDuration;
        this.tvCalories = tvCalories;
        this.tvHeartRate = tvHeartRate;
        this.tvDistance = tvDistance;
        this.tvPace = tvPace;
        this.tvCalorieUnit = tvCalorieUnit;
        this.tvSteps = tvSteps;
        this.tvSpeed = tvSpeed;
        this.tvStepUnit = tvStepUnit;
    }
    /**
     * A null model is accepted.
     */
    public abstract void setViewModel(@Nullable SportWatchDetailViewModel ViewModel);

}
