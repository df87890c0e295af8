/*
 * Holds typed references to the views of a data-binding layout (an animation view, a card, an
 * icon, an action label and title, content, tip and count text) plus a bindable
 * HealthSummaryViewModel. The static inflate builds an instance through
 * ViewDataBinding.inflateInternal with the default binding component. The constructor only stores
 * the views it is given. Concrete subclasses supply setViewModel and the rebinding logic.
 */
package app.health.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qgame.quavivio.AnimView;
import com.transsion.module.health.viewmodel.HealthSummaryViewModel;

public abstract class AiSuggestBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    @NonNull
    public final AnimView animView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public HealthSummaryViewModel viewModel;

    /**
     * The 4 passed to super is the number of observable local fields a subclass may register.
     * Parameters map by position, so swapping two same-typed TextViews would silently swap
     * tvTitle, tvContent, tvTip or tvCount.
     */
    public AiSuggestBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CardView cardView2, AnimView animView, TextView textView3, TextView textView4) {
        super(bindingComponent, view, 4);
        this.llRoot = linearLayout;
        this.tvTitle = textView;
        this.tvContent = textView2;
        this.ivIcon = appCompatImageView;
        this.clContent = constraintLayout;
        this.tvAction = appCompatTextView;
        this.cardView = cardView2;
        this.animView = animView;
        this.tvTip = textView3;
        this.tvCount = textView4;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the model and request a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable HealthSummaryViewModel healthSummaryViewModel);

    /** Inflates activity_animation through data binding, which finds this layout's binding by its tag. */
    @NonNull
    public static AiSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller gets a detached root and must
        // add getRoot() to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.transsion.module.health.R.layout.activity_animation, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
