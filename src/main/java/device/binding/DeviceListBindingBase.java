package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.quavivio.AnimView;
import com.transsion.module.device.viewmodel.DeviceScanViewModel;

import annotations4.N_2;
import annotations4.P_2;

/**
 * Views of the device scan list. All eleven are final and set once. Only viewModel changes,
 * through the abstract setter.
 */
public abstract class DeviceListBindingBase extends androidx.databinding.A_2 {
   public static final int layoutIndex;
   @N_2
   public final ImageView questionIcon;
   @N_2
   public final ImageView scanIcon;
   @N_2
   public final RecyclerView recyclerView;
   @N_2
   public final AnimView animView;
   @N_2
   public final TextView titleView;
   @N_2
   public final TextView tipView;
   @N_2
   public final TextView countView;
   @N_2
   public final TextView hintView;
   @N_2
   public final TextView statusView;
   @N_2
   public final LinearLayout layoutContainer;
   @N_2
   public final TextView footerView;
   @c_2
   public DeviceScanViewModel viewModel;

   static {
      layoutIndex = 0;
   }

   public DeviceListBindingBase(l_2 bindingComponent, View root, ImageView questionIcon, ImageView scanIcon, RecyclerView recyclerView, AnimView animView, TextView titleView, TextView tipView, TextView countView, TextView hintView, TextView statusView, LinearLayout layoutContainer, TextView footerView) {
      // The base passes 1, matching one observed field, as in the other bases that hold a view
      // model.
      super(bindingComponent, root, 1);
      this.questionIcon = questionIcon;
      this.scanIcon = scanIcon;
      this.recyclerView = recyclerView;
      this.animView = animView;
      this.titleView = titleView;
      this.tipView = tipView;
      this.countView = countView;
      this.hintView = hintView;
      this.statusView = statusView;
      this.layoutContainer = layoutContainer;
      this.footerView = footerView;
   }

   public abstract void setViewModel(@P_2 DeviceScanViewModel viewModel);
}
