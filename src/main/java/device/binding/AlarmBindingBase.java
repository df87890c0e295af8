/*
 * Abstract data-binding base for a layout with one label text view and two bindable variables, an
 * alarm entity and its view model. Subclasses assign the variables and drive rebinding.
 */
package device.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.device.viewmodel.AlarmViewModel;
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity;

import androidx.annotation.NonNull;

public abstract class AlarmBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView labelView;
    // variables
    @Bindable
    public DeviceAlarmEntity item;
    @Bindable
    public AlarmViewModel viewModel;

    public AlarmBindingBase(DataBindingComponent bindingComponent, View root
        , TextView labelView
    ) {
        // Zero local field slots, so no LiveData or observable values are tracked at this level.
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
