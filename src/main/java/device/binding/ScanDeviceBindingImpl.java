/*
 * Concrete binding for the device main layout: it maps views by id and by tag, then keeps the
 * loading view's visibility in step with the toggle model's off LiveData. setViewModel and
 * LiveData callbacks set dirtyFlags bits (1 for the off value, 2 for the model, 4 for a full
 * invalidation), and executeBindings consumes them to show or hide the loading view.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.ToggleViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScanDeviceBindingImpl extends ScanDeviceBindingBase {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   @NonNull
   public final OSLoadingView loadingView;

   static {
      viewsWithIds.put(R.id.device_tv_title, 2);
      viewsWithIds.put(R.id.device_iv_scan_device_question, 3);
      viewsWithIds.put(R.id.device_iv_scan_device, 4);
      viewsWithIds.put(R.id.device_fl_main_container, 5);
   }

   public ScanDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots cover indices 0 to 5, which the private constructor reads directly.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
   }

   private ScanDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[4], (ImageView)bindings[3]);
      FrameLayout mainContainer = (FrameLayout)bindings[5];
      TextView titleView = (TextView)bindings[2];
      ((ConstraintLayout)bindings[0]).setTag(null);
      OSLoadingView loading = (OSLoadingView)bindings[1];
      this.loadingView = loading;
      loading.setTag(null);
      this.setRootTag(root);
      // Replaces the all-ones starting flags with 4, so the first pass sets visibility.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ToggleViewModel viewModel = this.viewModel;
      // Any of the three low bits means the off value or its source may differ, so it is re-read
      // and re-registered as observed slot 0.
      long modelFlags = flags & 7L;
      int visibility = 0;
      if (modelFlags != 0L) {
         LiveData<Boolean> offData;
         if (viewModel != null) {
            offData = viewModel.offLiveData;
         } else {
            offData = null;
         }

         this.updateLiveDataRegistration(0, offData);
         // A missing model, LiveData or value unboxes to false, which keeps the loading view
         // visible.
         boolean off = ViewDataBinding.safeUnbox(offData != null ? offData.getValue() : null);
         if (modelFlags != 0L) {
            flags |= off ? 16L : 8L;
         }

         if (off) {
            // 8 is View.GONE: an off value hides the loading view, and otherwise it stays 0,
            // View.VISIBLE.
            visibility = 8;
         }
      }

      if ((flags & 7L) != 0L) {
         this.loadingView.setVisibility(visibility);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      LiveData liveData = (LiveData)object;
      // A LiveData change arrives as field id 0; setting bit 1 and returning true makes the
      // framework rebind.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Id 40 is the toggle view model, and a non-null value of another type throws
      // ClassCastException.
      if (40 == variableId) {
         this.setViewModel((ToggleViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(@Nullable ToggleViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(40);
      this.requestRebind();
   }
}
