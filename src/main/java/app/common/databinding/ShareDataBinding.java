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

/**
 * A share card whose second image visibility, icon and subtitle follow a {@link CommonShareViewModel}.
 */
public final class ShareDataBinding extends ShareBaseBinding {

    // View ids mapped to their binding indices
    public static final @Nullable SparseIntArray VIEW_ID_MAP;

    /**
     * Bits: 0x1 loadingState, 0x2 avatarUrl, 0x4 userName, 0x8 view model replaced, 0x10 rebind
     * everything. 0x20 and 0x40 record the visibility branch.
     */
    public long dirtyFlags = 0; // Start with no flags set (i.e. not dirty)

    static {
        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.cs_ll, 4);
        VIEW_ID_MAP.put(R.id.iv_bg_share, 5);
        VIEW_ID_MAP.put(R.id.fl_share_data, 6);
        VIEW_ID_MAP.put(R.id.tv_device_name, 7);
        VIEW_ID_MAP.put(R.id.rv_share, 8);
        VIEW_ID_MAP.put(R.id.cv_share, 9);
    }

    public ShareDataBinding(DataBindingComponent component, View root, int flags, @NonNull ConstraintLayout csLl,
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
        int secondImageVis = 0;

        // Because the flags are swapped under the lock, a change flagged while executeBindings() runs lands in
        // the fresh field. The next pass picks it up instead of losing it.
        synchronized (this) {
            // Read current flags and reset internal state
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CommonShareViewModel vm = this.viewModel;

        // Each mask is its own bit plus 0x8 and 0x10: 0x19 = 0x10|0x8|0x1 for visibility, 0x1a for
        // the avatar, 0x1c for the subtitle. A new view model (0x8) refreshes all three views; a
        // loading change (0x1) refreshes only visibility.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // Whether or not the second image is visible
                MutableLiveData<Boolean> isLoading = (vm != null) ? vm.getLoadingState() : null;
                // The index passed to updateLiveDataRegistration() is the localFieldId that onFieldChange() dispatches on: 0 loading, 1
                // avatar, 2 user name.
                this.updateLiveDataRegistration(0, isLoading);
                Boolean nullableIsLoading = isLoading != null ? isLoading.getValue() : null;
                boolean isShowQrcode = safeUnbox(nullableIsLoading);
                // Record which visibility branch was taken
                dirtyFlags |= (dirtyFlags & 0x19L) != 0
                        ? (isShowQrcode
                        ? 0x0000000000000040L : 0x0000000000000020L) : 0x0000000000000000L;
                // 0 is View.VISIBLE and 8 is View.GONE. With no view model or no loading state,
                // safeUnbox() receives null.
                secondImageVis = isShowQrcode ? 0 : 8;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<String> data = (vm != null) ? vm.getAvatarUrl() : null;
                this.updateLiveDataRegistration(1, data);
                // Picture URL as string
                avatarUrl = (data != null) ? data.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> data = (vm != null) ? vm.getUserName() : null;
                this.updateLiveDataRegistration(2, data);
                userName = (data != null) ? data.getValue() : null;
            }
        }

        if ((0x19L & dirtyFlags) != 0) {
            this.secondImage.setVisibility(secondImageVis);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            BindAdapter.setImageUrl(this.iconImage, avatarUrl);
        }
        if ((0x1cL & dirtyFlags) != 0) {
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
            // This assigns rather than ORs, leaving only 0x10. Every mask in executeBindings() includes 0x10, so
            // all three views refresh.
            this.dirtyFlags = 0x0000000000000010L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int flags) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) observable, flags);
            case 1:
                return onChangeViewModelAvatarUrl((MutableLiveData<String>) observable, flags);
            case 2:
                return onChangeViewModelUserName((MutableLiveData<String>) observable, flags);
        }
        return false;
    }
    
    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> data, int flags) {
        if (flags != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000001L;
        }
        return true;
    }
    private boolean onChangeViewModelAvatarUrl(MutableLiveData<String> data, int flags) {
        if (flags != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000002L;
        }
        return true;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<String> data, int flags) {
        if (flags != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000004L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result;
        // Only variable id 30 is accepted. setViewModel() passes the same id to
        // notifyPropertyChanged().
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
            this.dirtyFlags |= 0x0000000000000008L;
        }

        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
}
