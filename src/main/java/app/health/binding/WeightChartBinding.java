/*
 * Binds a weight card to a HealthViewModel through four observed LiveData: a mirroring flag (slot
 * 0), a date string (1), a weight value string (2) and a has-weight flag (3). Each emission sets
 * bit 0x1, 0x2, 0x4 or 0x8 in dirtyFlags, a new view model sets 0x10 and invalidateAll sets 0x20,
 * and each of these schedules a rebind. executeBindings consumes the bits and re-reads only the
 * values whose masks match. It then switches between the weight content and the empty-state label
 * and icon, mirrors the icon and chart container, and writes both strings.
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
import com.transsion.module.health.viewmodel.HealthViewModel;

public final class WeightChartBinding extends WeightBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final LinearLayout chartContainer;
  public long dirtyFlags = -1;

  static {
    // R.id.lc_weight is found by its id rather than by a binding tag and is stored at index 7 of
    // the eight-slot array.
    sViewsWithIds.put(R.id.lc_weight, 7);
  }

  public WeightChartBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private WeightChartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 becomes the root view and slot 5 the title. Null is passed for the wave view, so
    // waveView is null for this layout.
    super(bindingComponent, root, (View) bindings[0], (TextView) bindings[5], null);
    // Each captured view has its binding tag cleared, and setRootTag then attaches this binding to
    // root.
    this.rootView.setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.container = (LinearLayout) bindings[3];
    this.container.setTag(null);
    this.valueText = (TextView) bindings[4];
    this.valueText.setTag(null);
    this.chartContainer = (LinearLayout) bindings[6];
    this.chartContainer.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full refresh replaces pending bits, because 0x20 is in every mask checked by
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
      // 0x10 is in each value mask, so all four LiveData are fetched again from the new model.
      // With null, every slot is unregistered and the views fall back to empty text, scale 1 and
      // the no-weight layout.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the ids used with updateLiveDataRegistration, and a true result asks for
    // a rebind.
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
    // LiveData listeners report fieldId 0, so each new emission of the flag sets bit 0x1.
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
    // Bits are read and reset atomically, so updates arriving during the view writes mark the next
    // pass.
    synchronized (this) {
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
        // A null flag or null LiveData unboxes to false, giving scale 1. Example: true gives -1,
        // so iconView and chartContainer are drawn mirrored left to right.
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
          // Example: has-weight true makes container VISIBLE and hides labelView and iconView;
          // false or null reverses this, so exactly one of the two groups is shown.
          dirtyFlags |= safeUnboxVmHasWeight ? 0xa00L : 0x500L;
        }
        vmHasWeightViewModelGoneViewVISIBLE = safeUnboxVmHasWeight ? View.VISIBLE : View.GONE;
        vmHasWeightViewModelGoneViewGONE = safeUnboxVmHasWeight ? View.GONE : View.VISIBLE;
      } else {
        vmHasWeightViewModelGoneViewVISIBLE = 0;
        vmHasWeightViewModelGoneViewGONE = 0;
      }
    } else {
      // These zeros fill only the paths where no mask matched; no value reaches a view without the
      // mask that computed it.
      vmWeightDateGetValue = null;
      vmWeightValueGetValue = null;
      vmHasWeightViewModelGoneViewVISIBLE = 0;
      mirrorScaleX = 0;
      vmHasWeightViewModelGoneViewGONE = 0;
    }

    if ((dirtyFlags & 0x38L) != 0) {
      this.labelView.setVisibility(vmHasWeightViewModelGoneViewGONE);
      this.iconView.setVisibility(vmHasWeightViewModelGoneViewGONE);
      this.container.setVisibility(vmHasWeightViewModelGoneViewVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
      // The int scale is widened to float for setScaleX, which exists from API level 11, hence the
      // SDK guard.
      float scaleX = mirrorScaleX;
      this.iconView.setScaleX(scaleX);
      this.chartContainer.setScaleX(scaleX);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The date goes into valueText and the weight value into titleView. Null empties the text,
      // and an unchanged string is skipped by the adapter.
      TextViewBindingAdapter.setText(this.valueText, vmWeightDateGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, vmWeightValueGetValue);
    }
  }
}
