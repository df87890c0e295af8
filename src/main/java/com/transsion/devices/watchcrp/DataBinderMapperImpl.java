/*
 * Data-binding mapper that registers no layouts of its own, so layout lookups give 0 and both
 * getDataBinder overloads return null. It names binding ids 0 and 1 and lists six other modules'
 * mappers for the framework to consult. Before returning, getDataBinder applies the tag rule held
 * in tagRequiredIds.
 */
package com.transsion.devices.watchcrp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl
        extends androidx.databinding.DataBinderMapper
{

    public static final class LayoutIdMap
    {

        /**
         * Maps layout names to ids; it is created with capacity 0 and nothing here fills it, so
         * getLayoutId finds no entry.
         */
        public static final HashMap<java.lang.String, java.lang.Integer> layoutIds = new HashMap<java.lang.String, java.lang.Integer>(0);
    }

    public static final class BrIdNames
    {

        /**
         * Binding-id names; SparseArray.get returns null for any id other than 0 and 1.
         */
        public static final SparseArray<java.lang.String> brIdNames;

        static
        {
            brIdNames = new SparseArray<java.lang.String>(2);
            BrIdNames.brIdNames.put(0, "_all");
            BrIdNames.brIdNames.put(1, "mShareViewModel");
        }

    }

    /**
     * Layout ids whose root view must carry a tag; SparseIntArray.get gives 0 for an absent key,
     * which the checks read as no tag needed.
     */
    public static final SparseIntArray tagRequiredIds;

    static
    {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public final java.lang.String convertBrIdToString(
            int i
    )
    {
        return BrIdNames.brIdNames.get(i);
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, View view, int i
    )
    {
        int required = tagRequiredIds.get(i);
        if (required > 0 && view.getTag() == null)
        {
            throw new RuntimeException(
                    "view must have a tag"
            );
        }
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, View[] viewArr, int i
    )
    {
        // A null or empty array skips the check; otherwise only the first view's tag is examined.
        if (viewArr != null)
        {
            int length = viewArr.length;
            if (length != 0)
            {
                int required = tagRequiredIds.get(i);
                if (required > 0 && viewArr[0].getTag() == null)
                {
                    throw new RuntimeException(
                            "view must have a tag"
                    );
                }
            }
        }
        return null;
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies()
    {
        // A new list is built on each call, with capacity 6 for the six mappers added.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<androidx.databinding.DataBinderMapper>(6);
        arrayList.add(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
        );
        arrayList.add(
                new com.chad.library.DataBinderMapperImpl()
        );
        arrayList.add(
                new com.transsion.baselib.DataBinderMapperImpl()
        );
        arrayList.add(
                new com.transsion.common.DataBinderMapperImpl()
        );
        arrayList.add(
                new com.transsion.healthlife.rtk.DataBinderMapperImpl()
        );
        arrayList.add(
                new com.sybenex.widgetlib.DataBinderMapperImpl()
        );
        return arrayList;
    }

    @Override
    public final int getLayoutId(
            java.lang.String str
    )
    {
        // A null name returns 0 before the lookup, and an unknown name also yields 0 through the
        // null check on the boxed value.
        if (str == null)
        {
            return 0;
        }
        Integer num = LayoutIdMap.layoutIds.get(str);
        return num != null ? num : 0;
    }
}
