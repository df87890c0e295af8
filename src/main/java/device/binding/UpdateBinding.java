/*
 * Abstract data-binding base for the device_activity_update layout, holding a
 * RoundCornerProgressBar, an OSLoadingView and a toolbar, plus a bindable UpdateViewModel.
 * Subclasses implement setViewModel and the binding logic, and the static inflate methods build an
 * instance through DataBindingUtil.
 */
package device.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.transsion.module.device.viewmodel.UpdateViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

public abstract class UpdateBinding extends ViewDataBinding {
  public static final int NO_BINDING_ID = 0;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final OSLoadingView loadingView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public UpdateViewModel mViewModel;

  public UpdateBinding(DataBindingComponent _bindingComponent, View _root,
      RoundCornerProgressBar progressBar, OSLoadingView loadingView, Toolbar toolbar) {
    // Reserves seven observed-field slots, numbered 0 to 6, in which a subclass can register the
    // view model's observable values.
    super(_bindingComponent, _root, 7);
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  /**
   * Lets callers set the view model without knowing the concrete subclass.
   */
  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

   @androidx.annotation.NonNull
   public static UpdateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil returns the binding class registered for this layout id.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_activity_update, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static UpdateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the caller must attach the returned root.
      return inflate(inflater, null, false);
   }
}
