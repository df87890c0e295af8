/*
 * Declares the typed view holder for a run detail screen: a ViewDataBinding subclass that exposes
 * sixteen views and three bindable view models. A concrete subclass passes in the views it has
 * already found and implements the three abstract setters. Callers get an instance through
 * inflate, which inflates the layout and returns the matching binding, and then hand it the
 * models.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.view.widget.MapView;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel;
import com.transsion.module.sport.viewmodel.UserInfoViewModel;

/**
 * Holds the views and variables but no binding logic; the setters and the actual view updates
 * belong to a subclass.
 */
public abstract class SportRunDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Stored value read by the layout's bindings; callers set it through the matching abstract
     * setter, because assigning the field directly skips whatever that setter does.
     */
    @Bindable
    public SportRunDetailViewModel runDetailModel;

    @Bindable
    public UserInfoViewModel userInfoModel;

    @Bindable
    public SportActivityShareViewModel shareModel;

    /**
     * Each view reference is final and non-null, supplied once by the constructor from the
     * inflated hierarchy.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView calorieText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView heartRateText;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final ImageView mapMarkerIcon;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView paceText;

    @NonNull
    public final FrameLayout shareContainer;

    @NonNull
    public final FrameLayout shareFrame;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final CardView shareCardView;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final TextView stepText;

    /**
     * The argument order differs from the field declaration order, so a subclass must pass the
     * views in exactly this parameter order.
     */
    public SportRunDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            ImageView backImage,
            CardView shareCardView,
            FrameLayout shareFrame,
            ConstraintLayout shareLayout,
            FrameLayout shareContainer,
            ImageView shareIcon,
            TextView shareTitle,
            ImageView mapIcon,
            ImageView mapMarkerIcon,
            MapView mapView,
            TextView distanceText,
            TextView paceText,
            TextView calorieText,
            TextView heartRateText,
            TextView stepText,
            TextView durationText
                                ) {
        // The third argument tells the base class how many observable local fields to track for
        // this layout.
        super(bindingComponent, root, 11);
        this.backImage = backImage;
        this.shareCardView = shareCardView;
        this.shareFrame = shareFrame;
        this.shareLayout = shareLayout;
        this.shareContainer = shareContainer;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.mapIcon = mapIcon;
        this.mapMarkerIcon = mapMarkerIcon;
        this.mapView = mapView;
        this.distanceText = distanceText;
        this.paceText = paceText;
        this.calorieText = calorieText;
        this.heartRateText = heartRateText;
        this.stepText = stepText;
        this.durationText = durationText;
    }

    public abstract void setUserInfoModel(
            @Nullable UserInfoViewModel userInfoModel);

    public abstract void setShareModel(
            @Nullable SportActivityShareViewModel shareModel);

    public abstract void setRunDetailModel(
            @Nullable SportRunDetailViewModel runDetailModel);

    /**
     * Inflates through ViewDataBinding.inflateInternal with the default binding component from
     * DataBindingUtil; with attachToRoot true the new hierarchy is added to root.
     */
    @NonNull
    public static SportRunDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                com.transsion.module.sport.R.layout.sport_fragment_tracker_share, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
