/*
 * Fills the share screen's text views from a SportActivityShareViewModel. Each observed LiveData,
 * and the view model itself, owns one bit in mDirtyFlags; a change sets its bit and asks for a
 * rebind. executeBindings snapshots and clears the bits, re-reads and re-registers only the
 * LiveData whose bits are set, and writes only the views those bits affect. A boolean from the
 * view model decides whether calories or distance goes in the large text, and the sport type
 * decides between speed and pace.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

public final class SportShareBindingImpl extends SportShareBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps the tv_empty view id to binding index 10.
        VIEW_IDS.put(R.id.tv_empty, 10);
    }

    /**
     * Bits 0 to 9 follow the local field ids in onFieldChange, from 0 for calories through 9 for
     * duration. Bit 0x400 marks a new view model and bit 0x800 is set by invalidateAll. All access
     * is guarded by this object's lock.
     */
    public long mDirtyFlags;

    public SportShareBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView tvHeartRate, TextView tvEnergy, TextView tvDuration, TextView tvEnergyUnit,
            TextView tvSpeed, TextView tvSpeedUnit, TextView tvPace, TextView tvSteps, TextView tvDate) {
        super(_bindingComponent, _root, tvHeartRate, tvEnergy, tvDuration, tvEnergyUnit, tvSpeed, tvSpeedUnit, tvPace, tvSteps, tvDate);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings to clear it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x800, which is part of every mask that guards a view write in
            // executeBindings, so the next pass reads and writes every view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the first argument passed to x in executeBindings(); for example, 1 pairs
        // with sportType.
        switch (localFieldId) {
            case 0:
                return onChangeCalories((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSportType((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDate((MutableLiveData) object, fieldId);
            case 3:
                return onChangeHeartRate((MutableLiveData) object, fieldId);
            case 4:
                return onChangeSpeed((MutableLiveData) object, fieldId);
            case 5:
                return onChangeSpeedOrPace((MutableLiveData) object, fieldId);
            case 6:
                return onChangeDistanceLarge((LiveData) object, fieldId);
            case 7:
                return onChangeDistance((MutableLiveData) object, fieldId);
            case 8:
                return onChangeSteps((MutableLiveData) object, fieldId);
            case 9:
                return onChangeDuration((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * All ten handlers follow this pattern. Only fieldId 0 sets the handler's bit, from 0x1 for
     * calories up to 0x200 for duration, and returns true to tell the base class the binding is
     * dirty. Any other id is ignored and returns false.
     */
    private boolean onChangeCalories(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSportType(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeartRate(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeed(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeedOrPace(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistanceLarge(LiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistance(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSteps(MutableLiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDuration(LiveData livedataInner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // The value is cast to the view model type, so an object of another type throws
        // ClassCastException.
        if (30 == variableId) {
            setViewModel((SportActivityShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SportActivityShareViewModel viewModel) {
        // Bit 0x400 is in every view mask, so the following pass re-reads each value from the new
        // model. When the model is null, every value taken from it becomes null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SportActivityShareViewModel viewModel = this.viewModel;
        int largeValueStyle;
        int largeUnitStyle;
        // The large styles are used only by tvEnergyUnit, whose write is guarded by the same 0xcc1
        // mask: calories, distance flag, distance, view model and invalidateAll. Otherwise the
        // style ids stay 0 and are not used.
        if ((dirtyFlags & 0xcc1L) != 0L) {
            largeValueStyle = R.style.sport_text_value_50_e0_fff_style;
            largeUnitStyle = R.style.text_42_regular_white_80;
        } else {
            largeValueStyle = 0;
            largeUnitStyle = 0;
        }
        int valueStyle;
        int unitStyle;
        // 0xdeb is the union of the masks of the four views that use these styles (0xc08, 0xcc1,
        // 0xc22 and 0xd00), so whenever one of them is written it gets real style ids.
        if ((0xdebL & dirtyFlags) != 0L) {
            valueStyle = R.style.sport_text_value_30_e0_fff_style;
            unitStyle = R.style.text_text_73_fff_14_style;
        } else {
            valueStyle = 0;
            unitStyle = 0;
        }
        String heartRateValue;
        boolean showDistanceLarge;
        String stepsValue;
        String energyUnit;
        String largeUnit;
        boolean showCaloriesLarge;
        String speedUnit;
        String dateValue;
        String speedTitle;
        String speedOrPaceValue;
        String speedValue;
        String durationValue;
        // 0xfff covers bits 0 to 11, meaning any change at all. Each block below re-registers its
        // LiveData under its local id, passing null when there is no view model, so later changes
        // reach onFieldChange with that id.
        if ((0xfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc22L) != 0L) {
                MutableLiveData<Integer> sportType;
                MutableLiveData<String> speedOrPace;
                if (viewModel != null) {
                    sportType = viewModel.getSportType();
                    speedOrPace = viewModel.getPaceText();
                } else {
                    speedOrPace = null;
                    sportType = null;
                }
                updateLiveDataRegistration(1, sportType);
                updateLiveDataRegistration(5, speedOrPace);
                Integer sportTypeValue = sportType != null ? sportType.getValue() : null;
                speedOrPaceValue = speedOrPace != null ? speedOrPace.getValue() : null;
                // type 2 shows the average speed in km/h, other types the average pace
                boolean showSpeed = ViewDataBinding.safeUnbox(sportTypeValue) == 2;
                if ((dirtyFlags & 0xc02L) != 0L) {
                    dirtyFlags |= showSpeed ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xc22L) != 0L) {
                    dirtyFlags |= showSpeed ? 32768L : 16384L;
                }
                // The title goes to tvPace and the unit to tvSpeedUnit. Type 2 gives the
                // sport_avg_speed title and the sport_km_h unit; any other type gives the
                // sport_average_pace title and an empty unit.
                speedTitle = (dirtyFlags & 0xc02L) != 0L
                        ? tvPace.getResources()
                        .getString(showSpeed ? R.string.sport_avg_speed : R.string.sport_average_pace) : null;
                speedUnit = showSpeed ? tvSpeedUnit.getResources().getString(R.string.sport_km_h) : "";
            } else {
                speedOrPaceValue = null;
                speedUnit = null;
                speedTitle = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                MutableLiveData<String> date;
                if (viewModel != null) {
                    date = viewModel.getDateText();
                } else {
                    date = null;
                }
                updateLiveDataRegistration(2, date);
                if (date != null) {
                    dateValue = date.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                MutableLiveData<String> heartRate;
                if (viewModel != null) {
                    // This value is shown in tvHeartRate with the sport_bpm unit appended.
                    heartRate = viewModel.getSecondValueText();
                } else {
                    heartRate = null;
                }
                updateLiveDataRegistration(3, heartRate);
                if (heartRate != null) {
                    heartRateValue = heartRate.getValue();
                } else {
                    heartRateValue = null;
                }
            } else {
                heartRateValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<String> speed;
                if (viewModel != null) {
                    // This value is written as plain text into tvSpeed.
                    speed = viewModel.getCalOrDistText();
                } else {
                    speed = null;
                }
                updateLiveDataRegistration(4, speed);
                if (speed != null) {
                    speedValue = speed.getValue();
                } else {
                    speedValue = null;
                }
            } else {
                speedValue = null;
            }
            long largeTextFlags = dirtyFlags & 0xcc1L;
            if (largeTextFlags != 0L) {
                LiveData<Boolean> distanceLarge;
                if (viewModel != null) {
                    distanceLarge = viewModel.getDistanceShownFlag();
                } else {
                    distanceLarge = null;
                }
                updateLiveDataRegistration(6, distanceLarge);
                // The flag passes through safeUnbox, so a null holder or a null value means
                // calories are shown in the large text.
                showDistanceLarge = ViewDataBinding.safeUnbox(distanceLarge != null ? distanceLarge.getValue() : null);
                if (largeTextFlags != 0L) {
                    // These branch bits feed the calories and distance blocks below. A true flag
                    // adds bits 23 and 21, then bits 18 and 16 at the next check; a false flag
                    // adds bits 22 and 20, then bits 19 and 17. Either way one of bits 21 and 17
                    // and one of bits 20 and 16 is set, so both the 0x220000 and 0x110000 blocks
                    // run.
                    dirtyFlags |= showDistanceLarge ? 10485760L : 5242880L;
                }
                showCaloriesLarge = !showDistanceLarge;
                // The small text's unit is kcal when distance is in the large text and km
                // otherwise; largeUnit below takes the opposite unit.
                if (showDistanceLarge) {
                    energyUnit = tvEnergy.getResources().getString(R.string.common_kcal);
                } else {
                    energyUnit = tvEnergy.getResources().getString(R.string.common_km);
                }
                if ((dirtyFlags & 0xcc1L) != 0L) {
                    dirtyFlags |= !showDistanceLarge ? 655360L : 327680L;
                }
                if (!showDistanceLarge) {
                    largeUnit = tvEnergyUnit.getResources().getString(R.string.common_kcal);
                } else {
                    largeUnit = tvEnergyUnit.getResources().getString(R.string.common_km);
                }
            } else {
                largeUnit = null;
                energyUnit = null;
                showDistanceLarge = false;
                showCaloriesLarge = false;
            }
            // 0xd00 is the steps bit plus the view model and invalidateAll bits, and 0xe00 below
            // does the same for duration.
            if ((dirtyFlags & 0xd00L) != 0L) {
                MutableLiveData<String> steps;
                if (viewModel != null) {
                    steps = viewModel.getStepsText();
                } else {
                    steps = null;
                }
                updateLiveDataRegistration(8, steps);
                if (steps != null) {
                    stepsValue = steps.getValue();
                } else {
                    stepsValue = null;
                }
            } else {
                stepsValue = null;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                MutableLiveData<String> duration;
                if (viewModel != null) {
                    duration = viewModel.getDurationText();
                } else {
                    duration = null;
                }
                updateLiveDataRegistration(9, duration);
                if (duration != null) {
                    durationValue = duration.getValue();
                } else {
                    durationValue = null;
                }
            } else {
                durationValue = null;
            }
        } else {
            durationValue = null;
            speedValue = null;
            speedTitle = null;
            speedOrPaceValue = null;
            dateValue = null;
            energyUnit = null;
            heartRateValue = null;
            largeUnit = null;
            stepsValue = null;
            speedUnit = null;
            showCaloriesLarge = false;
            showDistanceLarge = false;
        }
        String energyValue;
        if ((dirtyFlags & 0x220000L) != 0L) {
            MutableLiveData<String> calories;
            if (viewModel != null) {
                calories = viewModel.getCaloriesText();
            } else {
                calories = null;
            }
            // Calories are registered here under id 0, and distance further down under id 7. Both
            // are read only when the large-text block has set its branch bits.
            updateLiveDataRegistration(0, calories);
            if (calories != null) {
                energyValue = calories.getValue();
            } else {
                energyValue = null;
            }
        } else {
            energyValue = null;
        }
        String distanceValue;
        if ((dirtyFlags & 0x110000L) != 0L) {
            MutableLiveData<String> distance;
            if (viewModel != null) {
                distance = viewModel.getDistanceText();
            } else {
                distance = null;
            }
            updateLiveDataRegistration(7, distance);
            if (distance != null) {
                distanceValue = distance.getValue();
            } else {
                distanceValue = null;
            }
        } else {
            distanceValue = null;
        }
        long largeTextFlags = dirtyFlags & 0xcc1L;
        // calories and distance swap between the small and the large text
        String largeValue;
        if (largeTextFlags != 0L) {
            // When the distance flag is true, tvEnergyUnit gets the distance with km and tvEnergy
            // keeps the calories with kcal. When it is false, tvEnergyUnit gets the calories with
            // kcal and tvEnergy gets the distance with km.
            largeValue = showCaloriesLarge ? energyValue : distanceValue;
            if (!showDistanceLarge) {
                energyValue = distanceValue;
            }
        } else {
            largeValue = null;
            // Both values are nulled when the pair has not changed, but the guarded writes below
            // then skip both views.
            energyValue = null;
        }
        // Each view is written only when its own mask matched, so a view whose inputs did not
        // change keeps its current text.
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextView heartRateView = tvHeartRate;
            BindAdapter.setSpannedText(heartRateView, heartRateValue, heartRateView.getResources().getString(R.string.sport_bpm),
                    valueStyle, unitStyle, 0);
        }
        if (largeTextFlags != 0L) {
            // tvEnergy gets the small value styles and tvEnergyUnit gets the large ones.
            BindAdapter.setSpannedText(tvEnergy, energyValue, energyUnit, valueStyle, unitStyle, 0);
            BindAdapter.setSpannedText(tvEnergyUnit, largeValue, largeUnit, largeValueStyle, largeUnitStyle, 0);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(tvDuration, durationValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(tvSpeed, speedValue);
        }
        if ((dirtyFlags & 0xc22L) != 0L) {
            // tvSpeedUnit shows the speed-or-pace value with the km/h unit or an empty unit, as
            // chosen above.
            BindAdapter.setSpannedText(tvSpeedUnit, speedOrPaceValue, speedUnit, valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(tvPace, speedTitle);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextView stepsView = tvSteps;
            BindAdapter.setSpannedText(stepsView, stepsValue, stepsView.getResources().getString(R.string.common_step),
                    valueStyle, unitStyle, 0);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(tvDate, dateValue);
        }
    }
}
