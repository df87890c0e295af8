/*
 * Holds typed references to the views of a device-function list item, plus three bindable
 * variables (the function entity, an item click listener and the list view model) for a concrete
 * binding to fill and bind. The 3 passed to the superclass is the number of local fields a
 * subclass may observe, each reported through onFieldChange by its slot index.
 */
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

import androidx.annotation.NonNull;

public abstract class DeviceFunctionItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView actionIconView;

  @NonNull
  public final OSLoadingView loadingView;

  @NonNull
  public final Switch toggleSwitch;

  /**
   * Bindable fields hold the last value a setter stored, or null before any has been set.
   */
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
