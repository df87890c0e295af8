/*
 * Binds a card layout that has no binding expressions, so its data-binding hooks only track a
 * single dirty flag. Two view ids are registered in VIEW_IDS at class load. invalidateAll sets the
 * flag and requests a rebind, and executeBindings just clears it again.
 */
package app.health.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import com.transsion.module.health.R;

public final class CreatePlanBinding extends CardBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Zero means nothing is pending; any nonzero value makes hasPendingBindings report true until
     * executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.tv_creat_plan, 1);
        VIEW_IDS.put(R.id.tv_to_create_plan, 2);
    }

    public CreatePlanBinding(DataBindingComponent bindingComponent, View view, CardView cardView, TextView textView) {
        super(bindingComponent, view, cardView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass consists only of clearing
            // the pending flag under the lock.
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
            // Setting the flag before requestRebind ensures the scheduled pass sees pending work
            // and hasPendingBindings returns true in between.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so no field change is ever treated as relevant.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts any variable id and ignores the object, since the layout declares nothing to
        // bind.
        return true;
    }
}
