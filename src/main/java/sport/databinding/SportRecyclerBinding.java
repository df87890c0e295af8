/*
 * Abstract binding whose only view is a RecyclerView, with no variables; only a three-argument
 * inflate exists, so callers must always give the parent and the attach flag.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;

public abstract class SportRecyclerBinding extends ViewDataBinding {
    public static final int ID;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        ID = 0;
    }

    public SportRecyclerBinding(DataBindingComponent component, View view, RecyclerView recyclerView2) {
        // No observable local fields are tracked.
        super(component, view, 0);
        this.recyclerView = recyclerView2;
    }

    /** Inflates sport_goal_type_popwindow, the goal type list this binding is generated for. */
    @NonNull
    public static SportRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_goal_type_popwindow, root, attachToRoot, null);
    }
}
