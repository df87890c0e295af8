/*
 * Data-binding class that keeps a Switch checked state in step with the view model's callInStatus
 * LiveData. Setting the view model or a change to that LiveData sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, registers the current
 * LiveData as local field 0 and applies its value to the switch. The bindings array has five
 * slots: the root at 0, the frame at 1, the switch at 2, and the toolbar and title at 3 and 4.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.CallInViewModel;

import device.binding.CallInBinding;

/**
 * The binding of device_activity_call_in: the switch shows the call reminder state the view
 * model reads from the watch config (callInStatus, local field 0).
 */
public class CallInActivityBinding extends CallInBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views with no binding expression are mapped by id; they fill slots 3 and 4 of the
        // array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    // 0x1 callInStatus changed, 0x2 view model set, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public CallInActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CallInActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (Switch) bindings[2],
                (Toolbar) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        frameLayout.setTag(null);
        switchView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the switch even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x4 alone already forces the whole
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked, so any CallInViewModel is accepted under any id; anything
        // else returns false.
        if (variable instanceof CallInViewModel) {
            setViewModel((CallInViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CallInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to local field 0, the registered callInStatus LiveData, with BR._all marks
        // the switch dirty.
        if (localFieldId == 0 && fieldId == com.transsion.module.device.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallInViewModel model = viewModel;
        // 0x7 covers all three bits, so any kind of change rebinds the switch.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> status = model != null ? model.getCallInStatus() : null;
            // Re-registering moves observation to the current view model's LiveData; a null status
            // drops the observation.
            updateLiveDataRegistration(0, status);
            // safeUnbox maps null to false, so with no view model or no value yet the switch shows
            // unchecked.
            boolean checked = safeUnbox(status != null ? status.getValue() : null);
            CompoundButtonBindingAdapter.setChecked(switchView, checked);
        }
    }
}
