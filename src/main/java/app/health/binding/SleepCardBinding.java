/*
 * Binds a sleep summary card to a HealthViewModel, choosing between an unset layout, a has-data
 * layout and a no-data layout from one sleep state value. LiveData changes and setViewModel set
 * bits in dirtyFlags. executeBindings snapshots and clears the mask under the lock, recomputes
 * only the outputs whose inputs changed, and applies visibility, mirroring, drawable and text
 * updates. Icon and endIcon follow the model's isRtl value, while startIcon follows the default
 * locale's direction.
 */
package app.health.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Locale;

public final class SleepCardBinding extends HealthViewModelBinding {

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView highlightText;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Bits: 0x1 isRtl, 0x2 sleep date, 0x4 sleep state, 0x8 sleep time, 0x10 view model, 0x20 full
     * refresh; higher bits are only set inside executeBindings. Starts at -1 until the
     * constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;

    public SleepCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    /**
     * The superclass gets slot 0 as card, slot 4 as icon, no arrow icon and slot 8 as labelText;
     * slots 1 to 3, 5 to 7, 9 and 10 fill this class's own views.
     */
    private SleepCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((View) bindings[0]),
                ((ImageView) bindings[4]),
                null,
                ((TextView) bindings[8]));
        this.card.setTag(null);
        this.icon.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.startIcon = ((ImageView) bindings[10]);
        this.startIcon.setTag(null);
        this.summaryText = ((TextView) bindings[2]);
        this.summaryText.setTag(null);
        this.endIcon = ((ImageView) bindings[3]);
        this.endIcon.setTag(null);
        this.container = ((LinearLayout) bindings[5]);
        this.container.setTag(null);
        this.valueText = ((TextView) bindings[6]);
        this.valueText.setTag(null);
        this.highlightText = ((TextView) bindings[7]);
        this.highlightText.setTag(null);
        this.emptyText = ((TextView) bindings[9]);
        this.emptyText.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // Needed for the first bind, and bit 0x20 is the only trigger for the locale-based
        // startIcon mirroring.
        invalidateAll();
    }

    private static Object[] bindViews(final DataBindingComponent bindingComponent, final View root) {
        // Fills eleven slots, with no include layouts and no id map.
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask; 0x20 is in every input mask that executeBindings tests, so no
            // pending change is lost.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Variable id 10 goes through setViewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((HealthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HealthViewModel viewModel) {
        // The model is stored before bit 0x10 is set and the rebind requested, so the rebind reads
        // the new model; each of the four LiveData masks includes 0x10.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 to 3 match the updateLiveDataRegistration calls in executeBindings and the
        // four local fields declared to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeIsRtl((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSleepDate((LiveData<String>) object, fieldId);
            case 2:
                return onChangeSleepState((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeSleepTime((LiveData<SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsRtl(LiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the bit and asks for a rebind; the same
        // holds for the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSleepDate(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSleepState(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSleepTime(LiveData<SpannableString> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HealthViewModel viewModel = this.viewModel;
        int startIconScale;
        // The start icon's mirroring comes from the default locale and is read only on a full
        // refresh, not when isRtl or the view model changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            // Mirror the start icon when the locale is right-to-left
            boolean localeRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            dirtyFlags |= localeRtl ? 0x80L : 0x40L;
            startIconScale = localeRtl ? -1 : 1;
        } else {
            startIconScale = 0;
        }
        int iconScale;
        boolean normalState;
        int stateSetVisibility;
        int stateUnsetVisibility;
        int normalVisibility;
        int noneVisibility;
        String sleepDateText;
        SpannableString sleepTimeText;
        // 0x3f covers all six input bits; when none is set, every derived value keeps its default.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x34L) != 0L) {
                int stateNormal;
                int stateNone;
                LiveData<Integer> sleepState;
                if (viewModel != null) {
                    // The has-data and no-data codes come from the model; with a null model both
                    // codes and the state are 0.
                    stateNormal = viewModel.getMCardStateHasData();
                    stateNone = viewModel.getMCardStateNoData();
                    sleepState = viewModel.getMSleepState();
                } else {
                    stateNone = 0;
                    stateNormal = 0;
                    sleepState = null;
                }
                updateLiveDataRegistration(2, sleepState);
                int state = ViewDataBinding.safeUnbox(sleepState != null ? sleepState.getValue() : null);
                // Example: with a null model all three codes are 0, so all three flags are true.
                // The unset views and both the normal and the none views become visible, while
                // startIcon, endIcon and container are hidden.
                boolean unsetState = state == 0;
                normalState = state == stateNormal;
                boolean noneState = state == stateNone;
                dirtyFlags |= unsetState ? 0x88000L : 0x44000L;
                // Bit 0x800 (has data) or 0x400 (any other state) picks which start-icon drawable
                // is loaded below.
                dirtyFlags |= normalState ? 0x2800L : 0x1400L;
                dirtyFlags |= noneState ? 0x20000L : 0x10000L;
                stateSetVisibility = unsetState ? View.GONE : View.VISIBLE;
                stateUnsetVisibility = unsetState ? View.VISIBLE : View.GONE;
                normalVisibility = normalState ? View.VISIBLE : View.GONE;
                noneVisibility = noneState ? View.VISIBLE : View.GONE;
            } else {
                noneVisibility = 0;
                normalState = false;
                stateSetVisibility = 0;
                stateUnsetVisibility = 0;
                normalVisibility = 0;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> isRtl = null;
                if (viewModel != null) {
                    isRtl = viewModel.isRtl;
                }
                updateLiveDataRegistration(0, isRtl);
                // A null isRtl value unboxes to false, which leaves icon and endIcon at scale 1.
                boolean rtl = ViewDataBinding.safeUnbox(isRtl != null ? isRtl.getValue() : null);
                dirtyFlags |= rtl ? 0x200L : 0x100L;
                iconScale = rtl ? -1 : 1;
            } else {
                iconScale = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<String> sleepDate = null;
                if (viewModel != null) {
                    sleepDate = viewModel.getMSleepDate();
                }
                updateLiveDataRegistration(1, sleepDate);
                // A null model or LiveData leaves the date null, and valueText is then set to
                // null.
                sleepDateText = sleepDate != null ? sleepDate.getValue() : null;
            } else {
                sleepDateText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<SpannableString> sleepTime = null;
                if (viewModel != null) {
                    sleepTime = viewModel.getMSleepTime();
                }
                updateLiveDataRegistration(3, sleepTime);
                sleepTimeText = sleepTime != null ? sleepTime.getValue() : null;
            } else {
                sleepTimeText = null;
            }
        } else {
            iconScale = 0;
            noneVisibility = 0;
            normalState = false;
            stateSetVisibility = 0;
            stateUnsetVisibility = 0;
            normalVisibility = 0;
            sleepTimeText = null;
            sleepDateText = null;
        }
        Drawable hasDataDrawable = null;
        // Only the drawable picked by the state bits is loaded from the root view's context, so at
        // most one mipmap is read per pass.
        if ((dirtyFlags & 0x800L) != 0L) {
            hasDataDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), R.mipmap.health_pic_sleep_has_data);
        }
        Drawable noDataDrawable = null;
        if ((dirtyFlags & 0x400L) != 0L) {
            noDataDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), R.mipmap.health_pic_sleep_no_data);
        }
        // normalState selects the has-data picture and any other state the no-data one; outside
        // the 0x34 mask the value is null and is not applied.
        Drawable startIconDrawable = (dirtyFlags & 0x34L) != 0L ? (normalState ? hasDataDrawable : noDataDrawable) : null;
        if ((dirtyFlags & 0x31L) != 0L && getBuildSdkInt() >= 11) {
            this.icon.setScaleX(iconScale);
            this.endIcon.setScaleX(iconScale);
        }
        // State 0 shows icon, titleText and summaryText and hides startIcon, endIcon and
        // container; any other value reverses that. valueText and highlightText show only when the
        // state equals the has-data code, and emptyText and labelText only when it equals the
        // no-data code.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.icon.setVisibility(stateUnsetVisibility);
            this.titleText.setVisibility(stateUnsetVisibility);
            this.startIcon.setVisibility(stateSetVisibility);
            this.startIcon.setImageDrawable(startIconDrawable);
            this.summaryText.setVisibility(stateUnsetVisibility);
            this.endIcon.setVisibility(stateSetVisibility);
            this.container.setVisibility(stateSetVisibility);
            this.valueText.setVisibility(normalVisibility);
            this.highlightText.setVisibility(normalVisibility);
            this.emptyText.setVisibility(noneVisibility);
            this.labelText.setVisibility(noneVisibility);
        }
        // Skipped below build SDK 11, like the other scaleX calls.
        if ((dirtyFlags & 0x20L) != 0L && getBuildSdkInt() >= 11) {
            this.startIcon.setScaleX(startIconScale);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // valueText shows the sleep date, and highlightText shows the spanned sleep time.
            TextViewBindingAdapter.setText(this.valueText, sleepDateText);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.highlightText, sleepTimeText);
        }
    }
}
