package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

import annotations4.N_2;

/**
 * Exposes nine views of a function row, plus its entity, click listener and view model as bindable
 * variables.
 */
public abstract class DeviceFunctionItemBinding extends androidx.databinding.ViewDataBinding {

  @N_2
  public final View dividerView;

  @N_2
  public final View contentView;

  @N_2
  public final View arrowView;

  @N_2
  public final TextView titleView;

  @N_2
  public final TextView subtitleView;

  @N_2
  public final ImageView iconView;

  @N_2
  public final ImageView actionIconView;

  @N_2
  public final OSLoadingView loadingView;

  @N_2
  public final Switch toggleSwitch;

  @Bindable
  public HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity functionEntity;

  @Bindable
  public ItemViewClickListener itemClickListener;

  @Bindable
  public DeviceConnectedListViewModel viewModel;

  public DeviceFunctionItemBinding(DataBindingComponent _bindingComponent, View _root,
      View dividerView, View contentView, View arrowView, TextView titleView, TextView subtitleView,
      ImageView iconView, ImageView actionIconView, OSLoadingView loadingView,
      Switch toggleSwitch) {
    // Reserves three observed-field slots. Slot ids used by a subclass must stay below 3.
    super(_bindingComponent, _root, 3);
    this.dividerView = dividerView;
    this.contentView = contentView;
    this.arrowView = arrowView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.actionIconView = actionIconView;
    this.loadingView = loadingView;
    this.toggleSwitch = toggleSwitch;
  }
}
