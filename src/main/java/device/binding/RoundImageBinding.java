/*
 * Declares a layout holding a single RoundImageView, with no bindable variables and no observed
 * slots.
 */
package device.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.view.widget.RoundImageView;

import androidx.annotation.NonNull;

public abstract class RoundImageBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RoundImageView roundImage;

  public RoundImageBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView roundImage) {
    super(_bindingComponent, _root, 0);
    this.roundImage = roundImage;
  }

}
