package sport.databinding;

import android.view.View;

import androidx.databinding.A_2;
import androidx.databinding.l_2;
import androidx.viewpager2.widget.ViewPager2;

import annotations4.N_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding holding the tabs, the included title bar binding and the view pager.
 */
public abstract class SportTabsBinding extends A_2 {
    public static final int DEFAULT_VALUE;

    @N_2
    public final TabLayout tabs;

    @N_2
    public final SportTitleBarBinding titleBar;
    @N_2
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportTabsBinding(l_2 _bindingComponent, View _root, TabLayout tabs, SportTitleBarBinding titleBar, ViewPager2 viewPager) {
        // 1 matches the single observed field, the title bar, handled as id 0 in
        // SportTabsBindingImpl.
        super(_bindingComponent, _root, 1);
        this.tabs = tabs;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
