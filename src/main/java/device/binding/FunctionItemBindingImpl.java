/*
 * Binds one function item: each pass sets the entity's title, passes the entity to
 * DataBandingAdapter helpers for the container and icon, and makes the item clickable at full
 * opacity only while the entity's device client is connected. A click on the item's RelativeLayout
 * goes through an ItemClickListener to onClick, which hands the view and the current entity to the
 * registered ItemViewClickListener. Bit 0x1 marks a new entity, 0x2 a new click listener and 0x8 a
 * full rebind; nothing is observed, so changes inside an entity show only after it is set again or
 * invalidateAll runs.
 */
package device.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.databanding.DataBandingAdapter;
import com.transsion.module.device.view.adapter.ItemViewClickListener;
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel;
import com.transsion.spi.devicemanager.device.ConnectState;
import com.transsion.spi.devicemanager.device.HealthDeviceClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ItemClickListener;

public final class FunctionItemBindingImpl extends FunctionItemBinding implements ItemClickListener.ClickCallback {

    /**
     * The item's clickable RelativeLayout, held here because the base class does not declare it.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Forwards clicks with source id 1 to onClick; created in the constructor before the first
     * pass.
     */
    @Nullable
    public final ItemClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long dirtyFlags = -1L;

    public FunctionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots with no extra id map; the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the 0x9 mask, so a full rebind redraws everything executeBindings
            // handles.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 stores the entity and id 3 the click listener, each marked dirty and rebound; id 40
        // is accepted without being stored, and other ids return false.
        if (8 == variableId) {
            this.functionEntity = (HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (3 == variableId) {
            this.itemClickListener = (ItemViewClickListener) variable;
            synchronized (this) {
                // Bit 0x2 lies outside the 0x9 mask, so a new listener redraws nothing; onClick
                // reads the field at click time instead.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (40 == variableId) {
            // accepted, but not bound by this layout
            DeviceConnectedListViewModel viewModel = (DeviceConnectedListViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so no change notification can request a
        // rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the pass uses a single entity even if setVariable runs meanwhile.
        HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity functionEntity = this.functionEntity;
        boolean functionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED = false;
        float FunctionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED2ViewAlpha10Fview0F3F = 0F;
        java.lang.String functionEntityTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {
            HealthDeviceClient FunctionEntityJavaLangObjectNullMHealthDeviceClientNull = null;
            ConnectState functionEntityMHealthDeviceClientMConnectState = null;

            if (functionEntity != null) {
                // read functionEntity.getMHealthDeviceClient()
                FunctionEntityJavaLangObjectNullMHealthDeviceClientNull = functionEntity.getMHealthDeviceClient();
                // read functionEntity.getTitle()
                functionEntityTitle = functionEntity.getTitle();
            }
            // A null entity or a null client leaves the state null, which compares unequal to
            // STATE_CONNECTED.
            if (FunctionEntityJavaLangObjectNullMHealthDeviceClientNull != null) {
                // read functionEntity.getMHealthDeviceClient().getMConnectState()
                functionEntityMHealthDeviceClientMConnectState = FunctionEntityJavaLangObjectNullMHealthDeviceClientNull.getMConnectState();
            }

            // read functionEntity.getMHealthDeviceClient().getMConnectState() == ConnectState.STATE_CONNECTED
            functionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED = (functionEntityMHealthDeviceClientMConnectState) == (ConnectState.STATE_CONNECTED);
            if ((dirtyFlags & 0x9L) != 0) {
                if (functionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // dim the item while its device is not connected
            FunctionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED2ViewAlpha10Fview0F3F = (functionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED) ? (1.0F) : (0.3F);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Every 0x9 pass applies all of these, including for a null entity, whose title is
            // then null.
            DataBandingAdapter.setFunctionRedPointVisiable(this.container, functionEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, functionEntityTitle);
            DataBandingAdapter.setFunctionIcon(this.iconView, functionEntity);
            // The entity is stored as the layout's tag.
            this.rootLayout.setTag(functionEntity);
            this.rootLayout.setOnClickListener(clickListener);
            // setOnClickListener makes a view clickable, so setClickable must come after it; in
            // the other order, a disconnected item would still accept clicks.
            this.rootLayout.setClickable(functionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED);
            // Example: a connected client gives alpha 1.0, while any other state or no client
            // gives 0.3; setAlpha exists from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(FunctionEntityMHealthDeviceClientMConnectStateConnectStateSTATECONNECTED2ViewAlpha10Fview0F3F);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        ItemViewClickListener itemClickListener = this.itemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // functionEntity
        HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity functionEntity = this.functionEntity;


        // With no listener set, the click does nothing. The entity passed is the one stored at
        // click time, which may be newer than the one last drawn.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onClick(callbackArg_0, functionEntity);
        }
    }

    private FunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 become the container, title and icon; slot 0 is a CardView whose tag is
        // cleared, and slot 1 is the RelativeLayout.
        super(bindingComponent, root, (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // rootLayout is assigned here because subclass fields can be set only after the super call
        // returns.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Runs last so the first pass finds rootLayout and clickListener already set.
        invalidateAll();
    }

}
