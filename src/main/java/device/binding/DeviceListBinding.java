/*
 * View binding for the device_activity_other_settings layout, whose root is a LinearLayout holding
 * a RecyclerView and a Toolbar. inflate creates the view tree and passes it to bind, which looks
 * up both required child views by id and throws a NullPointerException naming any one that is
 * absent. getRoot returns the root held from construction.
 */
package device.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceOtherSettingsFunctions;

  @NonNull
  public final Toolbar deviceOtherSettingsToolbar;

  public DeviceListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceOtherSettingsFunctions,
      @NonNull Toolbar deviceOtherSettingsToolbar) {
    this.rootView = rootView;
    this.deviceOtherSettingsFunctions = deviceOtherSettingsFunctions;
    this.deviceOtherSettingsToolbar = deviceOtherSettingsToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because inflating with attach true
    // would return the parent instead of the new root that bind expects; passing the parent still
    // applies its layout params.
    View root = inflater.inflate(com.transsion.module.device.R.layout.device_activity_other_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants for this id.
    androidx.recyclerview.widget.RecyclerView deviceOtherSettingsFunctions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.device_other_settings_functions);
    if (deviceOtherSettingsFunctions == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.device_other_settings_functions)));
    }
    androidx.appcompat.widget.Toolbar deviceOtherSettingsToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.device_other_settings_toolbar);
    if (deviceOtherSettingsToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.device_other_settings_toolbar)));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new DeviceListBinding((android.widget.LinearLayout) rootView, deviceOtherSettingsFunctions, deviceOtherSettingsToolbar);
  }
}
