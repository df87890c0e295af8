/*
 * Concrete binding for PermissionTimeRangeBinding with no values to write. It receives its views
 * directly through the constructor, and executeBindings only clears the dirty bits. invalidateAll
 * and hasPendingBindings still drive the usual rebind cycle, so the layout goes through a binding
 * pass without any view being changed.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.CallInViewModel;

public final class PermissionTimeRangeBindingImpl extends PermissionTimeRangeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_start_time, 2);
        sViewsWithIds.put(R.id.iv_start_time_arrow, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.rl_end_time, 5);
        sViewsWithIds.put(R.id.iv_end_time_arrow, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_open_permission, 8);
    }
    /**
     * Only invalidateAll sets a bit (0x2), and executeBindings clears it.
     */
    public long mDirtyFlags;

    public PermissionTimeRangeBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout startTimeLayout, RelativeLayout endTimeLayout, Toolbar toolbar,
            TextView startTimeText, TextView endTimeText) {
        // mDirtyFlags starts at 0 and invalidateAll is not called here, so hasPendingBindings
        // stays false until something invalidates.
        super(bindingComponent, root, startTimeLayout, endTimeLayout, toolbar, startTimeText, endTimeText);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // The bit keeps hasPendingBindings true until the scheduled executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of the view model, which this layout does not use
        if (15 == variableId) {
            CallInViewModel viewModel = (CallInViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
