/*
 * Declares a function item layout's three bound views (a container, a title and an icon) and two
 * bindable variables (the function entity and an item click listener) that FunctionItemBindingImpl
 * reads when binding and on click. Zero observable slots are passed to the superclass.
 */
package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;

import androidx.annotation.NonNull;

public abstract class FunctionItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @Bindable
  public HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity functionEntity;

  @Bindable
  public ItemViewClickListener itemClickListener;

  public FunctionItemBinding(DataBindingComponent _bindingComponent, View _root,
      View container, TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
    this.iconView = iconView;
  }
}
