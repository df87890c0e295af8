package device.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.l_2;

import com.transsion.widgetslib.view.OSLoadingView;

import annotations4.N_2;

/**
 * Views of one device list row. All of them are final and set once. There is no view model field
 * and no setter.
 */
public abstract class DeviceItemBindingBase extends androidx.databinding.A_2 {
   public static final int layoutIndex;
   @N_2
   public final TextView titleView;
   @N_2
   public final TextView subtitleView;
   @N_2
   public final AppCompatImageView iconView;
   @N_2
   public final LinearLayout container;
   @N_2
   public final TextView nameView;
   @N_2
   public final OSLoadingView loadingView;

   static {
      layoutIndex = 0;
   }

   /**
    * The base passes 0 and takes every view from the caller.
    */
   public DeviceItemBindingBase(l_2 bindingComponent, View root, TextView titleView, TextView subtitleView, AppCompatImageView iconView, LinearLayout container, TextView nameView, OSLoadingView loadingView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.container = container;
      this.nameView = nameView;
      this.loadingView = loadingView;
   }
}
