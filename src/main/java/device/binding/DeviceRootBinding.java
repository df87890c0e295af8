/*
 * View binding whose only view is a ConstraintLayout root, stored as newDeviceLl and returned
 * unchanged by getRoot.
 */
package device.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DeviceRootBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout newDeviceLl;

    public DeviceRootBinding(@NonNull ConstraintLayout rootView) {
        this.newDeviceLl = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.newDeviceLl;
    }
}
