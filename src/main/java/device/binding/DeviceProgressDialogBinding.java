/*
 * Data binding for a progress dialog with no bound variables, so all binding state is a single
 * dirty bit. invalidateAll sets the bit and schedules a rebind. hasPendingBindings reports the bit
 * until executeBindings clears it. Field and variable changes never set it.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.transsion.module.device.R;

public final class DeviceProgressDialogBinding extends DeviceBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three dialog view ids to binding slots 1 to 3, so those views can be found by id
        // when the layout is mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_dialog_progress_hint, 1);
        sViewsWithIds.put(R.id.device_dialog_progress, 2);
        sViewsWithIds.put(R.id.device_dialog_progress_text, 3);
    }

    public long dirtyFlags;

    public DeviceProgressDialogBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Executes pending binding in an expedient way.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
