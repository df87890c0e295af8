/*
 * Declares the abstract data-binding class for a health card: it holds a bindable HealthViewModel
 * and five non-null views (the card, its container layout, a chart text view, a marquee title and
 * an HRV value text). Its constructor only stores the views handed in by a concrete subclass and
 * passes the rest to ViewDataBinding; all binding logic lives in subclasses.
 */
package app.health.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

import com.transsion.common.view.MarqueeTextView;
import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class HealthCardBinding extends ViewDataBinding {

    @Bindable
    public HealthViewModel viewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView chartView;
    @NonNull
    public final MarqueeTextView titleMarquee;
    @NonNull
    public final TextView hrvValue;

    public HealthCardBinding(DataBindingComponent bindingComponent,
                             View root,
                             CardView cardView,
                             ConstraintLayout containerLayout,
                             TextView chartView,
                             MarqueeTextView titleMarquee,
                             TextView hrvValue) {
        // The 6 is ViewDataBinding's local field count, the number of observer slots it sets
        // aside; a subclass may pass only ids 0 to 5 to updateLiveDataRegistration.
        super(bindingComponent, root, 6);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.chartView = chartView;
        this.titleMarquee = titleMarquee;
        this.hrvValue = hrvValue;
    }
}
