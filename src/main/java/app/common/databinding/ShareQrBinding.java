/*
 * Keeps the share card's icon and subtitle in step with a CommonShareViewModel's avatar URL and
 * user name LiveData. setViewModel(), invalidateAll() and the two LiveData change callbacks set
 * bits in dirtyFlags under synchronized (this); executeBindings() snapshots and clears those bits,
 * re-registers the LiveData it needs and writes only the views whose bits are set.
 */
package app.common.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.R;
import com.transsion.common.view.CommonShareViewModel;
import com.transsion.common.view.adapter.BindAdapter;

public final class ShareQrBinding extends ShareBaseBinding {

    // View ids mapped to their binding indices
    public static final @Nullable SparseIntArray VIEW_ID_MAP;

    /**
     * Bits: 0x1 avatar LiveData changed, 0x2 user name changed, 0x4 view model set, 0x8 set by
     * invalidateAll(); reads and writes go through synchronized (this).
     */
    public long dirtyFlags = 0; // Start with no flags set (i.e. not dirty)

    static {
        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.cs_ll, 3);
        VIEW_ID_MAP.put(R.id.iv_bg_share, 4);
        VIEW_ID_MAP.put(R.id.fl_share_data, 5);
        VIEW_ID_MAP.put(R.id.tv_device_name, 6);
        VIEW_ID_MAP.put(R.id.iv_qrcode, 7);
        VIEW_ID_MAP.put(R.id.iv_share_icon, 8);
        VIEW_ID_MAP.put(R.id.view_space, 9);
        VIEW_ID_MAP.put(R.id.rv_share, 10);
        VIEW_ID_MAP.put(R.id.cv_share, 11);
    }

    public ShareQrBinding(DataBindingComponent component, View root, int flags, @NonNull ConstraintLayout csLl,
            @NonNull CardView cv, @NonNull FrameLayout flShareData,
            @NonNull ImageFilterView ivBgShare, @NonNull ImageFilterView ivQrcode,
            @NonNull ImageView ivShareIcon, @NonNull RecyclerView rvShare, @NonNull TextView tvDeviceName,
            @NonNull TextView tvSubtitle) {
        super(component, root, flags, csLl, cv, flShareData, ivBgShare, ivQrcode, ivShareIcon, rvShare, tvDeviceName, tvSubtitle);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String avatarUrl = null;
        String userName = null;

        // A bit set after this snapshot lands in the cleared field, so hasPendingBindings() stays
        // true and a later pass applies it.
        synchronized (this) {
            // Read current flags and reset internal state
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With no view model both LiveData lookups yield null, so null is registered and null
        // values are handed to the icon and subtitle setters.
        CommonShareViewModel vm = this.viewModel;

        // 0xd is the avatar bit 0x1 plus 0x4 and 0x8, and 0xe uses the user name bit 0x2 instead.
        // An avatar change alone gives 0x1: 0x1 & 0xd is 1 but 0x1 & 0xe is 0, so only the icon is
        // read and set.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<String> data = (vm != null) ? vm.getAvatarUrl() : null;
                // Field indices differ from ShareDataBinding: here 0 is the avatar and 1 the user
                // name, matching onFieldChange() below.
                this.updateLiveDataRegistration(0, data);
                // Picture URL as string
                avatarUrl = (data != null) ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> data = (vm != null) ? vm.getUserName() : null;
                this.updateLiveDataRegistration(1, data);
                userName = (data != null) ? data.getValue() : null;
            }
        }

        if ((0xdL & dirtyFlags) != 0) {
            BindAdapter.setImageUrl(this.iconImage, avatarUrl);
        }
        if ((0xeL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 is in both masks, so the next executeBindings() refreshes both
            // views.
            this.dirtyFlags = 0x0000000000000008L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int flags) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatarUrl((MutableLiveData<String>) observable, flags);
            case 1:
                return onChangeViewModelUserName((MutableLiveData<String>) observable, flags);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(MutableLiveData<String> data, int flags) {
        // Only a flags value of 0 marks the avatar dirty; any other value returns false and leaves
        // dirtyFlags unchanged.
        if (flags != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000001L;
        }
        return true;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<String> data, int flags) {
        if (flags != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000002L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result;
        // Only id 30, the same id setViewModel() reports through notifyPropertyChanged(), is
        // accepted; value is cast, so an object of another type throws ClassCastException. Other
        // ids return false.
        if (30 == variableId) {
            result = true;
            setViewModel((CommonShareViewModel) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(@Nullable CommonShareViewModel vm) {
        this.viewModel = vm;

        synchronized (this) {
            // 0x4 is in both masks, so a new view model, even null, makes the next pass
            // re-register both LiveData and rebind both views.
            this.dirtyFlags |= 0x0000000000000004L;
        }

        this.notifyPropertyChanged(30);
        // requestRebind() schedules executeBindings() rather than running it here.
        this.requestRebind();
    }
}
