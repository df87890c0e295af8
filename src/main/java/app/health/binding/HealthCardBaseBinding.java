/*
 * Base binding for a layout whose only named view is a CardView, with no observable local fields.
 */
package app.health.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class HealthCardBaseBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    @NonNull
    public final CardView cardView;

    public HealthCardBaseBinding(DataBindingComponent bindingComponent, View view, CardView cardView2) {
        // A local field count of 0 means the binding registers no LiveData or observable fields.
        super(bindingComponent, view, 0);
        this.cardView = cardView2;
    }
}
