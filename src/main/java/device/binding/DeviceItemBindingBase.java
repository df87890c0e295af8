/*
 * Declares six view fields for a device layout, including a loading indicator, an image view and a
 * LinearLayout container, with static inflate helpers that create the binding from that layout. It
 * has no bindable variable, and the 0 passed to the base constructor declares that it observes no
 * fields.
 */
package device.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.transsion.widgetslib.view.OSLoadingView;

import androidx.annotation.NonNull;

public abstract class DeviceItemBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView subtitleView;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView nameView;
   @NonNull
   public final OSLoadingView loadingView;

   static {
      layoutIndex = 0;
   }

   public DeviceItemBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, AppCompatImageView iconView, LinearLayout container, TextView nameView, OSLoadingView loadingView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.container = container;
      this.nameView = nameView;
      this.loadingView = loadingView;
   }

   @androidx.annotation.NonNull
   public static DeviceItemBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil chooses the concrete binding class from the layout resource, so the result
      // is typed only as this base.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_fragment_disconnect, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static DeviceItemBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates without a parent and unattached, so layout params from a parent are not applied.
      return inflate(inflater, null, false);
   }
}
