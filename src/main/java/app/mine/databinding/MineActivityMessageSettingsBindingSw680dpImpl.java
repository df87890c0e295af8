/*
 * Binds a MessageSettingsViewModel to a settings screen. Six Boolean LiveData set the checked
 * state of four switches, the visibility of rowThree and the visibility of three switches. Check
 * changes on switchOne, switchThree and switchFour call back into the view model. The constructor
 * maps views into a 10-slot array, creates three OnCheckedChangeCallback objects keyed by source
 * ids 1 to 3, and calls invalidateAll. Later LiveData changes and setViewModel set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits under the lock and updates only
 * views whose bits are set.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mine.callback.OnCheckedChangeCallback;
import com.transsion.common.utils.KolunDataChanelUtil;
import com.transsion.module.mine.R;
import com.transsion.module.mine.viewmodel.MessageSettingsViewModel;

public final class MineActivityMessageSettingsBindingSw680dpImpl extends MessageSettingsBinding implements OnCheckedChangeCallback.Listener {

    /**
     * Maps resource ids to array slots for views that have no binding tag: toolbar to 7,
     * fl_foreground_service to 8 and fl_three_circle to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.fl_foreground_service, 8);
        sViewsWithIds.put(R.id.fl_three_circle, 9);
    }

    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x80. Bits 0x1 to
     * 0x20 stand for stepNotification, kolunState, loadingState, threeCircleRemind, goalRemind and
     * todayRemind, 0x40 for a new view model and 0x80 for a full refresh.
     */
    public long mDirtyFlags = -1L;

    /**
     * Final and built once, so the same callback objects stay on their switches across every
     * rebind.
     */
    @Nullable
    public final OnCheckedChangeCallback mCallbackA;
    @Nullable
    public final OnCheckedChangeCallback mCallbackZ;
    @Nullable
    public final OnCheckedChangeCallback mCallbackX;

    public MineActivityMessageSettingsBindingSw680dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View myRoot) {
        // Slot 0 of the mapped array is the root LinearLayout; slots 7 to 9 are filled from
        // sViewsWithIds.
        this(bindingComponent, myRoot, mapBindings(bindingComponent, myRoot, 10, null, sViewsWithIds));
    }

    private MineActivityMessageSettingsBindingSw680dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[8], (View) bindings[2], (View) bindings[4], (View) bindings[9], (Switch) bindings[3], (Switch) bindings[1], (Switch) bindings[6], (Switch) bindings[5], (Toolbar) bindings[7]);
        // Binding tags are cleared once the views are found; setRootTag then links this binding to
        // the root view.
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.switchFour.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallbackA = new OnCheckedChangeCallback(this, 2);
        this.mCallbackZ = new OnCheckedChangeCallback(this, 3);
        this.mCallbackX = new OnCheckedChangeCallback(this, 1);
        // Leaves only bit 0x80 pending, so the first pass does the one-time listener and
        // background setup along with every value.
        invalidateAll();
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean checked) {
        // A null view model swallows the toggle; the switch still shows the new state until a
        // rebind sets it from the LiveData.
        switch (sourceId) {
            case 1: {
                MessageSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateGoalRemind(checked);
                }
                break;
            }
            case 2: {
                MessageSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateTodayRemind(checked);
                }
                break;
            }
            case 3: {
                MessageSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateThreeCircleRemind(checked);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits together lets changes that arrive mid-pass queue a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageSettingsViewModel model = this.viewModel;
        long initialFlags = dirtyFlags & 0x80L;
        if (initialFlags != 0L && initialFlags != 0L) {
            KolunDataChanelUtil.INSTANCE.getClass();
            dirtyFlags |= KolunDataChanelUtil.isSupportKolun() ? 8192L : 4096L;
        }
        boolean viewModelStepNotification;
        int viewModelKolunStateVisibility;
        boolean viewModelThreeCircleRemind;
        boolean viewModelGoalRemind;
        boolean viewModelTodayRemind;
        int viewModelLoadingStateVisibility;
        if ((0xffL & dirtyFlags) != 0L) {
            // Worked case: after setViewModel the flags are 0x40, and 0x40 & 0xc1 is nonzero, so
            // stepNotification is re-read. With flags 0x8 alone, only threeCircleRemind is re-read
            // and only switchThree is updated.
            if ((dirtyFlags & 0xc1L) != 0L) {
                MutableLiveData<Boolean> stepNotification;
                if (model != null) {
                    stepNotification = model.getStepNotification();
                } else {
                    stepNotification = null;
                }
                updateLiveDataRegistration(0, stepNotification);
                // A null model, a null LiveData or a null value all unbox to false.
                viewModelStepNotification = safeUnbox(stepNotification != null ? stepNotification.getValue() : null);
            } else {
                viewModelStepNotification = false;
            }
            long kolunStateFlags = dirtyFlags & 0xc2L;
            // GONE unless loadingState is true; for example loadingState true gives 0, which shows
            // switchOne, switchTwo and switchFour.
            viewModelLoadingStateVisibility = 8;
            if (kolunStateFlags != 0L) {
                MutableLiveData<Boolean> kolunState;
                if (model != null) {
                    kolunState = model.getKolunState();
                } else {
                    kolunState = null;
                }
                // Registers slot 1 so that a kolunState change arrives in onFieldChange as case 1
                // and sets bit 0x2.
                updateLiveDataRegistration(1, kolunState);
                boolean kolunStateValue = safeUnbox(kolunState != null ? kolunState.getValue() : null);
                if (kolunStateFlags != 0L) {
                    dirtyFlags |= kolunStateValue ? 512L : 256L;
                }
                // 8 = GONE, 0 = VISIBLE
                if (!kolunStateValue) {
                    viewModelKolunStateVisibility = 8;
                } else {
                    viewModelKolunStateVisibility = 0;
                }
            } else {
                viewModelKolunStateVisibility = 0;
            }
            long loadingStateFlags = dirtyFlags & 0xc4L;
            if (loadingStateFlags != 0L) {
                MutableLiveData<Boolean> loadingState;
                if (model != null) {
                    loadingState = model.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(2, loadingState);
                boolean loadingStateValue = safeUnbox(loadingState != null ? loadingState.getValue() : null);
                if (loadingStateFlags != 0L) {
                    dirtyFlags |= loadingStateValue ? 2048L : 1024L;
                }
                if (loadingStateValue) {
                    viewModelLoadingStateVisibility = 0;
                }
            } else {
                viewModelLoadingStateVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                MutableLiveData<Boolean> threeCircleRemind;
                if (model != null) {
                    threeCircleRemind = model.getThreeCircleRemind();
                } else {
                    threeCircleRemind = null;
                }
                updateLiveDataRegistration(3, threeCircleRemind);
                viewModelThreeCircleRemind = safeUnbox(threeCircleRemind != null ? threeCircleRemind.getValue() : null);
            } else {
                viewModelThreeCircleRemind = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                MutableLiveData<Boolean> goalRemind;
                if (model != null) {
                    goalRemind = model.getGoalRemind();
                } else {
                    goalRemind = null;
                }
                updateLiveDataRegistration(4, goalRemind);
                viewModelGoalRemind = safeUnbox(goalRemind != null ? goalRemind.getValue() : null);
            } else {
                viewModelGoalRemind = false;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                MutableLiveData<Boolean> todayRemind;
                if (model != null) {
                    todayRemind = model.getTodayRemind();
                } else {
                    todayRemind = null;
                }
                updateLiveDataRegistration(5, todayRemind);
                viewModelTodayRemind = safeUnbox(todayRemind != null ? todayRemind.getValue() : null);
            } else {
                viewModelTodayRemind = false;
            }
        } else {
            viewModelLoadingStateVisibility = 0;
            viewModelKolunStateVisibility = 0;
            viewModelStepNotification = false;
            viewModelThreeCircleRemind = false;
            viewModelGoalRemind = false;
            viewModelTodayRemind = false;
        }
        // Runs only on a full refresh, so a later setViewModel neither re-attaches listeners nor
        // recomputes the rowTwo background.
        if ((0x80L & dirtyFlags) != 0L) {
            View rowTwoLayout = (LinearLayout) this.rowTwo;
            KolunDataChanelUtil.INSTANCE.getClass();
            boolean supportKolun2 = KolunDataChanelUtil.isSupportKolun();
            // Uses the top background when isSupportKolun is true and the middle one otherwise.
            rowTwoLayout.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rowTwo.getContext(),
                    supportKolun2 ? R.drawable.setting_item_background_top : R.drawable.setting_item_background_middle));
            // switchOne uses source id 1, switchThree id 3 and switchFour id 2; switchTwo has no
            // listener.
            this.switchOne.setOnCheckedChangeListener(this.mCallbackX);
            this.switchThree.setOnCheckedChangeListener(this.mCallbackZ);
            this.switchFour.setOnCheckedChangeListener(this.mCallbackA);
        }
        // Applied only when kolunState, the model or a refresh is dirty, so the default of 0 from
        // other branches is never written here.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ((LinearLayout) this.rowThree).setVisibility(viewModelKolunStateVisibility);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            // These three switches share one visibility; switchThree keeps its own.
            this.switchOne.setVisibility(viewModelLoadingStateVisibility);
            this.switchTwo.setVisibility(viewModelLoadingStateVisibility);
            this.switchFour.setVisibility(viewModelLoadingStateVisibility);
        }
        // The adapter leaves a switch alone when it already has the requested state, which avoids
        // firing the listener for an unchanged value.
        if ((0xd0L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOne, viewModelGoalRemind);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwo, viewModelStepNotification);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchThree, viewModelThreeCircleRemind);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFour, viewModelTodayRemind);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x80, so this single bit refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData stepNotification = (MutableLiveData) object;
                // Only fieldId 0 counts as a value change; returning true makes the base class
                // request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData kolunState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                MutableLiveData loadingState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                MutableLiveData threeCircleRemind = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                MutableLiveData goalRemind = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 5: {
                MutableLiveData todayRemind = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the binding id of the view model variable
        if (29 == variableId) {
            setViewModel((MessageSettingsViewModel) variable);
        } else {
            // Returns false for any id but 29, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MessageSettingsViewModel viewModel) {
        // Set before bit 0x40 so the next pass reads the new model and moves all six LiveData
        // registrations to it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

}
