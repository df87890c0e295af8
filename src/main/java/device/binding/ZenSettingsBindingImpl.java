/*
 * Binds the do-not-disturb screen to a ZenViewModel: the only bound view is the switch, whose
 * checked state follows the model's disturbLiveData. setViewModel sets bit 0x2, a LiveData change
 * sets 0x1 through onFieldChange and invalidateAll sets 0x4; any of them makes executeBindings
 * re-register the LiveData and re-apply its value. The time rows and toolbar are only exposed as
 * fields, and this class attaches no listeners.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.ZenViewModel;

public final class ZenSettingsBindingImpl extends ZenSettingsBinding {

  /**
   * Created in its declaration so it exists before the static block below fills it; Java runs the
   * two in textual order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final Switch switchDoNotDisturb;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
   */
  public long mDirtyFlags = -1;

  static {
    // Ids map to slots 2 to 11; slot 0 (root) and slot 1 (switch) are filled without this map.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ll_do_not_disturb, 3);
    sViewsWithIds.put(R.id.rl_start_time, 4);
    sViewsWithIds.put(R.id.tv_start_time_text, 5);
    sViewsWithIds.put(R.id.iv_start_time_arrow, 6);
    sViewsWithIds.put(R.id.tv_start_time, 7);
    sViewsWithIds.put(R.id.rl_end_time, 8);
    sViewsWithIds.put(R.id.tv_end_time_text, 9);
    sViewsWithIds.put(R.id.iv_end_time_arrow, 10);
    sViewsWithIds.put(R.id.tv_end_time, 11);
  }

  public ZenSettingsBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View view
  ) {
    // 12 is one past the highest slot index, 11.
    this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(
          bindingComponent, view, 12, null, sViewsWithIds
    ));
  }

  private ZenSettingsBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindingObjectArray
  ) {
    // The superclass takes the views in a different order than their slots, e.g. rlEndTime is slot
    // 8 while rlStartTime is slot 4.
    super(bindingComponent, view, (LinearLayout) bindingObjectArray[3],
          (RelativeLayout) bindingObjectArray[8],
          (RelativeLayout) bindingObjectArray[4],
          (Toolbar) bindingObjectArray[2],
          (TextView) bindingObjectArray[11],
          (TextView) bindingObjectArray[9],
          (TextView) bindingObjectArray[7],
          (TextView) bindingObjectArray[5]
    );
    // arrow icons bound by id but not kept
    ImageView ivEndTimeArrow = (ImageView) bindingObjectArray[10];
    ImageView ivStartTimeArrow = (ImageView) bindingObjectArray[6];
    ((LinearLayout) bindingObjectArray[0]).setTag(null);
    this.switchDoNotDisturb = (Switch) bindingObjectArray[1];
    this.switchDoNotDisturb.setTag(null);
    setRootTag(view);


    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 36 is accepted and it goes through setViewModel.
    if (36 == variableId) {
      setViewModel((ZenViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ZenViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDisturbLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDisturbLiveData(androidx.lifecycle.LiveData<Boolean> ViewModelDisturbLiveData, int fieldId) {
    // Field id 0 is the LiveData's value; bit 0x1 re-applies the switch state.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZenViewModel viewModel = mViewModel;
    boolean viewModelDisturbLiveDataGetValueBooleanB = false;
    androidx.lifecycle.LiveData<Boolean> viewModelDisturbLiveData = null;
    java.lang.Boolean viewModelDisturbLiveDataGetValueBoolean = null;

    // All three bits share the 0x7 mask, so every change re-reads the same LiveData and sets the
    // switch.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.disturbLiveData
        viewModelDisturbLiveData = viewModel.disturbLiveData;
      }
      // Passing null when there is no model drops any observer on the previous model's LiveData.
      updateLiveDataRegistration(0, viewModelDisturbLiveData);


      if (viewModelDisturbLiveData != null) {
        // read viewModel.disturbLiveData.getValue()
        viewModelDisturbLiveDataGetValueBoolean = viewModelDisturbLiveData.getValue();
      }

      // A null model or an unset value becomes false, so the switch shows off.
      viewModelDisturbLiveDataGetValueBooleanB =
            androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisturbLiveDataGetValueBoolean);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Plain setChecked with no listener from this binding, so user toggles are not written back
      // to the model here.
      this.switchDoNotDisturb.setChecked(viewModelDisturbLiveDataGetValueBooleanB);
    }
  }

}
