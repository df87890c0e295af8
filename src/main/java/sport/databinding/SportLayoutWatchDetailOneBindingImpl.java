/*
 * Keeps the watch workout detail views in step with the LiveData held by a
 * SportWatchDetailViewModel. Change callbacks and setViewModel only set bits in mDirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later takes and clears those bits, then
 * re-reads and re-registers only the LiveData whose mask matches. It then writes the matching
 * views as spanned value-plus-unit text. Local field ids 0 to 4 link each registration in
 * executeBindings to its change callback in onFieldChange. The constructor must end with
 * invalidateAll so the first pass fills every view and applies the flow gap.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.transsion.module.sport.BR;
import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

/**
 * Binds the watch workout detail layout to SportWatchDetailViewModel. Bits of mDirtyFlags: 0x1 max
 * heart rate, 0x2 calorie, 0x4 heart rate, 0x8 duration, 0x10 average heart rate, 0x20 view model
 * replaced, 0x40 full rebind from m().
 */
public final class SportLayoutWatchDetailOneBindingImpl extends SportWatchDetailBaseBinding {

    /**
     * Maps layout ids to binding slots; mapBindings stores the view found for each listed id at
     * that index of the returned array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression get slots 7 to 11 so mapBindings can still
        // find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_duration, 7);
        sViewsWithIds.put(R.id.tv_time_text, 8);
        sViewsWithIds.put(R.id.ll_avg_heart, 9);
        sViewsWithIds.put(R.id.tv_avg_text, 10);
        sViewsWithIds.put(R.id.ll_max_bpm, 11);
    }

    /**
     * Every later read and write of this field happens inside synchronized (this), because
     * callbacks and executeBindings can touch it from different calls.
     */
    public long mDirtyFlags = -1L;
    /**
     * Flow helper taken from slot 3; it gets no text and is only touched when 0x40 is set, to
     * apply the gap.
     */
    @NonNull
    public final Flow flowStats;

