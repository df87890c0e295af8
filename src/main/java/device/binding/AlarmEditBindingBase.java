package device.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.c_2;
import androidx.databinding.l_2;

import com.transsion.module.device.viewmodel.AlarmViewModel;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;
import com.sybenex.widgetlib.TwoButtonView;

import annotations4.N_2;
import annotations4.P_2;

/**
 * Views of the alarm edit screen. Every view field is final and set once in the constructor. Only
 * alarmViewModel changes afterwards.
 */
public abstract class AlarmEditBindingBase extends androidx.databinding.A_2 {
   public static final int layoutIndex;
   @N_2
   public final Button cancelButton;
   @N_2
   public final Button confirmButton;
   @N_2
   public final Toolbar toolbar;
   @N_2
   public final OSDateTimePicker timePicker;
   @N_2
   public final TextView repeatLabel;
   @N_2
   public final TextView titleLabel;
   @N_2
   public final TextView soundLabel;
   @N_2
   public final TextView vibrateLabel;
   @N_2
   public final TextView snoozeLabel;
   @N_2
   public final TextView labelLabel;
   @N_2
   public final TextView remarkLabel;
   @N_2
   public final TwoButtonView bottomBar;
   @c_2
   public AlarmViewModel alarmViewModel;

   static {
      layoutIndex = 0;
   }

   public AlarmEditBindingBase(l_2 bindingComponent, View root, Button cancelButton, Button confirmButton, Toolbar toolbar, OSDateTimePicker timePicker, TextView repeatLabel, TextView titleLabel, TextView soundLabel, TextView vibrateLabel, TextView snoozeLabel, TextView labelLabel, TextView remarkLabel, TwoButtonView bottomBar) {
      // The base passes 1 here, and the implementation's p() reacts only to local field id 0, the
      // model's loading data.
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
    * The implementation accepts null. Binding then runs with no loading data and with null passed
    * to the label adapters.
    */
   public abstract void setAlarmViewModel(@P_2 AlarmViewModel viewModel);
}
