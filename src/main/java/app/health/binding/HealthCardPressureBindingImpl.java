/*
 * Keeps a pressure card in step with a HealthViewModel through data binding. Observers on five
 * LiveData fields and setViewModel set bits in dirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the object lock, reads only the LiveData whose bits are
 * set, re-registers observers on them, and pushes visibility, scale and text to the views. The
 * constructor's invalidateAll makes the first pass compute everything.
 */
package app.health.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Locale;

/**
 * Binds a HealthViewModel to the pressure card. It shows the pressure value with an HRV unit or a
 * no-data line, and switches views on connection state. It mirrors leftView for right-to-left
 * locales and the arrows while sleep is visible. The initial dirtyFlags of -1 is replaced by 0x40
 * when the constructor calls m().
 */
public final class HealthCardPressureBindingImpl extends ConstraintCardBinding {

    // Bits 0-4: observed view-model fields, bit 5: view model, bit 6: full rebind;
    // higher bits record which branch each observed value took.
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView rangeText;
    @NonNull
    public final ImageView arrowLeft;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final TextView valueText;

    /**
     * mapBindings collects 11 views from the layout's binding tags into an array that the private
     * constructor reads by index; no id map is given here.
     */
    public HealthCardPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private HealthCardPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 8, 10, 9 and 7 go to the superclass, with null for its last view argument;
        // slots 1 to 6 are kept as this class's own fields.
        super(bindingComponent, root, (View) bindings[0], (ConstraintLayout) bindings[8], (View) bindings[10],
                (View) bindings[9], (TextView) bindings[7], null);
        // The tags were markers for mapBindings and are cleared once the views have been found.
        this.topView.setTag(null);
        this.contentLayout.setTag(null);
        this.leftView.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.rangeText = (TextView) bindings[2];
        this.rangeText.setTag(null);
        this.arrowLeft = (ImageView) bindings[3];
        this.arrowLeft.setTag(null);
        this.arrowRight = (ImageView) bindings[4];
        this.arrowRight.setTag(null);
        this.hintLayout = (LinearLayout) bindings[5];
        this.hintLayout.setTag(null);
        this.valueText = (TextView) bindings[6];
        this.valueText.setTag(null);
        this.rightView.setTag(null);
        this.startText.setTag(null);

