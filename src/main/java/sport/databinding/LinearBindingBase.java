/*
 * Abstract data-binding base that exposes its root as a LinearLayout and tells ViewDataBinding
 * there are no observable fields to track.
 */
package sport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class LinearBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public LinearBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout layoutRoot) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
    }
}
