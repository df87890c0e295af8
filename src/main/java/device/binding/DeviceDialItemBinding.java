/*
 * Binds a dial-list row to a device entity and a click listener: while the entity's device client
 * reports STATE_CONNECTED the inner layout is fully opaque and the row clickable; otherwise the
 * layout is dimmed to 0.3 alpha and the row is not clickable. setVariable stores the entity (bit
 * 0x1) or the listener (bit 0x2) and requests a rebind, invalidateAll sets 0x4, and
 * executeBindings updates the views only when bit 0x1 or 0x4 is set. A tap forwards the entity
 * held at that moment to the listener.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.R;
import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;
import com.transsion.spi.devicemanager.device.ConnectState;
import com.transsion.spi.devicemanager.device.HealthDeviceClient;

public final class DeviceDialItemBinding extends DialListBinding implements callback.ItemClickListener.ClickCallback {

    /**
     * Maps four layout ids to slots 2 to 5; slots 0 and 1 are filled without this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final callback.ItemClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_tv_dial_center, 2);
        sViewsWithIds.put(R.id.device_tv_dial_center_edit, 3);
        sViewsWithIds.put(R.id.device_iv_next, 4);
        sViewsWithIds.put(R.id.device_rv_dial_center, 5);
    }
    public DeviceDialItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeviceDialItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the RecyclerView, goes to the superclass; the remaining slots are handled here.
        super(bindingComponent, root, (RecyclerView) bindings[5]);
        // views bound by id but not kept
        ImageView nextIcon = (ImageView) bindings[4];
        TextView dialCenterText = (TextView) bindings[2];
        TextView dialCenterEditText = (TextView) bindings[3];
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x4 alone already covers every view
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 3 are the only accepted variables; a value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            this.dialEntity = (HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }else if (3 == variableId) {
            this.itemClickListener = (ItemViewClickListener) variable;
            synchronized(this) {
                // Bit 0x2 alone triggers no view update in executeBindings, because onClick reads
                // the listener when tapped.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HistoryConnectDeviceEntity dialEntity = this.dialEntity;
        // 0x5 is the entity bit or the full-rebind bit.
        final long dialEntityDirty = dirtyFlags & 0x5L;
        boolean androidAlphaDialCon = false;
        final float androidAlphaDialConFloat1Floa;
        if (dialEntityDirty != 0) {
            // A null at any step counts as not connected; e.g. a null entity gives alpha 0.3 and
            // an unclickable row.
            HealthDeviceClient healthDeviceClient =
                    (dialEntity != null) ? dialEntity.getMHealthDeviceClient() : null;
            ConnectState connectState =
                    (healthDeviceClient != null) ? healthDeviceClient.getMConnectState() : null;
            if (connectState == ConnectState.STATE_CONNECTED) {
                androidAlphaDialCon = true;
            }
            if (dialEntityDirty != 0) {
                dirtyFlags |= androidAlphaDialCon ? 0x10L : 0x8L;
            }
            androidAlphaDialConFloat1Floa = androidAlphaDialCon
                    ? 1.0f
                    : 0.3f;
        } else {
            // Reached only when neither bit is set, and then the block below is skipped too, so
            // 0.0 is never applied.
            androidAlphaDialConFloat1Floa = 0.0f;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setAlpha exists from API 11, hence the build check.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.linearRoot.setAlpha(androidAlphaDialConFloat1Floa);
            }
            this.mboundView0.setOnClickListener(mCallback1);
            // Must follow setOnClickListener, which makes the view clickable; in the other order a
            // disconnected row would stay clickable.
            this.mboundView0.setClickable(androidAlphaDialCon);
        }
    }
    @Override
    public final void onClick(int i, View view) {
        HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity dialEntity = this.dialEntity;
        ItemViewClickListener itemClickListener = this.itemClickListener;
        // Without a listener the tap is dropped; the entity passed on may be null.
        if (itemClickListener != null){
            itemClickListener.onClick(view,dialEntity);
        }
    }
}
