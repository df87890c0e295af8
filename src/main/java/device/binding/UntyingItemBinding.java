/*
 * Abstract data binding base for a row that exposes a bindable device entity and click listener,
 * passing the component, root and observed-field count straight to ViewDataBinding.
 */
package device.binding;

import android.view.View;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;

public abstract class UntyingItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  public HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity mEntity;
  @androidx.databinding.Bindable
  public ItemViewClickListener mListener;

  public UntyingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
