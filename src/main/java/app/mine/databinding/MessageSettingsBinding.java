/*
 * Abstract data-binding holder for the message settings screen, with four row views, four
 * switches, a toolbar and a bindable MessageSettingsViewModel. MessageSettingsBindingImpl fills
 * these fields from the inflated layout and drives the switches and row visibility from the view
 * model's LiveData.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.mine.viewmodel.MessageSettingsViewModel;

public abstract class MessageSettingsBinding extends ViewDataBinding {

  public static final int NONE;

  @NonNull public final View rowOne;

  @NonNull public final View rowTwo;

  @NonNull public final View rowThree;

  @NonNull public final View rowFour;

  @NonNull public final Switch switchOne;

  @NonNull public final Switch switchTwo;

  @NonNull public final Switch switchThree;

  @NonNull public final Switch switchFour;

  @NonNull public final Toolbar toolbar;

  @Bindable public MessageSettingsViewModel viewModel;

  static {
    NONE = 0;
  }

  public MessageSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      View rowOne, View rowTwo, View rowThree, View rowFour, Switch switchOne,
      Switch switchTwo, Switch switchThree, Switch switchFour, Toolbar toolbar) {
    // Six observable fields are tracked, matching the six LiveData slots, ids 0 to 5, that
    // MessageSettingsBindingImpl registers and handles in onFieldChange.
    super(_bindingComponent, _root, 6);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MessageSettingsViewModel viewModel);

}
