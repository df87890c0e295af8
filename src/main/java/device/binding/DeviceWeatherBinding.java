package device.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.module.device.view.widget.SearchBar;
import com.transsion.module.device.viewmodel.DeviceWeatherViewModel;
import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

import annotations4.N_2;
import annotations4.P_2;

/**
 * Exposes the weather screen's views and its view model variable.
 */
public abstract class DeviceWeatherBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @N_2
  public final RecyclerView recyclerView;

  @N_2
  public final ConstraintLayout contentLayout;

  @N_2
  public final LetterSelectorLayout letterSelectorLayout;

  @N_2
  public final RelativeLayout checkLayout;

  @N_2
  public final SearchBar searchBar;

  @N_2
  public final Switch checkSwitch;

  @N_2
  public final Toolbar toolbar;

  @N_2
  public final TextView firstTextView;

  @N_2
  public final TextView secondTextView;

  @N_2
  public final TextView thirdTextView;

  @Bindable
  public DeviceWeatherViewModel weatherViewModel;

  static {
    // DEFAULT_VALUE is assigned once here and never changes.
    DEFAULT_VALUE = 0;
  }

  public DeviceWeatherBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout contentLayout,
      LetterSelectorLayout letterSelectorLayout, RelativeLayout checkLayout, SearchBar searchBar,
      Switch checkSwitch, Toolbar toolbar, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    // One observed-field slot. DeviceWeatherBindingImpl uses slot 0 for autoLocateState.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.letterSelectorLayout = letterSelectorLayout;
    this.checkLayout = checkLayout;
    this.searchBar = searchBar;
    this.checkSwitch = checkSwitch;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setWeatherViewModel(
      @P_2 DeviceWeatherViewModel weatherViewModel);
}
