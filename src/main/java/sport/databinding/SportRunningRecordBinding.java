/*
 * Holds typed references to five text views of a running-record layout, plus a bindable
 * SportRunningRecordActivityViewModel. The views are fixed at construction, and a concrete
 * subclass implements setViewModel.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

public abstract class SportRunningRecordBinding extends ViewDataBinding {
    @Bindable
    public SportRunningRecordActivityViewModel viewModel;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView paceView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView calorieView;
    @NonNull
    public final TextView heartRateView;

    public SportRunningRecordBinding(DataBindingComponent bindingComponent, View view, TextView distanceView, TextView paceView, TextView timeView, TextView calorieView, TextView heartRateView) {
        // This reserves four observable-field slots in the base class for the listeners a subclass
        // may register.
        super(bindingComponent, view, 4);
        this.distanceView = distanceView;
        this.paceView = paceView;
        this.timeView = timeView;
        this.calorieView = calorieView;
        this.heartRateView = heartRateView;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable SportRunningRecordActivityViewModel sportRunningRecordActivityViewModel);
}
