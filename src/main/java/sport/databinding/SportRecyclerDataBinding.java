/*
 * Concrete SportRecyclerBinding with nothing to bind: invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings just clears it. The constructor calls neither setRootTag
 * nor invalidateAll, so the flag starts at 0 and hasPendingBindings is false until invalidateAll
 * runs.
 */
package sport.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public final class SportRecyclerDataBinding extends SportRecyclerBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    public SportRecyclerDataBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }
}
