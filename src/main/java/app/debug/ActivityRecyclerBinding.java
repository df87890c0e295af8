/*
 * Concrete data binding for the recycler-and-toolbar layout. It tracks pending work in one flag
 * word guarded by the instance lock: invalidateAll sets it and executeBindings clears it, without
 * pushing any values into the views. It accepts a single variable id.
 */
package app.debug;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.transsion.healthlife.viewmodel.SportViewModel;

public final class ActivityRecyclerBinding extends RecyclerToolbarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363334, 1);
        sViewsWithIds.put(2131363359, 2);
        sViewsWithIds.put(2131363064, 3);
    }
    /**
     * Nonzero means a rebind is pending. invalidateAll writes 0x2 and executeBindings writes 0, so
     * hasPendingBindings reads true between those two calls.
     */
    public long mDirtyFlags;
    public ActivityRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, recyclerView, toolbar, titleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, /* binding's field id */ int sourceId) {
        // No observable fields are registered, because the superclass is built with a local field
        // count of zero, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted and reported as set, and any other id returns false. A value for
        // 40 that is not a SportViewModel fails the cast with ClassCastException.
        if (40 == variableId) {
            SportViewModel viewModel = (SportViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
