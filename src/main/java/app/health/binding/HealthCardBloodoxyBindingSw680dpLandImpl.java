/*
 * Binds a blood-oxygen card layout to a HealthViewModel. It observes six LiveData values and turns
 * them into visibilities, icon mirroring and texts. Observers and setters only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears all the bits under the
 * lock and recomputes only the outputs whose bit masks are dirty. Bits 0x1 to 0x20 stand for the
 * observed LiveData slots 0 to 5, 0x40 for a new view model and 0x80 for a full invalidation, so
 * the last two refresh every output.
 */
package app.health.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HealthCardBloodoxyBindingSw680dpLandImpl extends HealthBaseBinding {

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x80; every read and write happens inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps layout ids to binding slots so mapBindings can place those views by id: cl_blood lands in
   * slot 8, which the constructor passes to the base class as the ConstraintLayout, and ll_blood
   * lands in slot 9.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_blood, 8);
    sViewsWithIds.put(R.id.ll_blood, 9);
  }

  public HealthCardBloodoxyBindingSw680dpLandImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the root view into a 10-slot array; the private constructor casts each
    // slot to its view type, so the slot numbers there must match this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private HealthCardBloodoxyBindingSw680dpLandImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root,
        (View) bindings[6],
        (View) bindings[0],
        (ConstraintLayout) bindings[8],
        (View) bindings[7],
        (TextView) bindings[5]);
        this.spacerTop.setTag(null);
        this.spacerBottom.setTag(null);
        this.iconView.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view before any
        // LiveData has changed.
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 alone is enough for a full refresh because every mask tested in executeBindings
      // includes 0x80.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 10 is accepted, which is the same id setViewModel reports through
    // notifyPropertyChanged; any other id changes nothing and returns false.
    if (10 == variableId) {
      setViewModel((HealthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable final HealthViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every data mask, so swapping the view model re-reads and re-registers all
      // LiveData slots, or registers null ones when ViewModel is null.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 isRtl, 1
    // and 2 the has-data LiveData, 3 card visibility, 4 blood oxygen value and 5 time text. Each
    // handler sets bit 1 shifted left by its slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNoSleep((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsHasData((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsNoData((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsNotHasSpo2((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelBloodOxygen((LiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelCurrentDate((LiveData<String>) object, fieldId);
    }
    return false;
  }
  // field id 0: the observed value itself changed
  private boolean onChangeViewModelIsNoSleep(
      final LiveData<Boolean> ViewModelIsNoSleep, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsHasData(
      final LiveData<Boolean> ViewModelIsHasData, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNoData(
      final LiveData<Boolean> ViewModelIsNoData, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNotHasSpo2(
      final LiveData<Boolean> ViewModelIsNotHasSpo2, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBloodOxygen(
      final LiveData<Integer> ViewModelBloodOxygen, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentDate(
      final LiveData<String> ViewModelCurrentDate, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a change that arrives during the
      // rest of this method sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final HealthViewModel viewModel = this.viewModel;

    // Layout direction is recomputed only on full invalidation because the default locale is not
    // observed. Under an RTL locale isRtl is true and rotateView is -1, which mirrors iconView;
    // otherwise it is 1. The 0 in the else branch is never applied, because the setter checks the
    // same 0x80 bit.
    final long layoutDirectionDirty = dirtyFlags & 0x80L;
    final int rotateView;
    if (layoutDirectionDirty != 0L) {
      final boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
          == android.util.LayoutDirection.RTL;
      if (layoutDirectionDirty != 0L) {
        dirtyFlags |= isRtl ? 32768L : 16384L;
      }
      // mirror the icon for right-to-left locales
      rotateView = isRtl ? -1 : 1;
    } else {
      rotateView = 0;
    }

    int rotateIcon;
    int goneSpace;
    boolean viewModelIsNoDataGet;
    int goneIconLabel;
    String viewModelCurrentDateGet;
    int containerVisibility;
    // 0xff covers every input bit. When none is set, the outer else fills placeholders that no
    // setter below uses, since each setter checks the same mask as its value.
    if ((dirtyFlags & 0xffL) != 0L) {
      final long noSleepDirty = dirtyFlags & 0xc1L;
      if (noSleepDirty != 0L) {
        // The icon's mirroring follows the view model's isRtl LiveData in slot 0. safeUnbox turns
        // a null LiveData or value into false, giving rotateIcon 1, while true gives -1.
        final LiveData<Boolean> isNoSleep = viewModel != null ? viewModel.isRtl : null;
        updateLiveDataRegistration(0, isNoSleep);
        final boolean viewModelIsNoSleepGet =
            safeUnbox(isNoSleep != null ? isNoSleep.getValue() : null);
        if (noSleepDirty != 0L) {
          dirtyFlags |= viewModelIsNoSleepGet ? 512L : 256L;
        }
        rotateIcon = viewModelIsNoSleepGet ? -1 : 1;
      } else {
        rotateIcon = 0;
      }

      final long hasDataDirty = dirtyFlags & 0xc2L;
      // containerVisibility stays GONE unless the card-visibility flag below is true.
      containerVisibility = View.GONE;
      if (hasDataDirty != 0L) {
        final LiveData<Boolean> isHasData = viewModel != null ? viewModel.getMBloodOxygenHasData() : null;
        updateLiveDataRegistration(1, isHasData);
        final boolean viewModelIsHasDataGet =
            safeUnbox(isHasData != null ? isHasData.getValue() : null);
        if (hasDataDirty != 0L) {
          dirtyFlags |= viewModelIsHasDataGet ? 524288L : 262144L;
        }
        // When data is present, the spacer and valueText are VISIBLE; when there is no data, or
        // the LiveData is null, both are GONE.
        goneSpace = viewModelIsHasDataGet ? View.VISIBLE : View.GONE;
      } else {
        goneSpace = 0;
      }

      final long noDataDirty = dirtyFlags & 0xd4L;
      if (noDataDirty != 0L) {
        // The same has-data LiveData is registered again as slot 2, so its changes also set bit
        // 0x4 and refresh the subtitle, not only the visibilities tied to slot 1.
        final LiveData<Boolean> isHasData = viewModel != null ? viewModel.getMBloodOxygenHasData() : null;
        updateLiveDataRegistration(2, isHasData);
        final boolean viewModelIsHasDataGet =
            safeUnbox(isHasData != null ? isHasData.getValue() : null);
        viewModelIsNoDataGet = !viewModelIsHasDataGet;
        // Bit 0x10000 marks the has-data case and gates reading the blood oxygen value below; bit
        // 0x20000 marks the no-data case.
        if (noDataDirty != 0L) {
          if (!viewModelIsHasDataGet) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
      } else {
        viewModelIsNoDataGet = false;
      }

      final long spo2Dirty = dirtyFlags & 0xc8L;
      if (spo2Dirty != 0L) {
        final LiveData<Boolean> isNotHasSpo2 = viewModel != null ? viewModel.getMBloodOxygenCardVisible() : null;
        updateLiveDataRegistration(3, isNotHasSpo2);
        final boolean viewModelIsNotHasSpo2Get =
            safeUnbox(isNotHasSpo2 != null ? isNotHasSpo2.getValue() : null);
        if (spo2Dirty != 0L) {
          dirtyFlags |= viewModelIsNotHasSpo2Get ? 10240L : 5120L;
        }
        // When the flag is true, the icon and label are GONE and the container is VISIBLE; when it
        // is false, the reverse holds and the container keeps its initial GONE.
        goneIconLabel = viewModelIsNotHasSpo2Get ? View.GONE : View.VISIBLE;
        if (viewModelIsNotHasSpo2Get) {
          containerVisibility = View.VISIBLE;
        }
      } else {
        goneIconLabel = 0;
        containerVisibility = 0;
      }

      // Mask 0xe0 is the time bit 0x20 plus both full-refresh bits; the time string from
      // getMBloodOxygenTime goes into valueText.
      if ((dirtyFlags & 0xe0L) != 0L) {
        final LiveData<String> currentDate = viewModel != null ? viewModel.getMBloodOxygenTime() : null;
        updateLiveDataRegistration(5, currentDate);
        viewModelCurrentDateGet = currentDate != null ? currentDate.getValue() : null;
      } else {
        viewModelCurrentDateGet = null;
      }
    } else {
      viewModelCurrentDateGet = null;
      goneIconLabel = 0;
      viewModelIsNoDataGet = false;
      goneSpace = 0;
      rotateIcon = 0;
      containerVisibility = 0;
    }

    // The subtitle is rebuilt on a new view model, on full invalidation, on a has-data change
    // through slot 2, or on a blood oxygen change through slot 4 (bits 0x4 and 0x10 in 0xd4).
    final long noDataDirty = dirtyFlags & 0xd4L;
    final int unitStyle;
    final int valueStyle;
    if (noDataDirty != 0L) {
      unitStyle = R.style.text_30_bold_grey;
      valueStyle = R.style.text_72_din_medium_black;
    } else {
      valueStyle = 0;
      unitStyle = 0;
    }

    // the blood oxygen value is only read while data is present
    final String stringFormatBloodOxygenGet;
    if ((dirtyFlags & 0x10000L) != 0L) {
      final LiveData<Integer> bloodOxygen = viewModel != null ? viewModel.getMBloodOxygenValue() : null;
      // Slot 4 is registered only on passes where data is present. A later value change sets 0x10,
      // which reruns the has-data check above before the value is read again.
      updateLiveDataRegistration(4, bloodOxygen);
      stringFormatBloodOxygenGet = StringFormatUtil.formatUs("%d",
          bloodOxygen != null ? (Integer) bloodOxygen.getValue() : null);
    } else {
      stringFormatBloodOxygenGet = null;
    }
    // With has-data false, the subtitle gets the health_no_data_line string; with has-data true
    // and a value of 97, it gets that value formatted with "%d". In both cases
    // health_blood_oxy_unit is passed as the unit.
    final String bloodOxygenValue = noDataDirty != 0L
        ? viewModelIsNoDataGet
            ? this.subtitleView.getResources().getString(R.string.health_no_data_line)
            : stringFormatBloodOxygenGet
        : null;

    if ((dirtyFlags & 0xc2L) != 0) {
      this.spacerTop.setVisibility(goneSpace);
      this.valueText.setVisibility(goneSpace);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // setScaleX exists from API level 11, so older builds skip the mirroring.
      if(ViewDataBinding.getBuildSdkInt() >= 11){
        this.iconView.setScaleX(rotateView);
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      if(ViewDataBinding.getBuildSdkInt() >= 11){
        this.icon.setScaleX(rotateIcon);
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.icon.setVisibility(goneIconLabel);
      this.label.setVisibility(goneIconLabel);
      this.container.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, viewModelCurrentDateGet);
    }
    if (noDataDirty != 0) {
      final TextView subtitleView = this.subtitleView;
      // The value uses text_72_din_medium_black and the unit uses text_30_bold_grey; both styles
      // are chosen under the same noDataDirty condition that guards this call.
      BindAdapter.setSpannedText(subtitleView, bloodOxygenValue,
          subtitleView.getResources().getString(R.string.health_blood_oxy_unit), valueStyle,
          unitStyle, 0);
    }
  }
}
