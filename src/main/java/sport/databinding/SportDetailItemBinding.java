/*
 * Abstract binding for the sport_item_motion_list_item row, holding three icons, four text views
 * and a SportTodayItem variable. The views arrive already located through the constructor.
 * setDetail is left to a subclass, while getDetail reads the stored item back.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.goal.config.SportTodayItem;

public abstract class SportDetailItemBinding extends ViewDataBinding {
    public static final int ID;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @Bindable
    public SportTodayItem item;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView valueText;

    static {
        ID = 0;
    }

    /**
     * The four text views are assigned in order to titleText, valueText, subText and tvContent, so
     * swapping arguments wires text into the wrong views.
     */
    public SportDetailItemBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The 0 is the number of observable local fields this binding tracks.
        super(component, view, 0);
        this.root = constraintLayout;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.titleText = textView;
        this.valueText = textView2;
        this.subText = textView3;
        this.tvContent = textView4;
    }

    public abstract void setDetail(@Nullable SportTodayItem sportTodayItem);

    @Nullable
    public SportTodayItem getDetail() {
        // Returns whatever was stored in item, or null if nothing was set.
        return item;
    }

    @NonNull
    public static SportDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_motion_list_item, root, attachToRoot, null);
    }
}
