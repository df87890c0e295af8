/*
 * Abstract base for sport bindings that forwards the binding component, root view and local field
 * count unchanged to ViewDataBinding.
 */
package app.health.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SportBaseBinding extends ViewDataBinding {
    public SportBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
