/*
 * Abstract binding for the sport_fragment_share layout that holds its tab bar, its view pager and
 * an included title bar binding. Both inflate methods go through inflateInternal with that layout.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.transsion.module.sport.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public abstract class SportTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TabLayout sportTabs;

    @NonNull
    public final ImagePairBinding titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportTabsBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tabs, ImagePairBinding titleBar, ViewPager2 viewPager) {
        // One observable slot, which the implementation uses to watch the included title bar
        // binding.
        super(_bindingComponent, _root, 1);
        this.sportTabs = tabs;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SportTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_share, root, attachToRoot, null);
    }
}
