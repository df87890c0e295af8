/*
 * Data-binding class that hands its view model to the app list. The bindings array has three
 * slots: the root at 0, the toolbar found through sViewsWithIds at 1, and the RecyclerView at 2.
 * No field is observed, so a rebind happens only after invalidateAll or setOtherAppListViewModel.
 * executeBindings then passes the current view model to BindingAdapters.bindAdapter.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.module.device.R;
import com.transsion.module.device.view.adapter.BindingAdapters;
import com.transsion.module.device.viewmodel.OtherAppListViewModel;

import device.binding.OtherAppListBinding;

/**
 * The binding of activity_other_app_mes: the root, the toolbar found by id and the app list, which
 * is handed the view model.
 */
public class OtherAppMesActivityBinding extends OtherAppListBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OtherAppMesActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OtherAppMesActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The RecyclerView is the one bound view, so its tag is cleared like the root's.
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true while the initial -1 is still in place.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is ignored; the view model is accepted by type alone, and any other object
        // returns false.
        if (variable instanceof OtherAppListViewModel) {
            setOtherAppListViewModel((OtherAppListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOtherAppListViewModel(@Nullable OtherAppListViewModel otherAppListViewModel) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new value.
        this.otherAppListViewModel = otherAppListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 a new view model, 0x2 the full rebind, which also reads a view model the screen set
        // on the field.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model is passed on as well, for example after the view model is cleared
            // with null.
            BindingAdapters.bindAdapter(recyclerView, otherAppListViewModel);
        }
    }
}
