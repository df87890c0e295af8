/*
 * Declares the header views and bindable alarm view model for an alarm list layout, plus static
 * inflate helpers that build the binding from the layout resource. Passing 0 observed fields to
 * the base constructor means bindings of this layout start with no LiveData slots.
 */
package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.viewmodel.AlarmViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AlarmHeaderBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView subtitleView;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final Toolbar toolbar;
   /**
    * Assigned only through setAlarmViewModel in a subclass, and null is allowed.
    */
   @Bindable
   public AlarmViewModel alarmViewModel;

   static {
      layoutIndex = 0;
   }

   public AlarmHeaderBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, ImageView iconView, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.toolbar = toolbar;
   }

   public abstract void setAlarmViewModel(@Nullable AlarmViewModel viewModel);

   @androidx.annotation.NonNull
   public static AlarmHeaderBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil reads the layout resource to choose and construct the generated binding,
      // and attachToRoot works as it does in LayoutInflater.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_fragment_alarm_list, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static AlarmHeaderBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With no parent the views are inflated detached, so the caller must add the root view
      // itself.
      return inflate(inflater, null, false);
   }
}
