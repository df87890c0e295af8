/*
 * Binds a running-record screen's five stat texts, three label texts and its root to a
 * SportRunningRecordActivityViewModel. The public constructor collects the views with mapBindings,
 * hands five of them to the base class and ends with invalidateAll to schedule the first pass. One
 * dirty mask ties the paths together: bits 0x1 to 0x8 mark which observed LiveData changed through
 * onFieldChange, 0x10 a new view model through setVariable or setViewModel, 0x20 a full
 * invalidation. executeBindings takes and clears the mask, then rewrites only the views whose bits
 * are set.
 */
package sport.databinding;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.transsion.module.sport.BR;
import com.transsion.module.sport.R;
import com.transsion.module.sport.data.GoalSettingEntity;
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

public final class SportRunningRecordActivityBinding extends SportRunningRecordBinding {

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's m()
     * call.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final TextView mboundView1;
    @androidx.annotation.NonNull
    public final TextView mboundView2;
    @androidx.annotation.NonNull
    public final TextView mboundView3;

    public SportRunningRecordActivityBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: slot 0 is the root layout, slots 1 to 5 are the views passed to the base
        // class and slots 6 to 8 the three label texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private SportRunningRecordActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings located these views by their binding tags; each kept view, the root layout
        // included, has its tag cleared.
        this.mboundView1 = (TextView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[8];
        this.mboundView3.setTag(null);
        this.distanceView.setTag(null);
        this.paceView.setTag(null);
        this.timeView.setTag(null);
        this.calorieView.setTag(null);
        this.heartRateView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x20 lies inside every mask executeBindings tests, so the next
            // pass refreshes every view and re-registers all four LiveData.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids must match the first argument of updateLiveDataRegistration() in d(): 0 calorie, 1 heart rate, 2 speed,
        // 3 distance. They differ from the getValueData indices, e.g. calorie is id 0 but
        // getValueData(2).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalorie((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHeartRate((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSpeed((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDistance((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalorie(androidx.lifecycle.LiveData ViewModelCalorie, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the base class request
        // a rebind, where bit 0x1 refreshes only calorieView. Other field ids return false and
        // change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRate(androidx.lifecycle.LiveData ViewModelHeartRate, int fieldId) {
        // Bit 0x2 limits the next pass to heartRateView.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.lifecycle.LiveData ViewModelSpeed, int fieldId) {
        // Bit 0x4 limits the next pass to paceView's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.LiveData ViewModelDistance, int fieldId) {
        // Bit 0x8 limits the next pass to distanceView.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // The same id 28 is passed to notifyPropertyChanged in setViewModel; any other id
            // returns false and leaves the binding unchanged.
            if (28 == variableId) {
                setViewModel((com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel ViewModel) {
        // Any value, including null, is accepted; a null view model makes the next pass write null
        // texts and drop all four LiveData registrations.
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed so pending LiveData bits survive; 0x10 alone still reaches every mask tested
            // in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportRunningRecordActivityViewModel viewModel = this.viewModel;
        java.lang.String viewModelDistanceGetValue = null;
        float paceViewTextSize = 0.0F;
        java.lang.String viewModelLabel0 = null;
        java.lang.String viewModelLabel1 = null;
        java.lang.String viewModelLabel2 = null;
        java.lang.String viewModelLabel3 = null;
        int timeViewVisibility = 0;
        java.lang.String viewModelCalorieGetValue = null;
        java.lang.String viewModelHeartRateGetValue = null;
        java.lang.String viewModelSpeedGetValue = null;

        // 0x3f covers the four LiveData bits plus 0x10 and 0x20. Example: only calorie changed
        // gives 0x1, so this block runs, the 0x30 label block is skipped, calorie is re-read and
        // only calorieView is written below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // With no view model or no goal value the type falls back to 0, which keeps the
                // time view visible and picks the larger 288px pace size.
                boolean isGoalTypeOne = false;
                if (viewModel != null) {
                    // Unit text 0 goes to timeView, and texts 1 to 3 go to mboundView1 to
                    // mboundView3.
                    viewModelLabel0 = viewModel.getUnitText(0);
                    // The goal LiveData is read here but never registered, so a goal change alone
                    // does not refresh the time view or pace size until setViewModel or
                    // invalidateAll runs.
                    GoalSettingEntity viewModelGoalSettingGetValue = viewModel.getGoalLiveData().getValue();
                    isGoalTypeOne = (viewModelGoalSettingGetValue != null ? viewModelGoalSettingGetValue.getType() : 0) == 1;
                    viewModelLabel3 = viewModel.getUnitText(3);
                    viewModelLabel2 = viewModel.getUnitText(2);
                    viewModelLabel1 = viewModel.getUnitText(1);
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= isGoalTypeOne ? 0x200L : 0x100L;
                }
                // goal type 1 hides the time view and uses the smaller pace text size
                timeViewVisibility = isGoalTypeOne ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= isGoalTypeOne ? 0x40L : 0x80L;
                }
                // getDimension returns pixels, which is why the size is applied with
                // COMPLEX_UNIT_PX below; this runs even with a null view model.
                paceViewTextSize = isGoalTypeOne ? paceView.getResources().getDimension(R.dimen.text_size_210px)
                        : paceView.getResources().getDimension(R.dimen.text_size_288px);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelCalorie = null;
                if (viewModel != null) {
                    // Calorie is read from index 2, while its field id in updateLiveDataRegistration() and p() is 0.
                    viewModelCalorie = viewModel.getValueLiveData(2);
                }
                // Registering under id 0 replaces any earlier observer for that id, and passing
                // null drops it, so switching view models stops updates from the old calorie
                // LiveData.
                updateLiveDataRegistration(0, viewModelCalorie);
                if (viewModelCalorie != null) {
                    // The cast requires each value LiveData to hold a String; any other type
                    // throws ClassCastException here.
                    viewModelCalorieGetValue = (java.lang.String) viewModelCalorie.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelHeartRate = null;
                if (viewModel != null) {
                    viewModelHeartRate = viewModel.getValueLiveData(1);
                }
                updateLiveDataRegistration(1, viewModelHeartRate);
                if (viewModelHeartRate != null) {
                    viewModelHeartRateGetValue = (java.lang.String) viewModelHeartRate.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelSpeed = null;
                if (viewModel != null) {
                    // Speed is read from index 0 but registered under field id 2.
                    viewModelSpeed = viewModel.getValueLiveData(0);
                }
                updateLiveDataRegistration(2, viewModelSpeed);
                if (viewModelSpeed != null) {
                    viewModelSpeedGetValue = (java.lang.String) viewModelSpeed.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelDistance = null;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getValueLiveData(3);
                }
                updateLiveDataRegistration(3, viewModelDistance);
                if (viewModelDistance != null) {
                    viewModelDistanceGetValue = (java.lang.String) viewModelDistance.getValue();
                }
            }
        }
        // Labels, pace size and time visibility are written only on a new view model or a full
        // invalidation, never on a LiveData change.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, viewModelLabel1);
            TextViewBindingAdapter.setText(mboundView2, viewModelLabel2);
            TextViewBindingAdapter.setText(mboundView3, viewModelLabel3);
            paceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paceViewTextSize);
            TextViewBindingAdapter.setText(timeView, viewModelLabel0);
            timeView.setVisibility(timeViewVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(distanceView, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // paceView takes its text from the speed LiveData, separately from its size set under
            // 0x30.
            TextViewBindingAdapter.setText(paceView, viewModelSpeedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(calorieView, viewModelCalorieGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(heartRateView, viewModelHeartRateGetValue);
        }
    }
}
