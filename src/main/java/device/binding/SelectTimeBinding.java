/*
 * Concrete binding for the time-selection layout that accepts a view-model id but binds no data.
 * Its flag handling only records and clears a pending-rebind bit.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.ZenViewModel;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import androidx.annotation.Nullable;

public final class SelectTimeBinding extends DeviceFragmentSelectTimeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 for the title, the picker and both buttons, keyed by their resource ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_time_title, 1);
        sViewsWithIds.put(R.id.select_time_picker, 2);
        sViewsWithIds.put(R.id.device_select_time_cancel, 3);
        sViewsWithIds.put(R.id.device_select_time_confirm, 4);
    }

    /**
     * Starts at 0. In this class, invalidateAll sets 0x2 and executeBindings clears it, and
     * nothing else writes it.
     */
    public long mDirtyFlags;

    public SelectTimeBinding(DataBindingComponent bindingComponent, View root, Button btnCancel, Button btnConfirm,
            OSDateTimePicker pickerTime, TextView titleView) {
        super(bindingComponent, root, btnCancel, btnConfirm, pickerTime, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 36 returns true. A non-null value of another type throws ClassCastException at the
        // cast, and every other id returns false.
        if (36 == variableId) {
            // the view model is accepted but not bound to any view
            ZenViewModel viewModel = (ZenViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
