/*
 * Binds a heart-rate card layout to a HealthViewModel, extending HeartRateBindingBase, which holds
 * four shared views and the view model. Four LiveData slots (0 to 3) and a comparison of an int
 * state decide which views show, which drawable the right icon uses, the two texts and the
 * horizontal mirroring of the icons. Observers set bits 0x1 to 0x8, setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings swaps the flags for zero under the lock and reapplies
 * only the outputs whose masks are dirty.
 */
package app.health.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class HeartRateBinding extends HeartRateBindingBase {

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * Starts at -1 so everything counts as dirty until the constructor's invalidateAll sets 0x20; it
   * is only touched inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public HeartRateBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings fills a 10-slot array with no views located by id. Slots 0, 4, 9 and 7 go to the
    // base class as dot, iconLeft, iconRight and subtitle, and the rest fill this class's fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private HeartRateBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root,
        (View) bindings[0],
        (ImageView) bindings[4],
        (ImageView) bindings[9],
        (TextView) bindings[7]);
        this.dot.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.arrowIcon = (ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        this.leftContainer = (LinearLayout) bindings[5];
        this.leftContainer.setTag(null);
        this.unitText = (TextView) bindings[6];
        this.unitText.setTag(null);
        this.rightContainer = (LinearLayout) bindings[8];
        this.rightContainer.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 is part of every mask in executeBindings, so setting it alone refreshes all
      // views, including the locale-based mirroring of iconRight.
      mDirtyFlags = 0x20L;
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears in every data mask (0x31, 0x32, 0x34, 0x38), so a new or null view model
      // re-registers all four LiveData slots.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots match updateLiveDataRegistration in executeBindings: 0 the view model's isRtl, 1 heart
    // rate state, 2 heart rate time, 3 the spannable text. Each handler sets bit 1 shifted left by
    // its slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNoSleep((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelState((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelHeartText((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelMyHealthText((LiveData<SpannableString>) object, fieldId);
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
  private boolean onChangeViewModelState(
      final LiveData<Integer> ViewModelState, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeartText(
      final LiveData<String> ViewModelHeartText, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMyHealthText(
      final LiveData<SpannableString> ViewModelMyHealthText,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final HealthViewModel viewModel = this.mViewModel;

    final long layoutDirectionDirty = dirtyFlags & 0x20L;
    // rotateIcon starts at 0 because the isRtl branch below has no else; it only reaches views
    // under the same 0x31 mask that fills it.
    int rotateIcon = 0;
    final int rotateView;
    if (layoutDirectionDirty != 0L) {
      final boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
          == android.util.LayoutDirection.RTL;
      if (layoutDirectionDirty != 0L) {
        dirtyFlags |= isRtl ? 512L : 256L;
      }
      // mirror the icon for right-to-left locales
      rotateView = isRtl ? -1 : 1;
    } else {
      rotateView = 0;
    }

    boolean showHasData = false;
    int goneUnit;
    String viewModelHeartTextGet;
    SpannableString viewModelMyHealthTextGet;
    int goneContainers;
    int noSleepScale;
    int goneTitle;
    if ((0x3fL & dirtyFlags) != 0L) {
      final long stateDirty = dirtyFlags & 0x32L;
      boolean viewModelStateHasData;
      if (stateDirty != 0L) {
        final int hasDataState;
        final LiveData<Integer> state;
        if (viewModel != null) {
          // hasDataState is a plain int, not an observed LiveData, so it is re-read only when the
          // state, the view model or everything is dirty.
          hasDataState = viewModel.getMCardStateHasData();
          state = viewModel.getMHeartRateState();
        } else {
          hasDataState = 0;
          state = null;
        }
        updateLiveDataRegistration(1, state);
        final int viewModelStateGet = safeUnbox(state != null ? state.getValue() : null);
        // If the state is 0, the title, valueText and iconLeft become VISIBLE while arrowIcon and
        // both containers are GONE; any nonzero state reverses that. unitText shows only when the
        // state equals hasDataState. With a null view model both sides are 0, so unitText shows
        // and the has-data drawable is picked.
        viewModelStateHasData = viewModelStateGet == hasDataState;
        final boolean viewModelStateZero = viewModelStateGet == 0;
        if (stateDirty != 0L) {
          // 32896 is 0x8080 and 16448 is 0x4040; the 0x4000 bit set on the not-equal path is what
          // later loads the no-data drawable.
          dirtyFlags |= viewModelStateHasData ? 32896L : 16448L;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
          dirtyFlags |= viewModelStateZero ? 139264L : 69632L;
        }
        goneUnit = viewModelStateHasData ? View.VISIBLE : View.GONE;
        goneTitle = viewModelStateZero ? View.VISIBLE : View.GONE;
        goneContainers = viewModelStateZero ? View.GONE : View.VISIBLE;
      } else {
        viewModelStateHasData = false;
        goneContainers = 0;
        goneUnit = 0;
        goneTitle = 0;
      }

      final long noSleepDirty = dirtyFlags & 0x31L;
      if (noSleepDirty != 0L) {
        final LiveData<Boolean> isNoSleep = viewModel != null ? viewModel.isRtl : null;
        updateLiveDataRegistration(0, isNoSleep);
        final boolean viewModelIsNoSleepGet =
            safeUnbox(isNoSleep != null ? isNoSleep.getValue() : null);
        if (noSleepDirty != 0L) {
          dirtyFlags |= viewModelIsNoSleepGet ? 2048L : 1024L;
        }
        // iconLeft and arrowIcon mirror when the view model's isRtl LiveData is true (-1); a false
        // or null value gives 1.
        rotateIcon = viewModelIsNoSleepGet ? -1 : 1;
      }

      if ((dirtyFlags & 0x34L) != 0L) {
        final LiveData<String> heartText = viewModel != null ? viewModel.getMHeartRateTime() : null;
        updateLiveDataRegistration(2, heartText);
        // The time string from getMHeartRateTime ends up in unitText.
        viewModelHeartTextGet = heartText != null ? heartText.getValue() : null;
      } else {
        viewModelHeartTextGet = null;
      }

      if ((dirtyFlags & 0x38L) != 0L) {
        final LiveData<SpannableString> myHealthText =
            viewModel != null ? viewModel.getMHeartRateSp() : null;
        updateLiveDataRegistration(3, myHealthText);
        viewModelMyHealthTextGet = myHealthText != null ? myHealthText.getValue() : null;
      } else {
        viewModelMyHealthTextGet = null;
      }
      // The outer else leaves these as 0 or null, and no setter uses them there, because each
      // setter's mask lies inside 0x3f.
      noSleepScale = rotateIcon;
      showHasData = viewModelStateHasData;
    } else {
      goneTitle = 0;
      noSleepScale = 0;
      goneContainers = 0;
      goneUnit = 0;
      viewModelMyHealthTextGet = null;
      viewModelHeartTextGet = null;
    }

    final Drawable noDataDrawable;
    // The no-data mipmap is loaded only when bit 0x4000 was set above, that is when the state
    // differed from hasDataState on this pass.
    if ((dirtyFlags & 0x4000L) != 0L) {
      noDataDrawable = ContextCompat.getDrawable(iconRight.getContext(),
          R.mipmap.health_pic_heart_rate_no_data);
    } else {
      noDataDrawable = null;
    }
    final long stateDirty = dirtyFlags & 0x32L;
    // On a dirty state, a matching state selects health_pic_heart_rate_has_data and any other
    // state selects the no-data mipmap; the result replaces iconRight's image.
    final Drawable heartRateDrawable = stateDirty != 0L
        ? showHasData
            ? AppCompatResources.getDrawable(iconRight.getContext(),
                R.drawable.health_pic_heart_rate_has_data)
            : noDataDrawable
        : null;

    if ((dirtyFlags & 0x31L) != 0) {
      // setScaleX exists from API level 11, so older builds skip the mirroring.
      if(ViewDataBinding.getBuildSdkInt() >= 11){
        final View iconLeft = this.iconLeft;
        final float scale = noSleepScale;
        iconLeft.setScaleX(scale);
        this.arrowIcon.setScaleX(scale);
      }
    }
    if (stateDirty != 0) {
      this.iconLeft.setVisibility(goneTitle);
      this.iconRight.setImageDrawable(heartRateDrawable);
      this.title.setVisibility(goneTitle);
      this.valueText.setVisibility(goneTitle);
      this.arrowIcon.setVisibility(goneContainers);
      this.leftContainer.setVisibility(goneContainers);
      this.unitText.setVisibility(goneUnit);
      this.rightContainer.setVisibility(goneContainers);
    }
    // iconRight mirrors by the locale's layout direction, which is computed only on full
    // invalidation because the locale is not observed.
    if ((dirtyFlags & 0x20L) != 0) {
      if(ViewDataBinding.getBuildSdkInt() >= 11){
        this.iconRight.setScaleX(rotateView);
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.unitText, viewModelHeartTextGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // subtitle, a base-class view, receives the SpannableString from getMHeartRateSp, or null
      // when that LiveData or its value is null.
      TextViewBindingAdapter.setText(this.subtitle, viewModelMyHealthTextGet);
    }
  }
}
