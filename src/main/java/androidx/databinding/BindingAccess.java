package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The modules' mappers build their bindings themselves (the shrinker moved the binding
 * constructors' bodies into them and widened ViewDataBinding's protected members for that). This
 * gives those mappers the members they call.
 */
public final class BindingAccess {
    private BindingAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
