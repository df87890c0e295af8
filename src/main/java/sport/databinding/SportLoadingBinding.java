/*
 * Abstract binding for a loading layout with an OSLoadingView, a FrameLayout container and five
 * text views, bound to a SportWatchDetailViewModel that a subclass sets through setViewModel.
 */
package sport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

public abstract class SportLoadingBinding extends ViewDataBinding {
    @NonNull
    public final OSLoadingView loadingView;
    @NonNull
    public final TextView hintText;
    @Bindable
    public SportWatchDetailViewModel viewModel;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;

    /**
     * The five text views are taken in order as titleText, valueText, labelText, unitText and
     * hintText, so argument order decides which view gets which text.
     */
    public SportLoadingBinding(DataBindingComponent component, View view, OSLoadingView loadingView2, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Six local field slots are reserved for observable fields a subclass registers.
        super(component, view, 6);
        this.loadingView = loadingView2;
        this.container = frameLayout;
        this.titleText = textView;
        this.valueText = textView2;
        this.labelText = textView3;
        this.unitText = textView4;
        this.hintText = textView5;
    }

    public abstract void setViewModel(@Nullable SportWatchDetailViewModel sportWatchDetailViewModel);
}
