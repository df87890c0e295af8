/*
 * Abstract data binding base for activity_sport_insert that holds its recycler view, toolbar and
 * title text. inflate builds the layout unattached with the default binding component. The
 * concrete subclass supplies the dirty-flag and variable handling.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public static final int sIncludeId;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    static {
        sIncludeId = 0;
    }

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
        // The final 0 tells ViewDataBinding that no observable local fields are registered, which
        // is why the subclass's onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /** Inflates activity_sport_insert through data binding, which finds this layout's binding by its tag. */
    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.transsion.healthlife.R.layout.activity_sport_insert, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
