/*
 * Binds a goal-summary layout to a HealthSummaryViewModel. executeBindings reads a count and three
 * SpannableString LiveData values, decides from the count which of the three goal layouts and
 * which tip, icon, action and card views are visible, and sets three texts. Each LiveData is
 * registered under a local id from 0 to 3, so onFieldChange can set its dirty bit and have a
 * rebind scheduled. setViewModel and invalidateAll set bits 16 and 32, which every mask includes.
 * dirtyFlags is read and cleared under the binding's lock, and views without binding tags are
 * found through the static viewIndexMap.
 */
package app.health.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.qgame.quavivio.AnimView;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthSummaryViewModel;

public final class HealthGoalAnimationBinding extends AiSuggestBinding {
    /**
     * Maps view ids to array slots 11 to 16 for views found by id rather than by binding tag;
     * mapBindings fills those slots from it.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    @NonNull
    public final ConstraintLayout calorieGoalLayout;
    /**
     * Bit 1 is the count, 2 the primary text, 4 the secondary text, 8 the tertiary text, 16 a new
     * view model and 32 full invalidation; higher bits are only ever set on the local copy in
     * executeBindings.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout sportDurationLayout;

    @NonNull
    public final ConstraintLayout stepGoalLayout;

    static {
        SparseIntArray _indexMap = new SparseIntArray();
        viewIndexMap = _indexMap;
        _indexMap.put(R.id.animation_container, 11);
        _indexMap.put(R.id.animation_3_circle_data, 12);
        _indexMap.put(R.id.animation_step_goal_iv, 13);
        _indexMap.put(R.id.animation_calorie_goal_iv, 14);
        _indexMap.put(R.id.animation_sport_duration_goal_iv, 15);
        _indexMap.put(R.id.animation_play_view, 16);
    }

    public HealthGoalAnimationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // There are 17 slots: 0 to 10 come from binding tags and 11 to 16 from viewIndexMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 17, null, viewIndexMap));
    }

    // Takes the mapped views so they can be handed to the super constructor.
    private HealthGoalAnimationBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The superclass receives ten of the mapped views, including the AnimView in slot 16;
        // slots 5, 7 and 9 are the three goal layouts kept here.
        super(_bindingComponent, _root, (LinearLayout) _bindings[12], (TextView) _bindings[4], (TextView) _bindings[8], (AppCompatImageView) _bindings[1], (ConstraintLayout) _bindings[11], (AppCompatTextView) _bindings[3], (CardView) _bindings[2], (AnimView) _bindings[16], (TextView) _bindings[10], (TextView) _bindings[6]);
        // invalidateAll at the end immediately narrows -1 to 32 and also requests the first
        // rebind.
        this.dirtyFlags = -1L;
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        this.tvAction.setTag(null);
        this.cardView.setTag(null);
        this.tvContent.setTag(null);
        this.tvCount.setTag(null);
        ((FrameLayout) _bindings[0]).setTag(null);
        this.stepGoalLayout = (ConstraintLayout) _bindings[5];
        this.stepGoalLayout.setTag(null);
        this.calorieGoalLayout = (ConstraintLayout) _bindings[7];
        this.calorieGoalLayout.setTag(null);
        this.sportDurationLayout = (ConstraintLayout) _bindings[9];
        this.sportDurationLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HealthSummaryViewModel healthSummaryViewModel = this.viewModel;
        SpannableString tertiaryText = null;
        // Defaults to true, so that with a count of 4 the step layout stays visible; other counts
        // overwrite it below.
        boolean showStep = true;
        int countStep;
        boolean countIs4;
        int aiGoalVisibility;
        SpannableString primaryValueText;
        SpannableString secondaryText;
        int countStepVisibility;
        // 0x3f means any input bit. If none is set, all texts are null, all visibilities are 0 and
        // no setter below runs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            long countFlags = dirtyFlags & 0x31L;
            if (countFlags != 0L) {
                LiveData<Integer> liveData = healthSummaryViewModel != null ? healthSummaryViewModel.getCountLiveData() : null;
                updateLiveDataRegistration(0, liveData);
                // A missing view model or a null count unboxes to 0.
                countStep = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                boolean countNot4 = countStep != 4;
                countIs4 = countStep == 4;
                if (countFlags != 0L) {
                    dirtyFlags |= countNot4 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    // For any count other than 4, this sets bits 0x4000, 0x10000 and 0x40000
                    // (together 344320), which enable the count == 3, 2 and 1 tests after this
                    // block; for a count of 4, those bits stay clear.
                    dirtyFlags |= countIs4 ? 688640L : 344320L;
                }
                // The tip is shown for every count except 4; the icon, action and card views are
                // shown only for 4.
                aiGoalVisibility = countNot4 ? 0 : 8;
                countStepVisibility = countIs4 ? 0 : 8;
            } else {
                aiGoalVisibility = 0;
                countStep = 0;
                countIs4 = false;
                countStepVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<SpannableString> liveData2 = healthSummaryViewModel != null ? healthSummaryViewModel.getPrimaryText() : null;
                updateLiveDataRegistration(1, liveData2);
                primaryValueText = liveData2 != null ? liveData2.getValue() : null;
            } else {
                primaryValueText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<SpannableString> liveData3 = healthSummaryViewModel != null ? healthSummaryViewModel.getSecondaryText() : null;
                updateLiveDataRegistration(2, liveData3);
                secondaryText = liveData3 != null ? liveData3.getValue() : null;
            } else {
                secondaryText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<SpannableString> liveData4 = healthSummaryViewModel != null ? healthSummaryViewModel.getTertiaryText() : null;
                updateLiveDataRegistration(3, liveData4);
                // tertiaryText stays null when there is no view model.
                if (liveData4 != null) {
                    tertiaryText = liveData4.getValue();
                }
            }
        } else {
            tertiaryText = null;
            primaryValueText = null;
            secondaryText = null;
            aiGoalVisibility = 0;
            countStep = 0;
            countIs4 = false;
            countStepVisibility = 0;
        }
        // Each flag is only true for a count that is not 4 and equals its own value: 3 shows sport
        // duration, 2 shows calorie and 1 shows step.
        boolean showSportDuration = (dirtyFlags & 0x4000L) != 0L && countStep == 3;
        boolean showCalorie = (dirtyFlags & 0x10000L) != 0L && countStep == 2;
        boolean countIs1 = (dirtyFlags & 0x40000L) != 0L && countStep == 1;
        long countFlags = dirtyFlags & 0x31L;
        int sportDurationVisibility;
        int calorieVisibility;
        int stepVisibility;
        // For example, with a count of 2, showCalorie is true and showSportDuration and countIs1
        // are false. showStep therefore becomes false, and only calorieGoalLayout is visible. A
        // count of 0 or 5 hides all three goal layouts.
        if (countFlags != 0L) {
            // A count of 4 shows all three goal layouts.
            if (countIs4) {
                showSportDuration = true;
            }
            if (countIs4) {
                showCalorie = true;
            }
            if (!countIs4) {
                // showStep keeps its initial true only when the count is 4.
                showStep = countIs1;
            }
            if (countFlags != 0L) {
                dirtyFlags |= showSportDuration ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                dirtyFlags |= showCalorie ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                dirtyFlags |= showStep ? 128L : 64L;
            }
            sportDurationVisibility = showSportDuration ? 0 : 8;
            calorieVisibility = showCalorie ? 0 : 8;
            stepVisibility = showStep ? 0 : 8;
        } else {
            sportDurationVisibility = 0;
            calorieVisibility = 0;
            stepVisibility = 0;
        }
        // All seven visibilities depend only on the count, so they are written together whenever
        // the count, the view model or everything changed.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.tvTip.setVisibility(aiGoalVisibility);
            this.ivIcon.setVisibility(countStepVisibility);
            this.tvAction.setVisibility(countStepVisibility);
            this.cardView.setVisibility(countStepVisibility);
            this.stepGoalLayout.setVisibility(stepVisibility);
            this.calorieGoalLayout.setVisibility(calorieVisibility);
            this.sportDurationLayout.setVisibility(sportDurationVisibility);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // Secondary text goes to tvTitle, tertiary text to tvContent and primary text to
            // tvCount, each only when its own bit or bit 16 or 32 is set.
            TextViewBindingAdapter.setText(this.tvTitle, secondaryText);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, tertiaryText);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, primaryValueText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any change
            // bit is set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than ORing it in, since 32 lies in every mask and already forces a
            // full recompute.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 is the count, 1 primary, 2
        // secondary and 3 tertiary; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountLiveData((LiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelPrimaryText((LiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelSecondaryText((LiveData<?>) object, fieldId);
            case 3:
                return onChangeViewModelTertiaryText((LiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCountLiveData(LiveData<?> healthSummaryViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the count bit and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryText(LiveData<?> healthSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryText(LiveData<?> healthSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTertiaryText(LiveData<?> healthSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the view model; any other id is declined with false.
        if (2 == variableId) {
            setViewModel((HealthSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable HealthSummaryViewModel healthSummaryViewModel) {
        this.viewModel = healthSummaryViewModel;
        synchronized (this) {
            // Bit 16 puts a new view model through every mask, so all four LiveData values are
            // re-read and re-registered against it.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
