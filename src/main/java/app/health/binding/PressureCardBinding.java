/*
 * Drives a second pressure card layout from the same HealthViewModel getters as
 * HealthCardPressureBindingImpl, but with its own local field ids and dirty bits. LiveData
 * observers and setViewModel mark bits and request a rebind; executeBindings takes and clears them
 * under the lock, re-reads the marked fields and updates the views. Unlike the other card, it
 * swaps leftView's background between a chart drawable and a no-data drawable, mirrors chartImage
 * instead of arrows, and sets the value in endText with no unit.
 */
package app.health.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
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
import androidx.appcompat.content.res.AppCompatResources;

import java.util.Locale;

public final class PressureCardBinding extends ConstraintCardBinding {

    /**
     * Lets mapBindings find cl_pressure in slot 8 and ll_pressure in slot 9 by view id instead of
     * by binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cl_pressure, 8);
        viewIdMap.put(R.id.ll_pressure, 9);
    }

    // Bits 0-4: observed view-model fields, bit 5: view model, bit 6: full rebind;
    // higher bits record which branch each observed value took.
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView chartImage;
    @NonNull
    public final LinearLayout rangeLayout;
    @NonNull
    public final TextView statusText;

    public PressureCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots; 8 and 9 come through viewIdMap, and the private constructor reads all
        // of them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private PressureCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 8, 7 and 6 go to the superclass with null as its start text and slot 5 as its
        // end text, the reverse of HealthCardPressureBindingImpl.
        super(bindingComponent, root, (View) bindings[0], (ConstraintLayout) bindings[8], (View) bindings[7],
                (View) bindings[6], null, (TextView) bindings[5]);
        // ll_pressure is mapped but has no binding of its own
        LinearLayout pressureLayout = (LinearLayout) bindings[9];
        this.topView.setTag(null);
        this.leftView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.chartImage = (ImageView) bindings[2];
        this.chartImage.setTag(null);
        this.rangeLayout = (LinearLayout) bindings[3];
        this.rangeLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.rightView.setTag(null);
        this.endText.setTag(null);

        // The root is tied to this binding, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x40 alone is enough, since every mask tested on the raw flags in executeBindings
     * includes it.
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
     * Ids differ from the other pressure card: 2 is the time and 4 the connected flag, matching
     * the updateLiveDataRegistration calls below; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPressureValue((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsSleepVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPressureTime((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelPressureHasData((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPressureConnected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * When a LiveData change arrives with fieldId 0, each handler sets its bit (0x1 value, 0x2
     * isRtl, 0x4 time, 0x8 hasData, 0x10 connected) and returns true so a rebind follows.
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

    private boolean onChangeViewModelPressureTime(LiveData<String> viewModelPressureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPressureHasData(LiveData<Boolean> viewModelPressureHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPressureConnected(LiveData<Boolean> viewModelPressureConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 reaches setViewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((HealthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HealthViewModel viewModel) {
        // Bit 0x20 is in every field mask, so a new or null view model re-reads and re-registers
        // the observed LiveData on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying then zeroing under the lock means updates that arrive mid-pass are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HealthViewModel viewModel = this.mViewModel;
        // Direction is sampled only on a full rebind; bits 14 (16384) and 13 (8192) record RTL or
        // LTR. The leftScale of 0 is never applied, because the scaling below tests the same bit.
        long localeDirty = dirtyFlags & 0x40L;
        int chartScale = 1;
        int leftScale;
        if (localeDirty != 0L) {
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if (localeDirty != 0L) {
                dirtyFlags |= rtl ? 16384L : 8192L;
            }
            leftScale = rtl ? -1 : 1;
        } else {
            leftScale = 0;
        }
        String viewModelPressureTimeValue;
        int hasDataVisibility;
        Drawable chartBackground;
        boolean noData;
        int connectedVisibility;
        int disconnectedVisibility;
        // 0x7f is any of bits 0 to 6.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x62 is isRtl (bit 1), a new view model or a full rebind. A true value makes
            // chartScale -1, mirroring chartImage, and bits 8 and 7 record the branch. The 0 in
            // the else case is not applied, because the scaling uses the same mask.
            long sleepDirty = dirtyFlags & 0x62L;
            if (sleepDirty != 0L) {
                LiveData<Boolean> viewModelIsSleepVisible = viewModel != null ? viewModel.isRtl : null;
                updateLiveDataRegistration(1, viewModelIsSleepVisible);
                boolean sleepVisible = safeUnbox(viewModelIsSleepVisible != null ? viewModelIsSleepVisible.getValue() : null);
                if (sleepDirty != 0L) {
                    dirtyFlags |= sleepVisible ? 256L : 128L;
                }
                if (sleepVisible) {
                    chartScale = -1;
                }
            } else {
                chartScale = 0;
            }
            // 0x64 is the time field (bit 2); its string goes to statusText as it is.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<String> viewModelPressureTime = viewModel != null ? viewModel.getMPressureTime() : null;
                updateLiveDataRegistration(2, viewModelPressureTime);
                viewModelPressureTimeValue = viewModelPressureTime != null ? viewModelPressureTime.getValue() : null;
            } else {
                viewModelPressureTimeValue = null;
            }
            // 0x69 adds the value bit 0 to hasData's 0x68, because the bit 11 set here decides
            // whether the value is read.
            if ((dirtyFlags & 0x69L) != 0L) {
                LiveData<Boolean> viewModelPressureHasData = viewModel != null ? viewModel.getMPressureHasData() : null;
                updateLiveDataRegistration(3, viewModelPressureHasData);
                boolean hasData = safeUnbox(viewModelPressureHasData != null ? viewModelPressureHasData.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0L) {
                    // 263168 is 0x40400 (bits 10 and 18) and 131584 is 0x20200 (bits 9 and 17).
                    dirtyFlags |= hasData ? 263168L : 131584L;
                }
                // Computed only under 0x68, so a change to the value alone leaves leftView's
                // background and the visibilities as they are.
                if ((dirtyFlags & 0x68L) != 0L) {
                    hasDataVisibility = hasData ? View.VISIBLE : View.GONE;
                    // Both drawables are loaded through AppCompatResources with leftView's
                    // context.
                    chartBackground = hasData
                            ? AppCompatResources.getDrawable(leftView.getContext(), R.drawable.health_ic_card_pressure_chart)
                            : AppCompatResources.getDrawable(leftView.getContext(), R.drawable.health_ic_card_pressure_chart_no_data);
                } else {
                    chartBackground = null;
                    hasDataVisibility = 0;
                }
                noData = !hasData;
                // Bit 11 (0x800) means data was present and lets the value be read below; bit 12
                // (0x1000) marks no data.
                if ((dirtyFlags & 0x69L) != 0L) {
                    if (!hasData) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                chartBackground = null;
                hasDataVisibility = 0;
                noData = false;
            }
            // 0x70 is the connected field (bit 4). Disconnected shows titleText and chartImage and
            // hides rangeLayout, and connected does the reverse; 1114112 is 0x110000 (bits 16 and
            // 20) and 557056 is 0x88000 (bits 15 and 19).
            long connectedDirty = dirtyFlags & 0x70L;
            if (connectedDirty != 0L) {
                LiveData<Boolean> viewModelPressureConnected = viewModel != null ? viewModel.getMPressureCardVisible() : null;
                updateLiveDataRegistration(4, viewModelPressureConnected);
                boolean connected = safeUnbox(viewModelPressureConnected != null ? viewModelPressureConnected.getValue() : null);
                if (connectedDirty != 0L) {
                    dirtyFlags |= connected ? 1114112L : 557056L;
                }
                connectedVisibility = connected ? View.VISIBLE : View.GONE;
                disconnectedVisibility = !connected ? View.VISIBLE : View.GONE;
            } else {
                connectedVisibility = 0;
                disconnectedVisibility = 0;
            }
        } else {
            viewModelPressureTimeValue = null;
            chartBackground = null;
            connectedVisibility = 0;
            hasDataVisibility = 0;
            chartScale = 0;
            noData = false;
            disconnectedVisibility = 0;
        }
        long valueDirty = dirtyFlags & 0x69L;
        // Shares mask 0x69 with valueDirty, so whenever endText is rebuilt it gets
        // text_72_din_medium_black.
        int valueStyle = valueDirty != 0L ? R.style.text_72_din_medium_black : 0;
        String pressureValueText;
        // Read only when hasData was true in this pass; otherwise the registration for id 0 stays
        // as it was.
        if ((0x800L & dirtyFlags) != 0L) {
            LiveData<Integer> viewModelPressureValue = viewModel != null ? viewModel.getMPressureValue() : null;
            updateLiveDataRegistration(0, viewModelPressureValue);
            pressureValueText = StringFormatUtil.formatUs("%d", viewModelPressureValue != null ? viewModelPressureValue.getValue() : null);
        } else {
            pressureValueText = null;
        }
        // Example: on a full rebind with a null view model, safeUnbox gives hasData false, so
        // endText shows health_no_data_line and leftView gets the no-data drawable. Connected is
        // false as well, so titleText and chartImage show and rangeLayout is gone.
        String displayValue = valueDirty != 0L
                ? noData ? endText.getResources().getString(R.string.health_no_data_line) : pressureValueText
                : null;
        if ((dirtyFlags & 0x68L) != 0L) {
            leftView.setBackground(chartBackground);
            statusText.setVisibility(hasDataVisibility);
            rightView.setVisibility(hasDataVisibility);
        }
        // setScaleX exists only from API level 11, so both scale updates check the SDK level.
        if ((0x40L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            leftView.setScaleX(leftScale);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            titleText.setVisibility(disconnectedVisibility);
            chartImage.setVisibility(disconnectedVisibility);
            rangeLayout.setVisibility(connectedVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            chartImage.setScaleX(chartScale);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(statusText, viewModelPressureTimeValue);
        }
        if (valueDirty != 0L) {
            // The unit text is null and the unit style is 0, unlike the other pressure card, which
            // appends the HRV unit.
            BindAdapter.setSpannedText(endText, displayValue, null, valueStyle, 0, 0);
        }
    }
}
