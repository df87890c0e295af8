/*
 * Maps layout ids to generated data-binding classes for this module. No layouts are bound here, so
 * both getDataBinder overloads end in null. Lookups then rely on the base-adapters mapper that
 * collectDependencies returns. BR ids are turned into names through BrNames, and layout tags into
 * ids through LayoutIds.
 */
package com.cydetro.android.scaffold;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredBrIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {

    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                             View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so the tag check fires only for a layout
        // stored with a positive value.
        if (tagRequiredBrIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                             View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredBrIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is seeded, as "_all"; SparseArray.get gives null for any id that was never
        // added.
        return BrNames.brNames.get(localId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null or unknown tag maps to 0; for example, getLayoutId("x") returns 0 when LayoutIds
        // holds no "x".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static final class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);
        static {
            brNames.put(0, "_all");
        }
    }
}
