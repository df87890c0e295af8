/*
 * Fills an icon and several text views from a run-detail view model and a share view model,
 * choosing text, spans, units, styles and visibility from the sport type and the locale. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the views
 * whose masks they touch. Each LiveData is observed under a local id through
 * updateLiveDataRegistration, and onFieldChange maps that id back to its dirty bit. The
 * constructor ends with invalidateAll so that the first pass binds every view.
 */
package sport.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.transsion.common.global.Contants;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.utils.SportResUtil;
import com.transsion.module.sport.viewmodel.MapViewModel;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel;

import java.util.Locale;

/**
 * Concrete binding that reads the inherited fields mRunDetailViewModel and mActivityShareViewModel
 * and casts its views from fixed slots of the array built by mapBindings.
 */
public final class SportMapdataDetailBindingImpl extends SportActivityShareBinding {

    /**
     * Gives the one view that has no binding expression its own slot, index 10, so mapBindings
     * still collects it; the other slots come from the layout's tagged views, which is why the
     * constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_duration_text, 10);
    }
    // views
    @NonNull
    public final TextView mboundView7;
    /**
     * The slot 9 text view shows the share model's average label and takes speedVisibility, while
     * mboundView7 shows the detail model's average title and takes paceVisibility.
     */
    @NonNull
    public final TextView mboundView9;

    /**
     * Pending-change bits, guarded by this object's lock. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x800. Bits 0x1 to 0x80 mark LiveData changes,
     * 0x200 and 0x400 mark a new view model, and 0x800 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 11 views into the array, using sViewsWithIds to
     * place the view that has no binding expression.
     */
    public SportMapdataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SportMapdataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order, or these
        // casts hand the wrong views to its fields.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3]);
        // the duration label has no binding of its own; its view type is still checked
        TextView durationLabel = (TextView) bindings[10];
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.shareImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.paceText.setTag(null);
        this.calorieText.setTag(null);
        this.heartRateText.setTag(null);
        this.stepText.setTag(null);
        setRootTag(root);
        // Runs after every field assignment because the binding pass reads mboundView7 and
        // mboundView9.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock because setters and change callbacks write the flags; any nonzero
        // bit means a rebind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a change that arrives while this pass runs sets a
        // fresh bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each view model field is read once, so the whole pass works on the same pair even if a
        // setter swaps one meanwhile.
        SportRunDetailViewModel detailModel = mRunDetailViewModel;
        SportActivityShareViewModel shareModel = mActivityShareViewModel;

        // the sport icon is mirrored for right-to-left locales
        long layoutDirectionDirty = dirtyFlags & 0x800L;
        int iconScaleX;
        if (layoutDirectionDirty != 0L) {
            // Only a full invalidation (0x800) rereads the locale direction, where 1 means
            // right-to-left. A scale of -1 mirrors the icon and 1 keeps it, so a locale change
            // does not flip the icon until invalidateAll runs.
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if (layoutDirectionDirty != 0L) {
                dirtyFlags |= isRtl ? 0x200000L : 0x100000L;
            }
            iconScaleX = isRtl ? -1 : 1;
        } else {
            iconScaleX = 0;
        }

        int valueStyle;
        // 0xee8 is exactly the union of the masks of the three spanned value texts (0xa80, 0xa20
        // and 0xc48), so valueStyle is always the value style whenever one of those texts is
        // rebound.
        if ((dirtyFlags & 0xee8L) != 0L) {
            valueStyle = R.style.sport_text_value_32_e0_fff_style;
        } else {
            valueStyle = 0;
        }

        // 0xa03 combines 0x800, 0x200 (new detail model), 0x2 (distance value) and 0x1 (distance
        // text). A language listed in KM_UNIT_LANGUAGES gets the literal km; any other language
        // gets the localized unit string.
        long distanceDirty = dirtyFlags & 0xa03L;
        String averageLabel = null;
        String distanceUnit;
        int distanceUnitStyle;
        if (distanceDirty != 0L) {
            Contants contants = Contants.INSTANCE;
            String language = Locale.getDefault().getLanguage();
            boolean plainKmUnit = kotlin.collections.ArraysKt.contains(Contants.KM_UNIT_LANGUAGES, language);
            distanceUnitStyle = R.style.text_primary_24_roboto_regular_style;
            if (distanceDirty != 0L) {
                dirtyFlags |= plainKmUnit ? 0x20000L : 0x10000L;
            }
            distanceUnit = plainKmUnit ? "km" : timeText.getResources().getString(R.string.sport_unit_km);
        } else {
            distanceUnitStyle = 0;
            distanceUnit = null;
        }

