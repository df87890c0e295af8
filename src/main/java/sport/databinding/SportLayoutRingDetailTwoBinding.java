/*
 * Holds typed references to the eleven views of a sport detail layout, plus a bindable
 * SportWatchDetailViewModel, so screen code can reach each view without a lookup. The view
 * references are set once in the constructor and are final. The view model field is public and can
 * be reassigned, and a concrete subclass implements setViewModel.
 */
package sport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

public abstract class SportLayoutRingDetailTwoBinding extends ViewDataBinding {
    @Bindable
    public SportWatchDetailViewModel viewModel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final OSLoadingView loadingView;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView bpmView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView avgBpmView;
    @NonNull
    public final TextView paceView;
    @NonNull
    public final TextView heartRateView;
    @NonNull
    public final TextView calorieView;

    public SportLayoutRingDetailTwoBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout contentLayout, OSLoadingView loadingView, FrameLayout rootLayout, TextView valueView, TextView bpmView, TextView statusView, TextView durationView, TextView avgBpmView, TextView paceView, TextView heartRateView, TextView calorieView) {
        // The 13 tells ViewDataBinding how many observable-field slots to reserve; a subclass
        // later identifies each listener by its slot index.
        super(bindingComponent, view, 13);
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.bpmView = bpmView;
        this.statusView = statusView;
        this.durationView = durationView;
        this.avgBpmView = avgBpmView;
        this.paceView = paceView;
        this.heartRateView = heartRateView;
        this.calorieView = calorieView;
    }

    /**
     * This is the typed setter for the bindable field; its annotation allows null.
     */
    public abstract void setViewModel(@Nullable SportWatchDetailViewModel sportWatchDetailViewModel);
}
