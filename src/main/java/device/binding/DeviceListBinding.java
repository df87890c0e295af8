package device.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NeverNull;
import viewbinding.RootBinding;

/**
 * plain view holder for the device list screen: root layout, list and toolbar.
 */
public final class DeviceListBinding implements RootBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final RecyclerView deviceList;

  @NeverNull
  public final Toolbar toolbar;

  public DeviceListBinding(@NeverNull LinearLayout rootView, @NeverNull RecyclerView deviceList,
      @NeverNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.toolbar = toolbar;
  }

  @Override
  @NeverNull
  public final View getRoot() {
    return rootView;
  }
}
