/*
 * Abstract binding for the sport_item_goal_set layout, exposing one TextView and no variables; the
 * one-argument inflate forwards to the three-argument form with no parent and no attach, and that
 * form calls inflateInternal.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class SportTextBinding extends ViewDataBinding {
    public static final int ID;
    @NonNull
    public final TextView textView;

    static {
        ID = 0;
    }

    public SportTextBinding(DataBindingComponent component, View view, TextView textView2) {
        // The 0 means no observable local fields are tracked.
        super(component, view, 0);
        this.textView = textView2;
    }

    @NonNull
    public static SportTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_goal_set, root, attachToRoot, null);
    }
}
