package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.A_2;
import androidx.databinding.l_2;
import androidx.viewpager2.widget.ViewPager2;

import annotations4.P_2;

import com.google.android.material.tabs.TabLayout;
import com.transsion.module.sport.R;

public final class SportTabsBindingImpl extends SportTabsBinding {

    @P_2
    public static final A_2.d_2 INCLUDES;
    static {
        // Index 1 is the included sport_title_bar layout, and indexes 2 and 3 come from
        // VIEWS_WITH_IDS.
        INCLUDES = new A_2.d_2(4);
        INCLUDES.a(0, new String[] {"sport_title_bar"},
                new int[] {1}, new int[] {R.layout.sport_title_bar});
    }
    @P_2
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.sport_tabs, 2);
        VIEWS_WITH_IDS.put(R.id.view_pager, 3);
    }

    public long dirtyFlags;

    public SportTabsBindingImpl(l_2 _bindingComponent, View _root, TabLayout tabs, SportTitleBarBinding titleBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, tabs, titleBar, viewPager);
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            // Pending if this binding has flags set or the included title bar has pending changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // A full rebind also covers the included title bar.
            dirtyFlags = 0x2L;
        }
        this.titleBar.m();
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((SportTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(SportTitleBarBinding livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, @P_2 Object variable) {
        // This layout has no variables, yet every id is reported as set.
        return true;
    }

    @Override
    public final void d() {
        // This layout binds no values of its own, so only the flags are cleared here.
        synchronized (this) {
            dirtyFlags = 0;
        }
        titleBar.e();
    }

    @Override
    public final void u(@P_2 androidx.lifecycle.x_2 lifecycleOwner) {
        // The included title bar gets the same lifecycle owner as this binding.
        super.u(lifecycleOwner);
        this.titleBar.u(lifecycleOwner);
    }
}
