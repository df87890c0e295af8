/*
 * Abstract binding for the sport_item_goal_type layout with no views or variables of its own;
 * SportEmptyBinding extends it.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.transsion.module.sport.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SportBaseBinding extends ViewDataBinding {
    public static final int ID;

    static {
        ID = 0;
    }

    /**
     * The int is the local observable field count, passed unchanged to ViewDataBinding.
     */
    public SportBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static SportBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_goal_type, root, attachToRoot, null);
    }
}
