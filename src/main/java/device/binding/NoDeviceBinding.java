/*
 * Concrete binding for the no-device screen that binds no data. It has no variables or observed
 * fields, and its lifecycle methods only set, test and clear mDirtyFlags.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.R;

import androidx.annotation.Nullable;

public final class NoDeviceBinding extends NoDeviceBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 for the named views. The constructor shown takes its views directly rather
        // than through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_no_connect, 1);
        sViewsWithIds.put(R.id.tv_tips1, 2);
        sViewsWithIds.put(R.id.tv_tips2, 3);
        sViewsWithIds.put(R.id.device_btn_add_device, 4);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public NoDeviceBinding(DataBindingComponent bindingComponent, View root, CardView cardView,
            ImageView ivNoConnect) {
        super(bindingComponent, root, cardView, ivNoConnect);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables to set, every id is reported as handled
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits under the lock is the whole bind, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
