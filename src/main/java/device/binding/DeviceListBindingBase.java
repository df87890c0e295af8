/*
 * Declares the view fields for a device scan list screen and its bindable scan view model; a
 * subclass supplies every view through the constructor and decides how the model reaches them. The
 * eleven view references include a RecyclerView, an animation view, a LinearLayout, two image
 * views and six text views.
 */
package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.quavivio.AnimView;
import com.transsion.module.device.viewmodel.DeviceScanViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeviceListBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final ImageView deviceIvCloseScan;
   @NonNull
   public final ImageView deviceIvQuestion;
   @NonNull
   public final RecyclerView deviceRv;
   @NonNull
   public final AnimView deviceScanAv;
   @NonNull
   public final TextView deviceTvScan;
   @NonNull
   public final TextView deviceTvClick;
   @NonNull
   public final TextView deviceTvCount;
   @NonNull
   public final TextView deviceTvHint;
   @NonNull
   public final TextView deviceTvTitleStatus;
   @NonNull
   public final LinearLayout llBtn;
   @NonNull
   public final TextView tvSupportDevice;
   /**
    * Written by setViewModel in a subclass, and may be null.
    */
   @Bindable
   public DeviceScanViewModel viewModel;

   static {
      layoutIndex = 0;
   }

   public DeviceListBindingBase(DataBindingComponent bindingComponent, View root, ImageView deviceIvCloseScan, ImageView deviceIvQuestion, RecyclerView deviceRv, AnimView deviceScanAv, TextView deviceTvScan, TextView deviceTvClick, TextView deviceTvCount, TextView deviceTvHint, TextView deviceTvTitleStatus, LinearLayout llBtn, TextView tvSupportDevice) {
      // The 1 reserves a single observed-field slot, index 0, for the subclass's LiveData
      // registrations.
      super(bindingComponent, root, 1);
      this.deviceIvCloseScan = deviceIvCloseScan;
      this.deviceIvQuestion = deviceIvQuestion;
      this.deviceRv = deviceRv;
      this.deviceScanAv = deviceScanAv;
      this.deviceTvScan = deviceTvScan;
      this.deviceTvClick = deviceTvClick;
      this.deviceTvCount = deviceTvCount;
      this.deviceTvHint = deviceTvHint;
      this.deviceTvTitleStatus = deviceTvTitleStatus;
      this.llBtn = llBtn;
      this.tvSupportDevice = tvSupportDevice;
   }

   /**
    * Implementations store the model and request a rebind so that the views pick it up.
    */
   public abstract void setViewModel(@Nullable DeviceScanViewModel viewModel);
}
