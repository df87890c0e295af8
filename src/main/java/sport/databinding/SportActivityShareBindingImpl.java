/*
 * Binding with no variables of its own that wraps an included title bar binding. Its two dirty
 * bits record a change in slot 0 and a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the title bar, so the two rebind
 * together.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;

import com.transsion.module.sport.R;

public final class SportActivityShareBindingImpl extends SportTitleBarContainerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"sport_title_bar"},
            new int[] {1},
            new int[] {R.layout.sport_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_share, 2);
    }
    public  long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title bar runs, so a change that lands during its
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the slot-0 bit; 0x2 alone still makes
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means the whole title bar binding changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public SportActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, ImagePairBinding titleBarBinding) {
        super(bindingComponent, root, titleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
