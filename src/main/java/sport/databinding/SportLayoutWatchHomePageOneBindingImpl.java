/*
 * Binds six string LiveData values of a SportWatchDetailViewModel onto six TextViews and a Flow
 * helper in a ConstraintLayout. Each LiveData is registered in its own slot, 0 to 5. A value
 * change reaches onFieldChange, which sets that slot's dirty bit and returns true so a rebind is
 * scheduled. executeBindings then re-registers and reads only the sources whose own bit, the
 * view-model bit 0x40 or the invalidate bit 0x80 is set. It writes styled value-and-unit text or
 * plain text to the matching view. All bits live in mDirtyFlags, which is read and written under
 * the instance lock.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

public final class SportLayoutWatchHomePageOneBindingImpl extends SportLayoutWatchHomePageOneBinding  {

    /**
     * These ids are stored in slots 8 to 12 of the 13-slot array that mapBindings fills; the
     * tagged, bound views occupy slots 0 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_duration, 8);
        sViewsWithIds.put(R.id.tv_time_text, 9);
        sViewsWithIds.put(R.id.ll_avg_heart, 10);
        sViewsWithIds.put(R.id.tv_avg_text, 11);
        sViewsWithIds.put(R.id.ll_max_bpm, 12);
    }
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow mboundView1;

    public SportLayoutWatchHomePageOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one slot per indexed view; no included
        // layouts are passed, since this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SportLayoutWatchHomePageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; if the layout renumbers its views,
        // these casts fail with ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.helper.widget.Flow) bindings[4];
        // The bound views' tags are cleared once they are mapped; the root gets its own tag
        // through setRootTag below.
        this.mboundView1.setTag(null);
        this.maxHeartRateView.setTag(null);
        this.caloriesView.setTag(null);
        this.durationView.setTag(null);
        this.distanceView.setTag(null);
        this.stepsView.setTag(null);
        this.avgHeartRateView.setTag(null);
        // setRootTag lets the base class find this binding again from the root view.
        setRootTag(root);
        // This replaces the all-ones initial value with 0x80, which every mask in executeBindings
        // includes, so the first pass registers every LiveData and writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x80 alone already passes
                // every mask.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the binding id of the viewModel variable
        if (34 == variableId) {
            // The cast throws ClassCastException for an object of another type passed under id 34;
            // null passes through.
            setViewModel((com.transsion.module.sport.viewmodel.SportWatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.transsion.module.sport.viewmodel.SportWatchDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every per-source mask (0xc1 to 0xe0), so a new model, or null, makes
            // the next pass re-read all six sources.
            mDirtyFlags |= 0x40L;
        }
        // Listeners of the bindable viewModel property are told first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Slot n maps to bit 1 << n, so slot 3, the heart-rate text, sets 0x8; slots outside 0 to
        // 5 return false.
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        // field id 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.transsion.module.sport.viewmodel.SportWatchDetailViewModel viewModel = mViewModel;
        int valueStyle32;
        int unitStyle14;
        // 0xe9 is 0x1 + 0x8 + 0x20 + 0x40 + 0x80, which covers the three sources drawn with the 32
        // style (slots 0, 3 and 5). Each write below that uses these styles has a mask inside
        // 0xe9, so it never gets the zero styles. For example, a calories-only change gives 0x2 &
        // 0xe9 = 0, and then only the calories write runs.
        if ((dirtyFlags & 0xe9L) != 0) {
            valueStyle32 = R.style.sport_text_value_32_e0_fff_style;
            unitStyle14 = R.style.text_text_73_fff_14_style;
        } else {
            valueStyle32 = 0;
            unitStyle14 = 0;
        }
        java.lang.String viewModelHeartRateTitleGet = null;
        java.lang.String viewModelCaloriesTextGet = null;
        java.lang.String viewModelRecentSportTextGet = null;
        java.lang.String viewModelDurationTextGet = null;
        java.lang.String viewModelHeartRateTextGet = null;
        java.lang.String viewModelStartTimeTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<String> viewModelHeartRateTitle = null;
                    if (viewModel != null) {
                        viewModelHeartRateTitle = viewModel.getMaxHeartRate();
                    }
                    // Registration is redone on every pass for the slot, so the observer follows
                    // whatever LiveData the current model returns; a null model registers null and
                    // drops the old observer.
                    updateLiveDataRegistration(0, viewModelHeartRateTitle);
                    if (viewModelHeartRateTitle != null) {
                        viewModelHeartRateTitleGet = (String) viewModelHeartRateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    MutableLiveData<String> viewModelCaloriesText = null;
                    if (viewModel != null) {
                        viewModelCaloriesText = viewModel.getCaloriesText();
                    }
                    updateLiveDataRegistration(1, viewModelCaloriesText);
                    if (viewModelCaloriesText != null) {
                        viewModelCaloriesTextGet = viewModelCaloriesText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    MutableLiveData<String> viewModelRecentSportText = null;
                    if (viewModel != null) {
                        viewModelRecentSportText = viewModel.getRecentSportText();
                    }
                    updateLiveDataRegistration(2, viewModelRecentSportText);
                    if (viewModelRecentSportText != null) {
                        viewModelRecentSportTextGet = viewModelRecentSportText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    MutableLiveData<String> viewModelHeartRateText = null;
                    if (viewModel != null) {
                        viewModelHeartRateText = viewModel.getHeartRateText();
                    }
                    updateLiveDataRegistration(3, viewModelHeartRateText);
                    if (viewModelHeartRateText != null) {
                        viewModelHeartRateTextGet = viewModelHeartRateText.getValue();
                    }
            }
            // Example: when startTimeText changes, onFieldChange(4, ..., 0) sets 0x10. The next
            // pass matches only 0xff and 0xd0, re-registers slot 4 and writes avgHeartRateView,
            // leaving the other five views untouched.
            if ((dirtyFlags & 0xd0L) != 0) {
                    MutableLiveData<String> viewModelStartTimeText = null;
                    if (viewModel != null) {
                        viewModelStartTimeText = viewModel.getStartTimeText();
                    }
                    updateLiveDataRegistration(4, viewModelStartTimeText);
                    if (viewModelStartTimeText != null) {
                        viewModelStartTimeTextGet = viewModelStartTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    MutableLiveData<String> viewModelDurationText = null;
                    if (viewModel != null) {
                        viewModelDurationText = viewModel.getDurationText();
                    }
                    updateLiveDataRegistration(5, viewModelDurationText);
                    if (viewModelDurationText != null) {
                        viewModelDurationTextGet = viewModelDurationText.getValue();
                    }
            }
        }
        // Calories use their own 64 and 16 styles, chosen under the same 0xc2 mask that guards the
        // calories write, so the styles and the write always agree.
        long caloriesFlags = dirtyFlags & 0xc2L;
        int unitStyle16;
        int valueStyle64;
        if (caloriesFlags != 0) {
            unitStyle16 = R.style.text_text_73_fff_16_style;
            valueStyle64 = R.style.sport_text_value_64_e0_fff_style;
        } else {
            valueStyle64 = 0;
            unitStyle16 = 0;
        }
        // The Flow gap is applied only when 0x80 is set, which only invalidateAll and the initial
        // value do, not on model or value changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BindAdapter.bindFlowGap(this.mboundView1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // maxHeartRateView shows the heart-rate text LiveData with the bpm string as its unit.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.maxHeartRateView, viewModelHeartRateTextGet, this.maxHeartRateView.getResources().getString(R.string.sport_bpm), valueStyle32, unitStyle14, 0);
        }
        if (caloriesFlags != 0) {
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.caloriesView, viewModelCaloriesTextGet, this.caloriesView.getResources().getString(R.string.common_kcal), valueStyle64, unitStyle16, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.durationView, viewModelDurationTextGet, "", valueStyle32, unitStyle14, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // distanceView is driven by getMaxHeartRate in slot 0 and also takes the bpm unit.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.distanceView, viewModelHeartRateTitleGet, this.distanceView.getResources().getString(R.string.sport_bpm), valueStyle32, unitStyle14, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.stepsView, viewModelRecentSportTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.avgHeartRateView, viewModelStartTimeTextGet);
        }
    }
    /**
     * This starts with every bit set; the constructor's invalidateAll overwrites it before any
     * pass reads it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heartRateTitle
        flag 1 (0x2L): viewModel.caloriesText
        flag 2 (0x4L): viewModel.recentSportText
        flag 3 (0x8L): viewModel.heartRateText
        flag 4 (0x10L): viewModel.startTimeText
        flag 5 (0x20L): viewModel.durationText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
