/*
 * Abstract data-binding base for the device_activity_call_in layout, holding its frame, switch,
 * toolbar and title views plus a bindable CallInViewModel. Subclasses implement setViewModel and
 * the binding logic, and the static inflate methods build an instance through DataBindingUtil.
 */
package device.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.transsion.module.device.viewmodel.CallInViewModel;

public abstract class CallInBinding extends ViewDataBinding {
  public static final int NO_BINDING_ID = 0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CallInViewModel viewModel;

  public CallInBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout, Switch switchView, Toolbar toolbar, TextView titleText) {
    // The last argument reserves two observed-field slots, numbered 0 and 1, in which a subclass
    // can register LiveData or observables.
    super(_bindingComponent, _root, 2);
    this.frameLayout = frameLayout;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Declared for subclasses, which decide how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable CallInViewModel viewModel);

   @androidx.annotation.NonNull
   public static CallInBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil picks the binding class registered for this layout id, so the object
      // returned is a concrete subclass.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_activity_call_in, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static CallInBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With a null parent the root's XML layout params are not applied, and the caller must
      // attach the view.
      return inflate(inflater, null, false);
   }
}
