/*
 * Abstract binding base for a fuller detail layout: it keeps the root ConstraintLayout, a Flow, a
 * Group and eight TextViews, plus a bindable mViewModel of the same SportWatchDetailViewModel type
 * that SportWatchDetailBaseBinding uses, so one view model can be handed to either binding. A
 * subclass supplies setViewModel and the binding logic, and getViewModel reads the field back.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

public abstract class SportWatchDetailFullBaseBinding extends ViewDataBinding {

    @Bindable
    public SportWatchDetailViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Flow helper positions the views it references as a chain, so their
     * placement comes from the Flow.
     */
    @NonNull
    public final Flow flowStats;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    /**
     * Setting visibility on a Group applies it to every view the Group references.
     */
    @NonNull
    public final Group groupStats;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;

    /**
     * Arguments are positional and groupStats sits between tvLabel6 and tvLabel7, so a caller must
     * not pass the eight labels in one run.
     */
    public SportWatchDetailFullBaseBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout
          , Flow flowStats
          , TextView tvLabel1
          , TextView tvLabel2
          , TextView tvLabel3
          , TextView tvLabel4
          , TextView tvLabel5
          , TextView tvLabel6
          , Group groupStats
          , TextView tvLabel7
          , TextView tvLabel8
    ) {
        // 11 is the count of observable local field ids, so a subclass's p() cases and updateLiveDataRegistration() ids
        // must stay within 0 to 10.
        super(_bindingComponent, _root, 11);
        this.rootLayout = rootLayout;
        this.flowStats = flowStats;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.groupStats = groupStats;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
    }

    public abstract void setViewModel(@Nullable SportWatchDetailViewModel viewModel);

    @Nullable
    public SportWatchDetailViewModel getViewModel() {
        return mViewModel;
    }
}
