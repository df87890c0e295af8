/*
 * Data binding for a single-text dial row that accepts the dial entity and click listener
 * variables but applies neither to the view, so executeBindings only clears the dirty flags.
 */
package device.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;

public final class HistoryDialItemBinding extends SingleTextBinding{

    /**
     * Starts at 0 and the constructor never invalidates, so hasPendingBindings is false until
     * invalidateAll sets 0x4.
     */
    public long mDirtyFlags ;

    public HistoryDialItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView name) {
        super(_bindingComponent, _root, name);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // the variables are accepted but not bound to any view
        if (6 == variableId) {
            // The cast still checks the type: a wrong object throws ClassCastException, and a
            // matching id returns true.
            HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity dialEntity =
                    (HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity) variable;
        }else if (3 == variableId) {
            ItemViewClickListener itemClickListener = (ItemViewClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
