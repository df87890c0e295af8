/*
 * Declares the view fields and bindable alarm view model for the alarm editing screen; the
 * concrete binding fills every field through the constructor and decides how the model is applied
 * to the views. The constructor reserves one observed-field slot, which the subclass uses for the
 * view model's loading LiveData.
 */
package device.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.viewmodel.AlarmViewModel;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;
import com.sybenex.widgetlib.TwoButtonView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AlarmEditBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final OSDateTimePicker timePicker;
   @NonNull
   public final TextView repeatLabel;
   @NonNull
   public final TextView titleLabel;
   @NonNull
   public final TextView soundLabel;
   @NonNull
   public final TextView vibrateLabel;
   @NonNull
   public final TextView snoozeLabel;
   @NonNull
   public final TextView labelLabel;
   @NonNull
   public final TextView remarkLabel;
   @NonNull
   public final TwoButtonView bottomBar;
   /**
    * Set only through setAlarmViewModel and may be null; in that case the subclass skips model
    * calls and treats loading as false.
    */
   @Bindable
   public AlarmViewModel alarmViewModel;

   static {
      layoutIndex = 0;
   }

   public AlarmEditBindingBase(DataBindingComponent bindingComponent, View root, Button cancelButton, Button confirmButton, Toolbar toolbar, OSDateTimePicker timePicker, TextView repeatLabel, TextView titleLabel, TextView soundLabel, TextView vibrateLabel, TextView snoozeLabel, TextView labelLabel, TextView remarkLabel, TwoButtonView bottomBar) {
      // The final 1 is the count of observed fields, and it must match the single slot index 0
      // that the subclass registers.
      super(bindingComponent, root, 1);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.toolbar = toolbar;
      this.timePicker = timePicker;
      this.repeatLabel = repeatLabel;
      this.titleLabel = titleLabel;
      this.soundLabel = soundLabel;
      this.vibrateLabel = vibrateLabel;
      this.snoozeLabel = snoozeLabel;
      this.labelLabel = labelLabel;
      this.remarkLabel = remarkLabel;
      this.bottomBar = bottomBar;
   }

   /**
    * Implementations store the model, mark it dirty and request a rebind.
    */
   public abstract void setAlarmViewModel(@Nullable AlarmViewModel viewModel);
}
