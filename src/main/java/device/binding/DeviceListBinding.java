package device.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import viewbinding.RootBinding;

/**
 * plain view holder for the device list screen: root layout, list and toolbar.
 */
public final class DeviceListBinding implements RootBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final Toolbar toolbar;

  public DeviceListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
