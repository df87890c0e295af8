package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotations4.NonNull;

/**
 * Base binding exposing the layout's TextView. It declares 0 observed fields.
 */
public abstract class SportTextBinding extends ViewDataBinding {
    public static final int ID;
    @NonNull
    public final TextView textView;

    static {
        ID = 0;
    }

    public SportTextBinding(DataBindingComponent component, View view, TextView textView2) {
        super(component, view, 0);
        this.textView = textView2;
    }
}
