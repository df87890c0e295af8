/*
 * Binds a sport-detail ring layout to a SportWatchDetailViewModel: the constructor resolves 22
 * views, invalidateAll schedules a first pass, and executeBindings copies LiveData values into the
 * text and visibility of those views. All methods share the dirtyFlags bit set: bits 0x1 to 0x1000
 * each mark one LiveData (slot n sets bit 1 << n through onFieldChange), 0x2000 marks a new view
 * model and 0x4000 a full rebind. executeBindings takes and clears those bits under the lock,
 * rereads and re-registers only the LiveData whose mask matches, then writes the matching views.
 * Bits above 0x4000 live only in the local copy during one pass, where they choose whether
 * calories or distance text is read.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.db.entity.WatchSportListEntity;
import com.transsion.common.utils.StringFormatUtil;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SportLayoutRingDetailTwoBindingImpl extends SportLayoutRingDetailTwoBinding {

  /**
   * Maps the ids of views that carry no binding expression to slots 13 to 21 of the 22-slot array
   * filled by mapBindings, so they are still found without a binding tag.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces it with 0x4000.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final TextView avgPaceLabel;

  @NonNull
  public final TextView valueText;

  static {
    viewIndexMap = new SparseIntArray();

    viewIndexMap.put(R.id.flow, 13);

    viewIndexMap.put(R.id.ll_duration, 14);

    viewIndexMap.put(R.id.ll_cal, 15);

    viewIndexMap.put(R.id.ll_max_bpm, 16);

    viewIndexMap.put(R.id.tv_step_group, 17);

    viewIndexMap.put(R.id.ll_steps, 18);

    viewIndexMap.put(R.id.tv_step_desc, 19);

    viewIndexMap.put(R.id.ll_avg_heart, 20);

    viewIndexMap.put(R.id.ll_pace, 21);
  }

  /**
   * mapBindings fills 22 slots: indices 0 to 12 are the views bound below, 13 to 21 come from
   * viewIndexMap.
   */
  public SportLayoutRingDetailTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexMap));
  }

  // Views are looked up once by index and handed to the base binding.
  private SportLayoutRingDetailTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[1],
        (OSLoadingView) bindings[12],
        (FrameLayout) bindings[0],
        (TextView) bindings[9],
        (TextView) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[10],
        (TextView) bindings[8],
        (TextView) bindings[3]);

    // Each view resolved from a binding tag has that tag reset to null once it is held in a field.
    contentLayout.setTag(null);

    loadingView.setTag(null);

    rootLayout.setTag(null);

    TextView textView = (TextView) bindings[11];

    this.avgPaceLabel = textView;
    this.avgPaceLabel.setTag(null);

    TextView textView_1 = (TextView) bindings[6];

    this.valueText = textView_1;
    this.valueText.setTag(null);

    bpmView.setTag(null);

    valueView.setTag(null);

    heartRateView.setTag(null);

    statusView.setTag(null);

    durationView.setTag(null);

    avgBpmView.setTag(null);

    paceView.setTag(null);

    calorieView.setTag(null);

    setRootTag(root);
    // invalidateAll assigns 0x4000 rather than ORing it, which drops the initial -1 and schedules
    // the first full pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a LiveData change that arrives mid-pass sets its
      // bit again and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    SportWatchDetailViewModel viewModel = this.viewModel;

    LiveData<String> heartRateTitleLiveData = null;
    String heartRateTitle = null;
    MutableLiveData<Boolean> isPaceVisible = null;
    int paceVisibility = 0;
    MutableLiveData<String> startTimeTextLiveData = null;
    String startTimeText = null;
    MutableLiveData<String> stepsTextLiveData = null;
    String stepsText = null;
    LiveData<String> calOrDistTextLiveData = null;
    String calOrDistText = null;
    MutableLiveData<WatchSportListEntity> watchRecordLiveData = null;
    WatchSportListEntity watchRecord = null;
    int watchRecordVisible = 0;
    int watchRecordGone = 0;
    MutableLiveData<Boolean> isDistanceModeLiveData = null;
    boolean isDistanceMode = false;
    String valueUnit = null;
    String titleUnit = null;
    MutableLiveData<String> speedTextLiveData = null;
    String speedText = null;
    int sportType = 0;
    String speedFormat = null;
    String avgPaceLabelText = null;
    MutableLiveData<String> heartRateTextLiveData = null;
    String heartRateText = null;
    MediatorLiveData<String> titleTextLiveData = null;
    String titleText = null;
    MutableLiveData<String> durationTextLiveData = null;
    String durationText = null;
    MutableLiveData<String> caloriesTextLiveData = null;
    String caloriesText = null;
    MutableLiveData<String> distanceTextLiveData = null;
    String distanceText = null;
    String valueString = null;
    int largeValueStyle = 0;
    int largeUnitStyle = 0;
    int valueStyleRes = 0;
    int unitStyleRes = 0;

    // 0x7fff covers bits 0 to 14, that is any of the 13 LiveData bits, the view model bit or the
    // full-rebind bit.
    if ((dirtyFlags & 0x7fffL) != 0) {

      // Every mask here is 0x6000 plus one slot bit, so a block runs on a full rebind, a new view
      // model, or a change to its own LiveData; 0x6001 is slot 0 only.
      if ((dirtyFlags & 0x6001L) != 0) {
        if (viewModel != null) {
          // read viewModel.heartRateTitle
          heartRateTitleLiveData = viewModel.getMaxHeartRate();
        }
        // The slot number passed here must match the case in onFieldChange, so later changes to
        // getMaxHeartRate set bit 0x1.
        updateLiveDataRegistration(0, heartRateTitleLiveData);


        if (heartRateTitleLiveData != null) {
          // read viewModel.heartRateTitle.getValue()
          heartRateTitle = (String) heartRateTitleLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x6002L) != 0) {
        if (viewModel != null) {
          // read viewModel.isPaceVisible
          isPaceVisible = viewModel.getShowDetailInfo();
        }
        updateLiveDataRegistration(1, isPaceVisible);


        // read viewModel.isPaceVisible.getValue()
        boolean paceVisible = ViewDataBinding.safeUnbox(isPaceVisible != null ? isPaceVisible.getValue() : null);
        if ((dirtyFlags & 0x6002L) != 0) {
          if (paceVisible) {
                dirtyFlags |= 0x400000L;
          }
          else {
                dirtyFlags |= 0x200000L;
          }
        }


        // A null LiveData or null value unboxes to false, so avgPaceLabel and avgBpmView become
        // GONE.
        paceVisibility = paceVisible ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6004L) != 0) {
        if (viewModel != null) {
          // read viewModel.startTimeText
          startTimeTextLiveData = viewModel.getStartTimeText();
        }
        updateLiveDataRegistration(2, startTimeTextLiveData);


        if (startTimeTextLiveData != null) {
          // read viewModel.startTimeText.getValue()
          startTimeText = startTimeTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x6008L) != 0) {
        if (viewModel != null) {
          // read viewModel.stepsText
          stepsTextLiveData = viewModel.getStepsText();
        }
        updateLiveDataRegistration(3, stepsTextLiveData);


        if (stepsTextLiveData != null) {
          // read viewModel.stepsText.getValue()
          stepsText = stepsTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x6010L) != 0) {
        if (viewModel != null) {
          // read viewModel.calOrDistText
          calOrDistTextLiveData = viewModel.getMCalOrDistText();
        }
        updateLiveDataRegistration(4, calOrDistTextLiveData);


        if (calOrDistTextLiveData != null) {
          // read viewModel.calOrDistText.getValue()
          calOrDistText = (String) calOrDistTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x6040L) != 0) {
        if (viewModel != null) {
          // read viewModel.watchRecord
          watchRecordLiveData = viewModel.getWatchRecord();
        }
        updateLiveDataRegistration(6, watchRecordLiveData);


        if (watchRecordLiveData != null) {
          // read viewModel.watchRecord.getValue()
          watchRecord = watchRecordLiveData.getValue();
        }


        // A missing record counts as a valid time of 0; for example a value of 5 shows the
        // content, while 0 or null keeps the loading view visible and the content invisible.
        boolean hasValidTime = (watchRecord != null ? watchRecord.getValidTime() : 0) > 0;
        if ((dirtyFlags & 0x6040L) != 0) {
          if (hasValidTime) {
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x4000000L;
          }
          else {
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x2000000L;
          }
        }


        watchRecordVisible = hasValidTime ? View.VISIBLE : View.INVISIBLE;
        watchRecordGone = hasValidTime ? View.GONE : View.VISIBLE;
      }
      // 0x6ca0 adds bits 0x20, 0x400, 0x800 and 0x80 to 0x6000, so the mode is reread whenever
      // calories, distance, title text or the mode itself changes, because each of those views
      // depends on it.
      if ((dirtyFlags & 0x6ca0L) != 0) {
        if (viewModel != null) {
          // read viewModel.isDistanceMode
          isDistanceModeLiveData = viewModel.isDistModeLiveData();
        }
        updateLiveDataRegistration(7, isDistanceModeLiveData);


        // read viewModel.isDistanceMode.getValue()
        isDistanceMode = ViewDataBinding.safeUnbox(isDistanceModeLiveData != null ? isDistanceModeLiveData.getValue() : null);
        // the mode decides whether calories or distance get read below
        if ((dirtyFlags & 0x64a0L) != 0) {
          // For example, mode true sets 0x10000, so caloriesText is read further down; mode false
          // sets 0x8000, so distanceText is read instead.
          if (isDistanceMode) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x100000L;
          }
          else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x80000L;
          }
        }
        // 0x6880 limits the title unit to changes of the mode, the title text, the view model or a
        // full rebind.
        if ((dirtyFlags & 0x6880L) != 0) {
          if (isDistanceMode) {
                dirtyFlags |= 0x40000000L;
          }
          else {
                dirtyFlags |= 0x20000000L;
          }
        }

        if ((dirtyFlags & 0x64a0L) != 0) {
          // read isDistanceMode ? common_kcal : sport_unit_km
          valueUnit = this.valueView.getResources().getString(isDistanceMode ? R.string.common_kcal : R.string.sport_unit_km);
        }

        // The title unit is always the opposite of valueUnit: mode true gives km here and kcal for
        // valueView.
        if ((dirtyFlags & 0x6880L) != 0) {
          // read isDistanceMode ? sport_unit_km : common_kcal
          if (isDistanceMode) {
            titleUnit = this.heartRateView.getResources().getString(R.string.sport_unit_km);
          }
          else {
            titleUnit = this.heartRateView.getResources().getString(R.string.common_kcal);
          }
        }
      }
      // sportType is a plain getter, not LiveData, so nothing is registered for it and it is
      // reread only when this block runs.
      if ((dirtyFlags & 0x6100L) != 0) {
        if (viewModel != null) {
          // read viewModel.speedText
          speedTextLiveData = viewModel.getSpeedText();
          // read viewModel.sportType
          sportType = viewModel.getSportType();
        }
        updateLiveDataRegistration(8, speedTextLiveData);


        if (speedTextLiveData != null) {
          // read viewModel.speedText.getValue()
          speedText = speedTextLiveData.getValue();
        }


        // Only type 2 counts as speed; any other value, including the 0 left when the view model
        // is null, uses the pace label and the per-km suffix.
        boolean isSpeedUnit = sportType == 2;
        if ((dirtyFlags & 0x6100L) != 0) {
          if (isSpeedUnit) {
                dirtyFlags |= 0x1000000L;
          }
          else {
                dirtyFlags |= 0x800000L;
          }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
          if (isSpeedUnit) {
                dirtyFlags |= 0x10000000L;
          }
          else {
                dirtyFlags |= 0x8000000L;
          }
        }


        // read sportType == 2 ? sport_km_h : "(/" + common_km + ")"
        if (isSpeedUnit) {
          speedFormat = this.avgBpmView.getResources().getString(R.string.sport_km_h);
        }
        else {
          // Builds a "(/unit)" suffix around the common_km string with formatUs.
          speedFormat = StringFormatUtil.formatUs("(/%s)", this.avgBpmView.getResources().getString(R.string.common_km));
        }
        // The label is refreshed only on a full rebind or new view model, since sportType gives no
        // change notice; a speed text change alone keeps the current label.
        if ((dirtyFlags & 0x6000L) != 0) {
          // read sportType == 2 ? sport_avg_speed : sport_average_pace
          avgPaceLabelText = this.avgPaceLabel.getResources()
              .getString(isSpeedUnit ? R.string.sport_avg_speed : R.string.sport_average_pace);
        }
      }
      if ((dirtyFlags & 0x6200L) != 0) {
        if (viewModel != null) {
          // read viewModel.heartRateText
          heartRateTextLiveData = viewModel.getHeartRateText();
        }
        updateLiveDataRegistration(9, heartRateTextLiveData);


        if (heartRateTextLiveData != null) {
          // read viewModel.heartRateText.getValue()
          heartRateText = heartRateTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x6880L) != 0) {
        if (viewModel != null) {
          // read viewModel.titleText
          titleTextLiveData = viewModel.getMCalOrDistValue();
        }
        // Slot 11 matches case 11 in onFieldChange, which casts back to MediatorLiveData.
        updateLiveDataRegistration(11, titleTextLiveData);


        if (titleTextLiveData != null) {
          // read viewModel.titleText.getValue()
          titleText = titleTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x7000L) != 0) {
        if (viewModel != null) {
          // read viewModel.durationText
          durationTextLiveData = viewModel.getDurationText();
        }
        updateLiveDataRegistration(12, durationTextLiveData);


        if (durationTextLiveData != null) {
          // read viewModel.durationText.getValue()
          durationText = durationTextLiveData.getValue();
        }
      }
    }
    // These larger styles are used only by heartRateView.
    if ((dirtyFlags & 0x6880L) != 0) {
      largeValueStyle = R.style.text_200_black_din_regular;
      largeUnitStyle = R.style.text_60_regular_999;
    }
    // Every setSpannedText call that uses these two styles runs under a mask contained in 0x77a9,
    // so those calls never receive the zero defaults.
    if ((dirtyFlags & 0x77a9L) != 0) {
      valueStyleRes = R.style.text_78_din_medium_black;
      unitStyleRes = R.style.text_30_regular_999;
    }
    // 0x10000 is set only in a pass where the mode block ran and the mode was true, so the
    // calories LiveData is read and registered only while it is the one shown.
    if ((dirtyFlags & 0x10000L) != 0) {
      if (viewModel != null) {
        // read viewModel.caloriesText
        caloriesTextLiveData = viewModel.getCaloriesText();
      }
      updateLiveDataRegistration(5, caloriesTextLiveData);


      if (caloriesTextLiveData != null) {
        // read viewModel.caloriesText.getValue()
        caloriesText = caloriesTextLiveData.getValue();
      }
    }
    // 0x8000 is the false branch of the same mode check, so exactly one of the calories and
    // distance reads happens whenever 0x64a0 matches.
    if ((dirtyFlags & 0x8000L) != 0) {
      if (viewModel != null) {
        // read viewModel.distanceText
        distanceText = null;
        distanceTextLiveData = viewModel.getDistanceText();
      }
      updateLiveDataRegistration(10, distanceTextLiveData);


      if (distanceTextLiveData != null) {
        // read viewModel.distanceText.getValue()
        distanceText = distanceTextLiveData.getValue();
      }
    }
    // For example, mode true pairs caloriesText with the kcal unit picked into valueUnit; mode
    // false pairs distanceText with km.
    if ((dirtyFlags & 0x64a0L) != 0) {

      // read isDistanceMode ? viewModel.caloriesText : viewModel.distanceText
      valueString = isDistanceMode ? caloriesText : distanceText;
    }
    if ((dirtyFlags & 0x6040L) != 0) {
      // contentLayout gets VISIBLE or INVISIBLE and loadingView gets GONE or VISIBLE, so exactly
      // one of the two is shown.
      this.contentLayout.setVisibility(watchRecordVisible);
      this.loadingView.setVisibility(watchRecordGone);
    }
    if ((dirtyFlags & 0x4000L) != 0) {
      // static background, applied on the first full bind only
      ConstraintLayout layout = this.contentLayout;
      int backgroundColor = ViewDataBinding.getColorFromResource(layout, R.color.sport_color_FFF_333);
      // The corner radius comes from the margin_78px dimension and the color from
      // sport_color_FFF_333; this runs again on any later invalidateAll, but not when only the
      // view model changes.
      BindAdapter.setRoundCorners(layout, this.contentLayout.getResources().getDimension(R.dimen.margin_78px), 0.0F, backgroundColor);
    }
    if ((dirtyFlags & 0x6000L) != 0) {

      TextViewBindingAdapter.setText(this.avgPaceLabel, avgPaceLabelText);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

      // Both views follow the same flag, so the speed value never shows without its label.
      this.avgPaceLabel.setVisibility(paceVisibility);
      this.avgBpmView.setVisibility(paceVisibility);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

      TextViewBindingAdapter.setText(this.valueText, calOrDistText);
    }
    if ((dirtyFlags & 0x6200L) != 0) {

      TextView view = this.bpmView;
      // bpmView shows heartRateText with the bpm unit; durationView below shows the max heart rate
      // with the same unit.
      BindAdapter.setSpannedText(view, heartRateText, view.getResources().getString(R.string.sport_bpm), valueStyleRes, unitStyleRes, 0);
    }
    if ((dirtyFlags & 0x64a0L) != 0) {

      // valueString and valueUnit are both chosen by the mode in this pass, so value and unit
      // always change together.
      BindAdapter.setSpannedText(this.valueView, valueString, valueUnit, valueStyleRes, unitStyleRes, 0);
    }
    if ((dirtyFlags & 0x6880L) != 0) {

      BindAdapter.setSpannedText(this.heartRateView, titleText, titleUnit, largeValueStyle, largeUnitStyle, 0);
    }
    if ((dirtyFlags & 0x7000L) != 0) {

      // statusView shows durationText with an empty unit string.
      BindAdapter.setSpannedText(this.statusView, durationText, "", valueStyleRes, unitStyleRes, 0);
    }
    if ((dirtyFlags & 0x6001L) != 0) {

      TextView view = this.durationView;
      BindAdapter.setSpannedText(view, heartRateTitle, view.getResources().getString(R.string.sport_bpm), valueStyleRes, unitStyleRes, 0);
    }
    if ((dirtyFlags & 0x6100L) != 0) {

      // speedFormat is computed in every pass where 0x6100 matches, so the unit follows sportType
      // together with the value.
      BindAdapter.setSpannedText(this.avgBpmView, speedText, speedFormat, valueStyleRes, unitStyleRes, 0);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

      TextView view = this.paceView;
      // paceView shows stepsText with the step unit.
      BindAdapter.setSpannedText(view, stepsText, view.getResources().getString(R.string.sport_step_unit), valueStyleRes, unitStyleRes, 0);
    }
    if ((dirtyFlags & 0x6004L) != 0) {

      // calorieView shows startTimeText as plain text.
      TextViewBindingAdapter.setText(this.calorieView, startTimeText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit still set, including 0x2000 from setViewModel, means a pass is pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4000 is part of every field mask, directly or through the mode branches, so this alone
      // makes executeBindings reread every LiveData and redraw the background.
      dirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number matches the slot used with updateLiveDataRegistration in executeBindings
    // and routes to the handler that sets that slot's bit.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelHeartRateTitle((LiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelIsPaceVisible((MutableLiveData<Boolean>) object, fieldId);
      }
      case 2: {
        return onChangeViewModelStartTimeText((MutableLiveData<String>) object, fieldId);
      }
      case 3: {
        return onChangeViewModelStepsText((MutableLiveData<String>) object, fieldId);
      }
      case 4: {
        return onChangeViewModelCalOrDistText((LiveData) object, fieldId);
      }
      case 5: {
        return onChangeViewModelCaloriesText((MutableLiveData<String>) object, fieldId);
      }
      case 6: {
        return onChangeViewModelWatchRecord((MutableLiveData<WatchSportListEntity>) object, fieldId);
      }
      case 7: {
        return onChangeViewModelIsDistanceMode((MutableLiveData<Boolean>) object, fieldId);
      }
      case 8: {
        return onChangeViewModelSpeedText((MutableLiveData<String>) object, fieldId);
      }
      case 9: {
        return onChangeViewModelHeartRateText((MutableLiveData<String>) object, fieldId);
      }
      case 10: {
        return onChangeViewModelDistanceText((MutableLiveData<String>) object, fieldId);
      }
      case 11: {
        return onChangeViewModelTitleText((MediatorLiveData<String>) object, fieldId);
      }
      case 12: {
        return onChangeViewModelDurationText((MutableLiveData<String>) object, fieldId);
      }
    }
    // Unknown slot ids return false, so no rebind is requested for them.
    return false;
  }

  private boolean onChangeViewModelHeartRateTitle(LiveData ViewModel,
      int fieldId) {
    // Only fieldId 0 sets the bit and returns true, so other notifications from this LiveData do
    // not trigger a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsPaceVisible(MutableLiveData<Boolean> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x2 drives only the visibility of avgPaceLabel and avgBpmView.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStartTimeText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStepsText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCalOrDistText(LiveData ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCaloriesText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x20 is in the mode mask 0x6ca0, so a calories change rereads the mode, which then
        // decides whether calories are read at all.
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWatchRecord(MutableLiveData<WatchSportListEntity> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x40 drives only the content and loading view visibility.
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsDistanceMode(MutableLiveData<Boolean> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x80 is in the masks for valueView, heartRateView and both style pairs, so a mode
        // change redraws both spanned values.
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeartRateText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDistanceText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Like calories, bit 0x400 reaches the distance read only through the mode check, which
        // sets 0x8000 when the mode is false.
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitleText(MediatorLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x800 is in both 0x6880 and 0x6ca0, so a title change also rereads the mode to pick
        // the title unit.
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDurationText(MutableLiveData<String> ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1000 falls outside the 0x6xxx masks, so a duration change redraws only statusView;
        // 0x7000 includes it.
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id, so the caller can tell the variable is not used by this
    // layout.
    boolean variableSet = true;
    // 34 is the variable id of viewModel
    if (34 == variableId) {
      setViewModel((SportWatchDetailViewModel) variable);
    }
    else  {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable SportWatchDetailViewModel ViewModel) {
    // Passing null leaves each LiveData local null in the next pass, so each slot is registered
    // with null and the views show null text, hidden pace views and the loading state.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2000 is in every field mask, so the next pass rereads and re-registers all LiveData
      // from the new view model.
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(34);
    // notifyPropertyChanged signals listeners for id 34, and requestRebind then schedules the pass
    // that applies the new bits.
    super.requestRebind();
  }

}
