/*
 * Base type for a generated binding that stores six TextView references, fixed at construction,
 * and a view model reference that a subclass assigns in setViewModel and getViewModel returns. The
 * field names do not match the values written into them: the shown subclass writes the max heart
 * rate into distanceView and the start time into avgHeartRateView.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

/**
 * Holds the view model and the six TextViews shared by the watch-detail layouts. Subclasses supply
 * setViewModel and the binding pass.
 */
public abstract class SportLayoutWatchHomePageOneBinding extends ViewDataBinding {

    /**
     * Not final and read without a lock, so getViewModel returns whatever the subclass's
     * setViewModel last stored.
     */
    @Bindable
    public SportWatchDetailViewModel mViewModel;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView avgHeartRateView;
    @NonNull
    public final TextView maxHeartRateView;
    @NonNull
    public final TextView stepsView;
    @NonNull
    public final TextView caloriesView;
    @NonNull
    public final TextView durationView;


    /**
     * Subclasses pass the views by position, so swapping two arguments silently swaps which view
     * each field holds.
     */
    public SportLayoutWatchHomePageOneBinding(DataBindingComponent _bindingComponent, View _root, TextView distanceView, TextView avgHeartRateView, TextView maxHeartRateView, TextView stepsView, TextView caloriesView, TextView durationView) {
        // Six is the count of observable local fields handed to ViewDataBinding.
        super(_bindingComponent, _root, 6);
        this.distanceView = distanceView;
        this.avgHeartRateView = avgHeartRateView;
        this.maxHeartRateView = maxHeartRateView;
        this.stepsView = stepsView;
        this.caloriesView = caloriesView;
        this.durationView = durationView;
    }

    public abstract void setViewModel(@Nullable SportWatchDetailViewModel viewModel);

    @Nullable
    public SportWatchDetailViewModel getViewModel() {
        // Null until setViewModel is called with a non-null model.
        return mViewModel;
    }

}
