/*
 * Abstract binding for the sport_item_motion_list_header row, holding a MonthHeaderItem that
 * SportDateItemBinding writes in setItem and reads when binding.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.transsion.module.sport.R;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import com.transsion.module.sport.view.adapter.MonthHeaderItem;

public abstract class SportItemBinding extends ViewDataBinding {
    public static final int ID;
    /**
     * May be null; SportDateItemBinding then shows a collapsed row dated 1900.1 outside vi_VN.
     */
    @Bindable
    public MonthHeaderItem item;

    static {
        ID = 0;
    }

    /**
     * SportDateItemBinding's version stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable MonthHeaderItem item);

    public SportItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static SportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_motion_list_header, root, attachToRoot, null);
    }
}
