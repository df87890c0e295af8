package device.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.viewmodel.OtherAppListViewModel;

import annotations4.N_2;
import annotations4.P_2;

/**
 * Exposes the toolbar and the view model of the other-app list screen.
 */
public abstract class OtherAppListBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @N_2
  public final Toolbar toolbar;

  @Bindable
  public OtherAppListViewModel otherAppListViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public OtherAppListBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    // Zero observed fields.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setOtherAppListViewModel(
      @P_2 OtherAppListViewModel otherAppListViewModel);
}
