package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.c_2;
import androidx.databinding.l_2;

import com.transsion.module.device.viewmodel.AlarmViewModel;

import annotations4.N_2;
import annotations4.P_2;

/**
 * Views of the alarm header. alarmViewModel is public and set through the abstract setter, which
 * subclasses must implement.
 */
public abstract class AlarmHeaderBindingBase extends androidx.databinding.A_2 {
   public static final int layoutIndex;
   @N_2
   public final TextView titleView;
   @N_2
   public final TextView subtitleView;
   @N_2
   public final ImageView iconView;
   @N_2
   public final Toolbar toolbar;
   @c_2
   public AlarmViewModel alarmViewModel;

   static {
      layoutIndex = 0;
   }

   public AlarmHeaderBindingBase(l_2 bindingComponent, View root, TextView titleView, TextView subtitleView, ImageView iconView, Toolbar toolbar) {
      // The base passes 0, unlike the alarm edit base, which passes 1.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.toolbar = toolbar;
   }

   public abstract void setAlarmViewModel(@P_2 AlarmViewModel viewModel);
}
