package sport.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import annotations4.Nullable;

/**
 * Has no variables and observes nothing, so a pass only clears the dirty bits.
 */
public final class SportRecyclerDataBinding extends SportRecyclerBinding {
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
            // Bit 1 only makes a pass pending; no view reads it.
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
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    public SportRecyclerDataBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }
}
