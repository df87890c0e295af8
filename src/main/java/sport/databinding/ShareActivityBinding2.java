/*
 * Declares an abstract share-screen binding that holds one ImageView, ten TextViews and a bindable
 * SportActivityShareViewModel, and leaves the binding logic and setViewModel to a subclass. The
 * constructor only stores the view references after telling ViewDataBinding to reserve thirteen
 * observable-field slots.
 */
package sport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

public abstract class ShareActivityBinding2 extends ViewDataBinding {

    /**
     * Set to 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    // views
    @NonNull public final TextView bpmView;
    @NonNull public final TextView cadenceView;
    @NonNull public final TextView avgBpmView;
    @NonNull public final TextView durationView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView kcalView;
    @NonNull public final TextView paceView;
    @NonNull public final TextView bpmSuffixView;
    @NonNull public final TextView speedView;
    @NonNull public final TextView stepsView;
    @NonNull public final TextView distanceView;
    // variables
    @Bindable
    public SportActivityShareViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShareActivityBinding2(DataBindingComponent bindingComponent, View root, ImageView
        iconView, TextView bpmView, TextView bpmSuffixView, TextView kcalView, TextView
        avgBpmView, TextView durationView, TextView paceView, TextView distanceView, TextView
        speedView, TextView stepsView, TextView cadenceView) {
        // 13 is the number of local observable-field slots reserved for a subclass, so the valid
        // local field ids are 0 through 12.
        super(bindingComponent, root, 13);
        this.iconView = iconView;
        this.bpmView = bpmView;
        this.bpmSuffixView = bpmSuffixView;
        this.kcalView = kcalView;
        this.avgBpmView = avgBpmView;
        this.durationView = durationView;
        this.paceView = paceView;
        this.distanceView = distanceView;
        this.speedView = speedView;
        this.stepsView = stepsView;
        this.cadenceView = cadenceView;
    }

    /**
     * Abstract, so every concrete subclass must define how viewModel is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable SportActivityShareViewModel viewModel);
}
