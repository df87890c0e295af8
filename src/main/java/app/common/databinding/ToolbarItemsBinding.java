/*
 * Abstract data-binding base that stores two ItemViews and a Toolbar handed in by a subclass
 * constructor; inflate() builds the concrete binding from the activity_run_app_bg layout.
 */
package app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

import com.sybenex.widgetlib.ItemView;

/**
 * A container of {@link ItemView}s with their {@link Toolbar}.
 */
public abstract class ToolbarItemsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0x0;

    public final @NonNull ItemView firstItem;
    public final @NonNull ItemView secondItem;
    public final @NonNull Toolbar toolbar;

    public ToolbarItemsBinding(DataBindingComponent component, View root, ItemView firstItem, ItemView secondItem, Toolbar toolbar) {
        // The flags argument is always DEFAULT_ID, 0x0, because this constructor accepts no flags
        // from subclasses.
        super(component, root, DEFAULT_ID);

        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.toolbar = toolbar;
    }

    /** Inflates activity_run_app_bg through data binding, which finds this layout's binding by its tag. */
    @NonNull
    public static ToolbarItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attachToRoot leave the inflated root detached, so the caller
        // must add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, com.transsion.common.R.layout.activity_run_app_bg, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
