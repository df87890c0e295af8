/*
 * Declares the views and the view model shared by heart-rate bindings. The constructor stores four
 * views that the subclass takes from its binding array, and passes 4 to ViewDataBinding as the
 * number of local field ids, which the subclass uses as LiveData slots 0 to 3. Subclasses
 * implement setViewModel to store mViewModel and schedule a rebind.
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

public abstract class HeartRateBindingBase extends ViewDataBinding {

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView subtitle;

  @Bindable
  public HealthViewModel mViewModel;

  public HeartRateBindingBase(final DataBindingComponent bindingComponent,
      final View root, final View dot, final ImageView iconLeft,
      final ImageView iconRight, final TextView subtitle) {
    super(bindingComponent, root, 4);
    this.dot = dot;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable final HealthViewModel ViewModel);
}
