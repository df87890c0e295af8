/*
 * Declares the cancel and confirm buttons, time picker and title view for a time selection layout,
 * with static inflate helpers. No bindable variable is declared here, and the 0 given to the base
 * constructor means no observed fields.
 */
package device.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import androidx.annotation.NonNull;

public abstract class SelectTimeBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final OSDateTimePicker timePicker;
   @NonNull
   public final TextView titleView;

   static {
      layoutIndex = 0;
   }

   public SelectTimeBindingBase(DataBindingComponent bindingComponent, View root, Button cancelButton, Button confirmButton, OSDateTimePicker timePicker, TextView titleView) {
      super(bindingComponent, root, 0);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.timePicker = timePicker;
      this.titleView = titleView;
   }

   @androidx.annotation.NonNull
   public static SelectTimeBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil picks the generated binding that matches this layout resource and returns
      // it typed as this base.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_fragment_bright_screen_select_time, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static SelectTimeBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and unattached, leaving the caller to place the root view.
      return inflate(inflater, null, false);
   }
}