        boolean largeDistance;
        String averageTitle;
        int paceVisibility;
        int speedVisibility;
        String distanceText;
        String durationValue;
        String titleValue;
        int sportIcon;
        String timeValue;
        String averagePaceValue;
        // 0xab7 gathers every bit the detail model feeds (0x1, 0x2, 0x4, 0x10, 0x20, 0x80, 0x200
        // and 0x800). When none is set, the defaults below are not applied, because each view's
        // own mask is clear too.
        if ((0xab7L & dirtyFlags) != 0L) {
            long detailDistanceDirty = dirtyFlags & 0xa03L;
            if (detailDistanceDirty != 0L) {
                androidx.lifecycle.MutableLiveData<String> distanceTextData;
                androidx.lifecycle.LiveData<Float> distanceData;
                if (detailModel != null) {
                    distanceTextData = detailModel.getDistanceText();
                    distanceData = detailModel.getMotionDistance();
                } else {
                    distanceData = null;
                    distanceTextData = null;
                }
                // Registration makes the binding observe these LiveData objects and drops any
                // earlier object under the same id; a null detail model only unregisters. Ids 0
                // and 1 must match the cases in onFieldChange.
                updateLiveDataRegistration(0, distanceTextData);
                updateLiveDataRegistration(1, distanceData);
                if (distanceTextData != null) {
                    distanceText = distanceTextData.getValue();
                } else {
                    distanceText = null;
                }
                Float distance;
                if (distanceData != null) {
                    distance = (Float) distanceData.getValue();
                } else {
                    distance = null;
                }
                // Example: a distance of 120 makes largeDistance true and sets 0x2000000, which
                // selects the 84 bold style below; 99.5 or a missing value counts as under 100 and
                // sets 0x1000000 for the 70 bold style.
                largeDistance = (distance == null ? 0.0F : distance.floatValue()) >= 100.0F;
                if (detailDistanceDirty != 0L) {
                    dirtyFlags |= largeDistance ? 0x2000000L : 0x1000000L;
                }
            } else {
                largeDistance = false;
                distanceText = null;
            }

            // The motion type is read directly, not observed, so it refreshes only under 0xa00,
            // meaning a new detail model or a full invalidation. A type change inside the same
            // model stays unseen until then.
            long sportTypeDirty = dirtyFlags & 0xa00L;
            if (sportTypeDirty != 0L) {
                int iconType;
                int sportType;
                if (detailModel != null) {
                    sportType = detailModel.getMotionType();
                    iconType = detailModel.getMotionType();
                } else {
                    sportType = 0;
                    iconType = 0;
                }
                // Example: type 2 gets the average speed title. Type 0 hides mboundView7 and
                // calorieText as GONE and shows mboundView9 and heartRateText. Any other type
                // reverses this, but the speed pair becomes INVISIBLE and keeps its space. A null
                // detail model counts as type 0.
                boolean isSpeedType = sportType == 2;
                boolean isDefaultType = sportType == 0;
                sportIcon = SportResUtil.getShareIcon(iconType);
                if (sportTypeDirty != 0L) {
                    dirtyFlags |= isSpeedType ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xa00L) != 0L) {
                    dirtyFlags |= isDefaultType ? 0x8800000L : 0x4400000L;
                }
                averageTitle = mboundView7.getResources().getString(isSpeedType ? R.string.sport_avg_speed : R.string.sport_average_pace);
                paceVisibility = isDefaultType ? View.GONE : View.VISIBLE;
                speedVisibility = isDefaultType ? View.VISIBLE : View.INVISIBLE;
            } else {
                averageTitle = null;
                speedVisibility = 0;
                paceVisibility = 0;
                sportIcon = 0;
            }

            if ((dirtyFlags & 0xa04L) != 0L) {
                // no view model of the tree holds a title
                titleValue = null;
            } else {
                titleValue = null;
            }

