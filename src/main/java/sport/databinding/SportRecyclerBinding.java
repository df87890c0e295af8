package sport.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * Base binding holding the layout's RecyclerView. It declares 0 observed fields to the superclass.
 */
public abstract class SportRecyclerBinding extends ViewDataBinding {
    public static final int ID;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        ID = 0;
    }

    public SportRecyclerBinding(DataBindingComponent component, View view, RecyclerView recyclerView2) {
        super(component, view, 0);
        this.recyclerView = recyclerView2;
    }
}
