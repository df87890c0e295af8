/*
 * Declares the views of the device weather screen and one bindable DeviceWeatherViewModel whose
 * setter a subclass implements. Callers obtain an instance through the static inflate methods,
 * which have DataBindingUtil inflate the activity_device_weather layout and return the binding
 * created for it. The 1 passed to the superclass gives one observable slot, which
 * DeviceWeatherBindingImpl uses for its auto-locate state.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeviceWeatherBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LetterSelectorLayout letterSelectorLayout;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final Switch checkSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Holds the last view model passed to setWeatherViewModel, or null before any.
   */
  @Bindable
  public DeviceWeatherViewModel weatherViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public DeviceWeatherBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout contentLayout,
      LetterSelectorLayout letterSelectorLayout, RelativeLayout checkLayout, SearchBar searchBar,
      Switch checkSwitch, Toolbar toolbar, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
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
   * DeviceWeatherBindingImpl stores the model, marks bit 0x2 dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setWeatherViewModel(
      @Nullable DeviceWeatherViewModel weatherViewModel);

   @androidx.annotation.NonNull
   public static DeviceWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // The generic result of DataBindingUtil.inflate is inferred as DeviceWeatherBinding; when
      // attachToRoot is true the inflated view is added to root.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.activity_device_weather, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static DeviceWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so no parent layout parameters are applied to
      // the root view.
      return inflate(inflater, null, false);
   }
}