    /**
     * Public entry point: mapBindings walks the inflated root once, and the resulting array is
     * handed to the private constructor below.
     */
    public SportLayoutWatchDetailOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root, 1 to 6 the bound views, 7 to 11 the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Order matters here: super must assign the base view fields before their tags are cleared,
     * and invalidateAll runs last so the first pass sees every view already assigned.
     */
    private SportLayoutWatchDetailOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.flowStats = (Flow) bindings[3];
        this.flowStats.setTag(null);
        // Clearing each view's tag after lookup leaves only the root tagged, through setRootTag
        // below.
        this.tvBpm.setTag(null);
        this.tvKcal.setTag(null);
        this.tvAvgBpm.setTag(null);
        this.tvTime.setTag(null);
        this.tvMaxBpm.setTag(null);
        setRootTag(root);
        // Sets 0x40 and requests the first rebind, so every write block in executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask d() tests, so assigning it drops nothing. It is also the only
            // bit that re-applies the flow gap.
            mDirtyFlags = 0x40L;
        }
        // requestRebind only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 from a view model swap with no LiveData
        // change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids must match the first argument of updateLiveDataRegistration() in d(): 0 max heart rate, 1 calorie, 2
        // heart rate, 3 duration, 4 average heart rate.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxHeartRate((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCalorie((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHeartRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAvgHeartRate((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An unknown local field id returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Each callback differs only in its bit. For example, a max heart rate change sets 0x1; the
     * next pass then matches 0x75, 0x7f and 0x61 but not 0x62, 0x64, 0x68 or 0x70, so it reads one
     * LiveData and writes tvTime only.
     */
    private boolean onChangeViewModelMaxHeartRate(androidx.lifecycle.LiveData ViewModelMaxHeartRate, int fieldId) {
        // Only fieldId BR._all sets the bit. Returning true tells the base binding to request a
        // rebind, and any other fieldId leaves mDirtyFlags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is the only single bit that also loads the larger 64 and 16 styles, through the 0x62
     * block in executeBindings.
     */
    private boolean onChangeViewModelCalorie(androidx.lifecycle.MutableLiveData ViewModelCalorie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRate(androidx.lifecycle.MutableLiveData ViewModelHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgHeartRate(androidx.lifecycle.MutableLiveData ViewModelAvgHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 34 is the view model's variable id, also passed to notifyPropertyChanged; other ids
            // return false.
            if (34 == variableId) {
                setViewModel((SportWatchDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SportWatchDetailViewModel ViewModel) {
        // The model is stored on the inherited field before the flag is set, so the pass this
        // schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every per-field mask, so the next pass reads all five LiveData from the
            // new model and moves each registration to it. A null model registers null for every
            // id and passes null text to every write.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on property id 34 are told of the change before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Each block below tests its own mask, so a single LiveData change re-reads one source and
        // rewrites one view.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the writes keep their
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvgHeartRate = null;
        int styleSportTextValue32E0FffStyle = 0;
        java.lang.String viewModelMaxHeartRate = null;
        java.lang.String viewModelHeartRate = null;
        java.lang.String viewModelCalorie = null;
        int styleTextText73Fff14Style = 0;
        java.lang.String viewModelDuration = null;
        // Read once into a local so the whole pass uses one model. A setViewModel call during the
        // pass sets 0x20 again for a later pass.
        com.transsion.module.sport.viewmodel.SportWatchDetailViewModel viewModel = mViewModel;
        int styleTextText73Fff16Style = 0;
        int styleSportTextValue64E0FffStyle = 0;

        // 0x75 is the union of 0x61, 0x64 and 0x70, the masks of the three writes using these
        // styles. Each of those writes therefore gets non-zero style ids; narrowing this mask
        // would pass 0.
        if ((dirtyFlags & 0x75L) != 0) {
                styleSportTextValue32E0FffStyle = R.style.sport_text_value_32_e0_fff_style;
                styleTextText73Fff14Style = R.style.text_text_73_fff_14_style;
        }
        // 0x7f is the union of every bit in use, so a pass with no bits skips all reads here and
        // every write below.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData viewModelMaxHeartRateData = null;
                if (viewModel != null) {
                    viewModelMaxHeartRateData = viewModel.getMaxHeartRate();
                }
                // Registering under id 0 points that slot at this LiveData, or at null, so its
                // later changes arrive as localFieldId 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelMaxHeartRateData);
                // With no model or no LiveData, the value stays null.
                if (viewModelMaxHeartRateData != null) {
                    viewModelMaxHeartRate = (java.lang.String) viewModelMaxHeartRateData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalorieData = null;
                if (viewModel != null) {
                    viewModelCalorieData = viewModel.getCaloriesText();
                }
                updateLiveDataRegistration(1, viewModelCalorieData);
                if (viewModelCalorieData != null) {
                    viewModelCalorie = viewModelCalorieData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeartRateData = null;
                if (viewModel != null) {
                    viewModelHeartRateData = viewModel.getHeartRateText();
                }
                updateLiveDataRegistration(2, viewModelHeartRateData);
                if (viewModelHeartRateData != null) {
                    viewModelHeartRate = viewModelHeartRateData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationData = null;
                if (viewModel != null) {
                    viewModelDurationData = viewModel.getDurationText();
                }
                // Id 3 must match the duration case in onFieldChange, which sets 0x8.
                updateLiveDataRegistration(3, viewModelDurationData);
                if (viewModelDurationData != null) {
                    viewModelDuration = viewModelDurationData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgHeartRateData = null;
                if (viewModel != null) {
                    viewModelAvgHeartRateData = viewModel.getHeartRateText();
                }
                updateLiveDataRegistration(4, viewModelAvgHeartRateData);
                if (viewModelAvgHeartRateData != null) {
                    viewModelAvgHeartRate = viewModelAvgHeartRateData.getValue();
                }
            }
        }
        // This mask equals the calorie write's mask, so the calorie styles are always set when
        // that write runs.
        if ((dirtyFlags & 0x62L) != 0) {
                    styleTextText73Fff16Style = R.style.text_text_73_fff_16_style;
                    styleSportTextValue64E0FffStyle = R.style.sport_text_value_64_e0_fff_style;
        }
        // 0x40 comes only from m(), so the flow gap is applied on full rebinds, not on a view
        // model swap.
        if ((dirtyFlags & 0x40L) != 0) {
                BindAdapter.bindFlowGap(flowStats);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The unit string comes from the view's own resources, so it follows that view's
                // current configuration.
                android.content.res.Resources tvBpmAndroidResourcesResoBpm = tvBpm.getResources();
                java.lang.String androidResourcesResoBpm = tvBpmAndroidResourcesResoBpm.getString(R.string.sport_bpm);
                com.transsion.common.view.adapter.BindAdapter.setSpannedText(tvBpm, viewModelHeartRate, androidResourcesResoBpm, styleSportTextValue32E0FffStyle, styleTextText73Fff14Style, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                android.content.res.Resources tvKcalAndroidResourcesResoKcal = tvKcal.getResources();
                java.lang.String androidResourcesResoKcal = tvKcalAndroidResourcesResoKcal.getString(R.string.common_kcal);
                // The calorie value uses the 64 and 16 styles, larger than the 32 and 14 styles
                // used by the other spanned writes.
                com.transsion.common.view.adapter.BindAdapter.setSpannedText(tvKcal, viewModelCalorie, androidResourcesResoKcal, styleSportTextValue64E0FffStyle, styleTextText73Fff16Style, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // Average heart rate is drawn with an empty unit, unlike the bpm unit on tvBpm and
                // tvTime.
                com.transsion.common.view.adapter.BindAdapter.setSpannedText(tvAvgBpm, viewModelAvgHeartRate, "", styleSportTextValue32E0FffStyle, styleTextText73Fff14Style, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                android.content.res.Resources tvTimeAndroidResourcesResoBpm = tvTime.getResources();
                java.lang.String androidResourcesResoBpm_1 = tvTimeAndroidResourcesResoBpm.getString(R.string.sport_bpm);
                com.transsion.common.view.adapter.BindAdapter.setSpannedText(tvTime, viewModelMaxHeartRate, androidResourcesResoBpm_1, styleSportTextValue32E0FffStyle, styleTextText73Fff14Style, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Duration is set as plain text through TextViewBindingAdapter, with no spanned
                // styles.
                TextViewBindingAdapter.setText(tvMaxBpm, viewModelDuration);
        }
    }
}
