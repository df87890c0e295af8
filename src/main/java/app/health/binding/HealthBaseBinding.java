/*
 * Holds the five views and the bindable view model shared by its subclasses. A subclass
 * constructor pulls the views out of its mapped array and passes them in here, and the subclass's
 * setViewModel writes viewModel, sets a dirty bit and requests a rebind.
 */
package app.health.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class HealthBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final View iconView;

    @Bindable
    public HealthViewModel viewModel;

    @NonNull
    public final View spacerBottom;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View spacerTop;

    public HealthBaseBinding(DataBindingComponent _bindingComponent, View _root, View spacerTop, View spacerBottom, ConstraintLayout cardContainer, View iconView, TextView subtitleView) {
        // 6 reserves the local observable slots 0 to 5, which BloodOxygenBinding uses in its
        // updateLiveDataRegistration calls.
        super(_bindingComponent, _root, 6);
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.cardContainer = cardContainer;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable HealthViewModel healthViewModel);
}
