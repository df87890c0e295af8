/*
 * Binds a card layout with no binding expressions on top of HealthCardBaseBinding, tracking only a
 * single dirty flag. Two view ids are registered in VIEW_IDS at class load. invalidateAll marks
 * the flag and requests a rebind, and executeBindings just clears it.
 */
package app.health.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import com.transsion.module.health.R;

public final class ReportPlanCardBinding extends HealthCardBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // These two ids are looked up under slots 1 and 2.
        VIEW_IDS.put(R.id.tv_creat_plan, 1);
        VIEW_IDS.put(R.id.tv_check_plan_report, 2);
    }

    public ReportPlanCardBinding(DataBindingComponent bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag under the lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so hasPendingBindings reports true until the
            // scheduled pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change is treated as relevant.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Any variable id is accepted and the object is ignored.
        return true;
    }
}
