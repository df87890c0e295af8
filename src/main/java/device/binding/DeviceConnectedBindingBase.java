/*
 * Abstract binding base for a connected-device item layout. It holds twelve view references, two
 * bindable variables (a device client and a view model) and static inflate helpers that return
 * this type. Subclasses pass the views in through the constructor and implement the two abstract
 * setters.
 */
package device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.module.device.view.widget.LoadingImageView;
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel;
import com.transsion.spi.devicemanager.device.HealthDeviceClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeviceConnectedBindingBase extends ViewDataBinding {

    public static final int UNSET = 0;
    // views
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clStatus;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView ivDeviceIcon;
    @NonNull
    public final ImageView ivStatusIcon;
    @NonNull
    public final LoadingImageView loadingView;
    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    // variables
    @Bindable
    public HealthDeviceClient deviceClient;
    @Bindable
    public DeviceConnectedListViewModel viewModel;

    /**
     * The parameter order differs from the field order: ivDeviceIcon comes fourth and clTop fifth,
     * and ivStatusIcon follows tvStatusTitle. A subclass must pass the views in exactly this
     * sequence, or a view of the same type lands in the wrong field.
     */
    public DeviceConnectedBindingBase(DataBindingComponent bindingComponent, View root
        , ConstraintLayout clBottom
        , ConstraintLayout clContent
        , ConstraintLayout clStatus
        , ImageView ivDeviceIcon
        , ConstraintLayout clTop
        , LoadingImageView loadingView
        , RecyclerView rvDevices
        , TextView tvStatusTitle
        , ImageView ivStatusIcon
        , TextView tvTips1
        , TextView tvTips2
        , View dividerView
    ) {
        // Reserves two local field slots for observed values that a subclass registers.
        super(bindingComponent, root, 2);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clStatus = clStatus;
        this.ivDeviceIcon = ivDeviceIcon;
        this.clTop = clTop;
        this.loadingView = loadingView;
        this.rvDevices = rvDevices;
        this.tvStatusTitle = tvStatusTitle;
        this.ivStatusIcon = ivStatusIcon;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.dividerView = dividerView;
    }
    public abstract void setDeviceClient(@Nullable HealthDeviceClient DeviceClient);
    public abstract void setViewModel(@Nullable DeviceConnectedListViewModel ViewModel);

   @androidx.annotation.NonNull
   public static DeviceConnectedBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil inflates device_item_device_connected and returns the binding created for
      // that layout, typed as this base. attachToRoot decides whether the new view is added to
      // root.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_item_device_connected, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static DeviceConnectedBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller adds the root view itself;
      // without a parent, the root's layout parameters from XML are not applied.
      return inflate(inflater, null, false);
   }
}
