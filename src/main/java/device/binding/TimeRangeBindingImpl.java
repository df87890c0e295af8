/*
 * Concrete binding for TimeRangeBinding with nothing to bind. Views arrive through the
 * constructor, executeBindings only clears the dirty bits, and onFieldChange never asks for a
 * rebind. invalidateAll sets its one bit and requests a rebind, and hasPendingBindings reports
 * that bit until the scheduled pass runs.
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

public final class TimeRangeBindingImpl extends TimeRangeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout's view ids to binding slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_start_time, 2);
        sViewsWithIds.put(R.id.iv_start_time_arrow, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.rl_end_time, 5);
        sViewsWithIds.put(R.id.iv_end_time_arrow, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
    }
    public long mDirtyFlags;

    public TimeRangeBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout startTimeLayout, RelativeLayout endTimeLayout, Toolbar toolbar,
            TextView startTimeText, TextView endTimeText) {
        // mDirtyFlags starts at 0 because the constructor does not call invalidateAll.
        super(bindingComponent, root, startTimeLayout, endTimeLayout, toolbar, startTimeText, endTimeText);
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flags do not interleave.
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
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