        // setRootTag ties the root view to this binding; invalidateAll then marks a full rebind so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing: every mask that executeBindings tests on the raw flags includes
     * 0x40, so bit 6 alone already selects every branch.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Ids 0 to 4 match the updateLiveDataRegistration calls in executeBindings: getMPressureValue,
     * isRtl, getMPressureCardVisible, getMPressureTime and getMPressureHasData. Any other id
     * returns false, so no rebind is asked for.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPressureValue((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsSleepVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPressureConnected((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPressureTime((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelPressureHasData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with fieldId 0; this sets bit 0x1 and returns true so a rebind
     * follows. The four handlers below do the same for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelPressureValue(LiveData<Integer> viewModelPressureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSleepVisible(LiveData<Boolean> viewModelIsSleepVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPressureConnected(LiveData<Boolean> viewModelPressureConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPressureTime(LiveData<String> viewModelPressureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPressureHasData(LiveData<Boolean> viewModelPressureHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 10 is accepted, the same id setViewModel notifies with; any other id returns false
     * and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((HealthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every field mask, so a new or null view model makes the next pass
     * re-read all five LiveData and move their observers onto it.
     */
    @Override
    public final void setViewModel(@Nullable HealthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HealthViewModel viewModel = this.mViewModel;
        int valueStyle;
        int unitStyle;
        // 0x71 covers the value (bit 0), hasData (bit 4), a new view model and a full rebind, the
        // same cases in which the spanned value text is rebuilt at the end.
        if ((dirtyFlags & 0x71L) != 0L) {
            valueStyle = R.style.health_value_30_e0_fff_font_bold_style;
            unitStyle = R.style.text_text_73_fff_14_style;
        } else {
            valueStyle = 0;
            unitStyle = 0;
        }
        // The locale is read only on a full rebind (bit 6); a view-model or field change leaves
        // leftView's scale as it was.
        long localeDirty = dirtyFlags & 0x40L;
        int arrowScale = 1;
        int leftScale;
        if (localeDirty != 0L) {
            // A result of 1 is View.LAYOUT_DIRECTION_RTL; leftScale -1 then flips leftView
            // horizontally, while 1 leaves it unflipped.
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if (localeDirty != 0L) {
                // Bit 8 (256) marks the right-to-left branch and bit 7 (128) the left-to-right
                // one.
                dirtyFlags |= rtl ? 256L : 128L;
            }
            leftScale = rtl ? -1 : 1;
        } else {
            // This 0 is never applied, because the setScaleX call below tests the same bit 6.
            leftScale = 0;
        }
        int connectedVisibility;
        int disconnectedVisibility;
        String viewModelPressureTimeValue;
        boolean noData;
        int hasDataVisibility;
        // 0x7f is bits 0 to 6: any observed field, the view model or a full rebind.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x62 is the isRtl field (bit 1), a new view model or a full rebind. With a null view
            // model the LiveData is null, its observer is dropped and safeUnbox yields false, so
            // the arrows keep scale 1.
            long sleepDirty = dirtyFlags & 0x62L;
            if (sleepDirty != 0L) {
                LiveData<Boolean> viewModelIsSleepVisible = viewModel != null ? viewModel.isRtl : null;
                updateLiveDataRegistration(1, viewModelIsSleepVisible);
                boolean sleepVisible = safeUnbox(viewModelIsSleepVisible != null ? viewModelIsSleepVisible.getValue() : null);
                if (sleepDirty != 0L) {
                    dirtyFlags |= sleepVisible ? 1024L : 512L;
                }
                // A true value mirrors both arrows with scale -1; bits 10 and 9 record which
                // branch was taken.
                if (sleepVisible) {
                    arrowScale = -1;
                }
            } else {
                // Not applied, since the arrow scaling below uses the same 0x62 test.
                arrowScale = 0;
            }
            // 0x64 is the connected field (bit 2), a new view model or a full rebind. Connected
            // shows contentLayout, arrowLeft and hintLayout and hides statusText, rangeText and
            // arrowRight; disconnected swaps every one of them.
            long connectedDirty = dirtyFlags & 0x64L;
            if (connectedDirty != 0L) {
                LiveData<Boolean> viewModelPressureConnected = viewModel != null ? viewModel.getMPressureCardVisible() : null;
                updateLiveDataRegistration(2, viewModelPressureConnected);
                boolean connected = safeUnbox(viewModelPressureConnected != null ? viewModelPressureConnected.getValue() : null);
                if (connectedDirty != 0L) {
                    // 278528 is 0x44000 (bits 14 and 18) and 139264 is 0x22000 (bits 13 and 17).
                    dirtyFlags |= connected ? 278528L : 139264L;
                }
                connectedVisibility = connected ? View.VISIBLE : View.GONE;
                disconnectedVisibility = connected ? View.GONE : View.VISIBLE;
            } else {
                connectedVisibility = 0;
                disconnectedVisibility = 0;
            }
            // 0x68 is the time field (bit 3); its string, null included, goes to valueText
            // unchanged.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<String> viewModelPressureTime = viewModel != null ? viewModel.getMPressureTime() : null;
                updateLiveDataRegistration(3, viewModelPressureTime);
                viewModelPressureTimeValue = viewModelPressureTime != null ? viewModelPressureTime.getValue() : null;
            } else {
                viewModelPressureTimeValue = null;
            }
            // hasData is re-read even when only the value (bit 0) changed, because bit 15, which
            // gates reading the value, is set from it.
            if ((dirtyFlags & 0x71L) != 0L) {
                LiveData<Boolean> viewModelPressureHasData = viewModel != null ? viewModel.getMPressureHasData() : null;
                updateLiveDataRegistration(4, viewModelPressureHasData);
                boolean hasData = safeUnbox(viewModelPressureHasData != null ? viewModelPressureHasData.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= hasData ? 4096L : 2048L;
                }
                // If only bit 0 is dirty, this yields VISIBLE, but it is not used, because
                // valueText and rightView are updated only under 0x70.
                hasDataVisibility = (dirtyFlags & 0x70L) != 0L && !hasData ? View.GONE : View.VISIBLE;
                noData = !hasData;
                // Bit 15 (0x8000) means data was present in this pass and lets the value be read
                // below; bit 16 (0x10000) marks no data.
                if ((dirtyFlags & 0x71L) != 0L) {
                    if (!hasData) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasDataVisibility = 0;
                noData = false;
            }
        } else {
            viewModelPressureTimeValue = null;
            hasDataVisibility = 0;
            noData = false;
            connectedVisibility = 0;
            disconnectedVisibility = 0;
            arrowScale = 0;
        }
        String displayValue;
        // The value LiveData is read and observed only when hasData was true. Otherwise its
        // registration stays as it was and no number is formatted.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData<Integer> viewModelPressureValue = viewModel != null ? viewModel.getMPressureValue() : null;
            updateLiveDataRegistration(0, viewModelPressureValue);
            displayValue = StringFormatUtil.formatUs("%d", viewModelPressureValue != null ? viewModelPressureValue.getValue() : null);
        } else {
            displayValue = null;
        }
        // Same mask as the two styles, so whenever the text is rebuilt both styles are nonzero.
        long valueDirty = dirtyFlags & 0x71L;
        if (valueDirty != 0L) {
            // With no data the formatted number is replaced by health_no_data_line; the HRV unit
            // string is still passed along.
            if (noData) {
                displayValue = startText.getResources().getString(R.string.health_no_data_line);
            }
        } else {
            displayValue = null;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            contentLayout.setVisibility(connectedVisibility);
            statusText.setVisibility(disconnectedVisibility);
            rangeText.setVisibility(disconnectedVisibility);
            arrowLeft.setVisibility(connectedVisibility);
            arrowRight.setVisibility(disconnectedVisibility);
            hintLayout.setVisibility(connectedVisibility);
        }
        // setScaleX exists from API level 11, hence the SDK check on both scale updates.
        if ((dirtyFlags & 0x40L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            ((ImageView) leftView).setScaleX(leftScale);
        }
        if ((dirtyFlags & 0x62L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            float scale = arrowScale;
            arrowLeft.setScaleX(scale);
            arrowRight.setScaleX(scale);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(valueText, viewModelPressureTimeValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            valueText.setVisibility(hasDataVisibility);
            rightView.setVisibility(hasDataVisibility);
        }
        // startText gets the display text, the health_hrv_unit string and the value and unit
        // styles; the final argument is passed as 0.
        if (valueDirty != 0L) {
            TextView startText = this.startText;
            BindAdapter.setSpannedText(startText, displayValue, startText.getResources().getString(R.string.health_hrv_unit),
                    valueStyle, unitStyle, 0);
        }
    }
}