            // The date text is observed under id 4 and ends up in stepText.
            if ((dirtyFlags & 0xa10L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> timeData;
                if (detailModel != null) {
                    timeData = detailModel.getDateText();
                } else {
                    timeData = null;
                }
                updateLiveDataRegistration(4, timeData);
                if (timeData != null) {
                    timeValue = timeData.getValue();
                } else {
                    timeValue = null;
                }
            } else {
                timeValue = null;
            }

            // The average pace is observed under id 5 and is shown in calorieText with the value
            // style and no unit.
            if ((dirtyFlags & 0xa20L) != 0L) {
                androidx.lifecycle.MediatorLiveData averagePaceData;
                if (detailModel != null) {
                    averagePaceData = detailModel.getPaceText();
                } else {
                    averagePaceData = null;
                }
                updateLiveDataRegistration(5, averagePaceData);
                if (averagePaceData != null) {
                    averagePaceValue = (String) averagePaceData.getValue();
                } else {
                    averagePaceValue = null;
                }
            } else {
                averagePaceValue = null;
            }

            // The duration is observed under id 7 and is rendered into titleText.
            if ((dirtyFlags & 0xa80L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> durationData;
                if (detailModel != null) {
                    durationData = detailModel.getDurationText();
                } else {
                    durationData = null;
                }
                updateLiveDataRegistration(7, durationData);
                if (durationData != null) {
                    durationValue = durationData.getValue();
                } else {
                    durationValue = null;
                }
            } else {
                durationValue = null;
            }
        } else {
            titleValue = null;
            timeValue = null;
            averagePaceValue = null;
            averageTitle = null;
            distanceText = null;
            durationValue = null;
            speedVisibility = 0;
            paceVisibility = 0;
            largeDistance = false;
            sportIcon = 0;
        }

        String averageValue;
        int averageUnitStyle;
        String averageUnit;
        // 0xc48 covers the share sport type (0x8), the share pace text (0x40), a new share model
        // (0x400) and full invalidation; a null share model leaves both registrations empty and
        // both values null.
        if ((dirtyFlags & 0xc48L) != 0L) {
            averageUnitStyle = R.style.text_21_regular_999;
            androidx.lifecycle.MutableLiveData<Integer> sportTypeData;
            androidx.lifecycle.MutableLiveData<String> averageData;
            if (shareModel != null) {
                sportTypeData = shareModel.getSportType();
                averageData = shareModel.getPaceText();
            } else {
                sportTypeData = null;
                averageData = null;
            }
            updateLiveDataRegistration(3, sportTypeData);
            updateLiveDataRegistration(6, averageData);
            Integer shareSportType = sportTypeData != null ? sportTypeData.getValue() : null;
            averageValue = averageData != null ? averageData.getValue() : null;
            // safeUnbox turns a missing sport type into 0, so only an explicit 2 selects speed,
            // with the common_avg_speed label and a km/h unit. Anything else uses common_avg_pace
            // and a single space as the unit.
            boolean isShareSpeedType = safeUnbox(shareSportType) == 2;
            if ((dirtyFlags & 0xc08L) != 0L) {
                dirtyFlags |= isShareSpeedType ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xc48L) != 0L) {
                dirtyFlags |= isShareSpeedType ? 0x80000L : 0x40000L;
            }
            // The label depends only on the sport type, so it is computed and applied under 0xc08.
            // A pace-only change (0x40) leaves averageLabel null, and the matching setText below
            // is skipped, so the shown label stays.
            if ((dirtyFlags & 0xc08L) != 0L) {
                averageLabel = mboundView9.getResources().getString(isShareSpeedType ? R.string.common_avg_speed : R.string.common_avg_pace);
            }
            if (isShareSpeedType) {
                averageUnit = heartRateText.getResources().getString(R.string.common_km_h);
            } else {
                averageUnit = " ";
            }
        } else {
            averageUnit = null;
            averageValue = null;
            averageLabel = null;
            averageUnitStyle = 0;
        }

        // These read the bits set while largeDistance was computed. distanceStyle stays 0 unless
        // the distance bits are dirty; it is then the 84 bold style for 100 or more and the 70
        // bold style below that.
        int largeDistanceStyle = (dirtyFlags & 0x2000000L) != 0L ? R.style.text_primary_84_bold_style : 0;
        int smallDistanceStyle = (dirtyFlags & 0x1000000L) != 0L ? R.style.text_primary_70_bold_style : 0;
        long distanceBindDirty = dirtyFlags & 0xa03L;
        int distanceStyle = distanceBindDirty != 0L ? (largeDistance ? largeDistanceStyle : smallDistanceStyle) : 0;

