/*
 * Binds the HRV card views to a HealthViewModel and tracks pending work in a long bit set:
 * onFieldChange, setVariable and invalidateAll raise bits, and executeBindings consumes them. Five
 * LiveData slots feed the binding: card visibility, isRtl, has-data, the HRV value and the time
 * text. Each pass switches between the connected container and the disconnected title and chart
 * image, picks and mirrors the chart background, and writes the status text. The large title shows
 * the formatted value with a styled unit, or a no-data string when has-data is false; the value
 * LiveData is read and observed only while has-data is true.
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
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import java.util.Locale;

public final class HrvCardBinding extends BaseHealthCardBinding {

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    static {
        SPARSE_VIEW_IDS.put(R.id.cl_hrv, 8);
        SPARSE_VIEW_IDS.put(R.id.ll_hrv, 9);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 mark LiveData slots 0 to 4 (card visibility, isRtl, has-data, value,
     * time). Bit 32 marks a new view model and bit 64 a full rebind. Within one pass, bit 512 or
     * 1024 records whether has-data was true or false.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout llHrvContainer;
    @NonNull
    public final TextView tvHrvStatus;
    @NonNull
    public final TextView tvHrvTitle;
    @NonNull
    public final ImageView ivHrvChart;

    public HrvCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View afterRoot) {
        this(bindingComponent, afterRoot, mapBindings(bindingComponent, afterRoot, 10, null, SPARSE_VIEW_IDS));
    }

    private HrvCardBinding(DataBindingComponent bindingComponent, View afterRoot, Object[] bindings) {
        // Slots 0, 6, 7 and 5 become flContainer, viewDivider, viewBackground and tvTitle, in the
        // parameter order the base constructor expects: the divider comes before the background.
        super(bindingComponent, afterRoot, (FrameLayout) bindings[0], (View) bindings[6], (View) bindings[7], (TextView) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        this.flContainer.setTag((Object) null);
        this.viewDivider.setTag((Object) null);
        this.viewBackground.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.tvHrvTitle = textView;
        textView.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[2];
        this.ivHrvChart = imageView;
        imageView.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.llHrvContainer = linearLayout2;
        linearLayout2.setTag((Object) null);
        TextView textView2 = (TextView) bindings[4];
        this.tvHrvStatus = textView2;
        textView2.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(afterRoot);
        // Runs last so the first pass sees every field assigned.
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
            // 64 is part of every mask in executeBindings (97, 98, 100, 108, 112, 127), so a full
            // rebind reaches every view. The value slot is also reached when has-data is true.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    } else if (fieldId != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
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
        if (10 != variableId) {
            return false;
        }
        // The view model is stored here directly. Bit 32 reaches every LiveData block, so slots 0,
        // 1, 2 and 4 re-register against it, and slot 3 does too when has-data is true.
        this.mViewModel = (HealthViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // the pass becomes the next pass's work.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HealthViewModel viewModel = this.mViewModel;
        int chartIconScale = 1;
        int iconRightScale;
        if ((dirtyFlags2 & 64) != 0) {
            // The locale's direction (1 means right-to-left) is read only on a full rebind. It
            // mirrors viewBackground, while the chart image follows the isRtl LiveData.
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if ((dirtyFlags2 & 64) != 0) {
                if (isRtl) {
                    dirtyFlags2 |= 65536;
                } else {
                    dirtyFlags2 |= 32768;
                }
            }
            iconRightScale = isRtl ? -1 : 1;
        } else {
            iconRightScale = 0;
        }
        int unitStyle;
        int valueStyle;
        // Both styles are needed only when the title is rebuilt. Mask 108 covers has-data, value,
        // view model and full rebind.
        if ((dirtyFlags2 & 108) != 0) {
            unitStyle = com.transsion.common.R.style.text_30_bold_grey;
            valueStyle = com.transsion.common.R.style.text_72_din_medium_black;
        } else {
            valueStyle = 0;
            unitStyle = 0;
        }
        int connectedVisibility;
        int disconnectedVisibility;
        Drawable drawable;
        boolean noData;
        String hrvStatusText;
        int dataVisibility;
        if ((dirtyFlags2 & 127) != 0) {
            if ((dirtyFlags2 & 97) != 0) {
                LiveData<Boolean> liveDataBoolean;
                if (viewModel != null) {
                    // A true card-visibility value shows llHrvContainer and hides tvHrvTitle and
                    // ivHrvChart; false or null does the opposite.
                    liveDataBoolean = viewModel.getMHrvCardVisible();
                } else {
                    liveDataBoolean = null;
                }
                updateLiveDataRegistration(0, liveDataBoolean);
                boolean connected = ViewDataBinding.safeUnbox(liveDataBoolean != null ? liveDataBoolean.getValue() : null);
                if ((dirtyFlags2 & 97) != 0) {
                    if (connected) {
                        dirtyFlags2 |= 1310720;
                    } else {
                        dirtyFlags2 |= 655360;
                    }
                }
                connectedVisibility = connected ? 0 : 8;
                disconnectedVisibility = connected ? 8 : 0;
            } else {
                disconnectedVisibility = 0;
                connectedVisibility = 0;
            }
            // chartIconScale starts at 1 and flips to -1 only when isRtl is true. When bit 2 is
            // clear it becomes 0, but it is not written, because the scale write uses the same 98
            // gate.
            if ((dirtyFlags2 & 98) != 0) {
                LiveData<Boolean> liveDataBoolean2;
                if (viewModel != null) {
                    liveDataBoolean2 = viewModel.isRtl;
                } else {
                    liveDataBoolean2 = null;
                }
                updateLiveDataRegistration(1, liveDataBoolean2);
                boolean mirrored = ViewDataBinding.safeUnbox(liveDataBoolean2 != null ? liveDataBoolean2.getValue() : null);
                if ((dirtyFlags2 & 98) != 0) {
                    if (mirrored) {
                        dirtyFlags2 |= 256;
                    } else {
                        dirtyFlags2 |= 128;
                    }
                }
                if (mirrored) {
                    chartIconScale = -1;
                }
            } else {
                chartIconScale = 0;
            }
            if ((dirtyFlags2 & 108) != 0) {
                LiveData<Boolean> liveDataBoolean3;
                if (viewModel != null) {
                    liveDataBoolean3 = viewModel.getMHrvHasData();
                } else {
                    liveDataBoolean3 = null;
                }
                updateLiveDataRegistration(2, liveDataBoolean3);
                // The drawable and dataVisibility depend only on has-data and use gate 100. noData
                // and bits 512/1024 use 108, so a value change (bit 8) alone still rebuilds the
                // title. Example: with only bit 8 set, the drawable stays null and is not applied,
                // but the title is recomputed.
                boolean hasData = ViewDataBinding.safeUnbox(liveDataBoolean3 != null ? liveDataBoolean3.getValue() : null);
                if ((dirtyFlags2 & 100) != 0) {
                    if (hasData) {
                        dirtyFlags2 |= 20480;
                    } else {
                        dirtyFlags2 |= 10240;
                    }
                }
                if ((dirtyFlags2 & 100) != 0) {
                    dataVisibility = hasData ? 0 : 8;
                    // The context comes from viewBackground, whose background this drawable
                    // becomes. When has-data is true it picks the chart image; otherwise it picks
                    // the no-data variant.
                    drawable = AppCompatResources.getDrawable(this.viewBackground.getContext(),
                            hasData ? R.drawable.health_ic_card_hrv_chart : R.drawable.health_ic_card_hrv_chart_no_data);
                } else {
                    drawable = null;
                    dataVisibility = 0;
                }
                noData = !hasData;
                if ((dirtyFlags2 & 108) != 0) {
                    // Bit 512 is what lets the value block below run.
                    if (!hasData) {
                        dirtyFlags2 |= 1024;
                    } else {
                        dirtyFlags2 |= 512;
                    }
                }
            } else {
                drawable = null;
                noData = false;
                dataVisibility = 0;
            }
            if ((dirtyFlags2 & 112) != 0) {
                LiveData<String> liveDataString;
                if (viewModel != null) {
                    liveDataString = viewModel.getMHrvTime();
                } else {
                    liveDataString = null;
                }
                updateLiveDataRegistration(4, liveDataString);
                if (liveDataString != null) {
                    hrvStatusText = liveDataString.getValue();
                } else {
                    hrvStatusText = null;
                }
            } else {
                hrvStatusText = null;
            }
        } else {
            hrvStatusText = null;
            drawable = null;
            dataVisibility = 0;
            disconnectedVisibility = 0;
            noData = false;
            connectedVisibility = 0;
            chartIconScale = 0;
        }
        // The formatted value is only needed when data is present (flag 512)
        String hrvValueText;
        if ((dirtyFlags2 & 512) != 0) {
            LiveData<Integer> liveDataInteger;
            if (viewModel != null) {
                liveDataInteger = viewModel.getMHrvValue();
            } else {
                liveDataInteger = null;
            }
            updateLiveDataRegistration(3, liveDataInteger);
            // The integer is formatted through StringFormatUtil.formatUs with the pattern %d. If
            // there is no LiveData, null is passed.
            hrvValueText = StringFormatUtil.formatUs("%d", liveDataInteger != null ? (Integer) liveDataInteger.getValue() : null);
        } else {
            hrvValueText = null;
        }
        // dirtyFlags3 keeps the 108 bits. When it is nonzero and has-data is false, the
        // health_no_data_line string replaces the number.
        long dirtyFlags3 = dirtyFlags2 & 108;
        if (dirtyFlags3 != 0) {
            if (noData) {
                hrvValueText = this.tvTitle.getResources().getString(R.string.health_no_data_line);
            }
        } else {
            hrvValueText = null;
        }
        if ((dirtyFlags2 & 100) != 0) {
            // The divider and status text share dataVisibility, so both hide together when there
            // is no data.
            this.viewDivider.setVisibility(dataVisibility);
            this.viewBackground.setBackground(drawable);
            this.tvHrvStatus.setVisibility(dataVisibility);
        }
        if ((dirtyFlags2 & 64) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Mirrors the background only on a full rebind, and only from API 11, where setScaleX
            // exists.
            this.viewBackground.setScaleX((float) iconRightScale);
        }
        if ((dirtyFlags2 & 97) != 0) {
            this.tvHrvTitle.setVisibility(disconnectedVisibility);
            this.ivHrvChart.setVisibility(disconnectedVisibility);
            this.llHrvContainer.setVisibility(connectedVisibility);
        }
        if ((dirtyFlags2 & 98) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.ivHrvChart.setScaleX((float) chartIconScale);
        }
        if ((dirtyFlags2 & 112) != 0) {
            TextViewBindingAdapter.setText(this.tvHrvStatus, hrvStatusText);
        }
        if (dirtyFlags3 != 0) {
            // The title gets the value or no-data text, the HRV unit string, and the value and
            // unit styles chosen above.
            BindAdapter.setSpannedText(this.tvTitle, hrvValueText, this.tvTitle.getResources().getString(R.string.health_hrv_unit), valueStyle, unitStyle, 0);
        }
    }
}
