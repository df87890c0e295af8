/*
 * Binds a weight card that also carries a wave line view to a HealthViewModel. Four LiveData (a
 * mirroring flag, a date string, a weight value string and a has-weight flag) are observed in
 * slots 0 to 3, and each emission marks one of bits 0x1 to 0x8 in dirtyFlags; setViewModel adds
 * 0x10 and invalidateAll sets 0x20. executeBindings takes and clears these bits and reads the
 * values whose masks match. It then toggles two view groups against each other, mirrors the icons
 * and the right container, and writes the date and weight text. The wave line view is only held
 * here, never written.
 */
package app.health.binding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.R;
import com.transsion.module.health.view.WaveLineView;
import com.transsion.module.health.viewmodel.HealthViewModel;

public final class WeightWaveBinding extends WeightBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final LinearLayout rightContainer;
  public long dirtyFlags = -1;

  static {
    // The wave line view has no binding tag, so it is found by its id and placed at index 9 of the
    // ten-slot array.
    sViewsWithIds.put(R.id.wave_weight_line, 9);
  }

  public WeightWaveBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private WeightWaveBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 7 becomes the title and index 9 the wave line view handed to the base class, which is
    // non-null here, unlike in WeightChartBinding.
    super(bindingComponent, root, (View) bindings[0], (TextView) bindings[7],
        (WaveLineView) bindings[9]);
    // Binding tags are cleared from each view once it is captured.
    this.rootView.setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    this.valueView = (TextView) bindings[2];
    this.valueView.setTag(null);
    this.leftIcon = (ImageView) bindings[3];
    this.leftIcon.setTag(null);
    this.rightIcon = (ImageView) bindings[4];
    this.rightIcon.setTag(null);
    this.leftContainer = (LinearLayout) bindings[5];
    this.leftContainer.setTag(null);
    this.statusText = (TextView) bindings[6];
    this.statusText.setTag(null);
    this.rightContainer = (LinearLayout) bindings[8];
    this.rightContainer.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwriting rather than OR-ing is enough, since 0x20 matches every mask in
      // executeBindings.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 is the binding id of the view model variable
    if (10 == variableId) {
      setViewModel((HealthViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HealthViewModel viewModel) {
    super.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 sits in all four value masks, so the next pass refetches and re-registers every
      // LiveData from the new model, or unregisters them all when it is null.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by slot number; unknown slots return false and cause no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeVmIsMirrored((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeVmWeightDate((LiveData<String>) object, fieldId);
      case 2:
        return onChangeVmWeightValue((LiveData<String>) object, fieldId);
      case 3:
        return onChangeVmHasWeight((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmIsMirrored(LiveData<Boolean> liveData, int fieldId) {
    // fieldId 0 is what a LiveData listener reports on each new value.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmWeightDate(LiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmWeightValue(LiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHasWeight(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so no change arriving mid-pass is lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HealthViewModel viewModel = this.viewModel;
    int mirrorScaleX;
    String vmWeightDateGetValue;
    String vmWeightValueGetValue;
    int vmHasWeightViewModelGoneViewVISIBLE;
    int vmHasWeightViewModelGoneViewGONE;

    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<Boolean> vmIsMirrored = null;
        if (viewModel != null) {
          vmIsMirrored = viewModel.isRtl;
        }
        updateLiveDataRegistration(0, vmIsMirrored);
        // A null LiveData or null value unboxes to false, giving scale 1; true gives -1, mirroring
        // the icons and right container.
        boolean mirrored = androidx.databinding.ViewDataBinding.safeUnbox(
            vmIsMirrored != null ? vmIsMirrored.getValue() : null);
        if ((dirtyFlags & 0x31L) != 0) {
          dirtyFlags |= mirrored ? 0x80L : 0x40L;
        }
        mirrorScaleX = mirrored ? -1 : 1;
      } else {
        mirrorScaleX = 0;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<String> vmWeightDate = null;
        if (viewModel != null) {
          vmWeightDate = viewModel.getMWeightTime();
        }
        updateLiveDataRegistration(1, vmWeightDate);
        vmWeightDateGetValue = vmWeightDate != null ? vmWeightDate.getValue() : null;
      } else {
        vmWeightDateGetValue = null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<String> vmWeightValue = null;
        if (viewModel != null) {
          vmWeightValue = viewModel.getMWeightValue();
        }
        updateLiveDataRegistration(2, vmWeightValue);
        vmWeightValueGetValue = vmWeightValue != null ? vmWeightValue.getValue() : null;
      } else {
        vmWeightValueGetValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<Boolean> vmHasWeight = null;
        if (viewModel != null) {
          vmHasWeight = viewModel.getMHasWeight();
        }
        updateLiveDataRegistration(3, vmHasWeight);
        boolean safeUnboxVmHasWeight = androidx.databinding.ViewDataBinding.safeUnbox(
            vmHasWeight != null ? vmHasWeight.getValue() : null);
        if ((dirtyFlags & 0x38L) != 0) {
          // Example: true shows leftIcon, leftContainer and rightContainer and hides labelView,
          // valueView and rightIcon; false or null shows the latter three and hides the former.
          dirtyFlags |= safeUnboxVmHasWeight ? 0xa00L : 0x500L;
        }
        vmHasWeightViewModelGoneViewVISIBLE = safeUnboxVmHasWeight ? View.VISIBLE : View.GONE;
        vmHasWeightViewModelGoneViewGONE = safeUnboxVmHasWeight ? View.GONE : View.VISIBLE;
      } else {
        vmHasWeightViewModelGoneViewVISIBLE = 0;
        vmHasWeightViewModelGoneViewGONE = 0;
      }
    } else {
      // These zero and null defaults are never written to a view, because each write is guarded by
      // the mask that computed its value.
      vmWeightDateGetValue = null;
      vmWeightValueGetValue = null;
      vmHasWeightViewModelGoneViewVISIBLE = 0;
      mirrorScaleX = 0;
      vmHasWeightViewModelGoneViewGONE = 0;
    }

    if ((dirtyFlags & 0x38L) != 0) {
      this.labelView.setVisibility(vmHasWeightViewModelGoneViewGONE);
      this.valueView.setVisibility(vmHasWeightViewModelGoneViewGONE);
      this.leftIcon.setVisibility(vmHasWeightViewModelGoneViewVISIBLE);
      this.rightIcon.setVisibility(vmHasWeightViewModelGoneViewGONE);
      this.leftContainer.setVisibility(vmHasWeightViewModelGoneViewVISIBLE);
      this.rightContainer.setVisibility(vmHasWeightViewModelGoneViewVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
      // The int scale is widened to float, and setScaleX needs API level 11 or later.
      float scaleX = mirrorScaleX;
      this.leftIcon.setScaleX(scaleX);
      this.rightIcon.setScaleX(scaleX);
      this.rightContainer.setScaleX(scaleX);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The date string fills statusText and the weight value fills titleView. A null value
      // empties the view, and unchanged text is skipped by the adapter.
      TextViewBindingAdapter.setText(this.statusText, vmWeightDateGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, vmWeightValueGetValue);
    }
  }
}