        // setScaleX exists only from API 11, hence the build check; iconScaleX is never 0 here
        // because the same 0x800 bit computed it.
        if ((dirtyFlags & 0x800L) != 0L && getBuildSdkInt() >= 11) {
            shareImage.setScaleX(iconScaleX);
        }
        // The icon and all four visibilities change together under 0xa00, so the pace pair and the
        // speed pair always match the computed sport type.
        if ((dirtyFlags & 0xa00L) != 0L) {
            shareImage.setImageResource(sportIcon);
            TextViewBindingAdapter.setText(mboundView7, averageTitle);
            mboundView7.setVisibility(paceVisibility);
            mboundView9.setVisibility(speedVisibility);
            calorieText.setVisibility(paceVisibility);
            heartRateText.setVisibility(speedVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, averageLabel);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            BindAdapter.setSpannedText(titleText, durationValue, null, valueStyle, 0, 0);
        }
        if (distanceBindDirty != 0L) {
            // timeText gets the distance text followed by its unit, each with its own style.
            BindAdapter.setSpannedText(timeText, distanceText, distanceUnit, distanceStyle, distanceUnitStyle, 0);
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            TextViewBindingAdapter.setText(paceText, titleValue);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            BindAdapter.setSpannedText(calorieText, averagePaceValue, null, valueStyle, 0, 0);
        }
        if ((dirtyFlags & 0xc48L) != 0L) {
            // heartRateText gets the share model's average value followed by the km/h unit or a
            // blank one.
            BindAdapter.setSpannedText(heartRateText, averageValue, averageUnit, valueStyle, averageUnitStyle, 0);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            TextViewBindingAdapter.setText(stepText, timeValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier pending bits. Nothing is lost, because every mask
            // tested in executeBindings contains 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches LiveData callbacks by the local id used at registration. Each handler accepts
        // only field id 0, ORs in its bit and returns true so that a rebind follows. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDistanceText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeDistance((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeShareSportType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeAveragePace((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeShareAveragePace((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeDuration((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * 0x1 and 0x2 both fall in 0xa03, so either one restyles and rewrites the distance text in
     * timeText.
     */
    private boolean onChangeDistanceText(androidx.lifecycle.MutableLiveData distanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistance(androidx.lifecycle.LiveData distance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 triggers only the paceText update.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 refreshes both the share label and the share value with its unit.
     */
    private boolean onChangeShareSportType(androidx.lifecycle.MutableLiveData sportType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 rewrites stepText only.
     */
    private boolean onChangeTime(androidx.lifecycle.MutableLiveData time, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 rewrites calorieText only.
     */
    private boolean onChangeAveragePace(androidx.lifecycle.LiveData averagePace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 rewrites only the heartRateText value, not the label.
     */
    private boolean onChangeShareAveragePace(androidx.lifecycle.MutableLiveData averagePace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 rewrites titleText only.
     */
    private boolean onChangeDuration(androidx.lifecycle.MutableLiveData duration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 22, 30 and 31 return true and any other id returns false; a variable of the wrong
        // type throws ClassCastException at its cast.
        if (22 == variableId) {
            // the map view model is accepted but not bound in this layout
            MapViewModel mapViewModel = (MapViewModel) variable;
        } else if (31 == variableId) {
            setRunDetailViewModel((SportRunDetailViewModel) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            setShareViewModel((SportActivityShareViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setShareViewModel(@Nullable SportActivityShareViewModel shareViewModel) {
        // The model is stored before 0x400 is marked, so the next pass reads it and re-registers
        // ids 3 and 6 on its LiveData; id 30 notifies observers of this variable.
        this.mActivityShareViewModel = shareViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setRunDetailViewModel(@Nullable SportRunDetailViewModel runDetailViewModel) {
        // 0x200 lies in every detail mask (0xa03, 0xa00, 0xa04, 0xa10, 0xa20 and 0xa80), so a new
        // detail model rebinds all of its views and moves its registrations to the new LiveData
        // objects.
        this.mRunDetailViewModel = runDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
