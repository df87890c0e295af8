/*
 * Binds a sleep card to a HealthViewModel. Four LiveData values (a mirroring flag, a date string,
 * an integer status and a spannable time) are observed in listener slots 0 to 3, and each emission
 * sets one bit in dirtyFlags. setViewModel adds bit 0x10 and invalidateAll sets 0x20, and both
 * schedule a rebind. executeBindings then takes and clears the bits under the object lock and
 * re-reads only the values whose masks match. It then pushes visibility, a drawable, horizontal
 * scale and text into views taken from a nine-slot array that mapBindings fills from the root.
 */
package app.health.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.LayoutDirection;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import java.util.Locale;

public final class SleepStatusBinding extends HealthViewModelBinding {

  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final LinearLayout chartContainer;
  /**
   * Bits: 0x1 mirroring flag, 0x2 date, 0x4 status, 0x8 time span, 0x10 new view model, 0x20 full
   * refresh. Higher bits are only set on the local copy inside executeBindings. The initial -1 is
   * replaced by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;

  private SleepStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0, 2, 8 and 6 are handed to the superclass constructor and slots 1, 3, 4, 5 and 7 are
    // kept here, so all nine indices from mapBindings are consumed.
    super(bindingComponent, root,
        (View) bindings[0], (ImageView) bindings[2], (ImageView) bindings[8],
        (TextView) bindings[6]);
    this.hintText = (TextView) bindings[7];
    this.titleText = (TextView) bindings[1];
    this.unitText = (TextView) bindings[5];
    this.valueText = (TextView) bindings[4];
    // Clearing each tag removes the binding marker that mapBindings used to locate the view.
    icon.setTag(null);
    arrowIcon.setTag(null);
    card.setTag(null);
    titleText.setTag(null);
    labelText.setTag(null);
    chartContainer = (LinearLayout) bindings[3];
    chartContainer.setTag(null);
    valueText.setTag(null);
    unitText.setTag(null);
    hintText.setTag(null);
    // setRootTag attaches this binding to the root view. invalidateAll then sets 0x20, so the
    // first executeBindings fills every view.
    setRootTag(root);
    invalidateAll();
  }

  public SleepStatusBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 9, null, null));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR: 0x20 is part of every mask tested in executeBindings, so any
      // other pending bit would add nothing.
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
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 is in every value mask (0x31, 0x32, 0x34, 0x38), so a new model makes all four
      // LiveData be fetched again and re-registered against it.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
    // result requests a rebind, and an unknown slot is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeVmIsMirrored((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeVmSleepDate((LiveData<String>) object, fieldId);
      case 2:
        return onChangeVmSleepStatus((LiveData<Integer>) object, fieldId);
      case 3:
        return onChangeVmSleepSpan((LiveData<SpannableString>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmIsMirrored(LiveData<Boolean> liveData, int fieldId) {
    // A LiveData listener reports fieldId 0, so every new value of the flag marks bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmSleepDate(LiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmSleepStatus(LiveData<Integer> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmSleepSpan(LiveData<SpannableString> liveData, int fieldId) {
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
    // The bits are copied and reset under the lock, so a change that arrives while the views are
    // being written sets fresh bits and triggers another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HealthViewModel viewModel = this.viewModel;
    int arrowScaleX;
    if ((dirtyFlags & 0x20L) != 0) {
      // Direction comes from the default locale, not the view model, and is read only on a full
      // refresh. Example: a right-to-left locale such as Arabic gives arrowScaleX -1, which flips
      // the arrow horizontally; any other locale gives 1.
      boolean isrtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL;
      if ((dirtyFlags & 0x20L) != 0) {
        if (isrtl) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      arrowScaleX = isrtl ? -1 : 1;
    } else {
      arrowScaleX = 0;
    }
    boolean hasData = false;
    int iconScaleX = 0;
    int chartVisibility;
    int noStatusVisibility;
    int dataVisibility;
    int hintVisibility;
    String vmSleepDateGetValue;
    SpannableString vmSleepSpanGetValue;

    // The zero defaults are never applied, because each value reaches a view only under the same
    // mask that computes it.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x34L) != 0) {
        int hasDataStatus = 0;
        int hintStatus = 0;
        LiveData<Integer> vmSleepStatus = null;
        if (viewModel != null) {
          hasDataStatus = viewModel.getMCardStateHasData();
          hintStatus = viewModel.getMCardStateNoData();
          vmSleepStatus = viewModel.getMSleepState();
        }
        updateLiveDataRegistration(2, vmSleepStatus);
        // A missing LiveData or a null value unboxes to 0, which means no status. Example: status
        // equals getMCardStateHasData and is not 0, so the chart, valueText and unitText are shown
        // and the icon and title are hidden; hintText and labelText show only if status also
        // equals getMCardStateNoData.
        int status = androidx.databinding.ViewDataBinding.safeUnbox(
            vmSleepStatus != null ? vmSleepStatus.getValue() : null);
        boolean noStatus = status == 0;
        hasData = status == hasDataStatus;
        boolean showHint = status == hintStatus;
        if ((dirtyFlags & 0x34L) != 0) {
          dirtyFlags |= noStatus ? 0x88000L : 0x44000L;
        }
        // bit 0x800 loads the "has data" picture, bit 0x400 the "no data" one
        if ((dirtyFlags & 0x34L) != 0) {
          dirtyFlags |= hasData ? 0x2800L : 0x1400L;
        }
        if ((dirtyFlags & 0x34L) != 0) {
          dirtyFlags |= showHint ? 0x20000L : 0x10000L;
        }
        chartVisibility = noStatus ? View.GONE : View.VISIBLE;
        noStatusVisibility = noStatus ? View.VISIBLE : View.GONE;
        dataVisibility = hasData ? View.VISIBLE : View.GONE;
        hintVisibility = showHint ? View.VISIBLE : View.GONE;
      } else {
        chartVisibility = 0;
        noStatusVisibility = 0;
        dataVisibility = 0;
        hintVisibility = 0;
      }
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<Boolean> vmIsMirrored = null;
        if (viewModel != null) {
          vmIsMirrored = viewModel.isRtl;
        }
        // Registering slot 0 replaces the previously observed LiveData, or drops it when the model
        // or its field is null.
        updateLiveDataRegistration(0, vmIsMirrored);
        boolean mirrored = androidx.databinding.ViewDataBinding.safeUnbox(
            vmIsMirrored != null ? vmIsMirrored.getValue() : null);
        if ((dirtyFlags & 0x31L) != 0) {
          dirtyFlags |= mirrored ? 0x200L : 0x100L;
        }
        iconScaleX = mirrored ? -1 : 1;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<String> vmSleepDate = null;
        if (viewModel != null) {
          vmSleepDate = viewModel.getMSleepDate();
        }
        updateLiveDataRegistration(1, vmSleepDate);
        vmSleepDateGetValue = vmSleepDate != null ? vmSleepDate.getValue() : null;
      } else {
        vmSleepDateGetValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<SpannableString> vmSleepSpan = null;
        if (viewModel != null) {
          vmSleepSpan = viewModel.getMSleepTime();
        }
        updateLiveDataRegistration(3, vmSleepSpan);
        vmSleepSpanGetValue = vmSleepSpan != null ? vmSleepSpan.getValue() : null;
      } else {
        vmSleepSpanGetValue = null;
      }
    } else {
      chartVisibility = 0;
      noStatusVisibility = 0;
      dataVisibility = 0;
      hintVisibility = 0;
      vmSleepDateGetValue = null;
      vmSleepSpanGetValue = null;
    }
    Drawable vmSleepDataDrawable = null;
    // Only one of 0x800 and 0x400 is set per pass, so only the picture chosen by the status block
    // is loaded.
    if ((dirtyFlags & 0x800L) != 0) {
      vmSleepDataDrawable = ContextCompat.getDrawable(getRoot().getContext(),
          R.mipmap.health_pic_sleep_has_data);
    }
    Drawable vmSleepNoDataDrawable = null;
    if ((dirtyFlags & 0x400L) != 0) {
      vmSleepNoDataDrawable = ContextCompat.getDrawable(getRoot().getContext(),
          R.mipmap.health_pic_sleep_no_data);
    }
    Drawable vmSleepDrawable = null;
    // Outside mask 0x34, hasData stays false, but then the drawable is never applied.
    if ((dirtyFlags & 0x34L) != 0) {
      vmSleepDrawable = hasData ? vmSleepDataDrawable : vmSleepNoDataDrawable;
    }

    // setScaleX exists from API level 11, hence the SDK check.
    if ((dirtyFlags & 0x31L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
      this.icon.setScaleX(iconScaleX);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.icon.setVisibility(noStatusVisibility);
      this.arrowIcon.setImageDrawable(vmSleepDrawable);
      this.titleText.setVisibility(noStatusVisibility);
      this.chartContainer.setVisibility(chartVisibility);
      this.valueText.setVisibility(dataVisibility);
      this.unitText.setVisibility(dataVisibility);
      this.hintText.setVisibility(hintVisibility);
      this.labelText.setVisibility(hintVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
      this.arrowIcon.setScaleX(arrowScaleX);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The date string goes into valueText and the spannable time into unitText. A null value
      // empties the text, and the adapter skips text that has not changed.
      TextViewBindingAdapter.setText(this.valueText, vmSleepDateGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.unitText, vmSleepSpanGetValue);
    }
  }
}
