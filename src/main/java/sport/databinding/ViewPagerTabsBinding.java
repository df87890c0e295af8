/*
 * Declares the abstract binding for the sport_fragment_sport layout, holding a tab strip, a
 * ViewPager2 pager, two buttons, a Lottie animation, an icon, a content container and two
 * dividers; it declares no bindable variables.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout sportTabs;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView ivDeviceMenu;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * The iconImage parameter is stored as ivDeviceMenu and tabLayout as sportTabs, and the
     * parameter order differs from the field order, so a subclass must pass its views in this
     * constructor's sequence.
     */
    public ViewPagerTabsBinding(DataBindingComponent component, View view, Button leftButton, Button rightButton, LottieAnimationView animationView, ImageView iconImage, RelativeLayout contentLayout, ViewPager2 viewPager, TabLayout tabLayout, View topDivider, View bottomDivider) {
        // Zero observed local fields, matching the absence of bindable data.
        super(component, view, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.animationView = animationView;
        this.ivDeviceMenu = iconImage;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.sportTabs = tabLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Not read by inflate, which names the layout resource directly.
     */
    public static final int LAYOUT_ID = 0;

    @NonNull
    public static ViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_sport, root, attachToRoot, null);
    }
}
