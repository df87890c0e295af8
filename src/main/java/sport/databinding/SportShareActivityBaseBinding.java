/*
 * Abstract data-binding class for a screen made of a tab row, an included title-bar binding and a
 * ViewPager2, whose final references are set once in the constructor. The static inflate methods
 * build the concrete binding through ViewDataBinding.inflateInternal, which returns the binding
 * for the inflated layout.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;

import com.google.android.material.tabs.TabLayout;

public abstract class SportShareActivityBaseBinding extends ViewDataBinding {
    public static final int RESERVED;
    @NonNull
    public final TabLayout sportTabs;
    @NonNull
    public final ImagePairBinding titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        RESERVED = 0;
    }

    public SportShareActivityBaseBinding(DataBindingComponent _component, View _root, TabLayout sportTabs, ImagePairBinding titleBar, ViewPager2 viewPager) {
        // The 1 tells ViewDataBinding to reserve one observed local field; the subclass uses that
        // slot 0 for the title-bar binding.
        super(_component, _root, 1);
        this.sportTabs = sportTabs;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /** Inflates sport_fragment_run_detail, the layout this binding is generated for. */
    @NonNull
    public static SportShareActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportShareActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The trailing null means no DataBindingComponent is supplied for this inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_run_detail, root, attachToRoot, null);
    }
}
