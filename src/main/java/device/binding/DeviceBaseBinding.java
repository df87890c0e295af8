/*
 * Abstract data-binding base that passes its constructor arguments unchanged to ViewDataBinding.
 */
package device.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceBaseBinding extends ViewDataBinding {

    public DeviceBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
