/*
 * Concrete binding that shows a sport icon and label, date, calories, distance, duration and pace,
 * all driven by LiveData on the share view model. The constructor maps nine views from the
 * inflated layout, clears their tags and calls invalidateAll, so the first executeBindings fills
 * every view. After that, onFieldChange and setViewModel set bits in a lock-guarded dirty mask and
 * request a rebind. executeBindings re-reads only the LiveData whose own bit, the model bit or the
 * full-invalidate bit is set. Sport type 2 switches the pace row to an average-speed label with a
 * km/h unit.
 */
package sport.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.utils.SportResUtil;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

import java.util.Map;

public final class SportShareSpeedBinding extends SportShareIncludeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set) and is then set to 128 by the invalidateAll call that ends
     * construction. Bits: 1 calories, 2 sport type, 4 pace, 8 duration, 16 date, 32 distance, 64
     * view model, 128 full invalidate.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final TextView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // tv_cal_text takes slot 8, the last of the nine slots mapped in the constructor.
        sparseIntArray.put(R.id.tv_cal_text, 8);
    }

    public SportShareSpeedBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree into a nine-entry array using the binding tags
        // plus sViewsWithIds; there are no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SportShareSpeedBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the icon and slots 3 to 7 are the text views handed to the base class; slot 0
        // is the root and slot 2 is the date text kept here as mboundView2.
        super(component, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.iconImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        this.caloriesText.setTag((Object) null);
        this.distanceText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.paceText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-invalidate bit and is part of every mask in executeBindings.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps the slot used by updateLiveDataRegistration to its own bit, slot n to bit
        // 1<<n; only fieldId 0, a whole-value change, counts, and any other id returns false.
        switch (localFieldId) {
            case 0:
                MutableLiveData caloriesTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData sportTypeLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                MutableLiveData paceTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                MutableLiveData durationTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                MutableLiveData dateTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                MutableLiveData distanceTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // 30 is the generated viewModel id, also passed to notifyPropertyChanged; other ids are
        // rejected with false.
        if (30 == variableId) {
            setViewModel((SportActivityShareViewModel) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override // sport.databinding.SportShareIncludeBinding
    public void setViewModel(@Nullable SportActivityShareViewModel viewModel) {
        // Bit 64 is in every data mask, so the next pass re-reads all six LiveData from the new
        // model; with null, every slot is unregistered and null values are bound.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String sportTypeSpeedAvgUnit;
        boolean sportTypeRushOrRun;
        String sportTypeSpeedAvg;
        int sportResIcon;
        String detailFloatSmallStyle;
        String colorThemeFloatSmallStyle;
        String sportTypeSpeedAvgRush;
        String dateValue;
        String distanceValue;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass marks the next rebind
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SportActivityShareViewModel viewModel = this.viewModel;
        // 224 is 128|64|32, the distance bits; the larger value style is used only for the
        // distance text.
        int graphBlock = (dirtyFlags & 224) != 0 ? R.style.sport_text_value_50_e0_fff_style : 0;
        // 255 covers every stored bit; otherwise all values stay null or 0 and no view is touched.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                // colorThemeFloatSmallStyle carries the calories string here, gated by 193
                // (128|64|1).
                MutableLiveData<String> caloriesTextLiveData = viewModel != null ? viewModel.getCaloriesText() : null;
                updateLiveDataRegistration(0, caloriesTextLiveData);
                if (caloriesTextLiveData != null) {
                    colorThemeFloatSmallStyle = caloriesTextLiveData.getValue();
                } else {
                    colorThemeFloatSmallStyle = null;
                }
            } else {
                colorThemeFloatSmallStyle = null;
            }
            // 198 is 128|64|4|2: sport type and pace are read together because the pace unit
            // depends on the sport type.
            if ((dirtyFlags & 198) != 0) {
                MutableLiveData<Integer> sportTypeLiveData = viewModel != null ? viewModel.getSportType() : null;
                MutableLiveData<String> paceTextLiveData = viewModel != null ? viewModel.getPaceText() : null;
                updateLiveDataRegistration(1, sportTypeLiveData);
                updateLiveDataRegistration(2, paceTextLiveData);
                Integer sportTypeNum = sportTypeLiveData != null ? sportTypeLiveData.getValue() : null;
                if (paceTextLiveData != null) {
                    sportTypeSpeedAvg = paceTextLiveData.getValue();
                } else {
                    sportTypeSpeedAvg = null;
                }
                // A null sport type unboxes to 0, which takes the pace branch.
                int sportType = ViewDataBinding.safeUnbox(sportTypeNum);
                // Example: sport type 2 gives the average-speed label and a km/h unit; any other
                // value, such as 0, gives the average-pace label and a single-space unit.
                if (sportType == 2) {
                    sportTypeRushOrRun = true;
                } else {
                    sportTypeRushOrRun = false;
                }
                if ((dirtyFlags & 194) != 0) {
                    dirtyFlags |= sportTypeRushOrRun ? 512L : 256L;
                }
                if ((dirtyFlags & 198) != 0) {
                    dirtyFlags |= sportTypeRushOrRun ? 2048L : 1024L;
                }
                if ((dirtyFlags & 194) != 0) {
                    // 194 is 128|64|2, because the label and icon depend only on the sport type
                    // and not on the pace text.
                    sportTypeSpeedAvgRush = this.labelText.getResources().getString(sportTypeRushOrRun ? R.string.common_avg_speed : R.string.common_avg_pace);
                } else {
                    sportTypeSpeedAvgRush = null;
                }
                // The unit for the pace text is computed whenever the sport type or the pace
                // changed.
                sportTypeSpeedAvgUnit = sportTypeRushOrRun ? this.paceText.getResources().getString(R.string.common_km_h) : " ";
                if ((dirtyFlags & 194) != 0) {
                    Map<Integer, SportResUtil.SportResEntity> resMap = SportResUtil.INSTANCE.getResMap();
                    // Looks up the icon by sport type; types without an entry fall back to
                    // sport_ic_run.
                    SportResUtil.SportResEntity v = resMap.get(sportType);
                    if (v != null) {
                        sportResIcon = v.getIcon();
                    } else {
                        sportResIcon = R.drawable.sport_ic_run;
                    }
                } else {
                    sportResIcon = 0;
                }
            } else {
                sportTypeSpeedAvgUnit = null;
                sportTypeSpeedAvgRush = null;
                sportTypeSpeedAvg = null;
                sportResIcon = 0;
            }
            if ((dirtyFlags & 200) != 0) {
                // detailFloatSmallStyle carries the duration string here, gated by 200 (128|64|8).
                MutableLiveData<String> durationTextLiveData = viewModel != null ? viewModel.getDurationText() : null;
                updateLiveDataRegistration(3, durationTextLiveData);
                if (durationTextLiveData != null) {
                    detailFloatSmallStyle = durationTextLiveData.getValue();
                } else {
                    detailFloatSmallStyle = null;
                }
            } else {
                detailFloatSmallStyle = null;
            }
            if ((dirtyFlags & 208) != 0) {
                // Gated by 208, which is 128|64|16, the date bits.
                MutableLiveData<String> dateTextLiveData = viewModel != null ? viewModel.getDateText() : null;
                updateLiveDataRegistration(4, dateTextLiveData);
                if (dateTextLiveData != null) {
                    dateValue = dateTextLiveData.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData<String> distanceTextLiveData = viewModel != null ? viewModel.getDistanceText() : null;
                updateLiveDataRegistration(5, distanceTextLiveData);
                if (distanceTextLiveData != null) {
                    distanceValue = distanceTextLiveData.getValue();
                } else {
                    distanceValue = null;
                }
            } else {
                distanceValue = null;
            }
        } else {
            colorThemeFloatSmallStyle = null;
            sportTypeSpeedAvgUnit = null;
            sportTypeSpeedAvgRush = null;
            detailFloatSmallStyle = null;
            sportTypeSpeedAvg = null;
            sportResIcon = 0;
            dateValue = null;
            distanceValue = null;
        }
        // 199 (128|64|4|2|1) is the union of the pace and calories masks, the two spanned texts
        // that use this value style.
        int detailFloatStyle = (dirtyFlags & 199) != 0 ? R.style.sport_text_value_30_e0_fff_style : 0;
        // 231 (128|64|32|4|2|1) covers calories, distance and pace, the three spanned texts that
        // take this unit style.
        int sportTypeDividerStyle = (dirtyFlags & 231) != 0 ? R.style.text_text_73_fff_14_style : 0;
        if ((dirtyFlags & 194) != 0) {
            // Icon and label are written only when the sport type, model or full-invalidate bit is
            // set.
            this.iconImage.setImageResource(sportResIcon);
            TextView textView = this.labelText;
            TextViewBindingAdapter.setText(textView, sportTypeSpeedAvgRush);
        }
        if ((dirtyFlags & 208) != 0) {
            TextView textView2 = this.mboundView2;
            // mboundView2 shows the date as plain text.
            TextViewBindingAdapter.setText(textView2, dateValue);
        }
        if ((dirtyFlags & 193) != 0) {
            TextView textView3 = this.caloriesText;
            BindAdapter.setSpannedText(textView3, colorThemeFloatSmallStyle, textView3.getResources().getString(R.string.common_kcal), detailFloatStyle, sportTypeDividerStyle, 0);
        }
        if ((dirtyFlags & 224) != 0) {
            TextView textView4 = this.distanceText;
            BindAdapter.setSpannedText(textView4, distanceValue, textView4.getResources().getString(R.string.common_km), graphBlock, sportTypeDividerStyle, 0);
        }
        if ((dirtyFlags & 200) != 0) {
            TextView textView5 = this.durationText;
            // Duration is set as plain text, without a unit.
            TextViewBindingAdapter.setText(textView5, detailFloatSmallStyle);
        }
        if ((dirtyFlags & 198) != 0) {
            // The pace text gets its value with the unit that depends on the sport type; a pace
            // change alone (dirtyFlags 4) still recomputes the unit, because 4&198 is non-zero.
            BindAdapter.setSpannedText(this.paceText, sportTypeSpeedAvg, sportTypeSpeedAvgUnit, detailFloatStyle, sportTypeDividerStyle, 0);
        }
    }
}
