/*
 * Concrete binding for the alarm editing layout: it locates views through a tag and id map, wires
 * seven label rows to click listeners that report back here, and on each rebind reads the view
 * model's loading LiveData to adjust the bottom bar. Setters and LiveData callbacks set dirtyFlags
 * bits, requestRebind schedules executeBindings, and executeBindings clears the bits and updates
 * only the views those bits cover. Bit 1 means loading changed, bit 2 means the view model
 * changed, and bit 4 means a full invalidation.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.transsion.module.device.R;
import com.transsion.module.device.view.adapter.BindingAdapters;
import com.transsion.module.device.viewmodel.AlarmViewModel;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;
import com.sybenex.widgetlib.TwoButtonView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ItemClickListener;

public final class AlarmEditBindingImpl extends AlarmEditBindingBase implements ItemClickListener.ClickCallback {
   @Nullable
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with all bits set, but the constructor's invalidateAll overwrites it with 4 before any
    * rebind.
    */
   public long dirtyFlags = -1L;
   @Nullable
   public final ItemClickListener titleClickListener;
   @Nullable
   public final ItemClickListener repeatClickListener;
   @Nullable
   public final ItemClickListener remarkClickListener;
   @Nullable
   public final ItemClickListener snoozeClickListener;
   @Nullable
   public final ItemClickListener vibrateClickListener;
   @Nullable
   public final ItemClickListener soundClickListener;
   @Nullable
   public final ItemClickListener labelClickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.toolbar, 9);
      viewsWithIds.put(R.id.tp_time, 10);
      viewsWithIds.put(R.id.tv_repeat, 11);
      viewsWithIds.put(R.id.device_alarm_edit_cancel, 12);
      viewsWithIds.put(R.id.device_alarm_edit_confirm, 13);
   }

   public AlarmEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 14 is one past the highest slot read, 13, because the private constructor
      // indexes the array directly.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
   }

   private AlarmEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot numbers are fixed by the layout: for example the title label is slot 2 and the
      // vibrate label slot 1, the same numbers later passed to their click listeners.
      super(bindingComponent, root, (Button)bindings[12], (Button)bindings[13], (Toolbar)bindings[9], (OSDateTimePicker)bindings[10], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TwoButtonView)bindings[8]);
      TextView repeatTitle = (TextView)bindings[11];
      ((FrameLayout)bindings[0]).setTag(null);
      this.repeatLabel.setTag(null);
      this.titleLabel.setTag(null);
      this.soundLabel.setTag(null);
      this.vibrateLabel.setTag(null);
      this.snoozeLabel.setTag(null);
      this.labelLabel.setTag(null);
      this.remarkLabel.setTag(null);
      this.bottomBar.setTag(null);
      this.setRootTag(root);
      // Each listener carries the same number as its view's slot and hands it back to onClick as
      // sourceId.
      this.titleClickListener = new ItemClickListener(this, 2);
      this.repeatClickListener = new ItemClickListener(this, 6);
      this.remarkClickListener = new ItemClickListener(this, 4);
      this.snoozeClickListener = new ItemClickListener(this, 5);
      this.vibrateClickListener = new ItemClickListener(this, 1);
      this.soundClickListener = new ItemClickListener(this, 7);
      this.labelClickListener = new ItemClickListener(this, 3);
      // Sets bit 4 so that the first executeBindings attaches the listeners, applies selected
      // state and sizes the bottom bar.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      AlarmViewModel viewModel;
      // Every case from 1 through 7 passes the clicked view to toggleRepeatDay; with no view model
      // set the click is dropped, and ids outside 1 to 7 do nothing.
      switch (sourceId) {
         case 1:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
            break;
         case 2:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
            break;
         case 3:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
            break;
         case 4:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
            break;
         case 5:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
            break;
         case 6:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
            break;
         case 7:
            viewModel = this.alarmViewModel;
            if (viewModel != null) {
               viewModel.toggleRepeatDay(view);
            }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are copied and cleared under the lock, so a change that arrives during the update
      // sets fresh bits and schedules another pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AlarmViewModel viewModel = this.alarmViewModel;
      // Any of the three bits makes it re-read loading, because the value itself may have changed,
      // the model may now be another object, or everything is being redone.
      long modelFlags = flags & 7L;
      int paddingBottom = 0;
      boolean loading;
      float dimension;
      if (modelFlags != 0L) {
         LiveData<Boolean> loadingData;
         if (viewModel != null) {
            loadingData = viewModel.isLoading();
         } else {
            loadingData = null;
         }

         // Registers the current model's loading LiveData as observed slot 0, replacing any
         // earlier one; its changes then come back through onFieldChange.
         this.updateLiveDataRegistration(0, loadingData);
         // A null model, a null LiveData or a null value all unbox to false.
         loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
         if (modelFlags != 0L) {
            flags |= loading ? 16L : 8L;
         }

         // Loading selects margin_48px and otherwise margin_90px; getDimension returns the value
         // in pixels as a float.
         dimension = this.bottomBar.getResources().getDimension(loading ? R.dimen.margin_48px : R.dimen.margin_90px);
      } else {
         dimension = 0.0F;
         loading = false;
      }

      // The listeners never change, so they are attached only on a full invalidation, bit 4.
      if ((4L & flags) != 0L) {
         this.repeatLabel.setOnClickListener(this.repeatClickListener);
         this.titleLabel.setOnClickListener(this.titleClickListener);
         this.soundLabel.setOnClickListener(this.soundClickListener);
         this.vibrateLabel.setOnClickListener(this.vibrateClickListener);
         this.snoozeLabel.setOnClickListener(this.snoozeClickListener);
         this.labelLabel.setOnClickListener(this.labelClickListener);
         this.remarkLabel.setOnClickListener(this.remarkClickListener);
      }

      // Selected state depends on the view model, so it is reapplied on bit 2 or bit 4 but not
      // when only loading changed.
      if ((6L & flags) != 0L) {
         BindingAdapters.bindSelectedState(this.repeatLabel, viewModel);
         BindingAdapters.bindSelectedState(this.titleLabel, viewModel);
         BindingAdapters.bindSelectedState(this.soundLabel, viewModel);
         BindingAdapters.bindSelectedState(this.vibrateLabel, viewModel);
         BindingAdapters.bindSelectedState(this.snoozeLabel, viewModel);
         BindingAdapters.bindSelectedState(this.labelLabel, viewModel);
         BindingAdapters.bindSelectedState(this.remarkLabel, viewModel);
      }

      if ((flags & 7L) != 0L) {
         TwoButtonView bottomBar = this.bottomBar;
         // Round to whole pixels; a non-zero dimension gives at least one pixel.
         int rounded = (int)(0.5F + dimension);
         // For example 47.6 rounds to 48, while 0.3 gives (int)0.8 = 0 and falls back to 1, and
         // -0.7 gives 0 and falls back to -1.
         if (rounded != 0) {
            paddingBottom = rounded;
         } else if (dimension != 0.0F) {
            paddingBottom = dimension > 0.0F ? 1 : -1;
         }

         bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(), bottomBar.getPaddingRight(), paddingBottom);
         this.bottomBar.setShowBottom(loading);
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
         // Assigns rather than ORs, because bit 4 alone already passes every mask in
         // executeBindings, so any earlier bits are covered.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only observed slot 0, the loading LiveData, exists here, so other ids are declined.
      if (localFieldId != 0) {
         return false;
      }
      LiveData liveData = (LiveData)object;
      // A LiveData change is reported as field id 0; it marks bit 1 and returns true so the
      // framework schedules a rebind.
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
      // Variable id 12 is the alarm view model; a non-null value of another type throws
      // ClassCastException, and other ids return false.
      if (12 == variableId) {
         this.setAlarmViewModel((AlarmViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setAlarmViewModel(@Nullable AlarmViewModel viewModel) {
      this.alarmViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }
}
