/*
 * Binds a list screen whose header is an included binding, passing the lifecycle owner,
 * invalidation, pending checks and execution through to that header. On its own full rebind it
 * rounds the container's background. Its flags use bit 0x1 for a header change and bit 0x2 for a
 * full rebind, and it declares no variables.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;

public final class SportMotionListBinding extends SportListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root in slot 0 includes the sport_title_bar layout in slot 2, and slots 3
        // to 5 are views found by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"sport_title_bar"},
                new int[]{2},
                new int[]{R.layout.sport_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.rv_motion_list, 5);
    }

    /**
     * Starts at 0; invalidateAll sets it to 0x2, and a header change ORs in 0x1.
     */
    public long dirtyFlags;

    public SportMotionListBinding(DataBindingComponent bindingComponent, View root, ImageView ivIcon,
                                  RelativeLayout rlContainer, RecyclerView rvList,
                                  ImagePairBinding includeHeader, TextView tvEmpty) {
        super(bindingComponent, root, ivIcon, rlContainer, rvList, includeHeader, tvEmpty);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its LiveData observers follow this screen's lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind of this layout also redraws it.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the header counts.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHeader((ImagePairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHeader(ImagePairBinding
                                                  includeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variables; it returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only on a full rebind: both corner arguments are 0 and the colour is resolved from the
        // container's resources.
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapter.setRoundCorners(this.rlContainer, 0.0f, 0.0f, ViewDataBinding.getColorFromResource(rlContainer, R.color.sport_color_EEE_333));
        }
        // The header's bindings run on every pass, after this layout's own, even when this
        // layout's flags were zero.
        executeBindingsOn(includeHeader);
    }
}
