/*
 * Binds a HealthViewModel to a menstrual card. The card status picks one of two groups of views,
 * and the day count, title text, calendar icon, divider and icon mirroring each follow their own
 * LiveData. Six LiveData sources, the view model and a full rebind each own one bit of
 * mDirtyFlags. onFieldChange and setViewModel set bits under the lock and request a rebind;
 * executeBindings then takes and clears the bits, reads and re-registers only the dirty sources,
 * and writes only the views those sources drive. Status 1 shows mboundView1, mboundView2 and
 * mboundView6; status 2 shows contentLayout, mboundView4, mboundView5 and titleView; any other
 * status hides both groups.
 */
package app.health.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;

public final class MenstrualCardBinding extends CardBindingBase {

    /**
     * ll_menstrual has an id but no expression, so it gets slot 10 and becomes the base class's
     * dampingLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_menstrual, 10);
    }
    /**
     * Expression-bound views kept by slot number. mboundView4 also carries the day count, and
     * mboundView5 and mboundView6 take the mirroring scale.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public MenstrualCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array in a single pass over the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base class and the fields below.
    private MenstrualCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 7, 8, 10, 9 and 3 become cardView, contentLayout, iconView, dampingLayout,
        // dividerView and titleView in the base class.
        super(bindingComponent, root
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[10]
        , (View) bindings[9]
        , (TextView) bindings[3]
        );
        // Tags on the expression-bound views are reset to null once mapBindings has used them;
        // dampingLayout, which is found by id, keeps its tag.
        super.cardView.setTag(null);
        super.contentLayout.setTag(null);
        super.iconView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        super.dividerView.setTag(null);
        super.titleView.setTag(null);
        // Links the binding to its root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the all-ones starting value, means a rebind is still
                // pending.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The bit is assigned, not ORed: every mask in executeBindings includes bit 7, so that
            // bit alone refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot given to updateLiveDataRegistration: 0 isRtl, 1 days,
        // 2 calendar visibility, 3 record visibility, 4 title, 5 status.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSleepVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMenstrualDays((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMenstrualIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMenstrualDividerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMenstrualStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMenstrualCardStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSleepVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSleepVisible, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true, which makes the binding schedule a rebind;
        // any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenstrualDays(androidx.lifecycle.LiveData<java.lang.String> ViewModelMenstrualDays, int fieldId) {
        // Sets bit 1, which is read through mask 0xc2 to rebuild the day text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenstrualIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMenstrualIconVisible, int fieldId) {
        // Sets bit 2, which is read through mask 0xc4 for the icon visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenstrualDividerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMenstrualDividerVisible, int fieldId) {
        // Sets bit 3, which is read through mask 0xc8 for the divider visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenstrualStatusText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMenstrualStatusText, int fieldId) {
        // Sets bit 4, which is read through mask 0xd0 for the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenstrualCardStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMenstrualCardStatus, int fieldId) {
        // Sets bit 5, which is read through mask 0xe0 to switch the two status groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is handed to setViewModel; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((HealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HealthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of every LiveData mask, so a new model re-reads and re-registers all
            // six sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during the
        // writes set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthViewModel viewModel = this.mViewModel;
        int textUnitStyle;
        int textValueStyle;
        // The styles are needed only when the day text is rebuilt, which uses the same 0xc2 mask.
        if ((dirtyFlags & 0xc2L) != 0L) {
            textUnitStyle = com.transsion.common.R.style.text_30_bold_grey;
            textValueStyle = com.transsion.common.R.style.text_72_din_medium_black;
        } else {
            textValueStyle = 0;
            textUnitStyle = 0;
        }
        int sleepScaleX;
        int iconVisibility;
        int dividerVisibility;
        String menstrualStatusText;
        int statusOneVisibility;
        int statusTwoVisibility;
        String menstrualDays;
        // 0xff covers bits 0 to 7. When none is set, nothing is read and every write below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0L) {
            long sleepDirty = dirtyFlags & 0xc1L;
            if (sleepDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSleepVisible;
                if (viewModel != null) {
                    // Mirroring follows the model's isRtl LiveData; a null model or a null value
                    // unboxes to false.
                    viewModelIsSleepVisible = viewModel.isRtl;
                } else {
                    viewModelIsSleepVisible = null;
                }
                updateLiveDataRegistration(0, viewModelIsSleepVisible);
                boolean sleepVisible = ViewDataBinding.safeUnbox(viewModelIsSleepVisible != null ? viewModelIsSleepVisible.getValue() : null);
                if (sleepDirty != 0L) {
                    // The higher bits only record the branch taken, and only on the local copy.
                    dirtyFlags |= sleepVisible ? 0x200L : 0x100L;
                }
                // Example: true gives -1, so mboundView5 and mboundView6 are drawn flipped; false
                // or null gives 1.
                sleepScaleX = sleepVisible ? -1 : 1;
            } else {
                sleepScaleX = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMenstrualDays;
                if (viewModel != null) {
                    viewModelMenstrualDays = viewModel.getMMenstrualDays();
                } else {
                    viewModelMenstrualDays = null;
                }
                // Registering slot 1 moves the observer to this model's days LiveData; the string
                // read from it may be null.
                updateLiveDataRegistration(1, viewModelMenstrualDays);
                if (viewModelMenstrualDays != null) {
                    menstrualDays = viewModelMenstrualDays.getValue();
                } else {
                    menstrualDays = null;
                }
            } else {
                menstrualDays = null;
            }
            long iconDirty = dirtyFlags & 0xc4L;
            if (iconDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenstrualIconVisible;
                if (viewModel != null) {
                    // Icon visibility comes from getMMenstrualCalendarVisible; a null model or a
                    // null value hides the icon.
                    viewModelIsMenstrualIconVisible = viewModel.getMMenstrualCalendarVisible();
                } else {
                    viewModelIsMenstrualIconVisible = null;
                }
                updateLiveDataRegistration(2, viewModelIsMenstrualIconVisible);
                boolean iconVisible = ViewDataBinding.safeUnbox(viewModelIsMenstrualIconVisible != null ? viewModelIsMenstrualIconVisible.getValue() : null);
                if (iconDirty != 0L) {
                    dirtyFlags |= iconVisible ? 0x20000L : 0x10000L;
                }
                iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
            }
            long dividerDirty = dirtyFlags & 0xc8L;
            if (dividerDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenstrualDividerVisible;
                if (viewModel != null) {
                    // The divider follows getMMenstrualRecordVisible and is GONE when the value is
                    // false or null.
                    viewModelIsMenstrualDividerVisible = viewModel.getMMenstrualRecordVisible();
                } else {
                    viewModelIsMenstrualDividerVisible = null;
                }
                updateLiveDataRegistration(3, viewModelIsMenstrualDividerVisible);
                boolean dividerVisible = ViewDataBinding.safeUnbox(viewModelIsMenstrualDividerVisible != null ? viewModelIsMenstrualDividerVisible.getValue() : null);
                if (dividerDirty != 0L) {
                    dirtyFlags |= dividerVisible ? 0x8000L : 0x4000L;
                }
                dividerVisibility = dividerVisible ? View.VISIBLE : View.GONE;
            } else {
                dividerVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMenstrualStatusText;
                if (viewModel != null) {
                    // The title text comes from getMMenstrualTitle and stays null when the model
                    // or the LiveData is null.
                    viewModelMenstrualStatusText = viewModel.getMMenstrualTitle();
                } else {
                    viewModelMenstrualStatusText = null;
                }
                updateLiveDataRegistration(4, viewModelMenstrualStatusText);
                if (viewModelMenstrualStatusText != null) {
                    menstrualStatusText = viewModelMenstrualStatusText.getValue();
                } else {
                    menstrualStatusText = null;
                }
            } else {
                menstrualStatusText = null;
            }
            long statusDirty = dirtyFlags & 0xe0L;
            if (statusDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMenstrualCardStatus;
                if (viewModel != null) {
                    viewModelMenstrualCardStatus = viewModel.getMMenstrualCardStatus();
                } else {
                    viewModelMenstrualCardStatus = null;
                }
                updateLiveDataRegistration(5, viewModelMenstrualCardStatus);
                // safeUnbox turns a null status into 0, which matches neither case and hides both
                // groups.
                int menstrualCardStatus = ViewDataBinding.safeUnbox(viewModelMenstrualCardStatus != null ? viewModelMenstrualCardStatus.getValue() : null);
                // status 1 and status 2 each show their own group of views
                boolean statusOne = menstrualCardStatus == 1;
                boolean statusTwo = menstrualCardStatus == 2;
                if (statusDirty != 0L) {
                    dirtyFlags |= statusOne ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    dirtyFlags |= statusTwo ? 0x800L : 0x400L;
                }
                // Example: status 2 makes statusTwoVisibility VISIBLE and statusOneVisibility
                // GONE; status 0 makes both GONE.
                statusOneVisibility = statusOne ? View.VISIBLE : View.GONE;
                statusTwoVisibility = statusTwo ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals VISIBLE, but it is never written, because the status views are set
                // only under the same 0xe0 mask.
                statusOneVisibility = 0;
                statusTwoVisibility = 0;
            }
        } else {
            // Each result is left at a default here, and no write below runs, since every write
            // checks a mask that lies within 0xff.
            menstrualStatusText = null;
            menstrualDays = null;
            statusOneVisibility = 0;
            iconVisibility = 0;
            dividerVisibility = 0;
            sleepScaleX = 0;
            statusTwoVisibility = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // titleView and contentLayout belong to the status 2 group, so the title text written
            // below is hidden unless the status is 2.
            contentLayout.setVisibility(statusTwoVisibility);
            mboundView1.setVisibility(statusOneVisibility);
            mboundView2.setVisibility(statusOneVisibility);
            mboundView4.setVisibility(statusTwoVisibility);
            mboundView5.setVisibility(statusTwoVisibility);
            mboundView6.setVisibility(statusOneVisibility);
            titleView.setVisibility(statusTwoVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextView daysView = mboundView4;
            // The days view gets the day count followed by the day unit string, styled with the
            // value and unit styles chosen above.
            BindAdapter.setSpannedText(daysView, menstrualDays, daysView.getResources().getString(R.string.health_day),
                    textValueStyle, textUnitStyle, 0);
        }
        // setScaleX needs API level 11, hence the build SDK check; both status icons share the one
        // scale.
        if ((dirtyFlags & 0xc1L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            float scale = sleepScaleX;
            mboundView5.setScaleX(scale);
            mboundView6.setScaleX(scale);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The divider is written only when its own source, the model or a full rebind is
            // dirty.
            dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // A null title from a null model or a null LiveData is passed on to setText unchanged.
            TextViewBindingAdapter.setText(titleView, menstrualStatusText);
        }
    }
    // dirty flag: bits 0-5 follow isSleepVisible, menstrualDays, isMenstrualIconVisible,
    // isMenstrualDividerVisible, menstrualStatusText and menstrualCardStatus, bit 6 the view model, bit 7 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
