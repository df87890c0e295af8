/*
 * Implements the tabs binding, whose only bound content is the included title bar. The dirty state
 * is one bit for the title bar and one for invalidateAll. Pending checks, invalidation, binding
 * passes and the lifecycle owner are all passed on to the included binding.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.transsion.module.sport.R;

public final class SportTabsBindingImpl extends SportTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Four binding slots: index 0 is the root, which includes sport_title_bar at index 1. The
        // tabs and the view pager take indices 2 and 3 below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"sport_title_bar"},
                new int[] {1}, new int[] {R.layout.sport_title_bar});
    }
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.sport_tabs, 2);
        VIEWS_WITH_IDS.put(R.id.view_pager, 3);
    }

    public long dirtyFlags;

    public SportTabsBindingImpl(DataBindingComponent _bindingComponent, View _root, TabLayout tabs, ImagePairBinding titleBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, tabs, titleBar, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included title bar also counts, so its changes are reported even
            // when this binding's own flags are clear.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. The title bar is invalidated as well, because its bindings
            // are tracked separately.
            dirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((ImagePairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(ImagePairBinding livedataInner, int fieldId) {
        // Only fieldId 0 sets the title bar bit 0x1.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound here, so the pass only clears the flags and runs the title bar's
            // pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's LiveData observations follow the same
        // lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
