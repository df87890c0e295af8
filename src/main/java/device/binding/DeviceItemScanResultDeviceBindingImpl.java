/*
 * Binds a LifeHealthDeviceClient to a device item. The name, image and address text come from the
 * client's HealthDeviceClient, and the visibility of the image, the loading spinner and the state
 * text follows the client's connection-state LiveData. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, derives the visibilities from
 * the current ConnectState and writes only the views the bits cover, while a click on the frame
 * goes to the current ItemViewClickListener together with the current client.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import callback.ItemClickListener;

import com.transsion.module.device.R;
import com.transsion.module.device.bean.LifeHealthDeviceClient;
import com.transsion.module.device.databanding.DataBandingAdapter;
import com.transsion.module.device.view.adapter.ItemViewClickListener;
import com.transsion.module.device.view.widget.LoadingImageView;
import com.transsion.module.device.viewmodel.DeviceScanViewModel;
import com.transsion.spi.devicemanager.device.ConnectState;
import com.transsion.spi.devicemanager.device.HealthDeviceClient;
import com.transsion.widgetslib.view.OSLoadingView;

public final class DeviceItemScanResultDeviceBindingImpl extends DeviceItemBinding implements ItemClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card is located by id into slot 8; slots 0 to 7 come from tagged views.
        sViewsWithIds.put(R.id.device_card, 8);
    }
    @Nullable
    public final ItemClickListener mCallback;
    // dirty bits: 0x1 connect state, 0x2 client, 0x4 click listener, 0x10 initial binding
    public long mDirtyFlags;

    public DeviceItemScanResultDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root FrameLayout, 1 to 7 the base-class views and 8 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DeviceItemScanResultDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[4]
                , (LoadingImageView) bindings[1]
                , (OSLoadingView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // The card is only cast here; no field keeps it.
        CardView deviceCard = (CardView) bindings[8];
        this.mDirtyFlags = -1L;
        frameLayout.setTag(null);
        imageView.setTag(null);
        loadingImageView.setTag(null);
        loadingView.setTag(null);
        deviceMacText.setTag(null);
        connectStateText.setTag(null);
        deviceNameText.setTag(null);
        final FrameLayout rootLayout;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // With source id 1; onClick ignores the id because this is the only callback.
        mCallback = new ItemClickListener(this, 1);
        // Sets 0x10, which lies inside every mask executeBindings tests (0x13, 0x12, 0x10), so the
        // first pass writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , View viewArg0) {
        LifeHealthDeviceClient client = mClient;
        ItemViewClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onClick(viewArg0, client);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeHealthDeviceClient client = mClient;
        // Connect state, client and initial bits (0x13) can each change the state shown.
        long connectStateDirtyFlags = dirtyFlags & 0x13L;
        boolean failedOrDisconnected = true;
        ConnectState connectState;
        boolean stateInit;
        boolean stateConnectFail;
        int loadingVisibility;
        HealthDeviceClient healthDeviceClient;
        String deviceName;
        if (connectStateDirtyFlags != 0L) {
            LiveData<ConnectState> lifeConnectState;
            if (client != null) {
                lifeConnectState = client.getMLifeConnectState();
            } else {
                lifeConnectState = null;
            }
            // Observes the current client's LiveData in slot 0; a new client moves the observer
            // and a null client clears it.
            updateLiveDataRegistration(0, lifeConnectState);
            if (lifeConnectState != null) {
                connectState = lifeConnectState.getValue();
            } else {
                connectState = null;
            }
            stateInit = connectState == ConnectState.STATE_INIT;
            stateConnectFail = connectState == ConnectState.STATE_CONNECT_FAIL;
            boolean stateConnecting = connectState == ConnectState.STATE_CONNECTING;
            if (connectStateDirtyFlags != 0L) {
                // The bits set from here to 0x4000 live only in the local copy and record which
                // branch of each condition held; they are never written back to mDirtyFlags.
                dirtyFlags |= stateInit ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                dirtyFlags |= stateConnectFail ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                dirtyFlags |= stateConnecting ? 0x100L : 0x80L;
            }
            // The spinner shows only while connecting.
            loadingVisibility = stateConnecting ? View.VISIBLE : View.GONE;
            // Name, image and address text are re-read only for a new client or the first pass; a
            // connection-state change alone (0x1) skips them.
            if ((dirtyFlags & 0x12L) != 0L) {
                if (client != null) {
                    healthDeviceClient = client.getMHealthDeviceClient();
                } else {
                    healthDeviceClient = null;
                }
                deviceName = healthDeviceClient != null ? healthDeviceClient.getDeviceName() : null;
            } else {
                healthDeviceClient = null;
                deviceName = null;
            }
        } else {
            healthDeviceClient = null;
            connectState = null;
            deviceName = null;
            // These defaults are never written, since the visibility block below runs only under
            // the same 0x13 mask.
            loadingVisibility = 0;
            stateInit = false;
            stateConnectFail = false;
        }
        // 0x800 marks a state other than STATE_INIT, 0x2000 a state other than STATE_CONNECT_FAIL
        boolean imageShown = (dirtyFlags & 0x800L) != 0L && connectState == ConnectState.STATE_NOT_SUPPORT;
        boolean disconnected = (dirtyFlags & 0x2000L) != 0L && connectState == ConnectState.STATE_DISCONNECTED;
        long visibilityDirtyFlags = dirtyFlags & 0x13L;
        int imageVisibility;
        int stateTextVisibility;
        if (visibilityDirtyFlags != 0L) {
            // The image ends up shown for STATE_INIT or STATE_NOT_SUPPORT, the state text for
            // STATE_CONNECT_FAIL or STATE_DISCONNECTED. Example: STATE_DISCONNECTED gives image
            // GONE, spinner GONE, state text VISIBLE; a null state (no client or no value yet)
            // hides all three.
            if (stateInit) {
                imageShown = true;
            }
            if (!stateConnectFail) {
                failedOrDisconnected = disconnected;
            }
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= imageShown ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                dirtyFlags |= failedOrDisconnected ? 0x400L : 0x200L;
            }
            imageVisibility = imageShown ? View.VISIBLE : View.GONE;
            stateTextVisibility = failedOrDisconnected ? View.VISIBLE : View.GONE;
        } else {
            stateTextVisibility = 0;
            imageVisibility = 0;
        }
        // mCallback never changes, so it is attached only on the first pass.
        if ((0x10L & dirtyFlags) != 0) {
            this.frameLayout.setOnClickListener(mCallback);
        }
        // The three visibilities are written together whenever the connection state may have
        // changed.
        if ((0x13L & dirtyFlags) != 0) {
            this.imageView.setVisibility(imageVisibility);
            this.loadingView.setVisibility(loadingVisibility);
            this.connectStateText.setVisibility(stateTextVisibility);
        }
        if ((0x12L & dirtyFlags) != 0) {
            // These adapters receive null when the client or its HealthDeviceClient is null.
            DataBandingAdapter.setDeviceImage(this.loadingImageView, healthDeviceClient);
            DataBandingAdapter.setScanDeviceMac(this.deviceMacText, healthDeviceClient);
            TextViewBindingAdapter.setText(this.deviceNameText, deviceName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> clientMLifeConnectState = (LiveData<?>) object;
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 client, 3 item click listener, 40 view model
        if (5 == variableId) {
            this.mClient = (LifeHealthDeviceClient) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mItemClickListener = (ItemViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (40 == variableId) {
            // the view model is accepted but not used by this layout
            DeviceScanViewModel viewModel = (DeviceScanViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
