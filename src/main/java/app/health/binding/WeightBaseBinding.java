/*
 * Base for the two weight card bindings: it holds a root view, a title text view, an optional wave
 * line view and the @Bindable view model that subclasses assign in setViewModel.
 */
package app.health.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.view.WaveLineView;
import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class WeightBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;
  @NonNull
  public final View rootView;
  @Nullable
  public final WaveLineView waveView;
  @Bindable
  public HealthViewModel viewModel;

  public WeightBaseBinding(DataBindingComponent component,
      View root, View rootView, TextView titleView, WaveLineView waveView) {
    // Four listener slots, matching the LiveData ids 0 to 3 that the subclasses register.
    super(component, root, 4);
    this.rootView = rootView;
    this.titleView = titleView;
    this.waveView = waveView;
  }

  public abstract void setViewModel(@Nullable HealthViewModel viewModel);
}
