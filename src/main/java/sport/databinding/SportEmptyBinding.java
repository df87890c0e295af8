/*
 * A binding with nothing to bind: invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings is false after one pass.
 */
package sport.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class SportEmptyBinding extends SportBaseBinding {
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
        // Accepts every variable id and ignores the value, so setting any variable reports
        // success.
        return true;
    }

    /**
     * Neither setRootTag nor invalidateAll is called here, so the flag starts at 0.
     */
    public SportEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
