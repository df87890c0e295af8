/*
 * Declares the other-app list screen's toolbar and one bindable OtherAppListViewModel whose setter
 * a subclass implements, with no observed slots. The static inflate methods have DataBindingUtil
 * inflate the activity_other_app_mes layout and return its binding, and the one-argument form
 * inflates with no parent and does not attach the view.
 */
package device.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.viewmodel.OtherAppListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OtherAppListBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model passed to the setter, or null before any.
   */
  @Bindable
  public OtherAppListViewModel otherAppListViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public OtherAppListBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }

  public abstract void setOtherAppListViewModel(
      @Nullable OtherAppListViewModel otherAppListViewModel);

   @androidx.annotation.NonNull
   public static OtherAppListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // The generic result of DataBindingUtil.inflate is inferred as OtherAppListBinding; when
      // attachToRoot is true the view is added to root.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.activity_other_app_mes, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static OtherAppListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
}
