/*
 * Concrete binding that copies a SportWatchDetailViewModel's LiveData values into a stats panel of
 * text views. A changed LiveData or a newly set view model turns on a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings then takes and clears those bits, reads only
 * the LiveData whose bits are set, and registers each under a fixed local field id from 0 to 10.
 * It then writes styled spanned text, plain text or visibility to the views. Bit 0x1000, set by
 * invalidateAll, is in every mask that guards a view update, so a full rebind refreshes all views.
 * A distance-mode flag and the sport type choose the units, labels and which secondary value is
 * shown.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

public final class SportWatchDetailBindingImpl extends SportWatchDetailFullBaseBinding {

    /**
     * Maps the ids of views without binding expressions to slots 11 to 19 of the bindings array so
     * mapBindings can find them; slot 14 is the only one passed on to the base constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.ll_duration, 11);
        viewIndexById.put(R.id.tv_duration_text, 12);
        viewIndexById.put(R.id.ll_cal, 13);
        viewIndexById.put(R.id.tv_step_group, 14);
        viewIndexById.put(R.id.ll_steps, 15);
        viewIndexById.put(R.id.tv_step_text, 16);
        viewIndexById.put(R.id.ll_avg_heart, 17);
        viewIndexById.put(R.id.tv_avg_heart_text, 18);
        viewIndexById.put(R.id.ll_pace, 19);
    }
    // Bits 0x1-0x400: observed LiveData fields, 0x800: view model, 0x1000: full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Held in this class rather than the base; it comes from slot 10 of the bindings array.
     */
    @NonNull
    public final TextView tvAvgSpeed;
    public SportWatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array, indexes 0 to 19. Tagged views go
        // to their tagged slots, and the views listed in viewIndexById go to slots 11 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexById));
    }
    private SportWatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects; a layout whose view at
        // that slot has another type fails here with ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already used the view tags to locate these views, so they are reset to
        // null.
        this.rootLayout.setTag(null);
        this.flowStats.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel5.setTag(null);
        this.tvLabel6.setTag(null);
        this.tvLabel7.setTag(null);
        this.tvLabel8.setTag(null);
        this.tvAvgSpeed = (android.widget.TextView) bindings[10];
        this.tvAvgSpeed.setTag(null);
        // Stores this binding on the root view so the framework can return it from the root later.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x1000 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. No pending change is lost, because 0x1000 is in every
     * update mask and also brings in the derived bits that executeBindings computes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; the flags are read under the same lock the change
     * handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 34, the same id setViewModel passes to notifyPropertyChanged, is accepted.
     * Any other id returns false so generic callers can tell the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.transsion.module.sport.viewmodel.SportWatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.transsion.module.sport.viewmodel.SportWatchDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a bind triggered by the bit always
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every update mask except the full-rebind one, so a new model re-reads
            // each LiveData. A null model makes every lookup null, which unregisters the old
            // fields and writes null values to the views.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Called by the framework when a registered LiveData changes. localFieldId is the id used in
     * updateLiveDataRegistration, and each handler sets bit 1 << localFieldId. For example, the
     * heart-rate LiveData registered as 7 sets 0x80. Returning true makes the framework request a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDistance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExerciseSpeedTextView((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsExerciseSpeedTextViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExerciseStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExerciseStep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                // The view model exposes this one as a plain LiveData, so it is cast to the raw
                // type rather than MutableLiveData.
                return onChangeViewModelExerciseCaloriesOrDistance((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelExerciseCaloriesTextView((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExerciseCurHeartRateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelExerciseDistanceTextView((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExerciseCaloriesOrDistanceText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelExerciseDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler accepts only fieldId 0 and returns false for any other id, so no bit is set
     * and no rebind follows.
     */
    private boolean onChangeViewModelIsDistance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseSpeedTextView(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseSpeedTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExerciseSpeedTextViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExerciseSpeedTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseStep(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which guards only tvLabel3's plain text.
     */
    private boolean onChangeViewModelExerciseCaloriesOrDistance(androidx.lifecycle.LiveData ViewModelExerciseCaloriesOrDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseCaloriesTextView(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseCaloriesTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseCurHeartRateString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseCurHeartRateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseDistanceTextView(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseDistanceTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which shares the 0x1a01 guard with the primary unit, so the large primary value
     * and its unit are rewritten together.
     */
    private boolean onChangeViewModelExerciseCaloriesOrDistanceText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelExerciseCaloriesOrDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds in two stages. The first reads the dirty LiveData and picks units and labels. The
     * second writes only the views whose guard masks overlap the taken bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared as one step under the lock. A change that arrives during
        // binding therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportWatchDetailViewModel viewModel = this.mViewModel;
        int valueStyle32 = 0;
        // 0x1dd3 is the union of the guards of every view that uses the 32-size value style
        // (tvLabel1, 2, 5, 6 and 7). Each of those guards is a subset of it, so the style is never
        // 0 when it is applied.
        if ((dirtyFlags & 0x1dd3L) != 0) {
            valueStyle32 = R.style.sport_text_value_32_e0_fff_style;
        }
        String secondaryUnit = null;
        String avgSpeedLabel = null;
        int speedVisibility = 0;
        String primaryUnit = null;
        boolean secondaryIsDistance = false;
        String stepValue = null;
        String durationValue = null;
        String speedUnit = null;
        String heartRateValue = null;
        String caloriesOrDistanceTextValue = null;
        String caloriesOrDistanceValue = null;
        String speedValue = null;
        String startTimeValue = null;

        // 0x1fff covers all source bits 0 to 12, so any handler, setViewModel or invalidateAll bit
        // enters this stage.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // 0x1b41 covers the mode flag (0x1) and the three texts it chooses between (0x40,
                // 0x100, 0x200), plus the model and full bits. The mode is therefore re-read
                // whenever the choice may change.
                if ((dirtyFlags & 0x1b41L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDistance = null;
                        if (viewModel != null) {
                            viewModelIsDistance = viewModel.isDistModeLiveData();
                        }
                        // Registers the mode LiveData as local field 0, so later changes come back
                        // through case 0 and set 0x1. Passing null unregisters the previous one.
                        updateLiveDataRegistration(0, viewModelIsDistance);

                    // safeUnbox turns a null value into false, so a missing model or an unset flag
                    // means calorie mode.
                    boolean isDistance = ViewDataBinding.safeUnbox(viewModelIsDistance != null ? viewModelIsDistance.getValue() : null);
                    if((dirtyFlags & 0x1a01L) != 0) {
                        if(isDistance) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1941L) != 0) {
                        if(isDistance) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x1941L) != 0) {
                        // The secondary slot shows the opposite of the primary. In calorie mode
                        // (isDistance false), secondaryUnit is sport_unit_km and the distance text
                        // is read. In distance mode, the unit is common_kcal and the calories text
                        // is read.
                        secondaryIsDistance = !isDistance;
                        secondaryUnit = tvLabel2.getResources().getString(isDistance ? R.string.common_kcal : R.string.sport_unit_km);
                        // selects whether the calories or the distance text is read below
                        if(secondaryIsDistance) {
                                // These derived bits sit above 0x1fff and come only from this
                                // branch. They let the second stage read and register only one of
                                // the calories (id 6) and distance (id 8) LiveData.
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1a01L) != 0) {
                        // The primary unit is the reverse of the secondary: km in distance mode,
                        // kcal otherwise.
                        primaryUnit = tvLabel4.getResources().getString(isDistance ? R.string.sport_unit_km : R.string.common_kcal);
                    }
                }

                // 0x1802 is the speed text, the model and a full rebind. The sport type is read
                // from the model each time, but it is not observed, so a change to it alone shows
                // only after one of those bits is set.
                if ((dirtyFlags & 0x1802L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseSpeedTextView = null;
                        int sportType = 0;
                        if (viewModel != null) {
                            viewModelExerciseSpeedTextView = viewModel.getSpeedText();
                            sportType = viewModel.getSportType();
                        }
                        updateLiveDataRegistration(1, viewModelExerciseSpeedTextView);

                        if (viewModelExerciseSpeedTextView != null) {
                            speedValue = viewModelExerciseSpeedTextView.getValue();
                        }

                    // sport type 2 shows a speed instead of a pace
                    boolean usesSpeed = sportType == 2;
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(usesSpeed) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1800L) != 0) {
                        if(usesSpeed) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Worked case: for sport type 2 the unit is the km/h string; for any other
                    // type, formatUs wraps the km string as "(/" + km + ")".
                    if (usesSpeed) {
                        speedUnit = tvLabel6.getResources().getString(R.string.sport_km_h);
                    } else {
                        speedUnit = StringFormatUtil.formatUs("(/%s)", tvLabel6.getResources().getString(R.string.common_km));
                    }
                    if((dirtyFlags & 0x1800L) != 0) {
                        // Only the model and full bits (0x1800) recompute the average label,
                        // because it depends on the sport type and not on the speed text.
                        avgSpeedLabel = tvAvgSpeed.getResources().getString(usesSpeed ? R.string.sport_avg_speed : R.string.sport_average_pace);
                    }
                }

                if ((dirtyFlags & 0x1804L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsExerciseSpeedTextViewVisible = null;
                        if (viewModel != null) {
                            viewModelIsExerciseSpeedTextViewVisible = viewModel.getShowDetailInfo();
                        }
                        updateLiveDataRegistration(2, viewModelIsExerciseSpeedTextViewVisible);

                    // A null show-detail value unboxes to false, which hides the views.
                    boolean speedVisible = ViewDataBinding.safeUnbox(viewModelIsExerciseSpeedTextViewVisible != null ? viewModelIsExerciseSpeedTextViewVisible.getValue() : null);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(speedVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // This one visibility value is applied to both tvAvgSpeed and tvLabel6.
                    speedVisibility = speedVisible ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x1808L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseStartTime = null;
                        if (viewModel != null) {
                            viewModelExerciseStartTime = viewModel.getStartTimeText();
                        }
                        // Registered as local field 3, so later start-time changes set 0x8 and
                        // rewrite only tvLabel8.
                        updateLiveDataRegistration(3, viewModelExerciseStartTime);

                        if (viewModelExerciseStartTime != null) {
                            startTimeValue = viewModelExerciseStartTime.getValue();
                        }
                }

                if ((dirtyFlags & 0x1810L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseStep = null;
                        if (viewModel != null) {
                            viewModelExerciseStep = viewModel.getStepsText();
                        }
                        // Registered as local field 4; a change sets 0x10 and rewrites only
                        // tvLabel7.
                        updateLiveDataRegistration(4, viewModelExerciseStep);

                        if (viewModelExerciseStep != null) {
                            stepValue = viewModelExerciseStep.getValue();
                        }
                }

                if ((dirtyFlags & 0x1820L) != 0) {
                        androidx.lifecycle.LiveData<String> viewModelExerciseCaloriesOrDistance = null;
                        if (viewModel != null) {
                            viewModelExerciseCaloriesOrDistance = viewModel.getMCalOrDistText();
                        }
                        // Registered as local field 5 from the plain LiveData getter, matching the
                        // raw cast in onFieldChange.
                        updateLiveDataRegistration(5, viewModelExerciseCaloriesOrDistance);

                        if (viewModelExerciseCaloriesOrDistance != null) {
                            caloriesOrDistanceValue = viewModelExerciseCaloriesOrDistance.getValue();
                        }
                }

                if ((dirtyFlags & 0x1880L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseCurHeartRateString = null;
                        if (viewModel != null) {
                            viewModelExerciseCurHeartRateString = viewModel.getHeartRateText();
                        }
                        // Registered as local field 7; its bit 0x80 guards only tvLabel1.
                        updateLiveDataRegistration(7, viewModelExerciseCurHeartRateString);

                        if (viewModelExerciseCurHeartRateString != null) {
                            heartRateValue = viewModelExerciseCurHeartRateString.getValue();
                        }
                }

                // Uses the same 0x1a01 mask as primaryUnit, so the large value and its unit are
                // always computed in the same pass.
                if ((dirtyFlags & 0x1a01L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelExerciseCaloriesOrDistanceText = null;
                        if (viewModel != null) {
                            viewModelExerciseCaloriesOrDistanceText = viewModel.getMCalOrDistValue();
                        }
                        // Registered as local field 9, which onFieldChange casts to
                        // MediatorLiveData.
                        updateLiveDataRegistration(9, viewModelExerciseCaloriesOrDistanceText);

                        if (viewModelExerciseCaloriesOrDistanceText != null) {
                            caloriesOrDistanceTextValue = viewModelExerciseCaloriesOrDistanceText.getValue();
                        }
                }

                if ((dirtyFlags & 0x1c00L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseDuration = null;
                        if (viewModel != null) {
                            viewModelExerciseDuration = viewModel.getDurationText();
                        }
                        // Registered as local field 10; 0x400 is part of the 0x1c00 guard for
                        // tvLabel5.
                        updateLiveDataRegistration(10, viewModelExerciseDuration);

                        if (viewModelExerciseDuration != null) {
                            durationValue = viewModelExerciseDuration.getValue();
                        }
                }
        }

        int valueStyle64 = 0;
        int unitStyle16 = 0;
        // The 64-size value and 16-size unit styles are used only by tvLabel4, whose guard is the
        // same 0x1a01 mask.
        if ((dirtyFlags & 0x1a01L) != 0) {
            unitStyle16 = R.style.text_text_73_fff_16_style;
            valueStyle64 = R.style.sport_text_value_64_e0_fff_style;
        }
        // Uses the tvLabel6 guard mask, so the speed unit style is set whenever that view is
        // rewritten.
        int speedUnitStyle = (dirtyFlags & 0x1802L) != 0 ? R.style.text_30_regular_999 : 0;
        int unitStyle14 = 0;
        // 0x1dd1 contains the guards of tvLabel1, 2, 5 and 7, the views that use the 14-size unit
        // style.
        if ((dirtyFlags & 0x1dd1L) != 0) {
            unitStyle14 = R.style.text_text_73_fff_14_style;
        }

        String caloriesTextValue = null;
        // Entered only when the first stage chose calories for the secondary slot (distance mode).
        // The LiveData is then registered as local field 6.
        if ((dirtyFlags & 0x80000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseCaloriesTextView = null;
                if (viewModel != null) {
                    viewModelExerciseCaloriesTextView = viewModel.getCaloriesText();
                }
                updateLiveDataRegistration(6, viewModelExerciseCaloriesTextView);

                if (viewModelExerciseCaloriesTextView != null) {
                    caloriesTextValue = viewModelExerciseCaloriesTextView.getValue();
                }
        }
        String distanceTextValue = null;
        // Entered only when the secondary slot shows distance (calorie mode). The LiveData is
        // registered as local field 8.
        if ((dirtyFlags & 0x100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseDistanceTextView = null;
                if (viewModel != null) {
                    viewModelExerciseDistanceTextView = viewModel.getDistanceText();
                }
                updateLiveDataRegistration(8, viewModelExerciseDistanceTextView);

                if (viewModelExerciseDistanceTextView != null) {
                    distanceTextValue = viewModelExerciseDistanceTextView.getValue();
                }
        }
        String secondaryValue = null;
        if ((dirtyFlags & 0x1941L) != 0) {
            // Whichever of the two texts was not read is still null, but it is not chosen here,
            // because the same secondaryIsDistance picked which one to read.
            secondaryValue = secondaryIsDistance ? distanceTextValue : caloriesTextValue;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on a full rebind (first bind or invalidateAll), never on a data change.
            BindAdapter.bindFlowGap(this.flowStats);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvAvgSpeed, avgSpeedLabel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.tvAvgSpeed.setVisibility(speedVisibility);
            this.tvLabel6.setVisibility(speedVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The heart-rate value is given the bpm unit string with the 32-size value and 14-size
            // unit styles.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvLabel1, heartRateValue,
                    tvLabel1.getResources().getString(R.string.sport_bpm), valueStyle32, unitStyle14, 0);
        }
        if ((dirtyFlags & 0x1941L) != 0) {
            // Uses the value and unit picked by mode. For example, in calorie mode this shows the
            // distance text with the km unit.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvLabel2, secondaryValue,
                    secondaryUnit, valueStyle32, unitStyle14, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // tvLabel3 gets plain text from the LiveData registered as field 5.
            TextViewBindingAdapter.setText(this.tvLabel3, caloriesOrDistanceValue);
        }
        if ((dirtyFlags & 0x1a01L) != 0) {
            // The primary slot uses the larger 64/16 styles; its value is the field-9 text and its
            // unit is primaryUnit.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvLabel4, caloriesOrDistanceTextValue,
                    primaryUnit, valueStyle64, unitStyle16, 0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvLabel5, durationValue, "",
                    valueStyle32, unitStyle14, 0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Speed or pace value, with a unit that depends on the sport type and uses its own
            // unit style.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvLabel6, speedValue, speedUnit,
                    valueStyle32, speedUnitStyle, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Steps value, with the step unit string taken from resources.
            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.tvLabel7, stepValue,
                    tvLabel7.getResources().getString(R.string.sport_step_unit), valueStyle32, unitStyle14, 0);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The start time is written as plain text.
            TextViewBindingAdapter.setText(this.tvLabel8, startTimeValue);
        }
    }
}
