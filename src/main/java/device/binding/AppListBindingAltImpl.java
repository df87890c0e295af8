/*
 * Connects an AppListViewModel to a layout holding a clickable frame, a switch and a list. The
 * constructor takes the views out of the inflated root, builds a click callback and a
 * checked-change callback that both point back at this binding, and ends by calling invalidateAll.
 * Setters, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * the bits cover, so the switch follows the view model's switchChecked LiveData while user clicks
 * and toggles go back to the view model.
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

public final class AppListBindingAltImpl extends AppListBinding implements ItemClickListener.ClickCallback, CheckChangeListener.CheckedCallback {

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
     * Built in the constructor with this binding as its callback and source id 1; executeBindings
     * attaches it to frameLayout on the initial pass only.
     */
    @Nullable
    public final ItemClickListener mClickCallback;
    @Nullable
    public final CheckChangeListener mCheckedCallback;
    @NonNull
    public final Switch deviceSwitch;
    @NonNull
    public final RecyclerView deviceList;
    // dirty bits: 0x1 switch state, 0x2 view model, 0x4 initial binding
    public long mDirtyFlags;

    public AppListBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six views, which the private constructor casts by
        // slot, so the slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppListBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        // All bits stay set until invalidateAll at the end replaces them with 0x4, the
        // initial-binding bit.
        this.mDirtyFlags = -1L;
        final LinearLayout linearLayout;
        linearLayout = (LinearLayout) bindings[0];
        // Clears the tag on each bound view once mapBindings has located it.
        linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        frameLayout.setTag(null);
        this.deviceSwitch = (Switch) bindings[2];
        deviceSwitch.setTag(null);
        this.deviceList = (RecyclerView) bindings[3];
        deviceList.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        mClickCallback = new ItemClickListener(this, 1);
        mCheckedCallback = new CheckChangeListener(this, 2);
        // Sets 0x4 and requests a rebind, so the first executeBindings attaches both listeners,
        // reads the switch state and binds the list.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , View viewArg0) {
        boolean viewModelJavaLangObjectNull = false;
        AppListViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchItemClick();
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton viewArg0, boolean viewArg1) {
        AppListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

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
        // 0x7 covers switch state, view model and initial binding, since each can change the
        // switchChecked value shown.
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
            // Moves the observer in slot 0 to the current switchChecked LiveData, or drops it when
            // there is none; later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelSwitchChecked);

            if (viewModelSwitchChecked != null) {
                viewModelSwitchCheckedGetValue = viewModelSwitchChecked.getValue();
            }

            // A missing view model or an unset value becomes false.
            viewModelSwitchCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchCheckedGetValue);
        }
        // Attached once, because both listeners reach the view model through mViewModel at event
        // time.
        if ((0x4L & dirtyFlags) != 0) {
            this.frameLayout.setOnClickListener(mClickCallback);
            this.deviceSwitch.setOnCheckedChangeListener(mCheckedCallback);
        }
        if (viewModelSwitchCheckedDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.deviceSwitch, viewModelSwitchCheckedGetValueBoolean);
        }
        // The adapter depends only on the view model, so a switch-state change (0x1) alone skips
        // it.
        if ((0x6L & dirtyFlags) != 0) {
            com.transsion.module.device.view.adapter.BindingAdapters.bindAdapter(this.deviceList, viewModel);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings clears the bits.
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
