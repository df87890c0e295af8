/*
 * Declares two image views and a bindable toggle view model for the device main layout, with
 * static inflate helpers that build the concrete binding from that resource; the subclass adds a
 * loading view driven by the model.
 */
package device.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.viewmodel.ToggleViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScanDeviceBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final ImageView deviceIvScanDevice;
   @NonNull
   public final ImageView deviceIvScanDeviceQuestion;
   /**
    * Null until setViewModel runs, and a null model leaves the loading view shown.
    */
   @Bindable
   public ToggleViewModel viewModel;

   static {
      layoutIndex = 0;
   }

   public ScanDeviceBindingBase(DataBindingComponent bindingComponent, View root, ImageView deviceIvScanDevice, ImageView deviceIvScanDeviceQuestion) {
      // One observed-field slot is reserved, and the subclass uses slot 0 for the model's off
      // LiveData.
      super(bindingComponent, root, 1);
      this.deviceIvScanDevice = deviceIvScanDevice;
      this.deviceIvScanDeviceQuestion = deviceIvScanDeviceQuestion;
   }

   public abstract void setViewModel(@Nullable ToggleViewModel viewModel);

   @androidx.annotation.NonNull
   public static ScanDeviceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_fragment_main, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static ScanDeviceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Detached inflation: the caller attaches the returned root view.
      return inflate(inflater, null, false);
   }
}
