/*
 * Abstract data binding for the app-message screen: it holds the hint text and toolbar, declares
 * one observed local field and a bindable view model, and its static inflate methods return a
 * binding for the device_activity_app_mes layout through DataBindingUtil. Callers hand over the
 * model through setViewModel, which the concrete class implements.
 */
package device.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.viewmodel.AppListViewModel;

public abstract class AppListBinding extends androidx.databinding.ViewDataBinding
{

  public static final int DEFAULT_VALUE;

  static
  {
    DEFAULT_VALUE = 0;
  }

 public AppListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView tvAppMessageHint, Toolbar toolbar)
  {
    // The 1 reserves one local observable slot; the concrete class uses slot 0 for the view
    // model's push-switch LiveData.
    super(_bindingComponent, _root, 1);
    this.tvAppMessageHint = tvAppMessageHint;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AppListViewModel viewModel);

  @androidx.databinding.Bindable
  public AppListViewModel mViewModel;

  @NonNull
  public final TextView tvAppMessageHint;

  @NonNull
  public final Toolbar toolbar;

   @androidx.annotation.NonNull
   public static AppListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_activity_app_mes, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static AppListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With no parent and no attach, the caller must place the returned root view itself.
      return inflate(inflater, null, false);
   }
}
