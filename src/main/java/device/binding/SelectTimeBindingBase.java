package device.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.l_2;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import annotations4.N_2;

/**
 * Views of the time selection dialog. This base declares no view model field, so all of its state
 * is the four final views.
 */
public abstract class SelectTimeBindingBase extends androidx.databinding.A_2 {
   public static final int layoutIndex;
   @N_2
   public final Button cancelButton;
   @N_2
   public final Button confirmButton;
   @N_2
   public final OSDateTimePicker timePicker;
   @N_2
   public final TextView titleView;

   static {
      layoutIndex = 0;
   }

   /**
    * Every view must be supplied by the caller. Nothing here looks them up.
    */
   public SelectTimeBindingBase(l_2 bindingComponent, View root, Button cancelButton, Button confirmButton, OSDateTimePicker timePicker, TextView titleView) {
      super(bindingComponent, root, 0);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.timePicker = timePicker;
      this.titleView = titleView;
   }
}
