package device.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.viewmodel.ToggleViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Scan screen views plus a ToggleViewModel that is replaced only through the abstract setter.
 */
public abstract class ScanDeviceBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final ImageView scanImage;
   @NonNull
   public final ImageView questionImage;
   @Bindable
   public ToggleViewModel viewModel;

   static {
      layoutIndex = 0;
   }

   public ScanDeviceBindingBase(DataBindingComponent bindingComponent, View root, ImageView scanImage, ImageView questionImage) {
      // The base passes 1, and the implementation's p() handles only local field id 0.
      super(bindingComponent, root, 1);
      this.scanImage = scanImage;
      this.questionImage = questionImage;
   }

   public abstract void setViewModel(@Nullable ToggleViewModel viewModel);
}
