/*
 * Binds a SportWatchDetailViewModel to a detail layout whose view fields come from
 * SportLoadingBinding. Six LiveData values drive the visibility of the loading view and the
 * content layout, and the text of five text views. A change enters through setViewModel or through
 * a LiveData observer; each path sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under the lock. It re-reads only the values whose own bit, or
 * the view-model or initial-bind bit, is set, and writes only the views those bits affect. The
 * constructor calls invalidateAll, so the first pass refreshes every view.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.db.entity.WatchSportListEntity;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;
import com.transsion.widgetslib.view.OSLoadingView;

public final class WatchSportDetailBindingImpl extends SportLoadingBinding  {

    /**
     * Lists two views that mapBindings finds by id rather than by binding tag, placing them in
     * slots 8 and 9 of its ten-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_duration_text, 8);
        sViewsWithIds.put(R.id.tv_avg_bpm_text, 9);
    }

    // Bits 0-5 track the observed LiveData fields, 0x40 the view model, 0x80 the initial bind.
    public long mDirtyFlags = -1L;
    /**
     * This is the ConstraintLayout in slot 1. Its visibility is switched opposite to loadingView,
     * and the first bind gives it its rounded background.
     */
    @NonNull
    public final ConstraintLayout mboundView0;


    /**
     * mapBindings walks the root's view tree and fills a ten-slot array, indexed 0 to 9, which the
     * private constructor unpacks.
     */
    public WatchSportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type it must hold, so a layout whose views don't match throws
     * ClassCastException here.
     */
    private WatchSportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (OSLoadingView) bindings[7]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.loadingView.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.unitText.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        // Requests the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier flags instead of OR-ing into them. That is
                // enough because every mask tested in executeBindings includes 0x80, so each view
                // is refreshed on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Before invalidateAll runs, the flags are -1, so this also reports pending work during
        // construction.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller can tell the variable isn't part of this layout. A value of the
        // wrong type throws ClassCastException.
        if (34 == variableId) {
            setViewModel((SportWatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SportWatchDetailViewModel ViewModel) {
        // Null is accepted. The next bind then drops every LiveData observer, passes null text,
        // and treats the record as having no valid time.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so all six LiveData values are fetched again
            // from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot n sets bit 1
        // << n. A true return makes the base class request a rebind; an unknown slot returns false
        // and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWatchErrorCode((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelWatchSportStartTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelWatchSportKcal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelWatchSportHeartRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelWatchSportValidHeartRecord((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelWatchSportDuration((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means the whole observed value changed.
    private boolean onChangeViewModelWatchErrorCode(androidx.lifecycle.LiveData ViewModelWatchErrorCode, int fieldId) {
        // Slot 0 carries the LiveData from getMaxHeartRate(); bit 0x1 redraws hintText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchSportStartTime(androidx.lifecycle.MutableLiveData<String> ViewModelWatchSportStartTime, int fieldId) {
        // Slot 1 carries getStartTimeText(); bit 0x2 redraws labelText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchSportKcal(androidx.lifecycle.MutableLiveData<String> ViewModelWatchSportKcal, int fieldId) {
        // Slot 2 carries getCaloriesText(); bit 0x4 redraws valueText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchSportHeartRate(androidx.lifecycle.MutableLiveData<String> ViewModelWatchSportHeartRate, int fieldId) {
        // Slot 3 carries getHeartRateText(); bit 0x8 redraws unitText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchSportValidHeartRecord(androidx.lifecycle.MutableLiveData<WatchSportListEntity> ViewModelWatchSportValidHeartRecord, int fieldId) {
        // Slot 4 carries getWatchRecord(); bit 0x10 redraws the two visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchSportDuration(androidx.lifecycle.MutableLiveData<String> ViewModelWatchSportDuration, int fieldId) {
        // Slot 5 carries getDurationText(); bit 0x20 redraws titleText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and asks for another rebind, so it is not lost or cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SportWatchDetailViewModel viewModel = this.viewModel;
        // 0xc4 is the initial-bind bit (0x80), the view-model bit (0x40) and the calories bit
        // (0x4).
        long kcalDirtyFlags = dirtyFlags & 0xc4L;
        int kcalUnitStyle;
        int kcalValueStyle;
        if (kcalDirtyFlags != 0L) {
            // valueText uses its own style pair, unlike the other spanned views. The zero styles
            // in the else branch are never applied, because valueText is written only under this
            // same mask.
            kcalUnitStyle = R.style.text_60_regular_999;
            kcalValueStyle = R.style.text_200_black_din_regular;
        } else {
            kcalValueStyle = 0;
            kcalUnitStyle = 0;
        }
        // Only this variable starts at null, because the duration branch below assigns it on just
        // one path, and Java requires it to be definitely assigned before use.
        String viewModelWatchSportDurationGetValue = null;
        String viewModelWatchErrorCodeGetValue;
        String viewModelWatchSportStartTimeGetValue;
        int contentVisibility;
        int loadingVisibility;
        String viewModelWatchSportKcalGetValue;
        String viewModelWatchSportHeartRateGetValue;

        // If no bit in 0xff is set, every value stays null and nothing is written, since each view
        // write below is guarded by a mask inside 0xff.
        if ((dirtyFlags & 0xffL) != 0L) {
            // For example, flags equal to 0x1 (only the max-heart-rate value changed) pass this
            // 0xc1 test but fail the 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 tests, so only hintText is
            // redrawn.
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.lifecycle.LiveData<String> viewModelWatchErrorCode;
                if (viewModel != null) {
                    viewModelWatchErrorCode = viewModel.getMaxHeartRate();
                } else {
                    viewModelWatchErrorCode = null;
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when that
                // LiveData is null, so a replaced view model stops feeding this binding.
                updateLiveDataRegistration(0, viewModelWatchErrorCode);
                if (viewModelWatchErrorCode != null) {
                    viewModelWatchErrorCodeGetValue = viewModelWatchErrorCode.getValue();
                } else {
                    viewModelWatchErrorCodeGetValue = null;
                }
            } else {
                viewModelWatchErrorCodeGetValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelWatchSportStartTime;
                if (viewModel != null) {
                    viewModelWatchSportStartTime = viewModel.getStartTimeText();
                } else {
                    viewModelWatchSportStartTime = null;
                }
                updateLiveDataRegistration(1, viewModelWatchSportStartTime);
                if (viewModelWatchSportStartTime != null) {
                    viewModelWatchSportStartTimeGetValue = viewModelWatchSportStartTime.getValue();
                } else {
                    viewModelWatchSportStartTimeGetValue = null;
                }
            } else {
                viewModelWatchSportStartTimeGetValue = null;
            }
            if (kcalDirtyFlags != 0L) {
                androidx.lifecycle.MutableLiveData<String> watchSportKcal;
                if (viewModel != null) {
                    watchSportKcal = viewModel.getCaloriesText();
                } else {
                    watchSportKcal = null;
                }
                updateLiveDataRegistration(2, watchSportKcal);
                if (watchSportKcal != null) {
                    viewModelWatchSportKcalGetValue = watchSportKcal.getValue();
                } else {
                    viewModelWatchSportKcalGetValue = null;
                }
            } else {
                viewModelWatchSportKcalGetValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelWatchSportHeartRate;
                if (viewModel != null) {
                    viewModelWatchSportHeartRate = viewModel.getHeartRateText();
                } else {
                    viewModelWatchSportHeartRate = null;
                }
                updateLiveDataRegistration(3, viewModelWatchSportHeartRate);
                if (viewModelWatchSportHeartRate != null) {
                    viewModelWatchSportHeartRateGetValue = viewModelWatchSportHeartRate.getValue();
                } else {
                    viewModelWatchSportHeartRateGetValue = null;
                }
            } else {
                viewModelWatchSportHeartRateGetValue = null;
            }
            long validRecordDirtyFlags = dirtyFlags & 0xd0L;
            if (validRecordDirtyFlags != 0L) {
                androidx.lifecycle.MutableLiveData<WatchSportListEntity> viewModelWatchSportValidHeartRecord;
                if (viewModel != null) {
                    viewModelWatchSportValidHeartRecord = viewModel.getWatchRecord();
                } else {
                    viewModelWatchSportValidHeartRecord = null;
                }
                // 4 is View.INVISIBLE, so the content keeps its layout space while the loading
                // view shows.
                contentVisibility = 4;
                updateLiveDataRegistration(4, viewModelWatchSportValidHeartRecord);
                WatchSportListEntity viewModelWatchSportValidHeartRecordGetValue;
                if (viewModelWatchSportValidHeartRecord != null) {
                    viewModelWatchSportValidHeartRecordGetValue = viewModelWatchSportValidHeartRecord.getValue();
                } else {
                    viewModelWatchSportValidHeartRecordGetValue = null;
                }
                // A missing record counts as valid time 0. A record with valid time 120 gives
                // true: the loading view becomes GONE and the content becomes VISIBLE (0). A null
                // record or zero time keeps the loading view VISIBLE and the content INVISIBLE.
                boolean hasValidTime = (viewModelWatchSportValidHeartRecordGetValue != null
                        ? viewModelWatchSportValidHeartRecordGetValue.getValidTime() : 0) > 0;
                if (validRecordDirtyFlags != 0L) {
                    dirtyFlags |= hasValidTime ? 2560L : 1280L;
                }
                // Hide the loading view and show the content once a valid record exists.
                loadingVisibility = hasValidTime ? View.GONE : View.VISIBLE;
                if (hasValidTime) {
                    contentVisibility = 0;
                }
            } else {
                // These zeros are never applied, because the visibility writes below are guarded
                // by the same 0xd0 bits.
                loadingVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                // Under mask 0xe0, the duration is re-read when its own bit (0x20) is set, or the
                // view model changes or the initial bind runs.
                androidx.lifecycle.MutableLiveData<String> viewModelWatchSportDuration;
                if (viewModel != null) {
                    viewModelWatchSportDuration = viewModel.getDurationText();
                } else {
                    viewModelWatchSportDuration = null;
                }
                updateLiveDataRegistration(5, viewModelWatchSportDuration);
                if (viewModelWatchSportDuration != null) {
                    viewModelWatchSportDurationGetValue = viewModelWatchSportDuration.getValue();
                }
            }
        } else {
            viewModelWatchSportDurationGetValue = null;
            viewModelWatchSportStartTimeGetValue = null;
            viewModelWatchErrorCodeGetValue = null;
            viewModelWatchSportKcalGetValue = null;
            viewModelWatchSportHeartRateGetValue = null;
            loadingVisibility = 0;
            contentVisibility = 0;
        }
        int valueStyle;
        int unitStyle;
        // 0xe9 is 0xc0 plus the bits of the three views that use this pair: hintText (0x1),
        // unitText (0x8) and titleText (0x20). So whenever one of them is redrawn, the styles are
        // real resource ids and not 0.
        if ((dirtyFlags & 0xe9L) != 0L) {
            valueStyle = R.style.text_78_din_medium_black;
            unitStyle = R.style.text_30_regular_999;
        } else {
            valueStyle = 0;
            unitStyle = 0;
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            // The two calls always receive opposite states: one view is shown while the other is
            // hidden.
            this.loadingView.setVisibility(loadingVisibility);
            this.mboundView0.setVisibility(contentVisibility);
        }
        // The background depends only on resources, not on the view model, so it is set only when
        // the initial-bind bit 0x80 is present. This is on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0L) {
            ConstraintLayout layout = this.mboundView0;
            // The color resource is resolved against this view's context.
            int backgroundColor = ViewDataBinding.getColorFromResource(layout, R.color.sport_color_FFF_333);
            BindAdapter.setRoundCorners(layout, this.mboundView0.getResources().getDimension(R.dimen.margin_78px), 0.0F, backgroundColor);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // unitText shows the heart-rate value with the sport_bpm string as its unit.
            TextView heartRateText = this.unitText;
            BindAdapter.setSpannedText(heartRateText, viewModelWatchSportHeartRateGetValue
                , heartRateText.getResources().getString(R.string.sport_bpm)
                , valueStyle
                , unitStyle
                , 0);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // valueText shows the calories value with the common_kcal unit, using the kcal style
            // pair chosen above.
            TextView valueText = this.valueText;
            BindAdapter.setSpannedText(valueText, viewModelWatchSportKcalGetValue
                , valueText.getResources().getString(R.string.common_kcal)
                , kcalValueStyle
                , kcalUnitStyle
                , 0);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // titleText shows the duration with an empty unit string.
            BindAdapter.setSpannedText(this.titleText, viewModelWatchSportDurationGetValue
                , ""
                , valueStyle
                , unitStyle
                , 0);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // hintText shows the value from getMaxHeartRate() with the sport_bpm unit.
            TextView bpmText = this.hintText;
            BindAdapter.setSpannedText(bpmText, viewModelWatchErrorCodeGetValue
                , bpmText.getResources().getString(R.string.sport_bpm)
                , valueStyle
                , unitStyle
                , 0);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // labelText gets plain start-time text. The library adapter skips the update when the
            // text has not changed.
            TextViewBindingAdapter.setText(this.labelText, viewModelWatchSportStartTimeGetValue);
        }
    }
}
