/*
 * Binds a sport plan card with no binding expressions, so its hooks manage only a dirty flag.
 * Eight view ids are registered for slots 1 to 8 at class load. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package app.health.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.transsion.module.health.R;

public final class SportPlanBinding extends SportBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps the exercise-plan container, promotion text, three sport icons, other-sport text,
        // record tip and record text to slots 1 to 8, in that order.
        VIEW_IDS.put(R.id.cs_execrise_plan, 1);
        VIEW_IDS.put(R.id.tv_promotion_sport, 2);
        VIEW_IDS.put(R.id.iv_sport1, 3);
        VIEW_IDS.put(R.id.iv_sport2, 4);
        VIEW_IDS.put(R.id.iv_sport3, 5);
        VIEW_IDS.put(R.id.tv_other_sport, 6);
        VIEW_IDS.put(R.id.tv_record_sport_tips, 7);
        VIEW_IDS.put(R.id.tv_record, 8);
    }

    /**
     * localFieldCount is passed through as given, so the caller decides how many observable slots
     * are reserved even though this class registers none.
     */
    public SportPlanBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the flag under the lock.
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
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Any variable id is accepted and the object is ignored.
        return true;
    }
}
