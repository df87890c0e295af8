/*
 * Declares the share card's six views and its SportActivityShareViewModel variable, leaving
 * setViewModel to the generated subclass. The inflate methods build this binding from
 * sport_share_include_sport.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

/**
 * Binding of sport_share_include_sport, the phone workout's share card: the sport icon and the
 * calories, distance, duration, pace and label texts, bound to a SportActivityShareViewModel.
 */
public abstract class SportShareIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView caloriesText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView paceText;

    @NonNull
    public final TextView labelText;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it and may return null.
     */
    @Bindable
    protected SportActivityShareViewModel viewModel;

    protected SportShareIncludeBinding(DataBindingComponent component, View root, ImageView iconImage,
            TextView caloriesText, TextView distanceText, TextView durationText, TextView paceText,
            TextView labelText) {
        // Six observed LiveData slots: calories, sport type, pace, duration, date and distance.
        super(component, root, 6);
        // The generated subclass takes these views from the slots it mapped and passes them in
        // here.
        this.iconImage = iconImage;
        this.caloriesText = caloriesText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.paceText = paceText;
        this.labelText = labelText;
    }

    /**
     * Implementations store the model and request a rebind, so the texts update on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable SportActivityShareViewModel viewModel);

    @Nullable
    public SportActivityShareViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SportShareIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a binding with no parent and nothing attached, so the caller must add the root
        // view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportShareIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as the component means no custom DataBindingComponent is supplied to this
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_share_include_sport, root,
                attachToRoot, null);
    }
}
