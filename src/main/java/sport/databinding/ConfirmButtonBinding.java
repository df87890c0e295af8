/*
 * A concrete subclass of CardViewBinding that binds no expressions. It keeps a single dirty bit,
 * which invalidateAll sets and executeBindings clears, and hasPendingBindings reports true while
 * that bit is set. sViewIds places btn_confirm at binding slot 1.
 */
package sport.databinding;

public final class ConfirmButtonBinding extends CardViewBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.transsion.module.sport.R.id.btn_confirm, 1);
    }

    public ConfirmButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.cardview.widget.CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit, because 0x1 is the only bit the class
                // uses.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
