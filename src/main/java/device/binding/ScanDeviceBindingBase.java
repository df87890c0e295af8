package device.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.c_2;
import androidx.databinding.l_2;

import com.transsion.module.device.viewmodel.ToggleViewModel;

import annotations4.N_2;
import annotations4.P_2;

/**
 * Scan screen views plus a ToggleViewModel that is replaced only through the abstract setter.
 */
public abstract class ScanDeviceBindingBase extends androidx.databinding.A_2 {
   public static final int layoutIndex;
   @N_2
   public final ImageView scanImage;
   @N_2
   public final ImageView questionImage;
   @c_2
   public ToggleViewModel viewModel;

   static {
      layoutIndex = 0;
   }

   public ScanDeviceBindingBase(l_2 bindingComponent, View root, ImageView scanImage, ImageView questionImage) {
      // The base passes 1, and the implementation's p() handles only local field id 0.
      super(bindingComponent, root, 1);
      this.scanImage = scanImage;
      this.questionImage = questionImage;
   }

   public abstract void setViewModel(@P_2 ToggleViewModel viewModel);
}
