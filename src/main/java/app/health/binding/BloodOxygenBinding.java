/*
 * Binds a blood-oxygen card layout to a HealthViewModel. executeBindings reads the view model's
 * LiveData values and turns them into visibilities, mirror scales and a value-plus-unit subtitle,
 * then writes these to the views. Each LiveData it reads is registered under a local field id from
 * 0 to 5. A later change to one of them comes back through onFieldChange, which sets the matching
 * bit in dirtyFlags and returns true so that a rebind is scheduled. setViewModel and invalidateAll
 * set higher bits that make whole groups recompute. dirtyFlags is shared between these callers and
 * executeBindings, so every read and write of it happens under the binding's own lock.
 */
package app.health.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import java.util.Locale;

public final class BloodOxygenBinding extends HealthBaseBinding {
    /**
     * One bit per input: 1 is the isRtl LiveData, 2 and 4 are the has-data LiveData under two
     * registrations, 8 is card-visible, 16 is the value, 32 is the time, 64 is a new view model
     * and 128 is full invalidation. executeBindings tests masks such as 0xc2 (128|64|2), so a
     * group recomputes when its own source, the view model or everything changed.
     */
    public long dirtyFlags;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final TextView unitText;

    public BloodOxygenBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Looks up 11 views in the inflated hierarchy by their binding tags, with no include or
        // id-to-slot map, and passes the resulting array on; the slot indices used below must
        // match that layout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, null));
    }

    // Takes the mapped views so they can be handed to the super constructor.
    private BloodOxygenBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots 9, 0, 8, 10 and 7 become the shared views held by HealthBaseBinding; slots 1 to 6
        // are this class's own views.
        super(_bindingComponent, _root, (View) _bindings[9], (View) _bindings[0], (ConstraintLayout) _bindings[8], (View) _bindings[10], (TextView) _bindings[7]);
        // -1 marks every bit dirty until invalidateAll at the end narrows it to the
        // full-invalidation bit 128 and requests the first rebind.
        this.dirtyFlags = -1L;
        // Each bound view has its tag cleared once it has been captured into a field.
        this.spacerTop.setTag(null);
        this.spacerBottom.setTag(null);
        this.cardContainer.setTag(null);
        this.iconView.setTag(null);
        this.unitText = (TextView) _bindings[1];
        this.unitText.setTag(null);
        this.labelText = (TextView) _bindings[2];
        this.labelText.setTag(null);
        this.leftIcon = (ImageView) _bindings[3];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) _bindings[4];
        this.rightIcon.setTag(null);
        this.statusContainer = (LinearLayout) _bindings[5];
        this.statusContainer.setTag(null);
        this.hintText = (TextView) _bindings[6];
        this.hintText.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HealthViewModel healthViewModel = this.viewModel;
        int primaryStyle;
        int textStyle;
        // 0xd4 covers full invalidation, a new view model, the value and the second has-data
        // registration; the subtitle style ids are only needed in those cases.
        if ((j & 0xd4L) != 0L) {
            primaryStyle = R.style.health_value_30_e0_fff_font_bold_style;
            textStyle = R.style.text_text_73_fff_14_style;
        } else {
            primaryStyle = 0;
            textStyle = 0;
        }
        // The locale's layout direction is read only on full invalidation (bit 128), not when the
        // view model or a LiveData changes.
        long layoutFlags = j & 0x80L;
        int leftIconOrientation;
        if (layoutFlags != 0L) {
            // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left
            // locales; the result becomes a scaleX of -1 or 1 for iconView.
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if (layoutFlags != 0L) {
                j |= isRtl ? 32768L : 16384L;
            }
            // Mirror the icon for right-to-left locales.
            leftIconOrientation = isRtl ? -1 : 1;
        } else {
            leftIconOrientation = 0;
        }
        int iconScale;
        int connectedVisibility;
        String timeText;
        int timeVisibility;
        boolean noData;
        int disconnectedVisibility;
        // 0xff means any of the eight input bits. With none set, every derived value keeps its
        // zero or null default, and no setter below runs because their masks share those bits.
        if ((j & 0xffL) != 0L) {
            long sleepFlags = j & 0xc1L;
            if (sleepFlags != 0L) {
                LiveData<Boolean> liveData = healthViewModel != null ? healthViewModel.isRtl : null;
                // Registering under id 0 makes later changes to this LiveData arrive in
                // onFieldChange as case 0.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing view model or an unset value into false, so the icons
                // then keep a scale of 1.
                boolean z = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (sleepFlags != 0L) {
                    j |= z ? 512L : 256L;
                }
                iconScale = z ? -1 : 1;
            } else {
                iconScale = 0;
            }
            long hasDataFlags = j & 0xc2L;
            if (hasDataFlags != 0L) {
                // The same has-data LiveData is read twice: as id 1 for the hint row visibility
                // and as id 2 for the subtitle value. This way each group is marked dirty by its
                // own bit.
                LiveData<Boolean> liveData2 = healthViewModel != null ? healthViewModel.getMBloodOxygenHasData() : null;
                updateLiveDataRegistration(1, liveData2);
                boolean hasData = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                if (hasDataFlags != 0L) {
                    j |= hasData ? 524288L : 262144L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; without data, the time hint and its top
                // spacer are removed.
                timeVisibility = hasData ? 0 : 8;
            } else {
                timeVisibility = 0;
            }
            long valueFlags = j & 0xd4L;
            if (valueFlags != 0L) {
                LiveData<Boolean> liveData3 = healthViewModel != null ? healthViewModel.getMBloodOxygenHasData() : null;
                updateLiveDataRegistration(2, liveData3);
                boolean hasData2 = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
                noData = !hasData2;
                // Bit 0x10000 gates reading and formatting the numeric value further down. With no
                // data it stays clear, and the value LiveData is neither read nor registered.
                if (valueFlags != 0L) {
                    if (!hasData2) {
                        j |= 0x20000L;
                    } else {
                        j |= 0x10000L;
                    }
                }
            } else {
                noData = false;
            }
            long connectedFlags = j & 0xc8L;
            if (connectedFlags != 0L) {
                LiveData<Boolean> liveData4 = healthViewModel != null ? healthViewModel.getMBloodOxygenCardVisible() : null;
                updateLiveDataRegistration(3, liveData4);
                boolean isConnected = ViewDataBinding.safeUnbox(liveData4 != null ? liveData4.getValue() : null);
                if (connectedFlags != 0L) {
                    j |= isConnected ? 10240L : 5120L;
                }
                // When card-visible is true, cardContainer, leftIcon and statusContainer are shown
                // and unitText, labelText and rightIcon are removed; false swaps the two sets.
                connectedVisibility = isConnected ? 0 : 8;
                disconnectedVisibility = isConnected ? 8 : 0;
            } else {
                connectedVisibility = 0;
                disconnectedVisibility = 0;
            }
            if ((j & 0xe0L) != 0L) {
                LiveData<String> liveData6 = healthViewModel != null ? healthViewModel.getMBloodOxygenTime() : null;
                updateLiveDataRegistration(5, liveData6);
                timeText = liveData6 != null ? liveData6.getValue() : null;
            } else {
                timeText = null;
            }
        } else {
            timeText = null;
            connectedVisibility = 0;
            noData = false;
            timeVisibility = 0;
            disconnectedVisibility = 0;
            iconScale = 0;
        }
        String valueText;
        if ((j & 0x10000L) != 0L) {
            LiveData<Integer> liveData5 = healthViewModel != null ? healthViewModel.getMBloodOxygenValue() : null;
            updateLiveDataRegistration(4, liveData5);
            // The Integer, or null when there is no view model, is handed to
            // StringFormatUtil.formatUs with the pattern "%d".
            valueText = StringFormatUtil.formatUs("%d", liveData5 != null ? liveData5.getValue() : null);
        } else {
            valueText = null;
        }
        // Declared at method scope because the subtitle setter at the end needs it; when the mask
        // is clear, valueText is nulled and the subtitle is left alone.
        long valueFlags = j & 0xd4L;
        if (valueFlags != 0L) {
            // Without data, the subtitle text becomes the health_no_data_line string instead of a
            // number; with data, it keeps the formatted value.
            if (noData) {
                valueText = this.subtitleView.getResources().getString(R.string.health_no_data_line);
            }
        } else {
            valueText = null;
        }
        if ((j & 0xc2L) != 0L) {
            this.spacerTop.setVisibility(timeVisibility);
            this.hintText.setVisibility(timeVisibility);
        }
        if ((j & 0xc8L) != 0L) {
            this.cardContainer.setVisibility(connectedVisibility);
            this.unitText.setVisibility(disconnectedVisibility);
            this.labelText.setVisibility(disconnectedVisibility);
            this.leftIcon.setVisibility(connectedVisibility);
            this.rightIcon.setVisibility(disconnectedVisibility);
            this.statusContainer.setVisibility(connectedVisibility);
        }
        // setScaleX exists from API 11 on, hence the SDK check; a scaleX of -1 mirrors the view
        // horizontally.
        if ((0x80L & j) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            ((ImageView) this.iconView).setScaleX(leftIconOrientation);
        }
        // Both side icons share the isRtl scale, so they are mirrored or restored together.
        if ((j & 0xc1L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            float iconScaleX = iconScale;
            this.leftIcon.setScaleX(iconScaleX);
            this.rightIcon.setScaleX(iconScaleX);
        }
        if ((j & 0xe0L) != 0L) {
            // hintText is only rewritten when the time LiveData, the view model or everything
            // changed; a null time is passed through as it is.
            TextViewBindingAdapter.setText(this.hintText, timeText);
        }
        if (valueFlags != 0L) {
            TextView subtitle = this.subtitleView;
            // Passes the value or no-data text, the blood-oxygen unit string and the two style ids
            // chosen at the top. The same mask, 0xd4, decides both the styles and this call.
            BindAdapter.setSpannedText(subtitle, valueText, subtitle.getResources().getString(R.string.health_blood_oxy_unit), primaryStyle, textStyle, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any input bit is pending, including right after construction (bit 128)
            // until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 128 instead of ORing them. Every mask in executeBindings
            // includes 128, so all views are recomputed and the locale direction is read again.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSleepVisibleLive((LiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelBloodOxygenHasData((LiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelBloodOxygenHasData1((LiveData<?>) object, fieldId);
            case 3:
                return onChangeViewModelBloodOxygenConnected((LiveData<?>) object, fieldId);
            case 4:
                return onChangeViewModelBloodOxygenValue((LiveData<?>) object, fieldId);
            case 5:
                return onChangeViewModelBloodOxygenTime((LiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsSleepVisibleLive(LiveData<?> healthViewModel, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, sets bit 1 for the isRtl group;
        // returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBloodOxygenHasData(LiveData<?> healthViewModel, int fieldId) {
        // Bit 2 re-evaluates the visibility of spacerTop and hintText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBloodOxygenHasData1(LiveData<?> healthViewModel, int fieldId) {
        // Bit 4 re-evaluates the subtitle value and its styles.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBloodOxygenConnected(LiveData<?> healthViewModel, int fieldId) {
        // Bit 8 re-evaluates the six views toggled by card-visible.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBloodOxygenValue(LiveData<?> healthViewModel, int fieldId) {
        // Bit 16 falls within mask 0xd4, so a new value re-reads has-data first and then the
        // value.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBloodOxygenTime(LiveData<?> healthViewModel, int fieldId) {
        // Bit 32 re-reads the time string shown in hintText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 is the view model; any other id is declined with false.
        if (10 == variableId) {
            setViewModel((HealthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable HealthViewModel healthViewModel) {
        this.viewModel = healthViewModel;
        synchronized (this) {
            // Bit 64 is in every LiveData mask but not in 0x80. A new view model therefore
            // re-reads all of its LiveData but leaves the locale-based iconView scale as it is.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
