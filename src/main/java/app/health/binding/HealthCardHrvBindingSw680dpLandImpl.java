/*
 * Binds a HealthViewModel to the views of a heart rate variability card. It sets whether the
 * connected or the not-connected views show, picks the chart background, shows the measurement
 * time, and puts the value with its unit in the title. Each observed LiveData and the view model
 * own one bit of mDirtyFlags. onFieldChange and setVariable set bits and request a rebind;
 * executeBindings then takes and clears the flags under the lock, reads and re-registers only the
 * LiveData whose bits are set, and writes only the views that depend on them. A full rebind from
 * invalidateAll also mirrors the chart background for right-to-left locales.
 */
package app.health.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Locale;

public final class HealthCardHrvBindingSw680dpLandImpl extends BaseHealthCardBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slots in the array that
     * mapBindings returns; slots 0 to 7 hold the views the constructor casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_hrv, 8);
        sViewsWithIds.put(R.id.ll_hrv, 9);
    }
    /**
     * Expression-bound views kept by slot number: 1 and 2 show while not connected, 3 shows while
     * connected, and 4 shows the measurement time.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public HealthCardHrvBindingSw680dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a ten-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base class and the fields below.
    private HealthCardHrvBindingSw680dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 6, 7 and 5 go to the base class; slots 8 and 9 are the id-only views listed in
        // sViewsWithIds.
        super(bindingComponent, root
        , (FrameLayout) bindings[0]
        , (View) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[5]
        );
        ConstraintLayout clHrv = (ConstraintLayout) bindings[8];
        LinearLayout llHrv = (LinearLayout) bindings[9];
        // mapBindings has already used the binding tags to find these views, so each tag is reset
        // to null.
        super.flContainer.setTag(null);
        super.viewDivider.setTag(null);
        super.viewBackground.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        super.tvTitle.setTag(null);
        // Links the binding to its root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the all-ones starting value, means executeBindings still
                // has work to do.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The bit is assigned, not ORed, because every mask in executeBindings includes bit 6,
            // so that bit alone refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot passed to updateLiveDataRegistration: 0 connected,
        // 1 isRtl, 2 has-data, 3 value, 4 time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHrvConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSleepVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHrvHasData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHrvValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHrvTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHrvConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHrvConnected, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which makes the binding schedule a
        // rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which executeBindings reads through mask 0x62 to decide the icon mirroring.
     */
    private boolean onChangeViewModelIsSleepVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSleepVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which falls in both the 0x64 mask for the chart and time view and the 0x6c mask
     * for the title.
     */
    private boolean onChangeViewModelHrvHasData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHrvHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which falls only in the 0x6c title mask; the new value is read there only if the
     * card has data.
     */
    private boolean onChangeViewModelHrvValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHrvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which executeBindings reads through mask 0x70 to refresh the time text.
     */
    private boolean onChangeViewModelHrvTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelHrvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the view model; any other id leaves the state unchanged and returns
        // false.
        if (10 == variableId) {
            mViewModel = (HealthViewModel) variable;
            synchronized(this) {
                // Bit 5 is part of every LiveData mask, so a new model re-reads all sources and
                // moves each observer to the new model's LiveData.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthViewModel viewModel = this.mViewModel;
        // Bit 6 is set only by invalidateAll, so the locale direction is checked on a full rebind
        // and not on every LiveData change.
        long localeDirty = dirtyFlags & 0x40L;
        int sleepScaleX = 1;
        int backgroundScaleX;
        if (localeDirty != 0L) {
            // the chart background is mirrored for right-to-left locales
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            if (localeDirty != 0L) {
                // Bits above 0x40 only mark the branch taken, and only on the local copy; they
                // never reach mDirtyFlags.
                dirtyFlags |= isRtl ? 0x10000L : 0x8000L;
            }
            // Example: with a right-to-left default locale, backgroundScaleX is -1 and the chart
            // background is drawn mirrored.
            backgroundScaleX = isRtl ? -1 : 1;
        } else {
            // This zero is never applied, because the background scale is written only when bit 6
            // is set.
            backgroundScaleX = 0;
        }
        int textUnitStyle;
        int textValueStyle;
        // The value and unit styles are needed only when the title is rebuilt, which uses the same
        // 0x6c mask.
        if ((dirtyFlags & 0x6cL) != 0L) {
            textUnitStyle = com.transsion.common.R.style.text_30_bold_grey;
            textValueStyle = com.transsion.common.R.style.text_72_din_medium_black;
        } else {
            textValueStyle = 0;
            textUnitStyle = 0;
        }
        int connectedVisibility;
        int notConnectedVisibility;
        Drawable hrvChartLineAndroidDrawable;
        boolean noHrvData;
        String hrvTime;
        int hasDataVisibility;
        // 0x7f covers bits 0 to 6. When none is set, no LiveData is read and every result keeps a
        // default that the guarded writes below skip.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long connectedDirty = dirtyFlags & 0x61L;
            if (connectedDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHrvConnected;
                if (viewModel != null) {
                    // A null model, a null LiveData or a null value unboxes to false, which shows
                    // the not-connected views.
                    viewModelHrvConnected = viewModel.getMHrvCardVisible();
                } else {
                    viewModelHrvConnected = null;
                }
                // Registering under slot 0 observes the current LiveData, so its changes reach
                // onChangeViewModelHrvConnected; a null argument drops the old observer.
                updateLiveDataRegistration(0, viewModelHrvConnected);
                boolean connected = ViewDataBinding.safeUnbox(viewModelHrvConnected != null ? viewModelHrvConnected.getValue() : null);
                if (connectedDirty != 0L) {
                    dirtyFlags |= connected ? 0x140000L : 0xa0000L;
                }
                // Example: connected true gives VISIBLE for mboundView3 and GONE for mboundView1
                // and mboundView2.
                connectedVisibility = connected ? View.VISIBLE : View.GONE;
                notConnectedVisibility = connected ? View.GONE : View.VISIBLE;
            } else {
                notConnectedVisibility = 0;
                connectedVisibility = 0;
            }
            long sleepDirty = dirtyFlags & 0x62L;
            if (sleepDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSleepVisible;
                if (viewModel != null) {
                    // The mirroring flag is read from the model's isRtl LiveData.
                    viewModelIsSleepVisible = viewModel.isRtl;
                } else {
                    viewModelIsSleepVisible = null;
                }
                updateLiveDataRegistration(1, viewModelIsSleepVisible);
                boolean sleepVisible = ViewDataBinding.safeUnbox(viewModelIsSleepVisible != null ? viewModelIsSleepVisible.getValue() : null);
                if (sleepDirty != 0L) {
                    dirtyFlags |= sleepVisible ? 0x100L : 0x80L;
                }
                // sleepScaleX starts at 1, so a false or null value leaves the icon unmirrored and
                // true flips it to -1.
                if (sleepVisible) {
                    sleepScaleX = -1;
                }
            } else {
                sleepScaleX = 0;
            }
            // This branch runs for a has-data change (0x4) and also for a value change (0x8),
            // because the title depends on both.
            if ((dirtyFlags & 0x6cL) != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHrvHasData;
                if (viewModel != null) {
                    viewModelHrvHasData = viewModel.getMHrvHasData();
                } else {
                    viewModelHrvHasData = null;
                }
                updateLiveDataRegistration(2, viewModelHrvHasData);
                boolean hasData = ViewDataBinding.safeUnbox(viewModelHrvHasData != null ? viewModelHrvHasData.getValue() : null);
                // Only a has-data change, a new model or a full rebind (mask 0x64) touches the
                // divider, the time view and the background.
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= hasData ? 0x5000L : 0x2800L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    hasDataVisibility = hasData ? View.VISIBLE : View.GONE;
                    // The drawable is resolved with the background view's context, and the no-data
                    // chart image is used when hasData is false.
                    hrvChartLineAndroidDrawable = AppCompatResources.getDrawable(viewBackground.getContext(),
                            hasData ? R.drawable.health_ic_card_hrv_chart : R.drawable.health_ic_card_hrv_chart_no_data);
                } else {
                    hrvChartLineAndroidDrawable = null;
                    hasDataVisibility = 0;
                }
                noHrvData = !hasData;
                // Bit 0x200 is marked when there is data, and that is what makes the value get
                // read below; with no data 0x400 is marked and the value LiveData is left unread.
                if ((dirtyFlags & 0x6cL) != 0L) {
                    if (!hasData) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                hrvChartLineAndroidDrawable = null;
                noHrvData = false;
                hasDataVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelHrvTime;
                if (viewModel != null) {
                    viewModelHrvTime = viewModel.getMHrvTime();
                } else {
                    viewModelHrvTime = null;
                }
                updateLiveDataRegistration(4, viewModelHrvTime);
                // A null model or a null LiveData gives a null time string.
                if (viewModelHrvTime != null) {
                    hrvTime = viewModelHrvTime.getValue();
                } else {
                    hrvTime = null;
                }
            } else {
                hrvTime = null;
            }
        } else {
            hrvTime = null;
            hrvChartLineAndroidDrawable = null;
            hasDataVisibility = 0;
            notConnectedVisibility = 0;
            noHrvData = false;
            connectedVisibility = 0;
            sleepScaleX = 0;
        }
        String hrvValueText;
        // the value is only read while there is data to show
        if ((dirtyFlags & 0x200L) != 0L) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelHrvValue;
            if (viewModel != null) {
                viewModelHrvValue = viewModel.getMHrvValue();
            } else {
                viewModelHrvValue = null;
            }
            // The value is observed under slot 3 only on this path, that is, once the card has
            // data.
            updateLiveDataRegistration(3, viewModelHrvValue);
            hrvValueText = StringFormatUtil.formatUs("%d", viewModelHrvValue != null ? viewModelHrvValue.getValue() : null);
        } else {
            hrvValueText = null;
        }
        long hasDataDirty = dirtyFlags & 0x6cL;
        if (hasDataDirty != 0L) {
            // With no data, the value text is replaced by the no-data string, so the title shows
            // that string followed by the unit.
            if (noHrvData) {
                hrvValueText = this.tvTitle.getResources().getString(R.string.health_no_data_line);
            }
        } else {
            // When the title is not rebuilt, hrvValueText is not needed, because tvTitle is
            // written only under the same mask.
            hrvValueText = null;
        }
        // Each write below is guarded by the mask of the inputs it depends on, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x64L) != 0L) {
            viewDivider.setVisibility(hasDataVisibility);
            viewBackground.setBackground(hrvChartLineAndroidDrawable);
            mboundView4.setVisibility(hasDataVisibility);
        }
        // setScaleX needs API level 11, hence the build SDK check.
        if ((dirtyFlags & 0x40L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            viewBackground.setScaleX(backgroundScaleX);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Example: when not connected, mboundView1 and mboundView2 are VISIBLE and mboundView3
            // is GONE; connected reverses this.
            mboundView1.setVisibility(notConnectedVisibility);
            mboundView2.setVisibility(notConnectedVisibility);
            mboundView3.setVisibility(connectedVisibility);
        }
        // mboundView2 is both hidden while connected and mirrored by the isRtl flag, so the two
        // writes are guarded by different masks.
        if ((dirtyFlags & 0x62L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mboundView2.setScaleX(sleepScaleX);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, hrvTime);
        }
        if (hasDataDirty != 0L) {
            TextView tvTitle = this.tvTitle;
            // The title gets the value text, or the no-data string, together with the unit string
            // and the two style ids chosen above.
            BindAdapter.setSpannedText(tvTitle, hrvValueText, tvTitle.getResources().getString(R.string.health_hrv_unit),
                    textValueStyle, textUnitStyle, 0);
        }
    }
    // dirty flag: bits 0-4 follow hrvConnected, isSleepVisible, hrvHasData, hrvValue and hrvTime,
    // bit 5 the view model, bit 6 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
