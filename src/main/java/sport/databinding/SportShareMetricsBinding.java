/*
 * Binds three LiveData strings from the share view model into the metric TextViews as styled
 * value-plus-unit text. setViewModel and onFieldChange only set bits in a lock-guarded dirty mask
 * and request a rebind. executeBindings later snapshots that mask and re-reads and re-registers
 * only the LiveData whose own bit, the model bit or the full-invalidate bit is set. It then
 * updates just the matching views, each through BindAdapter.setSpannedText with a value style, a
 * shared unit style and a unit string.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

public final class SportShareMetricsBinding extends SportShareMetricsBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 calories LiveData, 2 duration LiveData, 4 second-value LiveData, 8 view model
     * replaced, 16 full invalidate; always read and written under synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Two id'd views get binding slots 4 and 5.
        sViewsWithIds.put(R.id.tv_duration_text, 4);
        sViewsWithIds.put(R.id.tv_avg_bpm_text, 5);
    }

    public SportShareMetricsBinding(DataBindingComponent component, View root, TextView avgBpmText, TextView caloriesText, TextView distanceText) {
        super(component, root, avgBpmText, caloriesText, distanceText);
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
            // 16 is the full-invalidate bit and is part of every mask tested in executeBindings,
            // so the next pass refreshes all three texts.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration; fieldId 0 is a
        // whole-value change and sets that slot's bit, while any other fieldId returns false.
        switch (localFieldId) {
            case 0:
                MutableLiveData<String> caloriesTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData<String> durationTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                MutableLiveData<String> secondValueTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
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
        // 30 is the generated id for viewModel, the same one passed to notifyPropertyChanged; any
        // other id returns false.
        if (30 == variableId) {
            setViewModel((SportActivityShareViewModel) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override // sport.databinding.SportShareMetricsBaseBinding
    public void setViewModel(@Nullable SportActivityShareViewModel viewModel) {
        // The field is set before the flag, and bit 8 is in every data mask, so the next pass
        // re-fetches all three LiveData from the new model; with a null model they are
        // unregistered and null values are bound.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String calValue;
        String durationValue;
        String secondValue;
        int colorThemeFloatSmallStyle;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh
            // bit for the next rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SportActivityShareViewModel viewModel = this.viewModel;
        // 25 is 16|8|1, the bits that affect the calories text, the only view given this larger
        // value style.
        int graphBlock = (dirtyFlags & 25) != 0 ? R.style.sport_text_value_50_e0_fff_style : 0;
        // 31 covers every bit; when nothing is dirty, all values stay null and no view is touched.
        if ((dirtyFlags & 31) != 0) {
            colorThemeFloatSmallStyle = R.style.text_text_73_fff_14_style;
            if ((dirtyFlags & 25) != 0) {
                // Example: dirtyFlags 1 (only calories changed) gives 1&25 = 1, so calories are
                // re-read, while 1&26 and 1&28 are 0 and the other two texts are left alone.
                MutableLiveData<String> caloriesTextLiveData = viewModel != null ? viewModel.getCaloriesText() : null;
                // Moves the observer in slot 0 to this LiveData, or drops it when null, so later
                // changes arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, caloriesTextLiveData);
                if (caloriesTextLiveData != null) {
                    calValue = caloriesTextLiveData.getValue();
                } else {
                    calValue = null;
                }
            } else {
                calValue = null;
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<String> durationTextLiveData = viewModel != null ? viewModel.getDurationText() : null;
                updateLiveDataRegistration(1, durationTextLiveData);
                if (durationTextLiveData != null) {
                    durationValue = durationTextLiveData.getValue();
                } else {
                    durationValue = null;
                }
            } else {
                durationValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData<String> secondValueTextLiveData = viewModel != null ? viewModel.getSecondValueText() : null;
                updateLiveDataRegistration(2, secondValueTextLiveData);
                if (secondValueTextLiveData != null) {
                    secondValue = secondValueTextLiveData.getValue();
                } else {
                    secondValue = null;
                }
            } else {
                secondValue = null;
            }
        } else {
            calValue = null;
            durationValue = null;
            secondValue = null;
            colorThemeFloatSmallStyle = 0;
        }
        // 30 is 16|8|4|2, the bits of the two texts that share this value style.
        int detailFloatStyle = (dirtyFlags & 30) != 0 ? R.style.sport_text_value_30_e0_fff_style : 0;
        if ((dirtyFlags & 28) != 0) {
            TextView textView = this.avgBpmText;
            // The average-bpm view shows the second value followed by the bpm unit string.
            BindAdapter.setSpannedText(textView, secondValue, textView.getResources().getString(R.string.sport_bpm), detailFloatStyle, colorThemeFloatSmallStyle, 0);
        }
        if ((dirtyFlags & 25) != 0) {
            TextView textView2 = this.caloriesText;
            BindAdapter.setSpannedText(textView2, calValue, textView2.getResources().getString(R.string.common_kcal), graphBlock, colorThemeFloatSmallStyle, 0);
        }
        if ((dirtyFlags & 26) != 0) {
            // The distance view shows the duration value with a single space as its unit.
            BindAdapter.setSpannedText(this.distanceText, durationValue, " ", detailFloatStyle, colorThemeFloatSmallStyle, 0);
        }
    }
}
