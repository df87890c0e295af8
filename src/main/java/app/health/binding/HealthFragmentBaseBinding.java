/*
 * Declares the view and include-binding references for the health dashboard fragment and its
 * bindable HealthViewModel. The fields cover the title bar (title, subtitle and icon buttons), the
 * layout containers and damping wrapper, and one binding object per included card.
 * HealthFragmentBinding subclasses it, implements setViewModel and decides which of these objects
 * receive the model when bindings execute. The constructor copies every argument into a final
 * field, so the views and included bindings fixed at construction cannot be swapped later.
 */
package app.health.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.viewmodel.HealthViewModel;
import com.transsion.widgetslib.view.damping.OSDampingLayout;

public abstract class HealthFragmentBaseBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    @Bindable
    public HealthViewModel viewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clHeart;
    @NonNull
    public final ConstraintLayout clSleep;
    @NonNull
    public final ConstraintLayout clWeight;
    @NonNull
    public final OSDampingLayout dampingLayout;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final Flow flowCards;
    /**
     * Included-card bindings are held as binding objects, not views, so their own bindings and
     * lifecycle owners can be driven from the parent binding.
     */
    @NonNull
    public final ConstraintCardBinding heartRateCard;
    @NonNull
    public final HealthBaseBinding menstrualCard;
    @NonNull
    public final ImageView ivAiIcon;
    @NonNull
    public final ImageView ivDeviceMenu;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final HealthViewModelBinding pressureCard;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final CardBindingBase sleepCard;
    @NonNull
    public final ThreeCircleBinding threeCircleCard;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WeightBaseBinding weightBaseCard;
    /**
     * Holds the HeartRateBindingBase instance despite the field name, as set in the constructor.
     */
    @NonNull
    public final HeartRateBindingBase weightCard;

    /**
     * Arguments are positional and do not follow field order. For example, the first
     * ConstraintLayout becomes clWeight, HealthBaseBinding becomes menstrualCard and
     * HeartRateBindingBase becomes weightCard, so reordering parameters changes which field
     * receives which object. The 7 passed to super matches the local field ids 0 through 6 handled
     * in the subclass's onFieldChange.
     */
    public HealthFragmentBaseBinding(DataBindingComponent bindingComponent, View view, CardView cardView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, OSDampingLayout oSDampingLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout3, Flow flow, HealthBaseBinding healthBaseBinding, HeartRateBindingBase heartRateBindingBase, CardBindingBase cardBindingBase, ConstraintCardBinding constraintCardBinding, HealthViewModelBinding healthViewModelBinding, ThreeCircleBinding threeCircleBinding, WeightBaseBinding weightBaseBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, 7);
        this.cardView = cardView2;
        this.clWeight = constraintLayout;
        this.clHeart = constraintLayout2;
        this.dampingLayout = oSDampingLayout;
        this.flContainer = frameLayout;
        this.clSleep = constraintLayout3;
        this.flowCards = flow;
        this.menstrualCard = healthBaseBinding;
        this.weightCard = heartRateBindingBase;
        this.sleepCard = cardBindingBase;
        this.heartRateCard = constraintCardBinding;
        this.pressureCard = healthViewModelBinding;
        this.threeCircleCard = threeCircleBinding;
        this.weightBaseCard = weightBaseBinding;
        this.ivAiIcon = imageView;
        this.ivLoading = imageView2;
        this.ivInfo = imageView3;
        this.ivDeviceMenu = imageView4;
        this.rlTitle = relativeLayout;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
    }

    /**
     * The subclass stores the model, flags it dirty and schedules a rebind, which pushes it into
     * three of the included card bindings.
     */
    public abstract void setViewModel(@Nullable HealthViewModel healthViewModel);
}
