/*
 * Connects a SportVoiceSettingViewModel with two switches in both directions. Four LiveData
 * sources sit in slots 0 to 3: the checked state and the visibility of each switch. Their changes
 * reach onFieldChange and set dirty bits, and executeBindings then pushes the new values to the
 * views. In the other direction, a toggle reaches _internalCallbackOnCheckedChanged through a
 * CheckedChangeListener, which calls updateVoiceConfig or updateVibrationConfig on the model. The
 * included title bar is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this binding.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ui.listener.CheckedChangeListener;

import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel;

public final class SportVoiceSettingBindingImpl extends SportVoiceSettingBinding implements CheckedChangeListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the title bar layout is included into slot 3 under the root at view index 0,
        // and the two row ids take slots 4 and 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sport_title_bar"},
            new int[] {3},
            new int[] {R.layout.sport_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_switch_voice, 4);
        sViewsWithIds.put(R.id.fl_switch_vibration, 5);
    }
    /**
     * Source id 1 belongs to the voice switch and 2 to the vibration switch; these ids select the
     * case in _internalCallbackOnCheckedChanged.
     */
    @Nullable
    public final CheckedChangeListener mCallback1;
    @Nullable
    public final CheckedChangeListener mCallback2;

    public SportVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SportVoiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the voice switch and slot 1 the vibration switch; the rows come from the id
        // map in reverse order, slot 5 and then slot 4.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (ImagePairBinding) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.switchVoice.setTag(null);
        this.switchVibration.setTag(null);
        // Marks the title bar as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includedTitleBar);
        setRootTag(root);
        // The listeners are created here but attached to the switches only in executeBindings,
        // when the invalidate bit is set.
        mCallback1 = new CheckedChangeListener(this, 1);
        mCallback2 = new CheckedChangeListener(this, 2);
        // This replaces the all-ones initial flags with 0x40, which every mask in executeBindings
        // includes, so the first pass reads every source and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidating the title bar as well means executeBindingsOn at the end of the next pass
        // rebuilds it fully.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because this binding runs it.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Slot n sets bit 1 << n, so the voice-visibility LiveData in slot 2 sets 0x4; any slot
        // above 4 returns false.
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bound in the title bar observe with the same
        // lifecycle.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the binding id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside every per-source mask (0x61, 0x62, 0x64, 0x68), so a new or null
            // model makes the next pass re-read all four sources; it does not re-attach the
            // listeners, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change during the pass marks a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel viewModel = mViewModel;
        boolean viewModelVoiceNotifyGetValue;
        int viewModelVoiceVisibilityGetValueInt;
        int viewModelVibrationVisibilityGetValueInt;
        boolean viewModelVibrationNotifyGetValue;

        // 0x6f covers the four source bits plus 0x20 and 0x40; each inner block tests its own bit
        // together with those two.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelVibrationNotify = null;
                    if (viewModel != null) {
                        viewModelVibrationNotify = viewModel.getVibrationNotify();
                    }
                    updateLiveDataRegistration(0, viewModelVibrationNotify);
                    // safeUnbox turns a missing model, LiveData or value into false, so the switch
                    // shows as unchecked.
                    viewModelVibrationNotifyGetValue = safeUnbox(viewModelVibrationNotify != null ? viewModelVibrationNotify.getValue() : null);
            } else {
                    viewModelVibrationNotifyGetValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelVoiceNotify = null;
                    if (viewModel != null) {
                        viewModelVoiceNotify = viewModel.getVoiceNotify();
                    }
                    updateLiveDataRegistration(1, viewModelVoiceNotify);
                    viewModelVoiceNotifyGetValue = safeUnbox(viewModelVoiceNotify != null ? viewModelVoiceNotify.getValue() : null);
            } else {
                    viewModelVoiceNotifyGetValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData viewModelVoiceVisibility = null;
                    if (viewModel != null) {
                        viewModelVoiceVisibility = viewModel.getMVoiceVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelVoiceVisibility);
                    // The LiveData is raw here, so the value is cast to Boolean; a null value
                    // counts as false.
                    boolean voiceVisible = safeUnbox(viewModelVoiceVisibility != null ? (java.lang.Boolean) viewModelVoiceVisibility.getValue() : null);

                if((dirtyFlags & 0x64L) != 0) {
                    if(voiceVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Example: true gives View.VISIBLE; false or null gives View.GONE, which
                    // removes the switch from the layout rather than only hiding it.
                    viewModelVoiceVisibilityGetValueInt = voiceVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                    viewModelVoiceVisibilityGetValueInt = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData viewModelVibrationVisibility = null;
                    if (viewModel != null) {
                        viewModelVibrationVisibility = viewModel.getMVibrationVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelVibrationVisibility);
                    boolean vibrationVisible = safeUnbox(viewModelVibrationVisibility != null ? (java.lang.Boolean) viewModelVibrationVisibility.getValue() : null);

                if((dirtyFlags & 0x68L) != 0) {
                    if(vibrationVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    viewModelVibrationVisibilityGetValueInt = vibrationVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                    viewModelVibrationVisibilityGetValueInt = 0;
            }
        } else {
            viewModelVibrationVisibilityGetValueInt = 0;
            viewModelVoiceVisibilityGetValueInt = 0;
            viewModelVoiceNotifyGetValue = false;
            viewModelVibrationNotifyGetValue = false;
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its source, the model or the invalidate bit changed.
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchVibration, viewModelVibrationNotifyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.switchVoice.setVisibility(viewModelVoiceVisibilityGetValueInt);
        }
        // Listeners are attached only when 0x40 is set, so a model swap keeps the existing
        // listeners; they read mViewModel at call time anyway.
        if ((dirtyFlags & 0x40L) != 0) {
            this.switchVibration.setOnCheckedChangeListener(mCallback2);
            this.switchVoice.setOnCheckedChangeListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchVoice, viewModelVoiceNotifyGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.switchVibration.setVisibility(viewModelVibrationVisibilityGetValueInt);
        }
        // Runs the title bar's pending bindings last, within this same pass.
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel viewModel = mViewModel;

        // callbackArg_1 is the new checked state; with no model set the toggle is not forwarded,
        // though the switch keeps its new state.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateVibrationConfig(callbackArg_1);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateVoiceConfig(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * This starts with every bit set; the constructor's invalidateAll overwrites it with 0x40
     * before it is read.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vibrationNotify
        flag 1 (0x2L): viewModel.voiceNotify
        flag 2 (0x4L): viewModel.voiceVisibility
        flag 3 (0x8L): viewModel.vibrationVisibility
        flag 4 (0x10L): includedTitleBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.vibrationVisibility.getValue() is false
        flag 8 (0x100L): viewModel.vibrationVisibility.getValue() is true
        flag 9 (0x200L): viewModel.voiceVisibility.getValue() is false
        flag 10 (0x400L): viewModel.voiceVisibility.getValue() is true
    flag mapping end*/
}
