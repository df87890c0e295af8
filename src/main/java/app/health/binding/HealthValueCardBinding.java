/*
 * Binds a health value card's views to a HealthViewModel, redrawing only the parts whose inputs
 * changed. Each observed LiveData has a local field id, and onFieldChange sets that id's bit in
 * dirtyFlags; setVariable and invalidateAll set the view-model and full-refresh bits.
 * executeBindings takes and clears the mask, re-reads and re-registers only the LiveData whose
 * bits are set, and then applies icon, visibility, chart text and value-with-unit text. Every read
 * and write of the mask is synchronized on the binding.
 */
package app.health.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.view.MarqueeTextView;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HealthValueCardBinding extends HealthCardBinding {

    /**
     * mapBindings puts the ll_card view into slot 7 of its eight-slot result.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_card, 7);
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView valueText;

    /**
     * Bits: 0x1 isRtl, 0x2 activity value, 0x4 icon resource, 0x8 chart visibility, 0x10 km flag,
     * 0x20 chart text, 0x40 view model, 0x80 full refresh; higher bits are only set inside
     * executeBindings. Starts at -1 until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1L;

    public HealthValueCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    /**
     * Expects the array from bindViews: slots 0, 4, 5, 3 and 6 go to the superclass, and slots 1
     * and 2 become icon and valueText.
     */
    private HealthValueCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((CardView) bindings[0]),
                ((ConstraintLayout) bindings[4]),
                ((TextView) bindings[5]),
                ((MarqueeTextView) bindings[3]),
                ((TextView) bindings[6]));
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.icon = ((ImageView) bindings[1]);
        this.icon.setTag(null);
        this.valueText = ((TextView) bindings[2]);
        this.valueText.setTag(null);
        this.chartView.setTag(null);
        this.titleMarquee.setTag(null);
        this.hrvValue.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some LiveData or the view model changes.
        invalidateAll();
    }

    /**
     * Walks the root view tree into eight slots, with viewsWithIds supplying the views located by
     * id.
     */
    private static Object[] bindViews(final DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x80 is in every mask that executeBindings
            // tests, so it already covers any pending bit.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any change until the next executeBindings clears the mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. It stores the view model and sets bit 0x40 directly
        // rather than through a setter; any other id returns false to show it was not handled.
        if (10 == variableId) {
            this.viewModel = (HealthViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsRtl((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeActivityValue((LiveData) object, fieldId);
            case 2:
                return onChangeIconRes((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeChartVisible((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsKm((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeChartText((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsRtl(LiveData<Boolean> liveData, int fieldId) {
        // Each handler here marks its bit only for fieldId 0, a whole-value change, and returns
        // true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityValue(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconRes(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsKm(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartText(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen in one locked step, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HealthViewModel viewModel = this.viewModel;
        int valueStyle;
        int unitStyle;
        // The styles are only needed when the spanned text at the end is redrawn, and that step
        // uses the same 0xd2 mask.
        if ((dirtyFlags & 0xd2L) != 0L) {
            valueStyle = R.style.health_value_30_e0_fff_font_bold_style;
            unitStyle = R.style.text_text_73_fff_14_style;
        } else {
            valueStyle = 0;
            unitStyle = 0;
        }
        String chartTextValue = null;
        int iconScale;
        int chartHiddenVisibility;
        String unitText;
        String activityValueText;
        int iconRes;
        int chartShownVisibility;
        // 0xff covers every input bit. Each view update below uses a narrower mask, so with none
        // of these bits set nothing is redrawn.
        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<Boolean> isRtl = null;
                if (viewModel != null) {
                    isRtl = viewModel.isRtl;
                }
                // Re-registering on each pass moves the observer to the current model's LiveData;
                // a null model passes null here.
                updateLiveDataRegistration(0, isRtl);
                // safeUnbox turns a null Boolean into false, so a missing value leaves the icon at
                // scale 1.
                boolean rtl = ViewDataBinding.safeUnbox(isRtl != null ? isRtl.getValue() : null);
                dirtyFlags |= rtl ? 0x200L : 0x100L;
                // Mirror the icon for right-to-left layouts
                iconScale = rtl ? -1 : 1;
            } else {
                iconScale = 0;
            }
            if ((dirtyFlags & 0xd2L) != 0L) {
                LiveData activityValue;
                LiveData<Boolean> isKm;
                if (viewModel != null) {
                    activityValue = viewModel.getMDistOrCal();
                    isKm = viewModel.getMIsShowSportDistance();
                } else {
                    isKm = null;
                    activityValue = null;
                }
                // The value and the km flag feed one spanned text, so a change to either one
                // re-reads both.
                updateLiveDataRegistration(1, activityValue);
                updateLiveDataRegistration(4, isKm);
                activityValueText = activityValue != null ? (String) activityValue.getValue() : null;
                boolean km = ViewDataBinding.safeUnbox(isKm != null ? isKm.getValue() : null);
                dirtyFlags |= km ? 0x800L : 0x400L;
                // Example: isKm true gives the common_km string; false or null gives common_kcal.
                unitText = (km ? this.hrvValue.getResources().getString(R.string.common_km) : this.hrvValue.getResources().getString(R.string.common_kcal));
            } else {
                unitText = null;
                activityValueText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<Integer> iconResource = null;
                if (viewModel != null) {
                    iconResource = viewModel.getMSportKindPic();
                }
                updateLiveDataRegistration(2, iconResource);
                iconRes = ViewDataBinding.safeUnbox(iconResource != null ? iconResource.getValue() : null);
            } else {
                iconRes = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<Boolean> chartVisible = null;
                if (viewModel != null) {
                    chartVisible = viewModel.getMHealthDeviceVisible();
                }
                updateLiveDataRegistration(3, chartVisible);
                // Example: showChart true makes the chart container visible and hides valueText
                // and titleMarquee; false or null does the reverse.
                boolean showChart = ViewDataBinding.safeUnbox(chartVisible != null ? chartVisible.getValue() : null);
                dirtyFlags |= showChart ? 0xa000L : 0x5000L;
                chartHiddenVisibility = showChart ? View.GONE : View.VISIBLE;
                chartShownVisibility = showChart ? View.VISIBLE : View.GONE;
            } else {
                chartHiddenVisibility = 0;
                chartShownVisibility = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData chartText = null;
                if (viewModel != null) {
                    chartText = viewModel.getMMotionRecordTime();
                }
                updateLiveDataRegistration(5, chartText);
                // A null model or LiveData leaves chartTextValue null, and that null is what gets
                // set on the chart text.
                if (chartText != null) {
                    chartTextValue = (String) chartText.getValue();
                }
            }
        } else {
            chartTextValue = null;
            activityValueText = null;
            unitText = null;
            iconRes = 0;
            iconScale = 0;
            chartShownVisibility = 0;
            chartHiddenVisibility = 0;
        }
        // Each update below runs only when one of its inputs, the view model or a full refresh is
        // marked; otherwise the view keeps its last state.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.containerLayout.setVisibility(chartShownVisibility);
            this.valueText.setVisibility(chartHiddenVisibility);
            this.titleMarquee.setVisibility(chartHiddenVisibility);
        }
        // Mirroring through scaleX is applied only when the build SDK level is at least 11.
        if ((dirtyFlags & 0xc1L) != 0L && getBuildSdkInt() >= 11) {
            this.icon.setScaleX(iconScale);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.icon.setImageResource(iconRes);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.chartView, chartTextValue);
        }
        if ((dirtyFlags & 0xd2L) != 0L) {
            BindAdapter.setSpannedText(this.hrvValue, activityValueText, unitText, valueStyle, unitStyle, 0);
        }
    }
}
