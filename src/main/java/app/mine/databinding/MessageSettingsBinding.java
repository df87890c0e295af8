package app.mine.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.A_2;
import androidx.databinding.c_2;
import androidx.databinding.l_2;

import annotations4.N_2;
import annotations4.P_2;

import com.transsion.module.mine.viewmodel.MessageSettingsViewModel;

public abstract class MessageSettingsBinding extends A_2 {

  public static final int NONE;

  @N_2 public final View rowOne;

  @N_2 public final View rowTwo;

  @N_2 public final View rowThree;

  @N_2 public final View rowFour;

  @N_2 public final Switch switchOne;

  @N_2 public final Switch switchTwo;

  @N_2 public final Switch switchThree;

  @N_2 public final Switch switchFour;

  @N_2 public final Toolbar toolbar;

  @c_2 public MessageSettingsViewModel viewModel;

  static {
    NONE = 0;
  }

  /**
   * MessageSettingsBindingImpl fills these parameters by position from a bindings array, so
   * reordering them changes which view each field holds.
   */
  public MessageSettingsBinding(l_2 _bindingComponent, View _root,
      View rowOne, View rowTwo, View rowThree, View rowFour, Switch switchOne,
      Switch switchTwo, Switch switchThree, Switch switchFour, Toolbar toolbar) {
    // MessageSettingsBindingImpl.p likewise handles six observed ids, 0 to 5.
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

  public abstract void setViewModel(@P_2 MessageSettingsViewModel viewModel);

}
