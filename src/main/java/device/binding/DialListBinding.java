/*
 * Declares a dial list layout's RecyclerView and two bindable variables, a dial entity and an item
 * click listener, for a concrete binding; the superclass is given zero observable slots, so
 * nothing here is observed for changes.
 */
package device.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;

import androidx.annotation.NonNull;

public abstract class DialListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity dialEntity;

  @Bindable
  public ItemViewClickListener itemClickListener;

  public DialListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
