/*
 * Common base for card bindings driven by a HealthViewModel. It holds the card, the icon, an
 * optional arrow icon, the label view and the bindable model, and leaves setViewModel to
 * subclasses.
 */
package app.health.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class HealthViewModelBinding extends ViewDataBinding {

    @NonNull
    public final View card;

    @NonNull
    public final ImageView icon;

    @Nullable
    public final ImageView arrowIcon;

    @NonNull
    public final TextView labelText;

    /**
     * Subclasses read this in executeBindings after it is set through setViewModel or setVariable.
     */
    @Bindable
    public HealthViewModel viewModel;

    public HealthViewModelBinding(DataBindingComponent bindingComponent, View root, View card, ImageView icon, ImageView arrowIcon, TextView labelText) {
        // Declares four local field ids, so subclasses register their LiveData only under ids 0 to
        // 3.
        super(bindingComponent, root, 4);
        this.card = card;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@Nullable HealthViewModel viewModel);
}
