/*
 * Binds the message settings layout to MessageSettingsViewModel in both directions. A change in
 * one of six Boolean LiveData values, a new view model or a call to invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads those flags, re-registers the
 * LiveData and updates switch checked states and view visibility. In the other direction, three
 * switches carry OnCheckedChangeCallback instances whose ids route through onCheckedChanged to the
 * view model's update methods. Outside the constructor, mDirtyFlags is read and written only
 * inside synchronized (this).
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.mine.callback.OnCheckedChangeCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.mine.R;
import com.transsion.module.mine.viewmodel.MessageSettingsViewModel;

public final class MessageSettingsBindingImpl extends MessageSettingsBinding implements OnCheckedChangeCallback.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that have no binding expressions to fixed slots in the bindings
        // array: toolbar 6, fl_foreground_service 7, fl_switch_goal 8, fl_three_circle 9. Slots 0
        // to 5 are filled from the views' binding tags instead, so mapBindings is asked for 10
        // slots.
        sViewsWithIds = new SparseIntArray(   );
        sViewsWithIds.put( R.id.toolbar, 6 );
        sViewsWithIds.put( R.id.fl_foreground_service, 7 );
        sViewsWithIds.put( R.id.fl_switch_goal, 8 );
        sViewsWithIds.put( R.id.fl_three_circle, 9 );
    }

    /**
     * Bit set of pending work: 1 stepNotification, 2 kolunState, 4 loadingState, 8
     * threeCircleRemind, 16 goalRemind, 32 todayRemind, 64 view model replaced, 128 full rebind.
     * executeBindings reads the set and clears it.
     */
    public long mDirtyFlags;
    /**
     * Each callback carries the source id passed to its constructor, and onCheckedChanged uses
     * that id to pick the view model method: 1 for goal, 2 for today, 3 for three-circle.
     */
    @Nullable
    public final OnCheckedChangeCallback callbackThree;
    @Nullable
    public final OnCheckedChangeCallback callbackOne;
    @Nullable
    public final OnCheckedChangeCallback callbackTwo;

    /**
     * mapBindings walks the inflated tree and returns the 10-slot array that the private
     * constructor unpacks.
     */
    public MessageSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 10, null,
                                             sViewsWithIds ) );
    }

    private MessageSettingsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        // rowOne, rowTwo and rowFour come from the id map (slots 7, 8 and 9). rowThree and the
        // four switches come from tagged slots 3, 2, 1, 5 and 4, and the toolbar from slot 6.
        // switchOne is slot 2 and switchTwo is slot 1, so reordering here swaps which switch gets
        // which value.
        super( bindingComponent, root, (View) bindings[7], (View) bindings[8],
               (View) bindings[3], (View) bindings[9], (Switch) bindings[2],
               (Switch) bindings[1], (Switch) bindings[5], (Switch) bindings[4],
               (Toolbar) bindings[6] );
        // Starts with all bits set, so hasPendingBindings reports true until invalidateAll below
        // narrows the set to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the binding tags on the bound views and on the root child drops the markers
        // that mapBindings used; setRootTag then marks the root as owned by this binding.
        this.rowThree.setTag( null );
        ((LinearLayout) bindings[0]).setTag( null );
        this.switchOne.setTag( null );
        this.switchTwo.setTag( null );
        this.switchThree.setTag( null );
        this.switchFour.setTag( null );
        setRootTag( root );
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the switches.
        this.callbackThree = new OnCheckedChangeCallback( this, 3 );
        this.callbackOne = new OnCheckedChangeCallback( this, 1 );
        this.callbackTwo = new OnCheckedChangeCallback( this, 2 );
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 alone is enough, because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int objectFieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // case 0 is stepNotification and case 5 is todayRemind. Unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStepNotification( (MutableLiveData) object, objectFieldId );
            case 1:
                return onChangeViewModelKolunState( (MutableLiveData) object, objectFieldId );
            case 2:
                return onChangeViewModelLoadingState( (MutableLiveData) object, objectFieldId );
            case 3:
                return onChangeViewModelThreeCircleRemind( (MutableLiveData) object, objectFieldId );
            case 4:
                return onChangeViewModelGoalRemind( (MutableLiveData) object, objectFieldId );
            case 5:
                return onChangeViewModelTodayRemind( (MutableLiveData) object, objectFieldId );
        }
        return false;
    }

    private boolean onChangeViewModelStepNotification(MutableLiveData<Boolean> ViewModelStepNotification,
                                                      int objectFieldId) {
        // Only objectFieldId 0 marks the value dirty, and returning true tells the base class to
        // schedule a rebind. The five handlers below follow the same pattern with their own bit.
        if (objectFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKolunState(MutableLiveData<Boolean> ViewModelKolunState,
                                                int objectFieldId) {
        if (objectFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState,
                                                  int objectFieldId) {
        if (objectFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreeCircleRemind(MutableLiveData<Boolean> ViewModelThreeCircleRemind,
                                                       int objectFieldId) {
        if (objectFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalRemind(MutableLiveData<Boolean> ViewModelGoalRemind,
                                                int objectFieldId) {
        if (objectFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayRemind(MutableLiveData<Boolean> ViewModelTodayRemind,
                                                 int objectFieldId) {
        if (objectFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MessageSettingsViewModel Viewmodel) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model. Bit 64 forces all six LiveData sections to fetch again from it.
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        // 29 is the viewModel variable id, as in setVariable, so observers of that property hear
        // about the swap.
        notifyPropertyChanged( 29 );
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            setViewModel( (MessageSettingsViewModel) variable );
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout. A value
            // passed with id 29 that is not a MessageSettingsViewModel fails at the cast above.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // Snapshotting and clearing under the lock means a LiveData change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean stepNotificationViewModelGetValue = false;
        int viewModelKolunStateViewVISIBLEViewGONE = 0;
        boolean viewModelKolunStateGetValue = false;
        boolean viewModelLoadingStateGetValue = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        boolean viewModelThreeCircleRemindViewModelGetValue = false;
        boolean viewModelGoalRemindViewModelGetValue = false;
        boolean viewModelTodayRemindViewModelGetValue = false;
        java.lang.Boolean viewModelGoalRemindGetValue = null;
        MessageSettingsViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelTodayRemindGetValue1 = null;
        java.lang.Boolean viewModelKolunStateGetValue1 = null;
        java.lang.Boolean viewModelStepNotificationGetValue = null;
        MutableLiveData<Boolean> viewModelTodayRemind = null;
        java.lang.Boolean viewModelLoadingStateGetValue1 = null;
        java.lang.Boolean viewModelThreeCircleRemindGetValue = null;
        MutableLiveData<Boolean> viewModelThreeCircleRemind = null;
        MutableLiveData<Boolean> viewModelKolunState = null;
        MutableLiveData<Boolean> viewModelStepNotification = null;
        MutableLiveData<Boolean> viewModelLoadingState = null;
        MutableLiveData<Boolean> viewModelGoalRemind = null;

        // 0xff covers all eight flag bits. Each section below tests its own bit plus 64 and 128;
        // for example, 0xc1 = 128 | 64 | 1 for stepNotification.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stepNotification
                    viewModelStepNotification = viewModel.getStepNotification();
                }
                // Registers the current LiveData under slot 0 and replaces any earlier one. With a
                // null view model it registers null, so the old LiveData no longer reaches
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelStepNotification);


                if (viewModelStepNotification != null) {
                    // read viewModel.stepNotification.getValue()
                    viewModelStepNotificationGetValue = viewModelStepNotification.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value leaves the switch unchecked.
                stepNotificationViewModelGetValue = safeUnbox( viewModelStepNotificationGetValue );
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.kolunState
                    viewModelKolunState = viewModel.getKolunState();
                }
                updateLiveDataRegistration(1, viewModelKolunState);


                if (viewModelKolunState != null) {
                    // read viewModel.kolunState.getValue()
                    viewModelKolunStateGetValue1 = viewModelKolunState.getValue();
                }

                viewModelKolunStateGetValue = safeUnbox( viewModelKolunStateGetValue1 );
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelKolunStateGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // Worked case: kolunState holding true gives View.VISIBLE for rowThree, while
                // false or null gives View.GONE.
                viewModelKolunStateViewVISIBLEViewGONE = ((viewModelKolunStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue1 = viewModelLoadingState.getValue();
                }

                viewModelLoadingStateGetValue = safeUnbox( viewModelLoadingStateGetValue1 );
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLoadingStateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // loadingState sets the visibility of switchOne, switchTwo and switchFour;
                // switchThree is not affected.
                viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.threeCircleRemind
                    viewModelThreeCircleRemind = viewModel.getThreeCircleRemind();
                }
                updateLiveDataRegistration(3, viewModelThreeCircleRemind);


                if (viewModelThreeCircleRemind != null) {
                    // read viewModel.threeCircleRemind.getValue()
                    viewModelThreeCircleRemindGetValue = viewModelThreeCircleRemind.getValue();
                }

                viewModelThreeCircleRemindViewModelGetValue = safeUnbox( viewModelThreeCircleRemindGetValue );
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goalRemind
                    viewModelGoalRemind = viewModel.getGoalRemind();
                }
                updateLiveDataRegistration(4, viewModelGoalRemind);


                if (viewModelGoalRemind != null) {
                    // read viewModel.goalRemind.getValue()
                    viewModelGoalRemindGetValue = viewModelGoalRemind.getValue();
                }

                viewModelGoalRemindViewModelGetValue = safeUnbox( viewModelGoalRemindGetValue );
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.todayRemind
                    viewModelTodayRemind = viewModel.getTodayRemind();
                }
                updateLiveDataRegistration(5, viewModelTodayRemind);


                if (viewModelTodayRemind != null) {
                    // read viewModel.todayRemind.getValue()
                    viewModelTodayRemindGetValue1 = viewModelTodayRemind.getValue();
                }

                viewModelTodayRemindViewModelGetValue = safeUnbox( viewModelTodayRemindGetValue1 );
            }
        }
        // The cast requires rowThree, slot 3 of the layout, to be a FrameLayout at runtime.
        if ((dirtyFlags & 0xc2L) != 0) {

            ((FrameLayout) this.rowThree).setVisibility(viewModelKolunStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.switchOne.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
            this.switchTwo.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
            this.switchFour.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The data-binding setChecked adapter changes the switch only when its state differs,
            // so an unchanged LiveData value does not fire the checked listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOne, viewModelGoalRemindViewModelGetValue);
        }
        // Listeners are attached only on the full pass (bit 128). This happens after switchOne's
        // checked state is set but before those of switchTwo, switchThree and switchFour. On that
        // first pass, a differing initial value for switchThree or switchFour therefore reaches
        // the view model through its listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.switchOne.setOnCheckedChangeListener(this.callbackOne);
            this.switchThree.setOnCheckedChangeListener(this.callbackThree);
            // switchFour is wired to callbackTwo (id 2, todayRemind) and switchThree to
            // callbackThree (id 3, threeCircleRemind), matching the LiveData that sets their
            // checked state. switchTwo gets no listener.
            this.switchFour.setOnCheckedChangeListener(this.callbackTwo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwo, stepNotificationViewModelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchThree, viewModelThreeCircleRemindViewModelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFour, viewModelTodayRemindViewModelGetValue);
        }
    }

    // Dispatches the checked-change callbacks by their source id
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // With a null view model the toggle is dropped. sourceId 1 updates goalRemind, 2 updates
        // todayRemind, 3 updates threeCircleRemind, and any other id does nothing.
        switch(sourceId) {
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
}
