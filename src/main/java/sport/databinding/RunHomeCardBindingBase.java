package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportRunHomeViewModel;

/**
 * Base for the run home card (sport_fragment_run): the total distance with its unit, the title
 * that opens the record list, and the image and second view that do the same.
 */
public abstract class RunHomeCardBindingBase extends ViewDataBinding {
    @NonNull
    public final View secondClickView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView unitText;

    @Bindable
    @Nullable
    protected SportRunHomeViewModel mViewModel;

    protected RunHomeCardBindingBase(DataBindingComponent _component, View _root, View secondClickView,
                                     TextView titleText, ImageView imageView, TextView unitText) {
        // One observed slot: the view model's totalDistText.
        super(_component, _root, 1);
        this.secondClickView = secondClickView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.unitText = unitText;
    }

    @Nullable
    public SportRunHomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SportRunHomeViewModel viewModel);

    @NonNull
    public static RunHomeCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_run, root, attachToRoot, null);
    }
}
