/*
 * Declares the abstract binding for the sport_fragment_sport_run_record layout, exposing its
 * buttons, state groups, toggle and metric text views as final fields along with one bindable
 * running-record view model. Callers get an instance through inflate and then hand it a view model
 * via setViewModel, which a concrete subclass implements to push model values into these views.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.view.widget.SlideToggleView;
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

public abstract class RunningRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final Button startButton;
    @NonNull
    public final Button stopButton;
    @NonNull
    public final Button pauseButton;
    @NonNull
    public final Group groupIdle;
    @NonNull
    public final Group groupRunning;
    @NonNull
    public final Group groupPaused;
    @NonNull
    public final Group groupFinished;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final SlideToggleView slideToggle;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView paceText;
    @NonNull
    public final TextView calorieText;
    @NonNull
    public final View divider;


    /**
     * Arguments arrive in a different order from the field declarations, with divider between
     * pauseButton and toolbarLayout, so a subclass must pass its views in this parameter order.
     */
    public RunningRecordBinding(DataBindingComponent component, View view, Button applyButton, Button resetButton, Button startButton, Button stopButton, Button pauseButton, View divider, RelativeLayout toolbarLayout, Group groupIdle, Group groupRunning, Group groupPaused, Group groupFinished, SlideToggleView slideToggle, TextView statusText, TextView distanceText, TextView timeText, TextView paceText, TextView calorieText) {
        // Reserves 12 local field slots, the number of LiveData or observable values a subclass
        // may register for change tracking through updateLiveDataRegistration.
        super(component, view, 12);
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.pauseButton = pauseButton;
        this.divider = divider;
        this.toolbarLayout = toolbarLayout;
        this.groupIdle = groupIdle;
        this.groupRunning = groupRunning;
        this.groupPaused = groupPaused;
        this.groupFinished = groupFinished;
        this.slideToggle = slideToggle;
        this.statusText = statusText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.paceText = paceText;
        this.calorieText = calorieText;
    }

    /**
     * Not read by either inflate overload, which both name the layout resource directly.
     */
    public static final int LAYOUT_ID = 0;

    @Bindable
    public SportRunningRecordActivityViewModel viewModel;

    public abstract void setViewModel(@Nullable SportRunningRecordActivityViewModel viewModel);

    @NonNull
    public static RunningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root view whose layout
        // parameters are not derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RunningRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes the library use its default DataBindingComponent, and the
        // returned object is whichever binding subclass the library maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_sport_run_record, root, attachToRoot, null);
    }
}
