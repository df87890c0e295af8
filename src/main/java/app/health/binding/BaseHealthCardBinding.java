/*
 * Abstract base for health card bindings: it holds the container, background, divider and title
 * views, plus a bindable HealthViewModel that a subclass binds to its layout.
 */
package app.health.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class BaseHealthCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TextView tvTitle;
    /**
     * HrvCardBinding.setVariable writes this field, and its executeBindings reads it at the start
     * of each pass.
     */
    @Bindable
    public HealthViewModel mViewModel;

    public BaseHealthCardBinding(DataBindingComponent bindingComponent, View root,
        FrameLayout flContainer, View viewDivider, View viewBackground, TextView tvTitle) {
        // The 5 is the number of observed-field slots ViewDataBinding reserves. HrvCardBinding
        // registers LiveData in slots 0 to 4.
        super(bindingComponent, root, 5);
        this.flContainer = flContainer;
        this.viewDivider = viewDivider;
        this.viewBackground = viewBackground;
        this.tvTitle = tvTitle;
    }
}
