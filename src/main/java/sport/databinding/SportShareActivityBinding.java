/*
 * Concrete binding whose only bound content is the included title bar. It declares static slot
 * tables for the layout and tracks title-bar changes in a lock-guarded dirty mask. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to that child
 * binding. Bit 1 of dirtyFlags marks a title-bar change and bit 2 a full invalidation;
 * executeBindings clears both and then runs the child's pending bindings.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.transsion.module.sport.R;

public final class SportShareActivityBinding extends SportShareActivityBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public SportShareActivityBinding(DataBindingComponent component, View root, TabLayout sportTabs, ImagePairBinding titleBar, ViewPager2 viewPager) {
        super(component, root, sportTabs, titleBar, viewPager);
    }

    static {
        // Six binding slots: the root at 0, the included title bar at 1 and four id'd views at 2
        // to 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // The root at index 0 includes sport_title_bar, whose binding lands in slot 1.
        includes.setIncludes(0, new String[]{"sport_title_bar"}, new int[]{1}, new int[]{R.layout.sport_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.marks_view, 3);
        sViewsWithIds.put(R.id.sport_tabs, 4);
        sViewsWithIds.put(R.id.share_container, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ImagePairBinding titleBarBinding = (ImagePairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Local field 0 is the title-bar binding; a whole-object change (fieldId
                        // 0) sets bit 1 and asks for a rebind, while other field ids return false.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts even when this binding's own mask is
        // clear.
        return this.titleBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is folded into the full-invalidate bit
            // 2.
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no expression here depends on them;
            // the only work is forwarding to the title bar.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner, so its LiveData observers follow
        // this screen's lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id, stores nothing and reports it as handled.
        return true;
    }
}
