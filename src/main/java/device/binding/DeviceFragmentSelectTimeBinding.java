/*
 * Abstract binding base for the time-selection fragment layout. It holds a title, a date-time
 * picker and cancel and confirm buttons, with no bindable variables and no observed fields;
 * SelectTimeBinding extends it.
 */
package device.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import androidx.annotation.NonNull;

public abstract class DeviceFragmentSelectTimeBinding extends ViewDataBinding {

    public static final int UNSET = 0;
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final OSDateTimePicker pickerTime;
    @NonNull
    public final TextView titleView;

    public DeviceFragmentSelectTimeBinding(DataBindingComponent bindingComponent, View root
        , Button btnCancel
        , Button btnConfirm
        , OSDateTimePicker pickerTime
        , TextView titleView
    ) {
        // Zero local field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.pickerTime = pickerTime;
        this.titleView = titleView;
    }

   @androidx.annotation.NonNull
   public static DeviceFragmentSelectTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Inflates device_fragment_select_time through DataBindingUtil and adds the view to root
      // only when attachToRoot is true.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_fragment_select_time, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static DeviceFragmentSelectTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Detached inflation with no parent, for callers that add the root view later.
      return inflate(inflater, null, false);
   }
}
