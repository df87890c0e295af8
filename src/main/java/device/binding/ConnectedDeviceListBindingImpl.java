/*
 * Binds the connected-device screen to a HealthDeviceClient and a DeviceConnectedListViewModel.
 * Setters store a variable, set its dirty bit and request a rebind, and changes to observed
 * LiveData arrive through onFieldChange and set their own bits. executeBindings then copies and
 * clears the bits and updates only the views whose masks intersect them. Bit 0x1 is the
 * top-visibility LiveData, 0x2 the tips text, 0x4 the device client, 0x10 the view model and 0x20
 * a full rebind, while bits from 0x40 upward are set only on the pass's local copy to record which
 * branch it took.
 */
package device.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.databanding.DataBandingAdapter;
import com.transsion.module.device.view.widget.LoadingImageView;
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel;
import com.transsion.spi.devicemanager.device.ConnectState;
import com.transsion.spi.devicemanager.device.HealthDeviceClient;

import java.util.Locale;

import androidx.annotation.Nullable;
import unnamed.ChannelName;

public final class ConnectedDeviceListBindingImpl extends DeviceConnectedBindingBase {

    /**
     * Pairs six layout view ids with slot indexes 8 through 13.
     */
    @Nullable
    public static final android.util.SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new android.util.SparseIntArray();

