/*
 * Binds an AppListViewModel to a layout with a clickable frame, a switch and a list, in the same
 * way as AppListBindingAltImpl. The constructor casts the views found by mapBindings, creates a
 * click callback and a checked-change callback aimed at this binding, then calls invalidateAll.
 * Changes only set bits in mDirtyFlags and request a rebind; executeBindings consumes the bits
 * under a lock and refreshes only the affected views. The switch state follows the view model's
 * switchChecked LiveData, and user actions return to the view model through onClick and
 * onCheckedChanged.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import callback.CheckChangeListener;
import callback.ItemClickListener;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.AppListViewModel;

public final class DeviceActivityAppMesBindingSw680dpImpl extends AppListBinding implements ItemClickListener.ClickCallback, CheckChangeListener.CheckedCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.device_app_mes_hint, 5);
    }
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Created with source id 1 and this binding as callback; set on frameLayout only during the
     * initial pass.
     */
    @Nullable
    public final ItemClickListener mClickCallback;
    /**
     * Created with source id 2; set on deviceSwitch during the initial pass, after which toggles
     * reach onCheckedChanged.
     */
    @Nullable
    public final CheckChangeListener mCheckedCallback;
    @NonNull
    public final Switch deviceSwitch;
    @NonNull
    public final RecyclerView deviceList;
    // dirty bits: 0x1 switch state, 0x2 view model, 0x4 initial binding
    public long mDirtyFlags;

    public DeviceActivityAppMesBindingSw680dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests six slots from mapBindings; the private constructor relies on their order when
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeviceActivityAppMesBindingSw680dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Every bit is set until invalidateAll at the end narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        final LinearLayout linearLayout;
        linearLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has used the layout to locate it.
        linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        frameLayout.setTag(null);
        this.deviceSwitch = (Switch) bindings[2];
        deviceSwitch.setTag(null);
        this.deviceList = (RecyclerView) bindings[3];
        deviceList.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        mClickCallback = new ItemClickListener(this, 1);
        mCheckedCallback = new CheckChangeListener(this, 2);
        // The first executeBindings therefore attaches listeners, applies the switch state and
        // binds the list.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , View viewArg0) {
        AppListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchItemClick();
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton viewArg0, boolean viewArg1) {
        boolean viewModelJavaLangObjectNull = false;
        AppListViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchCheckedChanged(viewArg0, viewArg1);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListViewModel viewModel = mViewModel;
        // Switch state, view model and initial-binding bits can each change the value shown on the
        // switch.
        long viewModelSwitchCheckedDirtyFlags = dirtyFlags & 0x7L;
        boolean viewModelSwitchCheckedGetValueBoolean = false;

        if (viewModelSwitchCheckedDirtyFlags != 0) {
            java.lang.Boolean viewModelSwitchCheckedGetValue = null;
            LiveData<java.lang.Boolean> viewModelSwitchChecked;
            if ((viewModel) != (null)) {
                viewModelSwitchChecked = viewModel.switchChecked;
            } else {
                viewModelSwitchChecked = null;
            }
            // Observes the current model's switchChecked in slot 0, replacing any earlier
            // LiveData, or clears the slot when there is no model.
            updateLiveDataRegistration(0, viewModelSwitchChecked);

            if (viewModelSwitchChecked != null) {
                viewModelSwitchCheckedGetValue = viewModelSwitchChecked.getValue();
            }

            // Null becomes false, so a switch with no model or no value shows unchecked.
            viewModelSwitchCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchCheckedGetValue);
        }
        // Listeners never change and look up mViewModel when fired, so they are set only on the
        // first pass.
        if ((0x4L & dirtyFlags) != 0) {
            this.frameLayout.setOnClickListener(mClickCallback);
            this.deviceSwitch.setOnCheckedChangeListener(mCheckedCallback);
        }
        if (viewModelSwitchCheckedDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.deviceSwitch, viewModelSwitchCheckedGetValueBoolean);
        }
        // Runs for a new view model or the first pass (0x6), not for a switch-state change alone.
        if ((0x6L & dirtyFlags) != 0) {
            com.transsion.module.device.view.adapter.BindingAdapters.bindAdapter(this.deviceList, viewModel);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> viewModelSwitchChecked = (LiveData<?>) object;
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
        // 13 is the variable id of the view model
        if (13 == variableId) {
            setViewModel((AppListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AppListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
