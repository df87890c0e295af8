/*
 * Binding for the round-image layout, which has no variables or expressions: setVariable accepts
 * any id and returns true, onFieldChange never requests a rebind, and executeBindings only clears
 * the pending bits.
 */
package device.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.view.widget.RoundImageView;

import androidx.annotation.Nullable;

public final class RoundImageBindingImpl extends RoundImageBinding  {


    /**
     * Zero until invalidateAll sets 0x1; the constructor does not call it.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0X1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // No views are updated; clearing the bits is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public RoundImageBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage) {
        super(bindingComponent, root, roundImage);
    }

}