        idToIndexMap.put(com.transsion.module.device.R.id.device_tv_device_mode, 8);
        idToIndexMap.put(com.transsion.module.device.R.id.cl_service_expiration, 9);
        idToIndexMap.put(com.transsion.module.device.R.id.iv_cancel, 10);
        idToIndexMap.put(com.transsion.module.device.R.id.rl_content_container, 11);
        idToIndexMap.put(com.transsion.module.device.R.id.device_rv_history_connected_device, 12);
        idToIndexMap.put(com.transsion.module.device.R.id.tv_ai_dial_service_tips, 13);
    }

    /**
     * Pending-change bits, zero when no binding pass is due; it starts at zero, so
     * hasPendingBindings reports false until a setter, a LiveData change or invalidateAll sets a
     * bit.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means executeBindings still has work; the read is made under the
            // same lock the setters use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 alone forces a full refresh, because every mask tested in
            // executeBindings (0x20, 0x24, 0x31, 0x32, 0x33) contains it, so the next pass
            // re-reads the locale, the client and both LiveData values.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setDeviceClient((com.transsion.spi.devicemanager.device.HealthDeviceClient) variable);
        }
        else if (9 == variableId) {
            // accepted, but not bound by this layout
            HistoryConnectDeviceEntity.HistoryConnectDeviceHeadEntity service = (HistoryConnectDeviceEntity.HistoryConnectDeviceHeadEntity) variable;
        }
        else if (40 == variableId) {
            setViewModel((DeviceConnectedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDeviceClient(@Nullable com.transsion.spi.devicemanager.device.HealthDeviceClient DeviceClient) {
        // The field is written before the dirty bit is set, so a pass that sees 0x4 also sees the
        // new client; 0x4 reaches the 0x24 blocks, which recompute transition names, status
        // visibility and the device image, loading rect and battery text.
        this.deviceClient = DeviceClient;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable DeviceConnectedListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside both 0x31 and 0x32, so a new view model makes the next pass
            // fetch both of its LiveData objects and move the registrations in slots 0 and 1 onto
            // them.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    // marks the dirty bit of an observed live data field when it changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // holds the top-visibility LiveData and 1 the tips-text LiveData. Returning true tells the
        // framework a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTipsText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopVisible(androidx.lifecycle.LiveData ViewModelTopVisible, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; other field ids return false, so no
        // rebind follows.
        if (fieldId == com.transsion.module.device.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsText(androidx.lifecycle.LiveData ViewModelTipsText, int fieldId) {
        // Bit 0x2 falls only in the 0x32 and 0x33 masks, so a new tips value updates tvTips2
        // without touching the visibility or device views.
        if (fieldId == com.transsion.module.device.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so changes arriving while this pass runs
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on one client and one
        // view model even if a setter runs meanwhile.
        com.transsion.spi.devicemanager.device.HealthDeviceClient deviceClient = this.deviceClient;
        DeviceConnectedListViewModel viewModel = this.viewModel;
        java.lang.String viewModelTipsTextGetValue = null;
        int viewModelTopVisibleViewVISIBLEViewGONE = 0;
        java.lang.String deviceClientMac = null;
        java.lang.String deviceClientConnectStateTransitionNameTransitionDeviceBatteryTextTagBindingAdaptersGetMacClientMac = null;
        java.lang.String deviceClientConnectStateTransitionNameTransitionDeviceBatteryViewTagBindingAdaptersGetMacClientMac = null;
        boolean javaLangBooleanTrueR1BoolDeviceClientMacGetTransitionName = true;
        java.lang.String deviceClientConnectStateTransitionNameTransitionDeviceIconTagBindingAdaptersGetMacClientMac = null;
        int widthDeviceIconGetContextGetResourcesGetDimensionPixelSizeDimenSTargetWidth2 = 0;
        int clStatusViewGONEViewVISIBLE = 0;
        boolean DeviceClientNull = false;

        if ((dirtyFlags & 0x20L) != 0) {
            // mirror the device icon horizontally for right-to-left locales
            boolean layoutRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == android.util.LayoutDirection.RTL;
            if ((dirtyFlags & 0x20L) != 0) {
                if (layoutRtl) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: under a right-to-left default locale the scale is -1, flipping the icon,
            // and otherwise it is 1. The locale is read only on a 0x20 pass, so a later locale
            // change shows after the next invalidateAll.
            widthDeviceIconGetContextGetResourcesGetDimensionPixelSizeDimenSTargetWidth2 = (layoutRtl) ? (-1) : (1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

        // Holds true when a client is present; it selects marker 0x80 for a present client and
        // 0x40 for none, and 0x80 gates the connected test further down.
        DeviceClientNull = (deviceClient) != (null);
        if((dirtyFlags & 0x24L) != 0) {
            if(DeviceClientNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read deviceClient == null ? null : deviceClient.getMac()
                deviceClientMac = ((deviceClient) == (null)) ? (null) : (deviceClient.getMac());

            // Each transition name comes from ChannelName.concat with a fixed prefix and
            // deviceClientMac, which is null when there is no client.
            deviceClientConnectStateTransitionNameTransitionDeviceBatteryTextTagBindingAdaptersGetMacClientMac = ChannelName.concat("transition_device_battery_text", deviceClientMac);
            deviceClientConnectStateTransitionNameTransitionDeviceBatteryViewTagBindingAdaptersGetMacClientMac = ChannelName.concat("transition_device_battery_view", deviceClientMac);
            deviceClientConnectStateTransitionNameTransitionDeviceIconTagBindingAdaptersGetMacClientMac = ChannelName.concat("transition_device_icon", deviceClientMac);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTopVisible = null;

                // read viewModel.topVisible
                if (viewModel != null) {
                    viewModelTopVisible = viewModel.getShowAiServiceExpirationTipsLiveData();
                }
                // Registering in slot 0 routes later changes of this LiveData to
                // onChangeViewModelTopVisible; a null argument, when no view model is set, drops
                // the slot's previous registration.
                updateLiveDataRegistration(0, viewModelTopVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topVisible.getValue())
                boolean viewModelTopVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTopVisible != null ? viewModelTopVisible.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or an unset value all hide clTop and dividerView; a true value shows
                // them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelTopVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelTopVisibleViewVISIBLEViewGONE = (viewModelTopVisibleGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTipsText = null;

                // read viewModel.tipsText
                if (viewModel != null) {
                    // The tips text comes from getSubTitleLiveData and is watched in slot 1; when
                    // it or the view model is absent the text stays null and tvTips2 is given
                    // null.
                    viewModelTipsText = viewModel.getSubTitleLiveData();
                }
                updateLiveDataRegistration(1, viewModelTipsText);

                if (viewModelTipsText != null) {

                    // read viewModel.tipsText.getValue()
                    viewModelTipsTextGetValue = viewModelTipsText.getValue();
                }
            }
        }

        // read deviceClient.getMConnectState() == ConnectState.STATE_CONNECTED
        if ((dirtyFlags & 0x80L) == 0 || ((deviceClient != null) ? (deviceClient.getMConnectState()) : (null)) != ConnectState.STATE_CONNECTED) {
            // The flag stays true only when marker 0x80 was set this pass, meaning a client is
            // present, and that client reports STATE_CONNECTED; any other state gives false. It is
            // read only inside the 0x24 blocks.
            javaLangBooleanTrueR1BoolDeviceClientMacGetTransitionName = false;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A missing client always yields false here, independent of the test above.
            if (!DeviceClientNull) {
                javaLangBooleanTrueR1BoolDeviceClientMacGetTransitionName = false;
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(javaLangBooleanTrueR1BoolDeviceClientMacGetTransitionName) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // the status container is shown only while the client is connected
            if (!javaLangBooleanTrueR1BoolDeviceClientMacGetTransitionName) {
                // clStatusViewGONEViewVISIBLE starts at 0, which is View.VISIBLE, so only the
                // not-connected case needs assigning.
                clStatusViewGONEViewVISIBLE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // clTop and dividerView always share one visibility value.
            this.clTop.setVisibility(viewModelTopVisibleViewVISIBLEViewGONE);
            this.dividerView.setVisibility(viewModelTopVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
        // setScaleX exists from API 11, so the icon is mirrored only on builds at or above it.
        if(ViewDataBinding.getBuildSdkInt() >= 11) {

                this.ivDeviceIcon.setScaleX(widthDeviceIconGetContextGetResourcesGetDimensionPixelSizeDimenSTargetWidth2);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // setTransitionName exists from API 21; on older builds the names are computed but not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivDeviceIcon.setTransitionName(deviceClientConnectStateTransitionNameTransitionDeviceBatteryViewTagBindingAdaptersGetMacClientMac);
                this.loadingView.setTransitionName(deviceClientConnectStateTransitionNameTransitionDeviceIconTagBindingAdaptersGetMacClientMac);
                this.tvStatusTitle.setTransitionName(deviceClientConnectStateTransitionNameTransitionDeviceBatteryTextTagBindingAdaptersGetMacClientMac);
            }
            this.clStatus.setVisibility(clStatusViewGONEViewVISIBLE);
            // These calls run on every 0x24 pass, including when deviceClient is null, so the
            // DataBandingAdapter helpers receive null in that case.
            DataBandingAdapter.setBigDeviceImage(this.loadingView, deviceClient);
            DataBandingAdapter.setLoadingImageRect(this.loadingView, deviceClient);
            DataBandingAdapter.setDeviceBatteryText(this.tvStatusTitle, deviceClient);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips2, viewModelTipsTextGetValue);
        }
    }

    public ConnectedDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clTop, ConstraintLayout clBottom, ConstraintLayout clContent, ImageView ivDeviceIcon, ConstraintLayout clStatus, LoadingImageView loadingView, RecyclerView rvHistoryConnectedDevice, TextView tvStatusTitle, ImageView ivStatusIcon, TextView tvTips1, TextView tvTips2, View dividerView) {
        // The views are forwarded in DeviceConnectedBindingBase's parameter order, which differs
        // from this constructor's, so any reordering here must follow the base signature.
        super(bindingComponent, root, clBottom, clContent, clStatus, ivDeviceIcon, clTop, loadingView, rvHistoryConnectedDevice, tvStatusTitle, ivStatusIcon, tvTips1, tvTips2, dividerView);
    }

}
