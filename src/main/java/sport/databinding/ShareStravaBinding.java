/*
 * Implements a binding with no variables or observed data for a layout holding two text views, so
 * binding comes down to setting and clearing a single dirty bit.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import com.transsion.module.sport.R;

public final class ShareStravaBinding extends SportTextPairBinding {

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public ShareStravaBinding(DataBindingComponent component, View view, TextView tvShareImg, TextView tvStrava) {
        super(component, view, tvShareImg, tvStrava);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    /**
     * Maps the two text view ids to view slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tv_share_img, 1);
        idMap.put(R.id.tv_strava, 2);
    }
}
