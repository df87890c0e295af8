/*
 * Builds binding objects for the two layouts activity_run_app_bg and common_layout_share.
 * getDataBinder turns a layout resource id into a local code through layoutCodes, requires the
 * root view's tag to be that layout's "layout/<name>_0" string, and constructs the binding from
 * the views mapBindings returns. getLayoutId and convertBrIdToString answer lookups from the two
 * inner static tables.
 */
package com.transsion.common;

import app.common.databinding.ToolbarBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenex.widgetlib.ItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This maps this module's layouts and their view tags to binding classes; other modules' layouts
 * go to collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
     * the layout is not one of these.
     */
    private static final int LAYOUT_ACTIVITYRUNAPPBG = 1;

    private static final int LAYOUT_COMMONLAYOUTSHARE = 2;

    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(R.layout.activity_run_app_bg, LAYOUT_ACTIVITYRUNAPPBG);
        layoutCodes.put(R.layout.common_layout_share, LAYOUT_COMMONLAYOUTSHARE);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id absent from layoutCodes reads back as 0, skipping the switch and reaching the null
        // return at the end.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYRUNAPPBG: {
                    if ("layout/activity_run_app_bg_0".equals(tag)) {
                        // mapBindings returns 4 views read by index: slot 0 is the root
                        // ConstraintLayout, and slots 1 to 3 are the two ItemViews and the Toolbar
                        // that the constructor takes.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(bindingComponent, view, 4, null, ToolbarBinding.sViewsWithIds);
                        ToolbarBinding binding = new ToolbarBinding(bindingComponent, view,
                                (ItemView) bindings[1], (ItemView) bindings[2], (Toolbar) bindings[3]);
                        binding.set_all(-1L);
                        // The three tags are cleared, then setRootTag attaches the binding to the
                        // root view, and invalidateAll runs last on the complete binding.
                        binding.firstItem.setTag(null);
                        binding.secondItem.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the layout is known but the tag differs, e.g. a tag of
                    // "layout/common_layout_share_0" on an activity_run_app_bg view.
                    throw new IllegalArgumentException("The tag for activity_run_app_bg is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONLAYOUTSHARE: {
                    if ("layout/common_layout_share_0".equals(tag)) {
                        // Ten slots here; the constructor takes slots 1 to 9 in a mixed order,
                        // while slot 0 appears only in the tag-clearing loop below.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(bindingComponent, view, 10, null, app.common.databinding.ShareDataBinding.VIEW_ID_MAP);
                        app.common.databinding.ShareDataBinding binding = new app.common.databinding.ShareDataBinding(bindingComponent, view, 3,
                                (ConstraintLayout) bindings[4], (androidx.cardview.widget.CardView) bindings[9],
                                (android.widget.FrameLayout) bindings[6], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5],
                                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3], (android.widget.ImageView) bindings[1],
                                (RecyclerView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2]);
                        // Only slots 0 to 3 lose their tags; slots 4 to 9 keep theirs, and each of
                        // the first four must be a View or the cast throws.
                        for (int i = 0; i < 4; i++) {
                            ((View) bindings[i]).setTag(null);
                        }
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for common_layout_share is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // A known layout with an untagged first view throws; otherwise this overload returns null
        // for both layouts.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag missing from
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // E.g. "layout/common_layout_share_0" gives R.layout.common_layout_share, which
        // layoutCodes maps to 2.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 and 1, since SparseArray.get gives null for a
        // missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; a new instance of each is created on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.transsion.baselib.DataBinderMapperImpl());
        result.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mShareViewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_run_app_bg_0", R.layout.activity_run_app_bg);
            sKeys.put("layout/common_layout_share_0", R.layout.common_layout_share);
        }
    }
}
