package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.A_2;
import androidx.databinding.c_2;
import androidx.databinding.l_2;

import annotations4.N_2;
import annotations4.P_2;

import com.transsion.module.mine.viewmodel.AboutViewModel;
import com.sybenex.widgetlib.ItemView;

/**
 * Binding for the About screen. View references are fixed at construction, while viewModel is a
 * public mutable field that starts null. Applying a view model is left to subclasses through
 * setViewModel.
 */
public abstract class AboutBinding extends A_2 {

  /**
   * Always 0, assigned in the static block rather than inline.
   */
  public static final int NONE;

  @N_2 public final ImageView icon;

  @N_2 public final ItemView firstItem;

  @N_2 public final Toolbar toolbar;

  @N_2 public final ItemView secondItem;

  @N_2 public final ItemView thirdItem;

  @N_2 public final ItemView fourthItem;

  @N_2 public final TextView versionText;

  @c_2 public AboutViewModel viewModel;

  static {
    NONE = 0;
  }

  public AboutBinding(l_2 _bindingComponent, View _root,
      ImageView icon, ItemView firstItem, Toolbar toolbar, ItemView secondItem,
      ItemView thirdItem, ItemView fourthItem, TextView versionText) {
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.firstItem = firstItem;
    this.toolbar = toolbar;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.versionText = versionText;
  }

  public abstract void setViewModel(@P_2 AboutViewModel viewModel);

}
