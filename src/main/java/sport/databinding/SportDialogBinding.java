/*
 * Concrete dialog binding with no variables and no observed data: invalidateAll marks a single
 * dirty bit and schedules a rebind, hasPendingBindings reports that bit, and executeBindings only
 * clears it.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.sport.R;

public final class SportDialogBinding extends SportDialogBaseBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.tv_Negative, 2);
        sViewsWithIds.put(R.id.tv_positive, 3);
    }
    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so no pass is pending until
     * something calls it.
     */
    public long mDirtyFlags ;

    public SportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView tvMessage
                , TextView tvNegative
                , TextView tvPositive
                ) {
        super(bindingComponent, root, tvMessage
                , tvNegative
                , tvPositive
                );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the base passes 0 local field ids, so no field change ever triggers a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written, so the three texts show whatever the caller sets on tvMessage,
            // tvNegative and tvPositive.
            mDirtyFlags = 0;
        }
    }
}
