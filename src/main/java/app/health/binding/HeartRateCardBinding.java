/*
 * Binds a heart-rate card's views to a HealthViewModel and tracks pending work in a long bit set.
 * A LiveData change arrives through onFieldChange, a new view model through setViewModel or
 * setVariable, and a full refresh through invalidateAll; each one sets bits and requests a rebind.
 * executeBindings snapshots and clears those bits under the lock. It then reads only the LiveData
 * whose bits are set, re-registers them in fixed slots 0 to 3, and updates the visibility,
 * drawable, mirroring and text of just the affected views.
 */
package app.health.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import java.util.Locale;

public final class HeartRateCardBinding extends HeartRateBindingBase {

    /**
     * Bits 1, 2, 4 and 8 mark LiveData slots 0 to 3 (isRtl, heart-rate state, time text, subtitle
     * span). Bit 16 marks a new view model and bit 32 a full rebind. The constructor's
     * invalidateAll replaces the initial all-ones value with 32.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout llHeartRateData;
    @NonNull
    public final TextView tvHeartRateStatus;
    @NonNull
    public final TextView tvHeartRateTitle;

    public HeartRateCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View afterRoot) {
        // mapBindings gathers the layout's 7 bound views into an array indexed 0 to 6, and the
        // private constructor casts that array into fields in a fixed order.
        this(bindingComponent, afterRoot, mapBindings(bindingComponent, afterRoot, 7, null, null));
    }

    private HeartRateCardBinding(DataBindingComponent bindingComponent, View afterRoot, Object[] bindings) {
        // Slots 0, 1, 6 and 5 go to the superclass constructor, and slots 2, 3 and 4 are kept in
        // this class. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, afterRoot, (View) bindings[0], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[5]);
        // Clears the tag mapBindings used to find each view.
        this.dot.setTag((Object) null);
        this.iconLeft.setTag((Object) null);
        this.iconRight.setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.tvHeartRateTitle = textView;
        textView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.llHeartRateData = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView2 = (TextView) bindings[4];
        this.tvHeartRateStatus = textView2;
        textView2.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        setRootTag(afterRoot);
        // Called last, once every field is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses plain assignment rather than OR. Bit 32 alone passes every gate in
            // executeBindings, because each mask (49, 50, 52, 56, 63) contains 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 10, the same id setViewModel announces. A non-null value that
        // is not a HealthViewModel throws ClassCastException at the cast.
        if (10 != variableId) {
            return false;
        }
        setViewModel((HealthViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable HealthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 passes every LiveData gate, so each slot is re-registered against the new
            // view model. When the view model is null, registration is passed null.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HealthViewModel viewModel = this.mViewModel;
        int iconLeftScale = 0;
        int iconRightScale;
        if ((dirtyFlags2 & 32) != 0) {
            // The locale's direction (1 means right-to-left) is read only on a full rebind and
            // mirrors only iconRight; iconLeft follows the view model's isRtl LiveData instead.
            // For example, an Arabic default locale gives iconRightScale -1.
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if ((dirtyFlags2 & 32) != 0) {
                if (isRtl) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
            iconRightScale = isRtl ? -1 : 1;
        } else {
            iconRightScale = 0;
        }
        SpannableString viewModelHeartRateSpan = null;
        int statusVisibility;
        Drawable drawable;
        int noDataVisibility;
        String viewModelHeartRateText;
        int dataVisibility;
        // 63 covers all six bits. When none is set, every value keeps a neutral default and no
        // view is touched below.
        if ((dirtyFlags2 & 63) != 0) {
            if ((dirtyFlags2 & 50) != 0) {
                int normalStatusValue;
                LiveData<Integer> liveDataInteger;
                if (viewModel != null) {
                    // The state LiveData's integer is compared with the view model's has-data
                    // state value. If they are equal, the status text and the has-data icon show;
                    // a state of 0 shows the no-data title and left icon and hides the data row.
                    // With no view model both numbers are 0, so isNormal and hasNoData are both
                    // true.
                    normalStatusValue = viewModel.getMCardStateHasData();
                    liveDataInteger = viewModel.getMHeartRateState();
                } else {
                    normalStatusValue = 0;
                    liveDataInteger = null;
                }
                // Registering slot 1 on every run keeps the observer on the LiveData the current
                // view model returns; passing null drops the old observer.
                updateLiveDataRegistration(1, liveDataInteger);
                // safeUnbox turns a null LiveData or null value into 0, which falls into the
                // no-data case.
                int heartRate = ViewDataBinding.safeUnbox(liveDataInteger != null ? liveDataInteger.getValue() : null);
                boolean isNormal = heartRate == normalStatusValue;
                boolean hasNoData = heartRate == 0;
                if ((dirtyFlags2 & 50) != 0) {
                    if (isNormal) {
                        dirtyFlags2 |= 8320;
                    } else {
                        dirtyFlags2 |= 4160;
                    }
                }
                if ((dirtyFlags2 & 50) != 0) {
                    if (hasNoData) {
                        dirtyFlags2 |= 163840;
                    } else {
                        dirtyFlags2 |= 81920;
                    }
                }
                statusVisibility = isNormal ? 0 : 8;
                if (isNormal) {
                    drawable = AppCompatResources.getDrawable(this.iconRight.getContext(), R.drawable.health_pic_heart_rate_has_data);
                } else {
                    drawable = AppCompatResources.getDrawable(this.iconRight.getContext(), R.drawable.health_pic_heart_rate_no_data);
                }
                noDataVisibility = hasNoData ? 0 : 8;
                dataVisibility = hasNoData ? 8 : 0;
            } else {
                noDataVisibility = 0;
                statusVisibility = 0;
                dataVisibility = 0;
                drawable = null;
            }
            // Bit 1, 16 or 32 recomputes iconLeft's horizontal scale: a true isRtl gives -1, and
            // false or null gives 1.
            if ((dirtyFlags2 & 49) != 0) {
                LiveData<Boolean> liveDataBoolean;
                if (viewModel != null) {
                    liveDataBoolean = viewModel.isRtl;
                } else {
                    liveDataBoolean = null;
                }
                updateLiveDataRegistration(0, liveDataBoolean);
                boolean mirrored = ViewDataBinding.safeUnbox(liveDataBoolean != null ? liveDataBoolean.getValue() : null);
                if ((dirtyFlags2 & 49) != 0) {
                    if (mirrored) {
                        dirtyFlags2 |= 2048;
                    } else {
                        dirtyFlags2 |= 1024;
                    }
                }
                iconLeftScale = mirrored ? -1 : 1;
            }
            // The time string becomes tvHeartRateStatus's text. A missing view model, LiveData or
            // value sets null text.
            if ((dirtyFlags2 & 52) != 0) {
                LiveData<String> liveDataString;
                if (viewModel != null) {
                    liveDataString = viewModel.getMHeartRateTime();
                } else {
                    liveDataString = null;
                }
                updateLiveDataRegistration(2, liveDataString);
                if (liveDataString != null) {
                    viewModelHeartRateText = liveDataString.getValue();
                } else {
                    viewModelHeartRateText = null;
                }
            } else {
                viewModelHeartRateText = null;
            }
            // The span becomes the subtitle text. viewModelHeartRateSpan keeps its null default
            // when the LiveData is missing.
            if ((dirtyFlags2 & 56) != 0) {
                LiveData<SpannableString> liveDataSpannableString;
                if (viewModel != null) {
                    liveDataSpannableString = viewModel.getMHeartRateSp();
                } else {
                    liveDataSpannableString = null;
                }
                updateLiveDataRegistration(3, liveDataSpannableString);
                if (liveDataSpannableString != null) {
                    viewModelHeartRateSpan = liveDataSpannableString.getValue();
                }
            }
        } else {
            dataVisibility = 0;
            noDataVisibility = 0;
            statusVisibility = 0;
            viewModelHeartRateText = null;
            drawable = null;
            viewModelHeartRateSpan = null;
        }
        // setScaleX only exists from API 11, so older builds skip the mirroring.
        if ((dirtyFlags2 & 49) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.iconLeft.setScaleX((float) iconLeftScale);
        }
        // Uses the same 50 gate as the block that computes these values, so the placeholder zeros
        // from the else branches are never written to the views.
        if ((dirtyFlags2 & 50) != 0) {
            this.iconLeft.setVisibility(noDataVisibility);
            this.iconRight.setImageDrawable(drawable);
            this.tvHeartRateTitle.setVisibility(noDataVisibility);
            this.llHeartRateData.setVisibility(dataVisibility);
            this.tvHeartRateStatus.setVisibility(statusVisibility);
        }
        if ((dirtyFlags2 & 32) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.iconRight.setScaleX((float) iconRightScale);
        }
        if ((dirtyFlags2 & 52) != 0) {
            TextViewBindingAdapter.setText(this.tvHeartRateStatus, viewModelHeartRateText);
        }
        if ((dirtyFlags2 & 56) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelHeartRateSpan);
        }
    }
}
