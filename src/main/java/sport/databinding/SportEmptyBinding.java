package sport.databinding;

import android.view.View;

import annotations4.Nullable;

/**
 * Binds no views; a pass only clears the dirty bits.
 */
public final class SportEmptyBinding extends SportBaseBinding {
    public long mDirtyFlags;

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        r();
    }

    @Override
    public final boolean p(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }

    public SportEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
