/*
 * Answers data-binding lookups for this module: the layout-id map is empty and both getDataBinder
 * overloads return null, so no binding is ever made here. Only the two BR names resolve, and
 * collectDependencies hands out the other mappers that do the binding work.
 */
package com.transsion.healthlife.devicemanager;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the device-manager module, which the device module's mapper names. The
 * module has no data-binding layouts of its own; its watch modules' mappers (watchcrp, which takes
 * in rtk) and the shared ones are listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final class InnerBrLookup {
        /**
         * Maps BR ids to names: 0 is "_all", 1 is mShareViewModel, and any other id gives null.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mShareViewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Left empty, so every tag lookup misses.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // With the map empty, this yields 0 for every tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below, and they are returned in this
        // order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.transsion.baselib.DataBinderMapperImpl());
        result.add(new com.transsion.common.DataBinderMapperImpl());
        result.add(new com.transsion.devices.watchcrp.DataBinderMapperImpl());
        result.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
        return result;
    }
}
