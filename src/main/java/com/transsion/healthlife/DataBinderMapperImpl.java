/*
 * Data-binding lookup for this module's two layouts. It maps layout resource ids and root-view
 * tags to binding classes, names binding variable ids, and lists the mappers of the other modules
 * and libraries so the binding framework can search them for layouts not found here. A layout is
 * bound through getDataBinder, which checks the root view's tag before it creates a binding.
 */
package com.transsion.healthlife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.ActivityRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local index, 1 or 2, that picks the binding branch; any
     * other id reads as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_debug, 1);
        sparseIntArray.put(R.layout.activity_sport_insert, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Each mapper added covers the layouts of one dependency; the capacity matches the nine
        // added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.transsion.baselib.DataBinderMapperImpl());
        arrayList.add(new com.transsion.common.DataBinderMapperImpl());
        arrayList.add(new com.transsion.module.device.DataBinderMapperImpl());
        arrayList.add(new com.transsion.module.health.DataBinderMapperImpl());
        arrayList.add(new com.transsion.module.mine.DataBinderMapperImpl());
        arrayList.add(new com.transsion.module.sport.DataBinderMapperImpl());
        arrayList.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int brId) {
        // Returns the variable name for a binding id, or null for an id not in the table.
        return BrIdHolder.brIdNames.get(brId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layouts give 0 and fall through to the null return.
        int iD = layoutIds.get(layoutId);
        if (iD > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Data-binding layouts carry a tag on their root view; a missing tag means the
                // view was not inflated from such a layout.
                throw new RuntimeException("view must have a tag");
            }
            if (iD == 1) {
                // Only the exact tag is accepted; a mismatched view is rejected, with the tag it
                // had in the message.
                if ("layout/activity_debug_0".equals(tag)) {
                    return new app.debug.ActivityDebugBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
            }
            if (iD == 2) {
                if ("layout/activity_sport_insert_0".equals(tag)) {
                    // mapBindings collects 4 views from the tree: index 0 is the root
                    // LinearLayout, 1 the toolbar, 2 the text view and 3 the recycler view, and
                    // the constructor call and the root tag reset below rely on that order.
                    Object[] boundViews = androidx.databinding.BindingAccess.mapBindings(component, view, 4, null, ActivityRecyclerBinding.sViewsWithIds);
                    ActivityRecyclerBinding binding = new ActivityRecyclerBinding(component, view, (RecyclerView) boundViews[3], (Toolbar) boundViews[1], (TextView) boundViews[2]);
                    // All dirty bits are set so the first binding pass refreshes every expression;
                    // the root's tag is then cleared, the binding is attached to the view as its
                    // root tag, and invalidateAll asks for the first rebind.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    androidx.databinding.BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_sport_insert is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // This variant never builds a binding: it returns null for a null or empty array, an
        // unknown layout or a tagged first view, and throws when a known layout's first view has
        // no tag.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Turns a root tag such as layout/activity_debug_0 back into its layout resource id; null
        // or unknown tags give 0.
        if (str == null || (num = LayoutIdHolder.layoutIdMap.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class BrIdHolder {
        /**
         * Index-to-name table for binding variable ids 0 to 40; id 0, _all, stands for every
         * variable.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(41);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "alarmItem");
            brIdNames.put(2, "animationViewModel");
            brIdNames.put(3, "clickListener");
            brIdNames.put(4, "connectedDevice");
            brIdNames.put(5, "deviceClient");
            brIdNames.put(6, "dialEntity");
            brIdNames.put(7, "entity");
            brIdNames.put(8, "functionEntity");
            brIdNames.put(9, "headerEntity");
            brIdNames.put(10, "healthViewModel");
            brIdNames.put(11, "mAboutViewModel");
            brIdNames.put(12, "mAlarmViewModel");
            brIdNames.put(13, "mAppListViewModel");
            brIdNames.put(14, "mBrightScreenViewModel");
            brIdNames.put(15, "mCallInViewModel");
            brIdNames.put(16, "mChartViewModel");
            brIdNames.put(17, "mDebugViewModel");
            brIdNames.put(18, "mDeviceSuggestEntity");
            brIdNames.put(19, "mGoalViewModel");
            brIdNames.put(20, "mGuideMesViewModel");
            brIdNames.put(21, "mHealthViewModel");
            brIdNames.put(22, "mMapViewModel");
            brIdNames.put(23, "mMesViewModel");
            brIdNames.put(24, "mMineViewModel");
            brIdNames.put(25, "mNotifyAppUIBean");
            brIdNames.put(26, "mOtherAppListViewModel");
            brIdNames.put(27, "mRecordEntity");
            brIdNames.put(28, "mRecordviewModel");
            brIdNames.put(29, "mSettingsViewModel");
            brIdNames.put(30, "mShareViewModel");
            brIdNames.put(31, "mSportRunViewModel");
            brIdNames.put(32, "mSportShareViewModel");
            brIdNames.put(33, "mUpdateViewModel");
            brIdNames.put(34, "mWatchViewModel");
            brIdNames.put(35, "mWeatherViewModel");
            brIdNames.put(36, "mZenViewModel");
            brIdNames.put(37, "sportViewModel");
            brIdNames.put(38, "titleData");
            brIdNames.put(39, "untyingEntity");
            brIdNames.put(40, "viewModel");
        }
    }

    public static final class LayoutIdHolder {
        /**
         * Inverse of the tag check in getDataBinder: each root tag maps to the layout it belongs
         * to.
         */
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            HashMap<String, Integer> map = new HashMap<>(2);
            layoutIdMap = map;
            map.put("layout/activity_debug_0", R.layout.activity_debug);
            map.put("layout/activity_sport_insert_0", R.layout.activity_sport_insert);
        }
    }
}
