/*
 * Drives the device-scan screen from one LiveData scan state held by the view model. Each state
 * decides the visibility of the result list, the empty-result views, the scan animation and tips,
 * and the title text. Setting the view model, a state change or invalidateAll sets a bit in
 * mDirtyFlags. executeBindings then takes those bits, re-registers the state LiveData, derives
 * booleans from the current state and applies every view update in one block.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.quavivio.AnimView;
import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.DeviceScanViewModel;
import com.transsion.spi.devicemanager.device.ScanctState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceScanBinding extends DeviceListBindingBase  {

    /**
     * Ids of views that have no binding expressions, mapped to array slots 9 to 14 so mapBindings
     * returns them too; slots 0 to 8 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_ll_title_scan, 9);
        sViewsWithIds.put(R.id.device_tv_title_scan, 10);
        sViewsWithIds.put(R.id.device_iv_close_scan, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
        sViewsWithIds.put(R.id.device_tv_scan, 13);
        sViewsWithIds.put(R.id.tv_support_device, 14);
    }
    // views
    @NonNull
    public final TextView tvScanTips;

    /**
     * Bits: 0x1 is the state LiveData changing, 0x2 the view model being set, and 0x4 full
     * invalidation. Every bit is set at first, then the constructor's invalidateAll leaves only
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public DeviceScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DeviceScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects. Slot 0, the root
        // ConstraintLayout, and slot 4, tvScanTips, are handled in this class instead.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (AnimView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            );
        this.deviceIvQuestion.setTag(null);
        this.deviceRv.setTag(null);
        this.deviceScanAv.setTag(null);
        this.deviceTvClick.setTag(null);
        this.deviceTvCount.setTag(null);
        this.deviceTvHint.setTag(null);
        this.deviceTvTitleStatus.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvScanTips = (TextView) bindings[4];
        this.tvScanTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Only id 40 is the view model; other ids return false and change nothing.
        if (40 == variableId) {
            setViewModel((DeviceScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DeviceScanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Bit 0x2 makes the next executeBindings read the new view model's state LiveData.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<ScanctState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises 0x1; returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ScanctState> ViewModelState, int fieldId) {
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a state change that arrives
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceScanViewModel viewModel = this.viewModel;
        ScanctState viewModelStateGetValue = null;
        boolean viewModelStateFound;
        boolean viewModelStateScanningFound;
        boolean viewModelStateNotInit;
        String titleStatusText;
        int emptyVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData<ScanctState> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getScanState();
                }
                // Any of the three bits re-registers slot 0, so a replaced view model's LiveData
                // is the one observed.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                viewModelStateFound = (viewModelStateGetValue == ScanctState.STATE_COMPLETE_DEVICE_FOUND);
                viewModelStateScanningFound = (viewModelStateGetValue == ScanctState.STATE_SCANNING_DEVICE_FOUND);
                // A null state counts as not STATE_INIT, so with no view model or no value yet,
                // the tips and the animation end up hidden.
                viewModelStateNotInit = (viewModelStateGetValue != ScanctState.STATE_INIT);
                boolean viewModelStateDeviceEmpty = (viewModelStateGetValue == ScanctState.STATE_COMPLETE_DEVICE_EMPTY);
            // These bits record which branch each boolean took; only 0x10 is read again, by
            // tipsHidden below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateFound) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateScanningFound) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateNotInit) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateDeviceEmpty) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // The title text uses the found flag from before the scanning-found merge below.
                // While scanning with a device found, the title still shows device_scanning, yet
                // the merge makes it visible.
                titleStatusText = this.deviceTvTitleStatus.getResources().getString(viewModelStateFound
                    ? R.string.device_scanning_find_device
                    : R.string.device_scanning);
                // The question icon, click text, count and hint views show only for
                // STATE_COMPLETE_DEVICE_EMPTY.
                emptyVisibility = viewModelStateDeviceEmpty ? View.VISIBLE : View.GONE;
        } else {
            titleStatusText = null;
            viewModelStateFound = false;
            viewModelStateNotInit = false;
            emptyVisibility = 0;
            viewModelStateScanningFound = false;
        }

        // flag 0x10 is only raised above when the state is not STATE_INIT
        boolean tipsHidden = (dirtyFlags & 0x10L) != 0
                && viewModelStateGetValue != ScanctState.STATE_SCANNING_DEVICE_EMPTY;

        int listVisibility;
        int titleVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // a device found while scanning counts as found
            if (viewModelStateScanningFound) {
                viewModelStateFound = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateFound) {
                        dirtyFlags |= 0x1100L;
                } else {
                        dirtyFlags |= 0x880L;
                }
            }
            // For example, STATE_COMPLETE_DEVICE_FOUND makes the list and title VISIBLE. Any state
            // not counted as found hides the list with GONE but keeps the title's space with
            // INVISIBLE.
            listVisibility = viewModelStateFound ? View.VISIBLE : View.GONE;
            titleVisibility = viewModelStateFound ? View.VISIBLE : View.INVISIBLE;
        } else {
            titleVisibility = 0;
            listVisibility = 0;
        }

        int tipsVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // STATE_INIT leaves the tips and animation visible. Of the other states, only
            // STATE_SCANNING_DEVICE_EMPTY does too; STATE_COMPLETE_DEVICE_FOUND, for example,
            // hides both.
            if (!viewModelStateNotInit) {
                tipsHidden = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tipsHidden) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // This one value drives both the scan animation and tvScanTips, so they appear and
            // disappear together.
            tipsVisibility = tipsHidden ? View.GONE : View.VISIBLE;
        } else {
            tipsVisibility = 0;
        }

        // The zero visibilities from the else branches are never applied, because every view
        // update sits behind this same 0x7 test.
        if ((dirtyFlags & 0x7L) != 0) {
            this.deviceIvQuestion.setVisibility(emptyVisibility);
            this.deviceRv.setVisibility(listVisibility);
            this.deviceScanAv.setVisibility(tipsVisibility);
            this.deviceTvClick.setVisibility(emptyVisibility);
            this.deviceTvCount.setVisibility(emptyVisibility);
            this.deviceTvHint.setVisibility(emptyVisibility);
            TextViewBindingAdapter.setText(this.deviceTvTitleStatus, titleStatusText);
            this.deviceTvTitleStatus.setVisibility(titleVisibility);
            this.tvScanTips.setVisibility(tipsVisibility);
        }
    }
}
