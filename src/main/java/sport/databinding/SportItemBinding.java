package sport.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import annotations4.Nullable;
import com.transsion.module.sport.view.adapter.MonthHeaderItem;

/**
 * Base for month header rows. Subclasses rebind their views whenever setItem replaces item.
 */
public abstract class SportItemBinding extends ViewDataBinding {
    public static final int ID;
    @Bindable
    public MonthHeaderItem item;

    static {
        ID = 0;
    }

    public abstract void setItem(@Nullable MonthHeaderItem item);

    public SportItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
