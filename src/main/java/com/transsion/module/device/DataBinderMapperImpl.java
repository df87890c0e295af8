/*
 * Maps this module's layout resources and their root view tags to the ViewDataBinding objects that
 * bind them, and serves the binding-id names and dependency mappers that the data-binding runtime
 * asks a mapper for. A tag string such as "layout/device_item_alarm_0" is turned into a layout
 * resource id by getLayoutId through InnerLayoutIdLookup. That resource id is turned into a small
 * local constant through viewTypeLayoutIds, and getDataBinder switches on the constant to build
 * the matching binding. All lookup tables are static, filled once in static initializers and only
 * read afterwards, so every instance of the mapper shares them.
 */
package com.transsion.module.device;

import device.binding.AlarmActivityBinding;
import device.binding.AlarmEditBindingImpl;
import device.binding.AlarmItemBinding;
import device.binding.AppListBindingAltImpl;
import device.binding.AppListBindingImpl;
import device.binding.DeviceActivityAppMesBindingSw680dpImpl;
import device.binding.AppNotifyBinding;
import binding.CallInActivityBinding;
import device.binding.ConnectedDeviceListBindingImpl;
import device.binding.DeviceConnectedItemBinding;
import device.binding.DeviceDialItemBinding;
import device.binding.DeviceItemBindingImpl;
import device.binding.DeviceItemScanResultDeviceBindingImpl;
import device.binding.DeviceProgressDialogBinding;
import device.binding.DeviceScanBinding;
import device.binding.DeviceUpdateBinding;
import device.binding.DeviceWeatherBindingImpl;
import device.binding.FunctionItemBindingImpl;
import device.binding.HistoryDialItemBinding;
import device.binding.NoDeviceBinding;
import device.binding.OtherAppItemBindingImpl;
import binding.OtherAppMesActivityBinding;
import device.binding.PermissionTimeRangeBindingImpl;
import device.binding.RoundImageBindingImpl;
import device.binding.ScanDeviceBindingImpl;
import device.binding.SelectTimeBinding;
import device.binding.SelectTimeBindingImpl;
import device.binding.TimeRangeBindingImpl;
import device.binding.UntyingItemBindingImpl;
import device.binding.ZenSettingsBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.transsion.module.device.view.widget.LoadingImageView;
import com.transsion.module.device.view.widget.RoundImageView;
import com.transsion.widgetslib.view.OSLoadingView;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each switch case in getDataBinder pairs one LAYOUT_ constant with the exact root-tag strings
 * accepted for that layout. Adding a layout therefore needs a new constant, a viewTypeLayoutIds
 * entry, an InnerLayoutIdLookup entry and a case, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 28 with no gaps. None may be 0, because getDataBinder reads a 0 from
   * viewTypeLayoutIds as "layout not handled here".
   */
  final static int LAYOUT_ACTIVITYDEVICEWEATHER = 1;

  final static int LAYOUT_ACTIVITYOTHERAPPMES = 2;

  final static int LAYOUT_ACTIVITYUTEZEN = 3;

  final static int LAYOUT_DEVICEACTIVITYAPPMES = 4;

  final static int LAYOUT_DEVICEACTIVITYBRIGHTSCREEN = 5;

  final static int LAYOUT_DEVICEACTIVITYCALLIN = 6;

  final static int LAYOUT_DEVICEACTIVITYNODISTURB = 7;

  final static int LAYOUT_DEVICEACTIVITYUPDATE = 8;

  final static int LAYOUT_DEVICEDIALOGFRAGMENTPROGRESS = 9;

  final static int LAYOUT_DEVICEFRAGMENTALARMEDIT = 10;

  final static int LAYOUT_DEVICEFRAGMENTALARMLIST = 11;

  final static int LAYOUT_DEVICEFRAGMENTBRIGHTSCREENSELECTTIME = 12;

  final static int LAYOUT_DEVICEFRAGMENTDISCONNECT = 13;

  final static int LAYOUT_DEVICEFRAGMENTMAIN = 14;

  final static int LAYOUT_DEVICEFRAGMENTSCAN = 15;

  final static int LAYOUT_DEVICEFRAGMENTSELECTTIME = 16;

  final static int LAYOUT_DEVICEFRAMENTNOCONNECT = 17;

  final static int LAYOUT_DEVICEITEMALARM = 18;

  final static int LAYOUT_DEVICEITEMAPPMES = 19;

  final static int LAYOUT_DEVICEITEMDEVICECONNECTED = 20;

  final static int LAYOUT_DEVICEITEMDIYBG = 21;

  final static int LAYOUT_DEVICEITEMFEATUREDEVICECOMMON = 22;

  final static int LAYOUT_DEVICEITEMFEATUREDEVICECOMMONCARD = 23;

  final static int LAYOUT_DEVICEITEMFEATUREDEVICEDIAL = 24;

  final static int LAYOUT_DEVICEITEMFEATUREDEVICETITLE = 25;

  final static int LAYOUT_DEVICEITEMFEATUREDEVICEUNTYING = 26;

  final static int LAYOUT_DEVICEITEMOTHERAPPMES = 27;

  final static int LAYOUT_DEVICEITEMSCANRESULTDEVICE = 28;

  /**
   * Maps a layout resource id (key) to its LAYOUT_ constant (value). The initial capacity of 28
   * equals the number of entries put below. The map is public and mutable, so entries added
   * elsewhere would change which layouts getDataBinder accepts.
   */
  public static final SparseIntArray viewTypeLayoutIds = new SparseIntArray(28);

  static {
    // Every R.layout id of this package that has a binding gets exactly one entry, one per LAYOUT_
    // constant. The layout variants that share a resource id are told apart later by tag, not
    // here.
    viewTypeLayoutIds.put(R.layout.activity_device_weather, LAYOUT_ACTIVITYDEVICEWEATHER);
    viewTypeLayoutIds.put(R.layout.activity_other_app_mes, LAYOUT_ACTIVITYOTHERAPPMES);
    viewTypeLayoutIds.put(R.layout.activity_ute_zen, LAYOUT_ACTIVITYUTEZEN);
    viewTypeLayoutIds.put(R.layout.device_activity_app_mes, LAYOUT_DEVICEACTIVITYAPPMES);
    viewTypeLayoutIds.put(R.layout.device_activity_bright_screen, LAYOUT_DEVICEACTIVITYBRIGHTSCREEN);
    viewTypeLayoutIds.put(R.layout.device_activity_call_in, LAYOUT_DEVICEACTIVITYCALLIN);
    viewTypeLayoutIds.put(R.layout.device_activity_no_disturb, LAYOUT_DEVICEACTIVITYNODISTURB);
    viewTypeLayoutIds.put(R.layout.device_activity_update, LAYOUT_DEVICEACTIVITYUPDATE);
    viewTypeLayoutIds.put(R.layout.device_dialog_fragment_progress, LAYOUT_DEVICEDIALOGFRAGMENTPROGRESS);
    viewTypeLayoutIds.put(R.layout.device_fragment_alarm_edit, LAYOUT_DEVICEFRAGMENTALARMEDIT);
    viewTypeLayoutIds.put(R.layout.device_fragment_alarm_list, LAYOUT_DEVICEFRAGMENTALARMLIST);
    viewTypeLayoutIds.put(R.layout.device_fragment_bright_screen_select_time, LAYOUT_DEVICEFRAGMENTBRIGHTSCREENSELECTTIME);
    viewTypeLayoutIds.put(R.layout.device_fragment_disconnect, LAYOUT_DEVICEFRAGMENTDISCONNECT);
    viewTypeLayoutIds.put(R.layout.device_fragment_main, LAYOUT_DEVICEFRAGMENTMAIN);
    viewTypeLayoutIds.put(R.layout.device_fragment_scan, LAYOUT_DEVICEFRAGMENTSCAN);
    viewTypeLayoutIds.put(R.layout.device_fragment_select_time, LAYOUT_DEVICEFRAGMENTSELECTTIME);
    viewTypeLayoutIds.put(R.layout.device_frament_no_connect, LAYOUT_DEVICEFRAMENTNOCONNECT);
    viewTypeLayoutIds.put(R.layout.device_item_alarm, LAYOUT_DEVICEITEMALARM);
    viewTypeLayoutIds.put(R.layout.device_item_app_mes, LAYOUT_DEVICEITEMAPPMES);
    viewTypeLayoutIds.put(R.layout.device_item_device_connected, LAYOUT_DEVICEITEMDEVICECONNECTED);
    viewTypeLayoutIds.put(R.layout.device_item_diy_bg, LAYOUT_DEVICEITEMDIYBG);
    viewTypeLayoutIds.put(R.layout.device_item_feature_device_common, LAYOUT_DEVICEITEMFEATUREDEVICECOMMON);
    viewTypeLayoutIds.put(R.layout.device_item_feature_device_common_card, LAYOUT_DEVICEITEMFEATUREDEVICECOMMONCARD);
    viewTypeLayoutIds.put(R.layout.device_item_feature_device_dial, LAYOUT_DEVICEITEMFEATUREDEVICEDIAL);
    viewTypeLayoutIds.put(R.layout.device_item_feature_device_title, LAYOUT_DEVICEITEMFEATUREDEVICETITLE);
    viewTypeLayoutIds.put(R.layout.device_item_feature_device_untying, LAYOUT_DEVICEITEMFEATUREDEVICEUNTYING);
    viewTypeLayoutIds.put(R.layout.device_item_other_app_mes, LAYOUT_DEVICEITEMOTHERAPPMES);
    viewTypeLayoutIds.put(R.layout.device_item_scan_result_device, LAYOUT_DEVICEITEMSCANRESULTDEVICE);
  }

  /**
   * Builds the binding for one inflated root view, or returns null when layoutId is not one of
   * this module's layouts, which leaves the layout to the other mappers. A known layout whose root
   * has no tag raises a RuntimeException, and a tag that matches none of the strings for that
   * layout raises an IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
                                       int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown resource id yields 0 here. For
    // example, R.layout.device_item_alarm yields 18, which selects the LAYOUT_DEVICEITEMALARM
    // case.
    int localizedLayoutId = viewTypeLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be handled here, so a foreign layout
      // with a null tag still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so the comparison is exact and
      // case-sensitive. A non-String tag never matches and ends in the IllegalArgumentException.
      // Every case either returns or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEWEATHER: {
          if ("layout/activity_device_weather_0".equals(tag)) {
            return new DeviceWeatherBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERAPPMES: {
          if ("layout/activity_other_app_mes_0".equals(tag)) {
            return new OtherAppMesActivityBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_app_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUTEZEN: {
          if ("layout/activity_ute_zen_0".equals(tag)) {
            return new ZenSettingsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ute_zen is invalid. Received: " + tag);
        }
        // One layout has three resource variants that share a single resource id. The tag prefix
        // picks the binding class: "layout/" gives AppListBindingImpl, "layout-sw680dp-land/"
        // gives AppListBindingAltImpl, and "layout-sw680dp/" gives
        // DeviceActivityAppMesBindingSw680dpImpl. The checks are exact equality, so their order
        // does not affect which one matches.
        case  LAYOUT_DEVICEACTIVITYAPPMES: {
          if ("layout/device_activity_app_mes_0".equals(tag)) {
            return new AppListBindingImpl(mBindingComponent, view);
          }
          if ("layout-sw680dp-land/device_activity_app_mes_0".equals(tag)) {
            return new AppListBindingAltImpl(mBindingComponent, view);
          }
          if ("layout-sw680dp/device_activity_app_mes_0".equals(tag)) {
            return new DeviceActivityAppMesBindingSw680dpImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_app_mes is invalid. Received: " + tag);
        }
        // Unlike most cases, this one and several below assemble the binding here instead of
        // passing the bare view to a constructor. The steps are: collect the views into an array,
        // cast them by position, construct the binding, mark it dirty, clear the root tag, attach
        // the binding to the view, and invalidate.
        case  LAYOUT_DEVICEACTIVITYBRIGHTSCREEN: {
          if ("layout/device_activity_bright_screen_0".equals(tag)) {
            // The count passed, here 8, is the array length, and the indices read below run from 0
            // to 7. A count smaller than the highest index read plus one would make those reads go
            // out of bounds. The null argument means no included layouts are mapped.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 8, null, TimeRangeBindingImpl.sViewsWithIds);
            // The array is positional: each index must hold a view of the cast type, or a
            // ClassCastException is thrown. The index-to-type pairing therefore has to follow the
            // layout's view order.
            ImageView endArrow = (ImageView) bindings[6];
            ImageView startArrow = (ImageView) bindings[3];
            RelativeLayout endLayout = (RelativeLayout) bindings[5];
            RelativeLayout startLayout = (RelativeLayout) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView endText = (TextView) bindings[7];
            TextView startText = (TextView) bindings[4];
            TimeRangeBindingImpl binding = new TimeRangeBindingImpl(mBindingComponent, view, startLayout, endLayout, toolbar, startText, endText);
            // -1L sets every bit of the 64-bit flag word, so no binding expression starts out
            // marked as clean.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Attaches the new binding to the root view. It runs before invalidateAll so that the
            // binding is in place when a rebind happens.
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            // ViewDataBinding.invalidateAll requests a rebind of all expressions. The binding's
            // first values are applied through this call instead of being set in the mapper.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_activity_bright_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYCALLIN: {
          if ("layout/device_activity_call_in_0".equals(tag)) {
            return new CallInActivityBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_call_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYNODISTURB: {
          if ("layout/device_activity_no_disturb_0".equals(tag)) {
            // Same assembly as the bright-screen case, but with 9 slots (indices 0 to 8). The
            // extra slot is the TextView at index 8.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 9, null, PermissionTimeRangeBindingImpl.sViewsWithIds);
            ImageView endArrow = (ImageView) bindings[6];
            ImageView startArrow = (ImageView) bindings[3];
            RelativeLayout endLayout = (RelativeLayout) bindings[5];
            RelativeLayout startLayout = (RelativeLayout) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView endText = (TextView) bindings[7];
            TextView hintText = (TextView) bindings[8];
            TextView startText = (TextView) bindings[4];
            // The constructor takes only part of the views cast above; the arrows and the hint
            // text are read from the array but not passed on.
            PermissionTimeRangeBindingImpl binding = new PermissionTimeRangeBindingImpl(mBindingComponent, view, startLayout, endLayout, toolbar, startText, endText);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_activity_no_disturb is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYUPDATE: {
          if ("layout/device_activity_update_0".equals(tag)) {
            return new DeviceUpdateBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGFRAGMENTPROGRESS: {
          if ("layout/device_dialog_fragment_progress_0".equals(tag)) {
            // The array has 4 slots, with a FrameLayout root at index 0. The trailing 0 passed to
            // the constructor is an int argument of that class's own constructor.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 4, null, DeviceProgressDialogBinding.sViewsWithIds);
            RoundCornerProgressBar progressBar = (RoundCornerProgressBar) bindings[2];
            TextView titleText = (TextView) bindings[1];
            TextView progressText = (TextView) bindings[3];
            DeviceProgressDialogBinding binding = new DeviceProgressDialogBinding(mBindingComponent, view, 0);
            // This binding class names its flag field dirtyFlags rather than mDirtyFlags, so the
            // field name differs between cases even though the -1L value has the same meaning.
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_dialog_fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTALARMEDIT: {
          if ("layout/device_fragment_alarm_edit_0".equals(tag)) {
            return new AlarmEditBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_alarm_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTALARMLIST: {
          if ("layout/device_fragment_alarm_list_0".equals(tag)) {
            return new AlarmActivityBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTBRIGHTSCREENSELECTTIME: {
          if ("layout/device_fragment_bright_screen_select_time_0".equals(tag)) {
            // Reads 5 slots from SelectTimeBindingImpl.viewsWithIds: title at 1, picker at 2,
            // cancel and confirm buttons at 3 and 4. The select-time case below uses the same
            // positions with the SelectTimeBinding class.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 5, null, SelectTimeBindingImpl.viewsWithIds);
            Button cancelButton = (Button) bindings[3];
            Button confirmButton = (Button) bindings[4];
            OSDateTimePicker timePicker = (OSDateTimePicker) bindings[2];
            TextView titleText = (TextView) bindings[1];
            SelectTimeBindingImpl binding = new SelectTimeBindingImpl(mBindingComponent, view, cancelButton, confirmButton, timePicker, titleText);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_fragment_bright_screen_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTDISCONNECT: {
          if ("layout/device_fragment_disconnect_0".equals(tag)) {
            // Builds a DeviceItemBindingImpl from 8 slots whose index 0 is a ConstraintLayout. The
            // status text at index 3 is cast but not passed to the constructor.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 8, null, DeviceItemBindingImpl.viewsWithIds);
            TextView primaryActionText = (TextView) bindings[5];
            TextView secondaryActionText = (TextView) bindings[6];
            AppCompatImageView deviceImage = (AppCompatImageView) bindings[1];
            LinearLayout actionLayout = (LinearLayout) bindings[4];
            TextView nameText = (TextView) bindings[2];
            TextView statusText = (TextView) bindings[3];
            OSLoadingView loadingView = (OSLoadingView) bindings[7];
            DeviceItemBindingImpl binding = new DeviceItemBindingImpl(mBindingComponent, view, primaryActionText, secondaryActionText, deviceImage, actionLayout, nameText, loadingView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_fragment_disconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTMAIN: {
          if ("layout/device_fragment_main_0".equals(tag)) {
            return new ScanDeviceBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSCAN: {
          if ("layout/device_fragment_scan_0".equals(tag)) {
            return new DeviceScanBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSELECTTIME: {
          if ("layout/device_fragment_select_time_0".equals(tag)) {
            // Same view positions as the bright-screen select-time case, but the view-id table and
            // the binding class come from SelectTimeBinding.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 5, null, SelectTimeBinding.sViewsWithIds);
            Button cancelButton = (Button) bindings[3];
            Button confirmButton = (Button) bindings[4];
            OSDateTimePicker timePicker = (OSDateTimePicker) bindings[2];
            TextView titleText = (TextView) bindings[1];
            SelectTimeBinding binding = new SelectTimeBinding(mBindingComponent, view, cancelButton, confirmButton, timePicker, titleText);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_fragment_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAMENTNOCONNECT: {
          if ("layout/device_frament_no_connect_0".equals(tag)) {
            // Reads 5 slots for the no-connect layout. Only the card at index 4 and the image at
            // index 1 are handed to NoDeviceBinding; the two TextViews are cast and then dropped.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 5, null, NoDeviceBinding.sViewsWithIds);
            CardView connectCard = (CardView) bindings[4];
            ImageView deviceImage = (ImageView) bindings[1];
            TextView titleText = (TextView) bindings[2];
            TextView hintText = (TextView) bindings[3];
            NoDeviceBinding binding = new NoDeviceBinding(mBindingComponent, view, connectCard, deviceImage);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_frament_no_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMALARM: {
          if ("layout/device_item_alarm_0".equals(tag)) {
            return new AlarmItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMAPPMES: {
          if ("layout/device_item_app_mes_0".equals(tag)) {
            return new AppNotifyBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_app_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMDEVICECONNECTED: {
          if ("layout/device_item_device_connected_0".equals(tag)) {
            // The largest mapping, with 14 slots (indices 0 to 13), whose view-id table is
            // ConnectedDeviceListBindingImpl.idToIndexMap. Index 0 is cast here as a
            // ConstraintLayout and passed to the constructor, instead of having its tag cleared
            // directly as in the other multi-view cases.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 14, null, ConnectedDeviceListBindingImpl.idToIndexMap);
            ConstraintLayout infoLayout = (ConstraintLayout) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout featureLayout = (ConstraintLayout) bindings[9];
            ImageView deviceImage = (ImageView) bindings[4];
            ConstraintLayout deviceLayout = (ConstraintLayout) bindings[2];
            LoadingImageView loadingImage = (LoadingImageView) bindings[3];
            RecyclerView featureList = (RecyclerView) bindings[12];
            TextView nameText = (TextView) bindings[5];
            TextView infoText = (TextView) bindings[8];
            ImageView arrowImage = (ImageView) bindings[10];
            LinearLayout moreLayout = (LinearLayout) bindings[11];
            TextView moreText = (TextView) bindings[13];
            TextView titleText = (TextView) bindings[1];
            View divider = (View) bindings[7];
            ConnectedDeviceListBindingImpl binding = new ConnectedDeviceListBindingImpl(mBindingComponent, view, infoLayout, rootLayout, featureLayout, deviceImage, deviceLayout, loadingImage, featureList, nameText,
                arrowImage, moreText, titleText, divider);
            // From here on, tags are cleared through the binding's own fields rather than through
            // the array. Each field read must already have been set by the constructor, or setTag
            // would throw a NullPointerException.
            binding.dirtyFlags = -1L;
            binding.clBottom.setTag(null);
            binding.clContent.setTag(null);
            binding.clStatus.setTag(null);
            binding.ivDeviceIcon.setTag(null);
            binding.clTop.setTag(null);
            binding.rvDevices.setTag(null);
            binding.tvTips1.setTag(null);
            binding.tvTips2.setTag(null);
            // Instead of setRootTag, the binding is stored on the root view under the data-binding
            // library's dataBinding id. DataBindingUtil.getBinding reads that id to find a binding
            // for a view.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_item_device_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMDIYBG: {
          if ("layout/device_item_diy_bg_0".equals(tag)) {
            // A one-slot mapping with no view-id table. Element 0 is used directly as the
            // RoundImageView that the binding wraps.
            RoundImageView roundImage = (RoundImageView) androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 1, null, null)[0];
            RoundImageBindingImpl binding = new RoundImageBindingImpl(mBindingComponent, view, roundImage);
            binding.dirtyFlags = -1L;
            // Clears the tag through the binding's field. This works only if the constructor
            // stored the same view it was given.
            binding.roundImage.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_item_diy_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMFEATUREDEVICECOMMON: {
          if ("layout/device_item_feature_device_common_0".equals(tag)) {
            return new DeviceConnectedItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_feature_device_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMFEATUREDEVICECOMMONCARD: {
          if ("layout/device_item_feature_device_common_card_0".equals(tag)) {
            return new FunctionItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_feature_device_common_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMFEATUREDEVICEDIAL: {
          if ("layout/device_item_feature_device_dial_0".equals(tag)) {
            return new DeviceDialItemBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_feature_device_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMFEATUREDEVICETITLE: {
          if ("layout/device_item_feature_device_title_0".equals(tag)) {
            // Also a one-slot mapping; element 0 is the TextView handed to HistoryDialItemBinding
            // and then cleared through its textView field below.
            TextView titleText = (TextView) androidx.databinding.BindingAccess.mapBindings(mBindingComponent, view, 1, null, null)[0];
            HistoryDialItemBinding binding = new HistoryDialItemBinding(mBindingComponent, view, titleText);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for device_item_feature_device_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMFEATUREDEVICEUNTYING: {
          if ("layout/device_item_feature_device_untying_0".equals(tag)) {
            return new UntyingItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_feature_device_untying is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMOTHERAPPMES: {
          if ("layout/device_item_other_app_mes_0".equals(tag)) {
            return new OtherAppItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_other_app_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMSCANRESULTDEVICE: {
          if ("layout/device_item_scan_result_device_0".equals(tag)) {
            return new DeviceItemScanResultDeviceBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item_scan_result_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when viewTypeLayoutIds has no entry for layoutId. Every known layout returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. An empty or null array returns null
   * without a lookup. For a known layout, views[0] must carry a tag or a RuntimeException is
   * thrown. Once that check passes, null is returned for every layoutId, so no layout of this
   * module gets a binding through this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
                                       int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypeLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root view tag into a layout resource id, returning 0 for a null or unknown tag.
   * Different tags can map to the same id; for example, both
   * "layout-sw680dp/device_activity_app_mes_0" and "layout/device_activity_app_mes_0" give
   * R.layout.device_activity_app_mes.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed on return, and the null check before it keeps that unboxing from
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id through InnerBrLookup. For example,
   * 0 gives "_all" and 19 gives "viewModel". An id outside 0 to 19 gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of six other mappers on each call, so callers may change it freely. This
   * mapper itself is not in the list; only the mappers of the packages it depends on are.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.transsion.baselib.DataBinderMapperImpl());
    result.add(new com.transsion.common.DataBinderMapperImpl());
    result.add(new com.transsion.healthlife.devicemanager.DataBinderMapperImpl());
    result.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names indexed by id. The capacity of 20 equals the 20 entries, with
   * ids 0 to 19 assigned without gaps in name order.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 holds the special name "_all". The remaining names are the variables used in this
      // module's layouts, listed alphabetically with ids 1 to 19.
      sKeys.put(0, "_all");
      sKeys.put(1, "alarmItem");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "connectedDevice");
      sKeys.put(4, "deviceClient");
      sKeys.put(5, "dialEntity");
      sKeys.put(6, "functionEntity");
      sKeys.put(7, "headerEntity");
      sKeys.put(8, "mAlarmViewModel");
      sKeys.put(9, "mAppListViewModel");
      sKeys.put(10, "mBrightScreenViewModel");
      sKeys.put(11, "mCallInViewModel");
      sKeys.put(12, "mNotifyAppUIBean");
      sKeys.put(13, "mOtherAppListViewModel");
      sKeys.put(14, "mShareViewModel");
      sKeys.put(15, "mUpdateViewModel");
      sKeys.put(16, "mWeatherViewModel");
      sKeys.put(17, "mZenViewModel");
      sKeys.put(18, "untyingEntity");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Maps every accepted root tag string to its layout resource id and is read only by getLayoutId.
   * The capacity of 30 equals its entries: 28 layouts plus two extra tags for the screen-size
   * variants of device_activity_app_mes.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every tag listed here must also appear as a string literal in the matching getDataBinder
      // case. A tag listed here but not there would resolve to a layout id and then fail with an
      // IllegalArgumentException when the binding is built.
      sKeys.put("layout/activity_device_weather_0", com.transsion.module.device.R.layout.activity_device_weather);
      sKeys.put("layout/activity_other_app_mes_0", com.transsion.module.device.R.layout.activity_other_app_mes);
      sKeys.put("layout/activity_ute_zen_0", com.transsion.module.device.R.layout.activity_ute_zen);
      sKeys.put("layout/device_activity_app_mes_0", com.transsion.module.device.R.layout.device_activity_app_mes);
      // This line and the next add the two screen-size variant tags. They point at the same
      // resource id as the plain "layout/" tag, so the three variants differ only in the binding
      // class getDataBinder picks.
      sKeys.put("layout-sw680dp-land/device_activity_app_mes_0", com.transsion.module.device.R.layout.device_activity_app_mes);
      sKeys.put("layout-sw680dp/device_activity_app_mes_0", com.transsion.module.device.R.layout.device_activity_app_mes);
      sKeys.put("layout/device_activity_bright_screen_0", com.transsion.module.device.R.layout.device_activity_bright_screen);
      sKeys.put("layout/device_activity_call_in_0", com.transsion.module.device.R.layout.device_activity_call_in);
      sKeys.put("layout/device_activity_no_disturb_0", com.transsion.module.device.R.layout.device_activity_no_disturb);
      sKeys.put("layout/device_activity_update_0", com.transsion.module.device.R.layout.device_activity_update);
      sKeys.put("layout/device_dialog_fragment_progress_0", com.transsion.module.device.R.layout.device_dialog_fragment_progress);
      sKeys.put("layout/device_fragment_alarm_edit_0", com.transsion.module.device.R.layout.device_fragment_alarm_edit);
      sKeys.put("layout/device_fragment_alarm_list_0", com.transsion.module.device.R.layout.device_fragment_alarm_list);
      sKeys.put("layout/device_fragment_bright_screen_select_time_0", com.transsion.module.device.R.layout.device_fragment_bright_screen_select_time);
      sKeys.put("layout/device_fragment_disconnect_0", com.transsion.module.device.R.layout.device_fragment_disconnect);
      sKeys.put("layout/device_fragment_main_0", com.transsion.module.device.R.layout.device_fragment_main);
      sKeys.put("layout/device_fragment_scan_0", com.transsion.module.device.R.layout.device_fragment_scan);
      sKeys.put("layout/device_fragment_select_time_0", com.transsion.module.device.R.layout.device_fragment_select_time);
      sKeys.put("layout/device_frament_no_connect_0", com.transsion.module.device.R.layout.device_frament_no_connect);
      sKeys.put("layout/device_item_alarm_0", com.transsion.module.device.R.layout.device_item_alarm);
      sKeys.put("layout/device_item_app_mes_0", com.transsion.module.device.R.layout.device_item_app_mes);
      sKeys.put("layout/device_item_device_connected_0", com.transsion.module.device.R.layout.device_item_device_connected);
      sKeys.put("layout/device_item_diy_bg_0", com.transsion.module.device.R.layout.device_item_diy_bg);
      sKeys.put("layout/device_item_feature_device_common_0", com.transsion.module.device.R.layout.device_item_feature_device_common);
      sKeys.put("layout/device_item_feature_device_common_card_0", com.transsion.module.device.R.layout.device_item_feature_device_common_card);
      sKeys.put("layout/device_item_feature_device_dial_0", com.transsion.module.device.R.layout.device_item_feature_device_dial);
      sKeys.put("layout/device_item_feature_device_title_0", com.transsion.module.device.R.layout.device_item_feature_device_title);
      sKeys.put("layout/device_item_feature_device_untying_0", com.transsion.module.device.R.layout.device_item_feature_device_untying);
      sKeys.put("layout/device_item_other_app_mes_0", com.transsion.module.device.R.layout.device_item_other_app_mes);
      sKeys.put("layout/device_item_scan_result_device_0", com.transsion.module.device.R.layout.device_item_scan_result_device);
    }
  }
}
