/*
 * Abstract data-binding base for a device list item, holding seven views of the item and two
 * bindable fields: the LifeHealthDeviceClient shown and the ItemViewClickListener to notify.
 * DeviceItemScanResultDeviceBindingImpl fills these views from the inflated layout and binds the
 * client's name, image, address text and connection state to them.
 */
package device.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.transsion.module.device.bean.LifeHealthDeviceClient;
import com.transsion.module.device.view.adapter.ItemViewClickListener;
import com.transsion.module.device.view.widget.LoadingImageView;
import com.transsion.widgetslib.view.OSLoadingView;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingImageView loadingImageView;

  @NonNull
  public final OSLoadingView loadingView;

  @NonNull
  public final TextView deviceMacText;

  @NonNull
  public final TextView connectStateText;

  @NonNull
  public final TextView deviceNameText;

  /**
   * Read during executeBindings and again at click time, so both paths see the client most
   * recently set.
   */
  @Bindable
  public LifeHealthDeviceClient mClient;

  /**
   * Looked up at each click rather than stored in the view's listener, so replacing it needs no
   * rebind.
   */
  @Bindable
  public ItemViewClickListener mItemClickListener;

  public DeviceItemBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout frameLayout, ImageView imageView, LoadingImageView loadingImageView,
      OSLoadingView loadingView, TextView deviceMacText, TextView connectStateText,
      TextView deviceNameText) {
    // One observed-field slot, which the subclass uses for the client's connection-state LiveData.
    super(bindingComponent, root, 1);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.loadingImageView = loadingImageView;
    this.loadingView = loadingView;
    this.deviceMacText = deviceMacText;
    this.connectStateText = connectStateText;
    this.deviceNameText = deviceNameText;
  }
}
