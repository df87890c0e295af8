/*
 * Maps data-binding layout ids and root-view tags to binding objects for five layouts of the mine
 * module. getLayoutId turns a tag string into a layout resource id through InnerLayoutIdLookup.
 * getDataBinder turns that id into a local code through layoutIds, then uses the view's tag to
 * pick the binding class for the configuration variant that was inflated. convertBrIdToString
 * resolves binding variable ids through InnerBrLookup, and collectDependencies lists the library
 * mappers. Static initialisers fill every lookup table once, and the code afterwards only reads
 * them.
 */
package com.transsion.module.mine;

import app.mine.databinding.MineActivityAboutBindingImpl;
import app.mine.databinding.MineActivityGuideMesBindingImpl;
import app.mine.databinding.GuideMesCardBinding;
import app.mine.databinding.MesItemsBindingImpl;
import app.mine.databinding.MessageSettingsBindingImpl;
import app.mine.databinding.MineActivityMessageSettingsBindingSw680dpImpl;
import app.mine.databinding.MessageSettingsSwappedBindingImpl;
import app.mine.databinding.MineSettingsBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.widgetslistitemlayout.OSListItemView;
import com.sybenex.widgetlib.ItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts".
     */
    private static final int LAYOUT_MINEACTIVITYABOUT = 1;

    private static final int LAYOUT_MINEACTIVITYGUIDEMES = 2;

    private static final int LAYOUT_MINEACTIVITYMESSAGESETTINGS = 3;

    private static final int LAYOUT_MINEFRAGMENTMES = 4;

    private static final int LAYOUT_MINEFRAGMENTMINE = 5;

    /**
     * Translates R.layout ids to the local codes above so the switch in getDataBinder can use
     * constant case labels, since R fields need not be compile-time constants.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
        layoutIds.put(R.layout.mine_activity_guide_mes, LAYOUT_MINEACTIVITYGUIDEMES);
        layoutIds.put(R.layout.mine_activity_message_settings, LAYOUT_MINEACTIVITYMESSAGESETTINGS);
        layoutIds.put(R.layout.mine_fragment_mes, LAYOUT_MINEFRAGMENTMES);
        layoutIds.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields 0, skips the whole switch and ends in the null return at the
        // bottom.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the resource folder and file the root was inflated from, and without
            // it no variant can be matched, so this throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a root inflated from the sw680dp landscape resource has the tag
            // "layout-sw680dp-land/mine_activity_message_settings_0". layoutIds gives 3, and the
            // third check in that case builds MessageSettingsSwappedBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_MINEACTIVITYABOUT: {
                    if ("layout/mine_activity_about_0".equals(tag)) {
                        // Gathers 8 views into an array, with the root LinearLayout at index 0.
                        // The constructor takes indexes 6, 4, 5, 3, 2, 1 and 7 in that order, so a
                        // change to the layout's ids must keep these positions in step.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(bindingComponent, view, 8, null, MineActivityAboutBindingImpl.sViewsWithIds);
                        MineActivityAboutBindingImpl binding = new MineActivityAboutBindingImpl(bindingComponent, view, (ImageView) bindings[6],
                                (ItemView) bindings[4], (Toolbar) bindings[5], (ItemView) bindings[3], (ItemView) bindings[2],
                                (ItemView) bindings[1], (TextView) bindings[7]);
                        // Setting every bit marks all bound expressions dirty, so the first
                        // binding pass evaluates each of them.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The tags on the root and the four items have served mapBindings and are
                        // cleared; setRootTag then links the binding to the root view.
                        binding.fourthItem.setTag(null);
                        binding.thirdItem.setTag(null);
                        binding.secondItem.setTag(null);
                        binding.firstItem.setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYGUIDEMES: {
                    // The sw600dp variant is checked first and gets its own binding class; any
                    // other tag falls through to the default-folder check.
                    if ("layout-sw600dp/mine_activity_guide_mes_0".equals(tag)) {
                        return new GuideMesCardBinding(bindingComponent, view);
                    }
                    if ("layout/mine_activity_guide_mes_0".equals(tag)) {
                        return new MineActivityGuideMesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_guide_mes is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYMESSAGESETTINGS: {
                    // Three configurations of this layout, sw680dp, the default folder and sw680dp
                    // landscape, each get their own binding class, chosen by exact tag match.
                    if ("layout-sw680dp/mine_activity_message_settings_0".equals(tag)) {
                        return new MineActivityMessageSettingsBindingSw680dpImpl(bindingComponent, view);
                    }
                    if ("layout/mine_activity_message_settings_0".equals(tag)) {
                        return new MessageSettingsBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw680dp-land/mine_activity_message_settings_0".equals(tag)) {
                        return new MessageSettingsSwappedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_message_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTMES: {
                    if ("layout/mine_fragment_mes_0".equals(tag)) {
                        // Five views, with the root at index 0 and no include or id tables; the
                        // constructor receives indexes 4, 1, 2 and 3 in that order.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(bindingComponent, view, 5, null, null);
                        MesItemsBindingImpl binding = new MesItemsBindingImpl(bindingComponent, view, (OSListItemView) bindings[4],
                                (OSListItemView) bindings[1], (OSListItemView) bindings[2], (OSListItemView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        binding.mItemFour.setTag(null);
                        binding.mItemOne.setTag(null);
                        binding.mItemTwo.setTag(null);
                        binding.mItemThree.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_mes is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTMINE: {
                    if ("layout/mine_fragment_mine_0".equals(tag)) {
                        return new MineSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
                }
            }
        }
        // A null return means this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first root's tag is checked. A known layout whose first root is untagged
        // throws, and every other input ends at null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A 0 result passed on to getDataBinder finds no entry in layoutIds, so that call returns
        // null.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id outside 0 to 6.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds fresh instances of five library mappers on each call; the capacity of 5 matches
        // the entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.transsion.baselib.DataBinderMapperImpl());
        result.add(new com.transsion.common.DataBinderMapperImpl());
        result.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * Index 0, "_all", is the id the data-binding library reserves for every variable at once;
         * 1 to 6 name this module's view-model variables.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mAboutViewModel");
            sKeys.put(2, "mGuideMesViewModel");
            sKeys.put(3, "mMesViewModel");
            sKeys.put(4, "mMineViewModel");
            sKeys.put(5, "mSettingsViewModel");
            sKeys.put(6, "mShareViewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Several tags share one layout id, the two guide tags and the three message-settings
         * tags, so getLayoutId cannot tell variants apart and getDataBinder reads the tag again
         * for that.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/mine_activity_about_0", R.layout.mine_activity_about);
            sKeys.put("layout-sw600dp/mine_activity_guide_mes_0", R.layout.mine_activity_guide_mes);
            sKeys.put("layout/mine_activity_guide_mes_0", R.layout.mine_activity_guide_mes);
            sKeys.put("layout-sw680dp/mine_activity_message_settings_0", R.layout.mine_activity_message_settings);
            sKeys.put("layout/mine_activity_message_settings_0", R.layout.mine_activity_message_settings);
            sKeys.put("layout-sw680dp-land/mine_activity_message_settings_0", R.layout.mine_activity_message_settings);
            sKeys.put("layout/mine_fragment_mes_0", R.layout.mine_fragment_mes);
            sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
        }
    }
}
