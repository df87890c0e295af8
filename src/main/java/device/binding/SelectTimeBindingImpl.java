/*
 * Concrete binding for the time selection layout, which has no binding expressions, so each rebind
 * only clears dirtyFlags; the static map assigns the title, picker, cancel and confirm view ids to
 * slots 1 to 4.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.BrightScreenViewModel;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import androidx.annotation.Nullable;

public final class SelectTimeBindingImpl extends SelectTimeBindingBase {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, and the constructor does not invalidate, so nothing is pending until
    * invalidateAll sets bit 2.
    */
   public long dirtyFlags;

   static {
      viewsWithIds.put(R.id.select_time_title, 1);
      viewsWithIds.put(R.id.select_time_picker, 2);
      viewsWithIds.put(R.id.device_select_time_cancel, 3);
      viewsWithIds.put(R.id.device_select_time_confirm, 4);
   }

   public SelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Button cancelButton, Button confirmButton, OSDateTimePicker timePicker, TextView titleView) {
      super(bindingComponent, root, cancelButton, confirmButton, timePicker, titleView);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so field changes are always declined.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Id 14 is reported handled after a cast to BrightScreenViewModel, which throws
      // ClassCastException for a non-null value of another type; other ids return false.
      if (14 == variableId) {
         BrightScreenViewModel viewModel = (BrightScreenViewModel)variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
