/*
 * Abstract data-binding base that holds one TextView and a bindable MapViewModel; a concrete
 * subclass implements setViewModel to store the model and schedule a rebind.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.MapViewModel;

public abstract class MapBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public MapViewModel mViewModel;
    @NonNull
    public final TextView mapText;

  public MapBinding(DataBindingComponent _bindingComponent, View _root
        , TextView mapText
        ) {
    // Reserves three observable slots for the subclass to register sources in.
    super(_bindingComponent, _root, 3);
    this.mapText = mapText;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
