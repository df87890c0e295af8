/*
 * Concrete binding for the device layout, which carries no binding expressions: executeBindings
 * only clears dirtyFlags, and no LiveData is observed. The static map assigns view ids to slots 1
 * to 7, and the constructor takes the views ready-made instead of mapping them itself.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

import androidx.annotation.Nullable;

public final class DeviceItemBindingImpl extends DeviceItemBindingBase {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 and the constructor never invalidates, so hasPendingBindings reports false until
    * invalidateAll sets bit 2.
    */
   public long dirtyFlags;

   static {
      viewsWithIds.put(R.id.iv_device_img, 1);
      viewsWithIds.put(R.id.tv_device_name, 2);
      viewsWithIds.put(R.id.tv_tips, 3);
      viewsWithIds.put(R.id.ll_card, 4);
      viewsWithIds.put(R.id.device_btn_del_device, 5);
      viewsWithIds.put(R.id.device_btn_relink_device, 6);
      viewsWithIds.put(R.id.viewLoading, 7);
   }

   public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, AppCompatImageView iconView, LinearLayout container, TextView nameView, OSLoadingView loadingView) {
      super(bindingComponent, root, titleView, subtitleView, iconView, container, nameView, loadingView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the only bit ever set here, and executeBindings clears it on the next pass.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so a change notice never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Variable id 40 is reported handled after a cast, which throws ClassCastException for a
      // non-null value of another type; other ids return false.
      if (40 == variableId) {
         DeviceConnectedListViewModel viewModel = (DeviceConnectedListViewModel)variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
