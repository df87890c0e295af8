/*
 * Maps root views of the sport module's inflated layouts to their generated binding objects for
 * the data binding runtime, and answers the runtime's reverse lookups. getDataBinder turns a
 * layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP and requires the
 * root view's tag to equal that layout's "layout/<name>_0" string. It then either hands the root
 * to a binding constructor, or maps tagged child views into an array, clears their tags, links
 * included bindings, registers the root and invalidates. getLayoutId and convertBrIdToString read
 * two nested tables filled once in static initializers, and unknown ids give null or 0.
 */
package com.transsion.module.sport;

import sport.databinding.ShareStravaBinding;
import sport.databinding.SportTabsBindingImpl;
import sport.databinding.SportDialogBinding;
import sport.databinding.SportTabItemBinding;
import sport.databinding.TipBinding;
import sport.databinding.SportRecyclerDataBinding;
import sport.databinding.SportColorStateBinding;
import sport.databinding.SportEmptyBinding;
import sport.databinding.SportMainBinding;
import sport.databinding.ConfirmButtonBinding;
import sport.databinding.SportShareActivityBinding;
import sport.databinding.SportFragmentDetailChartBindingImpl;
import sport.databinding.SportActivityShareBindingImpl;
import sport.databinding.SportGoalSettingBinding;
import sport.databinding.ImagePairBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.transsion.module.sport.view.widget.ViewPager2Container;
import com.transsion.widgetslib.view.OSLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is final and reads only static tables built at class load, so an instance holds no
 * state of its own and its methods may be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 42. Starting at 1 keeps 0 free, and 0 is what SparseIntArray.get
     * returns for an id that was never put, so the > 0 test in getDataBinder can tell a known
     * layout from an unknown one. Being private static final ints, the codes are compile-time
     * constants and can serve as switch labels.
     */
    private static final int LAYOUT_RECORDINGMAPLAYOUT = 1;

    private static final int LAYOUT_SPORTACCESSFINEDIALOG = 2;

    private static final int LAYOUT_SPORTACTIVITYGOALSETTING = 3;

    private static final int LAYOUT_SPORTACTIVITYRECORDLIST = 4;

    private static final int LAYOUT_SPORTACTIVITYVOICESETTING = 5;

    private static final int LAYOUT_SPORTACTIVITYWATCHSHARE = 6;

    private static final int LAYOUT_SPORTFRAGMENTDETAILCHART = 7;

    private static final int LAYOUT_SPORTFRAGMENTDETAILTRACKER = 8;

    private static final int LAYOUT_SPORTFRAGMENTRECENTMOTION = 9;

    private static final int LAYOUT_SPORTFRAGMENTRECENTMOTIONEMPTY = 10;

    private static final int LAYOUT_SPORTFRAGMENTRUN = 11;

    private static final int LAYOUT_SPORTFRAGMENTRUNDETAIL = 12;

    private static final int LAYOUT_SPORTFRAGMENTSHARE = 13;

    private static final int LAYOUT_SPORTFRAGMENTSPORT = 14;

    private static final int LAYOUT_SPORTFRAGMENTSPORTRUNMAP = 15;

    private static final int LAYOUT_SPORTFRAGMENTSPORTRUNRECORD = 16;

    private static final int LAYOUT_SPORTFRAGMENTTRACKERSHARE = 17;

    private static final int LAYOUT_SPORTFRAGMENTWATCHDETAIL = 18;

    private static final int LAYOUT_SPORTGOALTYPEPOPWINDOW = 19;

    private static final int LAYOUT_SPORTITEMEMPTY = 20;

    private static final int LAYOUT_SPORTITEMGOALSET = 21;

    private static final int LAYOUT_SPORTITEMGOALTYPE = 22;

    private static final int LAYOUT_SPORTITEMMOTIONLISTHEADER = 23;

    private static final int LAYOUT_SPORTITEMMOTIONLISTITEM = 24;

    private static final int LAYOUT_SPORTLAYOUTRINGDETAILCYCLING = 25;

    private static final int LAYOUT_SPORTLAYOUTRINGDETAILTWO = 26;

    private static final int LAYOUT_SPORTLAYOUTWATCHDETAILONE = 27;

    private static final int LAYOUT_SPORTLAYOUTWATCHDETAILTWO = 28;

    private static final int LAYOUT_SPORTLAYOUTWATCHHOMEPACETWO = 29;

    private static final int LAYOUT_SPORTLAYOUTWATCHHOMEPAGEONE = 30;

    private static final int LAYOUT_SPORTMAPTIPLAYOUT = 31;

    private static final int LAYOUT_SPORTMAPDATADETAIL = 32;

    private static final int LAYOUT_SPORTPERMISSIONDIALOG = 33;

    private static final int LAYOUT_SPORTSHAREINCLUDERINGCYCLING = 34;

    private static final int LAYOUT_SPORTSHAREINCLUDERINGTWO = 35;

    private static final int LAYOUT_SPORTSHAREINCLUDESPORT = 36;

    private static final int LAYOUT_SPORTSHAREINCLUDEWATCHONE = 37;

    private static final int LAYOUT_SPORTSHAREINCLUDEWATCHTWO = 38;

    private static final int LAYOUT_SPORTSHAREPOPWINDOW = 39;

    private static final int LAYOUT_SPORTTITLEBAR = 40;

    private static final int LAYOUT_SPORTWATCHEMPTY = 41;

    /**
     * 42 is the highest code and the same figure given as initial capacity to both lookup tables
     * below.
     */
    private static final int LAYOUT_SPORTWATCHHOMEFRAGMENT = 42;

    /**
     * Keyed by R.layout resource id and valued by a local code. 42 is only the starting capacity,
     * not a limit. Every call to getDataBinder first translates its incoming resource id through
     * this table before the switch can choose a case.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

    static {
        // Filled once when the class loads. SparseIntArray keeps its keys sorted and finds them by
        // binary search, so the order of these puts has no effect on lookups. A layout id that is
        // never put here makes getDataBinder return null without looking at the view at all.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_access_fine_dialog, LAYOUT_SPORTACCESSFINEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_goal_setting, LAYOUT_SPORTACTIVITYGOALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_watch_share, LAYOUT_SPORTACTIVITYWATCHSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_detail_chart, LAYOUT_SPORTFRAGMENTDETAILCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_run_detail, LAYOUT_SPORTFRAGMENTRUNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_share, LAYOUT_SPORTFRAGMENTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_recent_motion, LAYOUT_SPORTFRAGMENTRECENTMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_run, LAYOUT_SPORTFRAGMENTRUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_sport, LAYOUT_SPORTFRAGMENTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_sport_run_record, LAYOUT_SPORTFRAGMENTSPORTRUNRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_watch_detail, LAYOUT_SPORTFRAGMENTWATCHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_share_include_watch_one, LAYOUT_SPORTSHAREINCLUDEWATCHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_goal_type_popwindow, LAYOUT_SPORTGOALTYPEPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_empty, LAYOUT_SPORTITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_goal_set, LAYOUT_SPORTITEMGOALSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_goal_type, LAYOUT_SPORTITEMGOALTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_permission_dialog, LAYOUT_SPORTPERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_share_popwindow, LAYOUT_SPORTSHAREPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_title_bar, LAYOUT_SPORTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_watch_empty, LAYOUT_SPORTWATCHEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_voice_setting, LAYOUT_SPORTACTIVITYVOICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_share_include_sport, LAYOUT_SPORTSHAREINCLUDESPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_share_include_ring_cycling, LAYOUT_SPORTSHAREINCLUDERINGCYCLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_watch_home_fragment, LAYOUT_SPORTWATCHHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_watch_detail_one, LAYOUT_SPORTLAYOUTWATCHDETAILONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_watch_home_page_one, LAYOUT_SPORTLAYOUTWATCHHOMEPAGEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_watch_home_pace_two, LAYOUT_SPORTLAYOUTWATCHHOMEPACETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_record_list, LAYOUT_SPORTACTIVITYRECORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_motion_list_header, LAYOUT_SPORTITEMMOTIONLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_motion_list_item, LAYOUT_SPORTITEMMOTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_tracker_share, LAYOUT_SPORTFRAGMENTTRACKERSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_map_tip_layout, LAYOUT_SPORTMAPTIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_share_include_watch_two, LAYOUT_SPORTSHAREINCLUDEWATCHTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_watch_detail_two, LAYOUT_SPORTLAYOUTWATCHDETAILTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_ring_detail_two, LAYOUT_SPORTLAYOUTRINGDETAILTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_ring_detail_cycling, LAYOUT_SPORTLAYOUTRINGDETAILCYCLING);
        // Registered late in this list but carrying code 1; codes follow the constant declarations
        // above, not the insertion order here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recording_map_layout, LAYOUT_RECORDINGMAPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_sport_run_map, LAYOUT_SPORTFRAGMENTSPORTRUNMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_mapdata_detail, LAYOUT_SPORTMAPDATADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_detail_tracker, LAYOUT_SPORTFRAGMENTDETAILTRACKER);
    }

    /**
     * Builds the binding for a single root view. Example: R.layout.sport_item_empty looks up to
     * 20, the switch lands in LAYOUT_SPORTITEMEMPTY, the root's tag must equal
     * "layout/sport_item_empty_0", and a SportImageBinding is returned. An unknown id returns
     * null. A known id whose root has no tag throws RuntimeException, and a tag holding some other
     * value throws IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view,
                                         int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing key yields 0, so this branch is skipped and control drops to the final return
        // null for layouts outside the table.
        if(localizedLayoutId > 0) {
            // The root's plain tag is read before any case clears tags, so it still holds the
            // marker string the cases compare against.
            final Object tag = view.getTag();
            if(tag == null) {
                // Without a tag there is nothing to compare with the expected marker, so every
                // known layout fails here before a case is chosen.
                throw new RuntimeException("view must have a tag");
            }
            // Every case ends in either return or throw, so no case falls through into the next
            // one.
            switch(localizedLayoutId) {
                case  LAYOUT_SPORTACCESSFINEDIALOG: {
                    // equals is called on the literal, not on the tag, so a tag that is not a
                    // String simply fails the match and reaches the throw below instead of causing
                    // a cast error.
                    if ("layout/sport_access_fine_dialog_0".equals(tag)) {
                        // Some bindings are built here from the mapped views instead of their own constructor
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 4, null, SportDialogBinding.sViewsWithIds);
                        // Four slots are requested and slots 0 to 3 are read back. Slots 1 to 3
                        // are text views passed to the constructor in index order, and slot 0 is a
                        // FrameLayout whose tag is cleared after construction.
                        TextView firstText = (TextView) bindings[1];
                        TextView secondText = (TextView) bindings[2];
                        TextView thirdText = (TextView) bindings[3];
                        SportDialogBinding binding = new SportDialogBinding(component, view, firstText, secondText, thirdText);
                        // -1L is a long with all 64 bits set. It is written into the binding's
                        // flag field before invalidateAll runs, and most hand-mapped cases below
                        // write the same value, through a field or through setMDirtyFlags
                        // depending on the class.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        // The binding is registered against the root only after the child tag has
                        // been cleared. invalidateAll comes last, so it acts on a binding whose
                        // views and root are already in place.
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the tag is another layout's marker or not a String. The message
                    // carries the received tag so the mismatched inflation can be traced.
                    throw new IllegalArgumentException("The tag for sport_access_fine_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTACTIVITYGOALSETTING: {
                    if ("layout/sport_activity_goal_setting_0".equals(tag)) {
                        // This case hands the bare root to the binding's two-argument constructor.
                        // It does none of the slot mapping, tag clearing, root registration or
                        // invalidation that the hand-mapped cases do here.
                        return new SportGoalSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_activity_goal_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTACTIVITYWATCHSHARE: {
                    if ("layout/sport_activity_watch_share_0".equals(tag)) {
                        // An includes table is passed here as well as the view-id table, and slot
                        // 1 is read back as an ImagePairBinding object rather than as a view.
                        // Three slots are requested, covering indices 0 to 2.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 3, SportActivityShareBindingImpl.sIncludes, SportActivityShareBindingImpl.sViewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) bindings[2];
                        ImagePairBinding titleBar = (ImagePairBinding) bindings[1];
                        // Only the included title bar goes into the constructor; the root
                        // FrameLayout in slot 0 is handled by tag clearing below.
                        SportActivityShareBindingImpl binding = new SportActivityShareBindingImpl(component, view, titleBar);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        // The included binding is read back from the new object, not from slot 1.
                        // The null check skips setContainedBinding when the binding holds no title
                        // bar.
                        ViewDataBinding included = binding.titleBarBinding;
                        if (included != null) {
                            androidx.databinding.BindingAccess.setContainedBinding(binding, included);
                        }
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_activity_watch_share is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTDETAILCHART: {
                    if ("layout/sport_fragment_detail_chart_0".equals(tag)) {
                        return new SportFragmentDetailChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_detail_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTRUNDETAIL: {
                    if ("layout/sport_fragment_run_detail_0".equals(tag)) {
                        // Six slots are requested: 0 the root ConstraintLayout, 1 the included
                        // title bar, 2 a ViewPager2, 3 a plain View, 4 a TabLayout and 5 a
                        // FrameLayout. The constructor takes slots 4, 1 and 2, in that order.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 6, SportShareActivityBinding.sIncludes, SportShareActivityBinding.sViewsWithIds);
                        View lineView = (View) bindings[3];
                        FrameLayout frameLayout = (FrameLayout) bindings[5];
                        TabLayout tabLayout = (TabLayout) bindings[4];
                        ImagePairBinding titleBar = (ImagePairBinding) bindings[1];
                        ViewPager2 viewPager = (ViewPager2) bindings[2];
                        SportShareActivityBinding binding = new SportShareActivityBinding(component, view, tabLayout, titleBar, viewPager);
                        // This class names its flag field dirtyFlags rather than mDirtyFlags; the
                        // value written is the same all-bits -1L.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ViewDataBinding included = binding.titleBar;
                        if (included != null) {
                            androidx.databinding.BindingAccess.setContainedBinding(binding, included);
                        }
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_run_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTSHARE: {
                    if ("layout/sport_fragment_share_0".equals(tag)) {
                        // Same shape as the run-detail case but with four slots: the title bar in
                        // 1, the TabLayout in 2 and the ViewPager2 in 3. The tables come from
                        // SportTabsBindingImpl's INCLUDES and VIEWS_WITH_IDS.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 4, SportTabsBindingImpl.INCLUDES, SportTabsBindingImpl.VIEWS_WITH_IDS);
                        TabLayout tabLayout = (TabLayout) bindings[2];
                        ImagePairBinding titleBar = (ImagePairBinding) bindings[1];
                        ViewPager2 viewPager = (ViewPager2) bindings[3];
                        SportTabsBindingImpl binding = new SportTabsBindingImpl(component, view, tabLayout, titleBar, viewPager);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ViewDataBinding included = binding.titleBar;
                        if (included != null) {
                            androidx.databinding.BindingAccess.setContainedBinding(binding, included);
                        }
                        // As in the other title-bar cases, the include is linked before the root
                        // is registered and before invalidateAll runs.
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_share is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTSPORT: {
                    if ("layout/sport_fragment_sport_0".equals(tag)) {
                        // Fifteen slots, 0 to 14, are requested. Nine of the mapped views go into
                        // the constructor, from slots 3, 1, 2, 5, 12, 11, 8, 9 and 10 in that
                        // order, and slot 0, cast to LinearLayout, has its tag cleared last.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 15, null, SportMainBinding.sViewsWithIds);
                        Button firstButton = (Button) bindings[3];
                        Button secondButton = (Button) bindings[1];
                        LottieAnimationView animationView = (LottieAnimationView) bindings[2];
                        LinearLayout linearLayout = (LinearLayout) bindings[7];
                        FrameLayout firstFrame = (FrameLayout) bindings[4];
                        ImageView firstImage = (ImageView) bindings[5];
                        FrameLayout secondFrame = (FrameLayout) bindings[13];
                        FrameLayout thirdFrame = (FrameLayout) bindings[14];
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[12];
                        ViewPager2 viewPager = (ViewPager2) bindings[11];
                        TabLayout tabLayout = (TabLayout) bindings[8];
                        ImageView secondImage = (ImageView) bindings[6];
                        View firstView = (View) bindings[9];
                        View secondView = (View) bindings[10];
                        SportMainBinding binding = new SportMainBinding(component, view, firstButton, secondButton, animationView, firstImage, relativeLayout, viewPager, tabLayout, firstView, secondView);
                        // The flags are set through a setter here instead of a field write, with
                        // the same -1L value.
                        binding.setMDirtyFlags(-1L);
                        // These three tags are cleared through the binding's own fields after
                        // construction, not through the local variables, so they act on whichever
                        // views the constructor stored in those fields.
                        binding.leftButton.setTag(null);
                        binding.rightButton.setTag(null);
                        binding.animationView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_sport is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTRECENTMOTION: {
                    if ("layout/sport_fragment_recent_motion_0".equals(tag)) {
                        // Written fully qualified because this binding class is not imported;
                        // otherwise it is built like the other two-argument cases.
                        return new sport.databinding.RecentMotionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_recent_motion is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTSHAREINCLUDEWATCHONE: {
                    if ("layout/sport_share_include_watch_one_0".equals(tag)) {
                        // Six slots are requested. The constructor takes slots 3, 1 and 2 in that
                        // order, and no flag value is written in this case before invalidateAll.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 6, null, sport.databinding.SportShareMetricsBinding.sViewsWithIds);
                        sport.databinding.SportShareMetricsBinding binding = new sport.databinding.SportShareMetricsBinding(component, view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
                        // i < 4 visits four slots, 0 through 3: the root slot and the three text
                        // views handed to the constructor.
                        for (int i = 0; i < 4; i++) {
                            ((View) bindings[i]).setTag(null);
                        }
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_share_include_watch_one is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTLAYOUTWATCHDETAILTWO: {
                    if ("layout/sport_layout_watch_detail_two_0".equals(tag)) {
                        // As in every two-argument case, the tag test comes before construction,
                        // so a root carrying another layout's marker never reaches this
                        // constructor.
                        return new sport.databinding.SportWatchDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_layout_watch_detail_two is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTLAYOUTRINGDETAILTWO: {
                    if ("layout/sport_layout_ring_detail_two_0".equals(tag)) {
                        return new sport.databinding.SportLayoutRingDetailTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_layout_ring_detail_two is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTLAYOUTRINGDETAILCYCLING: {
                    if ("layout/sport_layout_ring_detail_cycling_0".equals(tag)) {
                        return new sport.databinding.WatchSportDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_layout_ring_detail_cycling is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTSHAREINCLUDEWATCHTWO: {
                    if ("layout/sport_share_include_watch_two_0".equals(tag)) {
                        // Eleven slots are requested. Slots 1 to 9 are nine text views passed in
                        // index order, and the loop below clears tags on slots 0 to 9, ten in all,
                        // since it runs while i < 10.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 11, null, sport.databinding.SportShareBindingImpl.VIEW_IDS);
                        sport.databinding.SportShareBindingImpl binding = new sport.databinding.SportShareBindingImpl(component, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
                        for (int i = 0; i < 10; i++) {
                            ((View) bindings[i]).setTag(null);
                        }
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_share_include_watch_two is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTWATCHDETAIL: {
                    if ("layout/sport_fragment_watch_detail_0".equals(tag)) {
                        return new sport.databinding.SportFragmentWatchDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_watch_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_RECORDINGMAPLAYOUT: {
                    if ("layout/recording_map_layout_0".equals(tag)) {
                        // The layout recording_map_layout, local code 1, resolves to this binding
                        // class; the pairing comes from the tag test, not from the class name.
                        return new sport.databinding.SportRunningRecordActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recording_map_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTSPORTRUNMAP: {
                    if ("layout/sport_fragment_sport_run_map_0".equals(tag)) {
                        return new sport.databinding.SportRecordingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_sport_run_map is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTMAPDATADETAIL: {
                    if ("layout/sport_mapdata_detail_0".equals(tag)) {
                        return new sport.databinding.SportMapdataDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_mapdata_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTDETAILTRACKER: {
                    if ("layout/sport_fragment_detail_tracker_0".equals(tag)) {
                        // Eight slots with an includes table. Slot 1 is read as the custom
                        // MapView, 2 and 3 as included bindings of two different classes, 4 as a
                        // ViewPager2Container, 6 as an ImageView, 7 as an OSLoadingView, and 0 as
                        // the root ConstraintLayout.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 8, sport.databinding.MapActivityBindingImpl.sIncludes, sport.databinding.MapActivityBindingImpl.sViewIds);
                        sport.databinding.MapActivityBindingImpl binding = new sport.databinding.MapActivityBindingImpl(component, view,
                                (sport.databinding.SportActivityShareBinding) bindings[2], (ViewPager2Container) bindings[4], (OSLoadingView) bindings[7],
                                (com.transsion.module.sport.view.widget.MapView) bindings[1], (ImageView) bindings[6], (sport.databinding.MapBinding) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        // Both includes are linked to the parent without a null check, ahead of
                        // root registration and invalidation.
                        androidx.databinding.BindingAccess.setContainedBinding(binding, binding.mapDataInclude);
                        androidx.databinding.BindingAccess.setContainedBinding(binding, binding.mapTipInclude);
                        // The map view's tag is cleared through the binding's field; the root's
                        // tag is cleared from slot 0 right after.
                        binding.mapView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_detail_tracker is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTSPORTRUNRECORD: {
                    if ("layout/sport_fragment_sport_run_record_0".equals(tag)) {
                        return new sport.databinding.SportFragmentSportRunRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_sport_run_record is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTACTIVITYVOICESETTING: {
                    if ("layout/sport_activity_voice_setting_0".equals(tag)) {
                        return new sport.databinding.SportVoiceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_activity_voice_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTSHAREINCLUDESPORT: {
                    if ("layout/sport_share_include_sport_0".equals(tag)) {
                        return new sport.databinding.SportShareSpeedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_share_include_sport is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTMAPTIPLAYOUT: {
                    if ("layout/sport_map_tip_layout_0".equals(tag)) {
                        return new sport.databinding.MapInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_map_tip_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTTRACKERSHARE: {
                    if ("layout/sport_fragment_tracker_share_0".equals(tag)) {
                        return new sport.databinding.SportRunDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_tracker_share is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTITEMMOTIONLISTHEADER: {
                    if ("layout/sport_item_motion_list_header_0".equals(tag)) {
                        return new sport.databinding.SportDateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_item_motion_list_header is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTITEMMOTIONLISTITEM: {
                    if ("layout/sport_item_motion_list_item_0".equals(tag)) {
                        // Eight slots, no includes. Slot 0 is a ConstraintLayout that is also
                        // passed to the constructor; slots 1, 3 and 6 are ImageViews; slots 2, 4,
                        // 5 and 7 are TextViews. The constructor takes them in the order 0, 6, 3,
                        // 1, 2, 4, 5, 7.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 8, null, sport.databinding.SportDataItemBinding.sViewsWithIds);
                        sport.databinding.SportDataItemBinding binding = new sport.databinding.SportDataItemBinding(component, view, (ConstraintLayout) bindings[0],
                                (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
                        // i < 7 visits seven slots, 0 through 6.
                        for (int i = 0; i < 7; i++) {
                            ((View) bindings[i]).setTag(null);
                        }
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_item_motion_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTACTIVITYRECORDLIST: {
                    if ("layout/sport_activity_record_list_0".equals(tag)) {
                        // Six slots with an includes table. Slot 2 is read as an ImagePairBinding,
                        // and the binding's includeHeader field is then linked as a contained
                        // binding.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 6, sport.databinding.SportMotionListBinding.sIncludes, sport.databinding.SportMotionListBinding.sViewsWithIds);
                        sport.databinding.SportMotionListBinding binding = new sport.databinding.SportMotionListBinding(component, view, (ImageView) bindings[4], (RelativeLayout) bindings[1], (RecyclerView) bindings[5], (ImagePairBinding) bindings[2], (TextView) bindings[3]);
                        ((View) bindings[0]).setTag(null);
                        // rlContainer's tag is cleared through the binding's field after the root
                        // slot's tag.
                        binding.rlContainer.setTag(null);
                        androidx.databinding.BindingAccess.setContainedBinding(binding, binding.includeHeader);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_activity_record_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTLAYOUTWATCHDETAILONE: {
                    if ("layout/sport_layout_watch_detail_one_0".equals(tag)) {
                        return new sport.databinding.SportLayoutWatchDetailOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_layout_watch_detail_one is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTWATCHHOMEFRAGMENT: {
                    if ("layout/sport_watch_home_fragment_0".equals(tag)) {
                        return new sport.databinding.WatchDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_watch_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTLAYOUTWATCHHOMEPAGEONE: {
                    if ("layout/sport_layout_watch_home_page_one_0".equals(tag)) {
                        return new sport.databinding.SportLayoutWatchHomePageOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_layout_watch_home_page_one is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTLAYOUTWATCHHOMEPACETWO: {
                    if ("layout/sport_layout_watch_home_pace_two_0".equals(tag)) {
                        return new sport.databinding.SportLayoutWatchHomePaceTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_layout_watch_home_pace_two is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTSHAREINCLUDERINGCYCLING: {
                    if ("layout/sport_share_include_ring_cycling_0".equals(tag)) {
                        return new sport.databinding.ShareActivityDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_share_include_ring_cycling is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTFRAGMENTRUN: {
                    if ("layout/sport_fragment_run_0".equals(tag)) {
                        return new sport.databinding.RunHomeCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment_run is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTGOALTYPEPOPWINDOW: {
                    if ("layout/sport_goal_type_popwindow_0".equals(tag)) {
                        // One slot is requested and no view-id table is passed. Slot 0, the only
                        // one, is read as the RecyclerView given to the constructor, and its tag
                        // is then cleared through binding.recyclerView.
                        RecyclerView recyclerView = (RecyclerView) androidx.databinding.BindingAccess.mapBindings(component, view, 1, null, null)[0];
                        SportRecyclerDataBinding binding = new SportRecyclerDataBinding(component, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        // The binding is stored under the data binding library's dataBinding key
                        // instead of through setRootTag. A keyed tag is kept apart from the plain
                        // tag, so clearing the plain tag above leaves this entry intact.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_goal_type_popwindow is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTITEMEMPTY: {
                    if ("layout/sport_item_empty_0".equals(tag)) {
                        return new sport.databinding.SportImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_item_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTITEMGOALSET: {
                    if ("layout/sport_item_goal_set_0".equals(tag)) {
                        // Two slots, no view-id table: slot 0 is a FrameLayout and slot 1 is the
                        // TextView given to the constructor.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 2, null, null);
                        TextView textView = (TextView) bindings[1];
                        SportColorStateBinding binding = new SportColorStateBinding(component, view, textView);
                        binding.setMDirtyFlags(-1L);
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.textView.setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_item_goal_set is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTITEMGOALTYPE: {
                    if ("layout/sport_item_goal_type_0".equals(tag)) {
                        // A single slot, cast to TextView only so its tag can be cleared. The
                        // constructor receives no mapped view, only the component, the root and
                        // the literal 0.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 1, null, null);
                        SportEmptyBinding binding = new SportEmptyBinding(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((TextView) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_item_goal_type is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTPERMISSIONDIALOG: {
                    if ("layout/sport_permission_dialog_0".equals(tag)) {
                        // Both slots are CardViews: slot 1 goes to the constructor and slot 0 has
                        // its tag cleared.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 2, null, ConfirmButtonBinding.sViewIds);
                        CardView cardView = (CardView) bindings[1];
                        ConfirmButtonBinding binding = new ConfirmButtonBinding(component, view, cardView);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_permission_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTSHAREPOPWINDOW: {
                    if ("layout/sport_share_popwindow_0".equals(tag)) {
                        // Three slots, with the view-id table this class exposes as idMap. Slots 1
                        // and 2 are text views, and this class names its flag field dirtyFlags.
                        Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 3, null, ShareStravaBinding.idMap);
                        TextView firstText = (TextView) bindings[1];
                        TextView secondText = (TextView) bindings[2];
                        ShareStravaBinding binding = new ShareStravaBinding(component, view, firstText, secondText);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        androidx.databinding.BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sport_share_popwindow is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTTITLEBAR: {
                    if ("layout/sport_title_bar_0".equals(tag)) {
                        return new SportTabItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_SPORTWATCHEMPTY: {
                    if ("layout/sport_watch_empty_0".equals(tag)) {
                        return new TipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_watch_empty is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every code put into
        // that table has a case here, and every case either returns or throws.
        return null;
    }

    /**
     * Variant that takes several root views. A null or empty array returns null at once. For a
     * known id, views[0] must carry a tag, or RuntimeException is thrown. In every path that does
     * not throw it returns null, whatever the tag holds, so it never produces a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views,
                                         int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only views[0] is inspected; the other roots in the array are not read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0 rather than throwing. 0 is also the answer for any string not in
        // InnerLayoutIdLookup, for example "layout/sport_item_empty" without its _0 suffix.
        if (tag == null) {
            return 0;
        }
        // The boxed Integer is null-checked before unboxing, which would otherwise throw
        // NullPointerException for an unknown tag.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns the variable name for a BR id: 5 gives "mMapViewModel" and 0 gives "_all".
        // SparseArray.get yields null for any id outside 0 to 14, and that null is returned
        // unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of five other modules so the data binding runtime can consult them for
     * layouts this mapper answers with null or 0. A new list and new mapper instances are created
     * on every call, and the capacity 5 matches the five adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.transsion.baselib.DataBinderMapperImpl());
        result.add(new com.transsion.common.DataBinderMapperImpl());
        result.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from BR id to name. The ids are dense from 0 to 14, so the 15 given to SparseArray
     * equals the entry count.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            // Id 0 holds "_all", and ids 1 to 14 run in ASCII order of their names, from entity
            // through titleData.
            sKeys.put(0, "_all");
            sKeys.put(1, "entity");
            sKeys.put(2, "mChartViewModel");
            sKeys.put(3, "mDeviceSuggestEntity");
            sKeys.put(4, "mGoalViewModel");
            sKeys.put(5, "mMapViewModel");
            sKeys.put(6, "mRecordEntity");
            sKeys.put(7, "mRecordviewModel");
            sKeys.put(8, "mSettingsViewModel");
            sKeys.put(9, "mShareViewModel");
            sKeys.put(10, "mSportRunViewModel");
            sKeys.put(11, "mSportShareViewModel");
            sKeys.put(12, "mWatchViewModel");
            sKeys.put(13, "sportViewModel");
            sKeys.put(14, "titleData");
        }
    }

    /**
     * Table from tag string to resource id, used by getLayoutId. With HashMap's default load
     * factor of 0.75, a requested capacity of 42 rounds up to a 64-bucket table with a resize
     * threshold of 48, so the 42 entries below fit without rehashing.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

        static {
            // Keys use the same "layout/<name>_0" form that getDataBinder compares root tags
            // against, so a tag read from an inflated root can be passed straight to getLayoutId
            // to recover its resource id.
            sKeys.put("layout/recording_map_layout_0", R.layout.recording_map_layout);
            sKeys.put("layout/sport_access_fine_dialog_0", R.layout.sport_access_fine_dialog);
            sKeys.put("layout/sport_activity_goal_setting_0", R.layout.sport_activity_goal_setting);
            sKeys.put("layout/sport_activity_record_list_0", R.layout.sport_activity_record_list);
            sKeys.put("layout/sport_activity_voice_setting_0", R.layout.sport_activity_voice_setting);
            sKeys.put("layout/sport_activity_watch_share_0", R.layout.sport_activity_watch_share);
            sKeys.put("layout/sport_fragment_detail_chart_0", R.layout.sport_fragment_detail_chart);
            sKeys.put("layout/sport_fragment_detail_tracker_0", R.layout.sport_fragment_detail_tracker);
            sKeys.put("layout/sport_fragment_recent_motion_0", R.layout.sport_fragment_recent_motion);
            sKeys.put("layout/sport_fragment_recent_motion_empty_0", R.layout.sport_fragment_recent_motion_empty);
            sKeys.put("layout/sport_fragment_run_0", R.layout.sport_fragment_run);
            sKeys.put("layout/sport_fragment_run_detail_0", R.layout.sport_fragment_run_detail);
            sKeys.put("layout/sport_fragment_share_0", R.layout.sport_fragment_share);
            sKeys.put("layout/sport_fragment_sport_0", R.layout.sport_fragment_sport);
            sKeys.put("layout/sport_fragment_sport_run_map_0", R.layout.sport_fragment_sport_run_map);
            sKeys.put("layout/sport_fragment_sport_run_record_0", R.layout.sport_fragment_sport_run_record);
            sKeys.put("layout/sport_fragment_tracker_share_0", R.layout.sport_fragment_tracker_share);
            sKeys.put("layout/sport_fragment_watch_detail_0", R.layout.sport_fragment_watch_detail);
            sKeys.put("layout/sport_goal_type_popwindow_0", R.layout.sport_goal_type_popwindow);
            sKeys.put("layout/sport_item_empty_0", R.layout.sport_item_empty);
            sKeys.put("layout/sport_item_goal_set_0", R.layout.sport_item_goal_set);
            sKeys.put("layout/sport_item_goal_type_0", R.layout.sport_item_goal_type);
            sKeys.put("layout/sport_item_motion_list_header_0", R.layout.sport_item_motion_list_header);
            sKeys.put("layout/sport_item_motion_list_item_0", R.layout.sport_item_motion_list_item);
            sKeys.put("layout/sport_layout_ring_detail_cycling_0", R.layout.sport_layout_ring_detail_cycling);
            sKeys.put("layout/sport_layout_ring_detail_two_0", R.layout.sport_layout_ring_detail_two);
            sKeys.put("layout/sport_layout_watch_detail_one_0", R.layout.sport_layout_watch_detail_one);
            sKeys.put("layout/sport_layout_watch_detail_two_0", R.layout.sport_layout_watch_detail_two);
            sKeys.put("layout/sport_layout_watch_home_pace_two_0", R.layout.sport_layout_watch_home_pace_two);
            sKeys.put("layout/sport_layout_watch_home_page_one_0", R.layout.sport_layout_watch_home_page_one);
            sKeys.put("layout/sport_map_tip_layout_0", R.layout.sport_map_tip_layout);
            sKeys.put("layout/sport_mapdata_detail_0", R.layout.sport_mapdata_detail);
            sKeys.put("layout/sport_permission_dialog_0", R.layout.sport_permission_dialog);
            sKeys.put("layout/sport_share_include_ring_cycling_0", R.layout.sport_share_include_ring_cycling);
            sKeys.put("layout/sport_share_include_ring_two_0", R.layout.sport_share_include_ring_two);
            sKeys.put("layout/sport_share_include_sport_0", R.layout.sport_share_include_sport);
            sKeys.put("layout/sport_share_include_watch_one_0", R.layout.sport_share_include_watch_one);
            sKeys.put("layout/sport_share_include_watch_two_0", R.layout.sport_share_include_watch_two);
            sKeys.put("layout/sport_share_popwindow_0", R.layout.sport_share_popwindow);
            sKeys.put("layout/sport_title_bar_0", R.layout.sport_title_bar);
            sKeys.put("layout/sport_watch_empty_0", R.layout.sport_watch_empty);
            sKeys.put("layout/sport_watch_home_fragment_0", R.layout.sport_watch_home_fragment);
        }
    }
}
