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

/**
 * Views of the device scan list. All eleven are final and set once. Only viewModel changes,
 * through the abstract setter.
 */
public abstract class DeviceListBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int layoutIndex;
   @NonNull
   public final ImageView questionIcon;
   @NonNull
   public final ImageView scanIcon;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final AnimView animView;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView tipView;
   @NonNull
   public final TextView countView;
   @NonNull
   public final TextView hintView;
   @NonNull
   public final TextView statusView;
   @NonNull
   public final LinearLayout layoutContainer;
   @NonNull
   public final TextView footerView;
   @Bindable
   public DeviceScanViewModel viewModel;

   static {
      layoutIndex = 0;
   }

   public DeviceListBindingBase(DataBindingComponent bindingComponent, View root, ImageView questionIcon, ImageView scanIcon, RecyclerView recyclerView, AnimView animView, TextView titleView, TextView tipView, TextView countView, TextView hintView, TextView statusView, LinearLayout layoutContainer, TextView footerView) {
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

   public abstract void setViewModel(@Nullable DeviceScanViewModel viewModel);
}
