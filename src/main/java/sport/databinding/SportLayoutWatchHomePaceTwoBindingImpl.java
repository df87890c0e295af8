/*
 * Binds a watch-home workout summary layout to a SportWatchDetailViewModel, filling nine text
 * views from the view model's LiveData fields, most of them as value-plus-unit spanned text.
 * setViewModel, invalidateAll and the onChange handlers record what changed as bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. executeBindings snapshots those bits
 * and rewrites only the views whose mask meets them. A Boolean distance-mode LiveData decides
 * whether the calories or the distance text is read, and which unit each of two views gets. Each
 * pass fetches the LiveData fields again and re-registers them, so later value changes return
 * through onFieldChange.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SportLayoutWatchHomePaceTwoBindingImpl extends SportLayoutWatchHomePaceTwoBinding {

    /**
     * Gives slots 11 to 19 of the 20-slot bindings array to views that are found by id but receive
     * no bound values; slots 0 to 10 hold the tagged views that the private constructor casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_duration, 11);
        sViewsWithIds.put(R.id.tv_duration_text, 12);
        sViewsWithIds.put(R.id.ll_cal, 13);
        sViewsWithIds.put(R.id.ll_max_bpm, 14);
        sViewsWithIds.put(R.id.tv_heart_text, 15);
        sViewsWithIds.put(R.id.ll_steps, 16);
        sViewsWithIds.put(R.id.tv_step_text, 17);
        sViewsWithIds.put(R.id.ll_avg_heart, 18);
        sViewsWithIds.put(R.id.tv_avg_heart_text, 19);
    }
    /**
     * Filled from slot 1 and touched only on a full rebind, when BindAdapter.bindFlowGap is
     * applied to it.
     */
    @NonNull
    public final Flow flow;

    public SportLayoutWatchHomePaceTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 20 slots, and each one is cast to a
        // fixed type below, so the layout's tags must match these slot indices or the casts fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SportLayoutWatchHomePaceTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine text views are passed in the order the base constructor takes them, which is
        // why the slot indices are not sequential.
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.flow = (Flow) bindings[1];
        // Clears the tags that marked these views for mapBindings once the views have been
        // captured.
        this.flow.setTag(null);
        this.tvDuration.setTag(null);
        this.tvCalories.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPace.setTag(null);
        this.tvCalorieUnit.setTag(null);
        this.tvSteps.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvStepUnit.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with just the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x1000 is in every mask that executeBindings
                // tests, so on its own it rewrites every view and re-registers each LiveData the
                // current mode needs.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from LiveData changes that the scheduled
            // pass has not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted and routed to setViewModel; any other id returns false,
        // so the caller can tell this layout does not declare it.
        if (34 == variableId) {
            setViewModel((SportWatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SportWatchDetailViewModel ViewModel) {
        // Bit 0x800 is in every field mask, so the next pass reads each LiveData from the new view
        // model and moves the registrations off the old one; notifyPropertyChanged(34) tells this
        // binding's observers that the variable changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the first argument given to updateLiveDataRegistration() in d(). For example, case 0
        // is isDistanceMode, which d() registers with updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDistanceMode((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHeartRateTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRecentSportText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStartTimeText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelStepsText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCalOrDistText((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCaloriesText((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelHeartRateText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelDistanceText((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTitleText((MediatorLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelDurationText((MutableLiveData) object, fieldId);
        }
        // A local id outside 0 to 10 does not belong to this binding, so it reports no change.
        return false;
    }
    /**
     * Every handler follows the same pattern: fieldId 0, meaning the LiveData value itself, ORs in
     * that field's bit (0x1 up to 0x400) and returns true so a rebind is scheduled; any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelIsDistanceMode(MutableLiveData ViewModelIsDistanceMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in masks 0x1b41, 0x1a01 and 0x1941, so a mode change rewrites
                    // tvCalories and tvDistance and chooses again between the calories and
                    // distance texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateTitle(LiveData ViewModelHeartRateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentSportText(MutableLiveData ViewModelRecentSportText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeText(MutableLiveData ViewModelStartTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepsText(MutableLiveData ViewModelStepsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalOrDistText(LiveData ViewModelCalOrDistText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 appears only in mask 0x1820, so this change rewrites tvHeartRate
                    // alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesText(MutableLiveData ViewModelCaloriesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 falls in 0x1941, so a calories change re-reads the mode and
                    // rewrites tvCalories; the calories LiveData itself is read only if the mode
                    // then sets 0x2000.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateText(MutableLiveData ViewModelHeartRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(MutableLiveData ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MediatorLiveData ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(MutableLiveData ViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set by a change that arrives during this
            // pass land in the cleared field and cause a later pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SportWatchDetailViewModel viewModel = this.viewModel;
        int valueStyle;
        int unitStyle;
        // Mask 0x1dd3 is the union of the masks of the views that take these 32-size value and
        // 14-size unit styles; when it misses, the styles stay 0, and none of those views is
        // written.
        if ((dirtyFlags & 0x1dd3L) != 0L) {
            valueStyle = R.style.sport_text_value_32_e0_fff_style;
            unitStyle = R.style.text_text_73_fff_14_style;
        } else {
            valueStyle = 0;
            unitStyle = 0;
        }
        boolean showDistance = false;
        String calOrDistUnit = null;
        String titleUnit = null;
        String titleText = null;
        String heartRateTitle = null;
        String heartRateText = null;
        String durationText = null;
        String startTimeText = null;
        String stepsText = null;
        String recentSportText = null;
        String calOrDistText = null;

        // 0x1fff covers every tracked bit, so all LiveData reads are skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // The mode is read whenever any value that depends on it is dirty: the mode itself,
            // calories, distance, the title text, the view model, or a full rebind.
            if ((dirtyFlags & 0x1b41L) != 0L) {
                MutableLiveData<Boolean> viewModelIsDistanceMode = null;
                if (viewModel != null) {
                    viewModelIsDistanceMode = viewModel.isDistModeLiveData();
                }
                // Registering null drops the observer in slot 0; registering a LiveData observes
                // it so its changes reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelIsDistanceMode);
                // safeUnbox turns a missing view model, a missing LiveData or an unset value into
                // false; traced through, false makes tvCalories show the distance text with the km
                // unit and tvDistance show the title text with kcal.
                boolean isDistanceMode = ViewDataBinding.safeUnbox(
                        viewModelIsDistanceMode != null ? viewModelIsDistanceMode.getValue() : null);
                if ((dirtyFlags & 0x1a01L) != 0L) {
                    dirtyFlags |= isDistanceMode ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1941L) != 0L) {
                    dirtyFlags |= isDistanceMode ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1941L) != 0L) {
                    // Example: isDistanceMode true gives showDistance false, the kcal unit and bit
                    // 0x2000, so tvCalories later shows caloriesText in kcal.
                    showDistance = !isDistanceMode;
                    calOrDistUnit = tvCalories.getResources().getString(
                            isDistanceMode ? R.string.common_kcal : R.string.sport_unit_km);
                    // 0x2000 reads the calories text, 0x4000 the distance text
                    dirtyFlags |= isDistanceMode ? 0x2000L : 0x4000L;
                }
                if ((dirtyFlags & 0x1a01L) != 0L) {
                    // titleUnit is the opposite of calOrDistUnit, so in any pass that computes
                    // both, the two views carry different units.
                    titleUnit = tvDistance.getResources().getString(
                            isDistanceMode ? R.string.sport_unit_km : R.string.common_kcal);
                }
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData viewModelHeartRateTitle = null;
                if (viewModel != null) {
                    // The max-heart-rate LiveData supplies heartRateTitle, which tvCalorieUnit
                    // later shows with the bpm unit.
                    viewModelHeartRateTitle = viewModel.getMaxHeartRate();
                }
                updateLiveDataRegistration(1, viewModelHeartRateTitle);
                if (viewModelHeartRateTitle != null) {
                    heartRateTitle = (String) viewModelHeartRateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                MutableLiveData<String> viewModelRecentSportText = null;
                if (viewModel != null) {
                    viewModelRecentSportText = viewModel.getRecentSportText();
                }
                updateLiveDataRegistration(2, viewModelRecentSportText);
                if (viewModelRecentSportText != null) {
                    recentSportText = viewModelRecentSportText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData<String> viewModelStartTimeText = null;
                if (viewModel != null) {
                    viewModelStartTimeText = viewModel.getStartTimeText();
                }
                updateLiveDataRegistration(3, viewModelStartTimeText);
                if (viewModelStartTimeText != null) {
                    startTimeText = viewModelStartTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                MutableLiveData<String> viewModelStepsText = null;
                if (viewModel != null) {
                    viewModelStepsText = viewModel.getStepsText();
                }
                updateLiveDataRegistration(4, viewModelStepsText);
                if (viewModelStepsText != null) {
                    stepsText = viewModelStepsText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData viewModelCalOrDistText = null;
                if (viewModel != null) {
                    // This text is set as plain text on tvHeartRate, with no unit span.
                    viewModelCalOrDistText = viewModel.getMCalOrDistText();
                }
                updateLiveDataRegistration(5, viewModelCalOrDistText);
                if (viewModelCalOrDistText != null) {
                    calOrDistText = (String) viewModelCalOrDistText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                MutableLiveData<String> viewModelHeartRateText = null;
                if (viewModel != null) {
                    viewModelHeartRateText = viewModel.getHeartRateText();
                }
                updateLiveDataRegistration(7, viewModelHeartRateText);
                if (viewModelHeartRateText != null) {
                    heartRateText = viewModelHeartRateText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a01L) != 0L) {
                MediatorLiveData<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // getMCalOrDistValue supplies the large title value shown in tvDistance; it is
                    // watched in slot 9.
                    viewModelTitleText = viewModel.getMCalOrDistValue();
                }
                updateLiveDataRegistration(9, viewModelTitleText);
                if (viewModelTitleText != null) {
                    titleText = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                MutableLiveData<String> viewModelDurationText = null;
                if (viewModel != null) {
                    viewModelDurationText = viewModel.getDurationText();
                }
                updateLiveDataRegistration(10, viewModelDurationText);
                if (viewModelDurationText != null) {
                    durationText = viewModelDurationText.getValue();
                }
            }
        }
        int largeUnitStyle;
        int largeValueStyle;
        // The 64-size value and 16-size unit styles are used only for tvDistance, so they share
        // that view's mask.
        if ((dirtyFlags & 0x1a01L) != 0L) {
            largeUnitStyle = R.style.text_text_73_fff_16_style;
            largeValueStyle = R.style.sport_text_value_64_e0_fff_style;
        } else {
            largeUnitStyle = 0;
            largeValueStyle = 0;
        }
        String caloriesText = null;
        // Bits 0x2000 and 0x4000 are set only inside the mode block, so at most one of these two
        // reads happens per pass, always after the mode has been evaluated; the registration in
        // the other slot is left untouched.
        if ((dirtyFlags & 0x2000L) != 0L) {
            MutableLiveData<String> viewModelCaloriesText = null;
            if (viewModel != null) {
                viewModelCaloriesText = viewModel.getCaloriesText();
            }
            updateLiveDataRegistration(6, viewModelCaloriesText);
            if (viewModelCaloriesText != null) {
                caloriesText = viewModelCaloriesText.getValue();
            }
        }
        String distanceText = null;
        if ((dirtyFlags & 0x4000L) != 0L) {
            MutableLiveData<String> viewModelDistanceText = null;
            if (viewModel != null) {
                viewModelDistanceText = viewModel.getDistanceText();
            }
            updateLiveDataRegistration(8, viewModelDistanceText);
            if (viewModelDistanceText != null) {
                distanceText = viewModelDistanceText.getValue();
            }
        }
        // tvCalories gets distanceText when not in distance mode and caloriesText otherwise,
        // matching the bit chosen earlier; the null branch is taken only when tvCalories is not
        // written in this pass.
        String calOrDistValue = (dirtyFlags & 0x1941L) != 0L ? (showDistance ? distanceText : caloriesText) : null;

        if ((dirtyFlags & 0x1000L) != 0L) {
            // Runs only when bit 0x1000 is set, so the flow gap is applied on a full rebind and
            // never on a field change.
            BindAdapter.bindFlowGap(this.flow);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // tvDuration receives the heart-rate text with the bpm string as its unit.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvDuration, heartRateText,
                    this.tvDuration.getResources().getString(R.string.sport_bpm), valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0x1941L) != 0L) {
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvCalories, calOrDistValue,
                    calOrDistUnit, valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeartRate, calOrDistText);
        }
        if ((dirtyFlags & 0x1a01L) != 0L) {
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvDistance, titleText, titleUnit,
                    largeValueStyle, largeUnitStyle, 0);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // The empty unit string shows the duration value in tvPace with no unit suffix.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvPace, durationText, "",
                    valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvCalorieUnit, heartRateTitle,
                    this.tvCalorieUnit.getResources().getString(R.string.sport_bpm), valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // tvSteps gets the recent-sport text as plain text; tvStepUnit below gets the start
            // time the same way.
            TextViewBindingAdapter.setText(this.tvSteps, recentSportText);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // tvSpeed receives the steps text with the step-unit string as its unit.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvSpeed, stepsText,
                    this.tvSpeed.getResources().getString(R.string.sport_step_unit), valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStepUnit, startTimeText);
        }
    }

    // bits 0-10 track the view model's LiveData fields, bit 11 the view model, bit 12 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
