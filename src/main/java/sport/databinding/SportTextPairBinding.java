/*
 * Abstract binding holding a title text view and a value text view, with no observable data of its
 * own.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class SportTextPairBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportTextPairBinding(DataBindingComponent _bindingComponent, View _root, TextView tvTitle, TextView tvValue) {
        // Zero observable slots, so nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

}
