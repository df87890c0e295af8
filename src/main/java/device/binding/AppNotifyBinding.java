/*
 * Binds one app row in a notification list: the app icon, the app name, an enable switch, and a
 * root frame whose children follow a Boolean from the view model. Setting viewModel or notifyApp,
 * or a change in either observed Boolean LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Frame clicks and switch toggles come back through onClick and
 * onCheckedChanged and go to the view model with the current notifyApp.
 */
package device.binding;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.transsion.module.device.bean.NotifyAppUIBean;
import com.transsion.module.device.view.adapter.BindingAdapters;
import com.transsion.module.device.view.widget.RoundImageView;
import com.transsion.module.device.viewmodel.AppListViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.CheckChangeListener;
import callback.ItemClickListener;

public final class AppNotifyBinding extends AppNotifyBindingBase implements ItemClickListener.ClickCallback, CheckChangeListener.CheckedCallback  {

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RoundImageView ivAppIcon;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final Switch switchNotify;

    /**
     * Bits: 0x1 is the view-model LiveData changing, 0x2 the item's enable LiveData changing, 0x4
     * viewModel set, 0x8 notifyApp set, and 0x10 full invalidation. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ItemClickListener mCallback1;
    @Nullable
    public final CheckChangeListener mCallback2;

    public AppNotifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indices 0 to 3, with the tagged views, using no id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private AppNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 holds the view-model Boolean LiveData and slot 1 the
        // item's enable LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAppIcon = (RoundImageView) bindings[1];
        this.ivAppIcon.setTag(null);
        this.tvAppName = (TextView) bindings[2];
        this.tvAppName.setTag(null);
        this.switchNotify = (Switch) bindings[3];
        this.switchNotify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new CheckChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask tested in
                // executeBindings and so refills every view and attaches the listeners.
                mDirtyFlags = 16L;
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
        // Id 13 carries the view model and id 25 the row bean. A non-null value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false with nothing
        // changed.
        if (13 == variableId) {
            this.viewModel = (AppListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            if (25 != variableId) {
                return false;
            }
            this.notifyApp = (NotifyAppUIBean) variable;
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateLiveDataRegistration calls in
                // executeBindings. A true result tells the base class that the change needs a
                // rebind.
                return onChangeViewModelAppEnable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAppItemEnable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppEnable(androidx.lifecycle.LiveData<Boolean> ViewModelAppEnable, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppItemEnable(androidx.lifecycle.LiveData<Boolean> AppItemEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives while
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListViewModel viewModel = this.viewModel;
        NotifyAppUIBean notifyApp = this.notifyApp;
        boolean appItemEnable = false;
        PackageInfo appItemPackageInfo = null;
        boolean viewModelAppEnableValue;

        // 0x15 is 0x10 | 0x4 | 0x1. Re-registering slot 0 here makes a replaced view model's
        // LiveData the one observed.
        if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelAppEnable = null;
                if (viewModel != null) {
                    // read viewModel.appEnable
                    viewModelAppEnable = viewModel.getMessagePushSwitch();
                }
                updateLiveDataRegistration(0, viewModelAppEnable);

                // safeUnbox turns a null LiveData or a null value into false.
                viewModelAppEnableValue = safeUnbox(viewModelAppEnable != null ? viewModelAppEnable.getValue() : null);
        } else {
            viewModelAppEnableValue = false;
        }

        // 0x1a is 0x10 | 0x8 | 0x2. For example, a toggle of the item's enable LiveData sets only
        // 0x2, which passes here but fails the 0x18 test. The switch then updates while the icon
        // and label are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<Boolean> appItemEnableData = null;
                if (notifyApp != null) {
                    appItemEnableData = notifyApp.getEnable();
                }
                updateLiveDataRegistration(1, appItemEnableData);

                appItemEnable = safeUnbox(appItemEnableData != null ? appItemEnableData.getValue() : null);
                // With a null bean the package info stays null and is still passed to both
                // adapters.
                if ((dirtyFlags & 0x18L) != 0 && notifyApp != null) {
                    appItemPackageInfo = notifyApp.getPackageInfo();
                }
        }

        // The listeners are attached only on a full invalidation, as after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.switchNotify.setOnCheckedChangeListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setChildrenEnabled(this.mboundView0, viewModelAppEnableValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadAppIcon(this.ivAppIcon, appItemPackageInfo);
            BindingAdapters.bindAppLabel(this.tvAppName, appItemPackageInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchNotify, appItemEnable);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // A null viewModel drops the click; notifyApp may be null and is passed as it is.
        AppListViewModel viewModel = this.viewModel;
        NotifyAppUIBean notifyApp = this.notifyApp;

        if (viewModel != null) {
            viewModel.onItemClick(notifyApp);
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        AppListViewModel viewModel = this.viewModel;
        NotifyAppUIBean notifyApp = this.notifyApp;

        // Passes the button, its new checked state and the row bean; the toggle is ignored when no
        // view model is set.
        if (viewModel != null) {
            viewModel.onSwitchChange(callbackArg_0, callbackArg_1, notifyApp);
        }
    }
}
