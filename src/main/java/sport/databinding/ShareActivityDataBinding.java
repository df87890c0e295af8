/*
 * Binds a share-card layout to a SportActivityShareViewModel that exposes six MutableLiveData
 * values: calories, type icon, duration, date and two value texts. Each value owns one dirty bit
 * (0x1–0x20), the model itself owns 0x40 and a full invalidation owns 0x80. setShareViewModel and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes a snapshot of the
 * bits, re-reads and re-registers each affected LiveData from the model, then pushes the values
 * into the views. Every value's mask also includes 0x40 and 0x80, so swapping the model or
 * invalidating refreshes everything.
 */
package sport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShareActivityDataBinding extends ShareActivityBinding  {

    /**
     * Filled from slot 2; it receives the date text.
     */
    @NonNull
    public final TextView timeView;

    public ShareActivityDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no id map, so each view is found by its binding tag: slot 0 is the
        // ConstraintLayout root, slots 1 and 3–6 go to the parent constructor, and slot 2 is
        // timeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ShareActivityDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is cleared after mapping, because the tag was needed only to find
        // the view.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // starting flags with 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough, because every mask in executeBindings includes it, so all six
            // values and both style groups are recomputed.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 30 is handled, the same id that setShareViewModel announces through
        // notifyPropertyChanged; a value of the wrong type for that id fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setShareViewModel((SportActivityShareViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShareViewModel(@Nullable SportActivityShareViewModel shareViewModel) {
        // Bit 0x40 makes every value's mask match, so a new model, or null, causes all six
        // LiveData to be re-read and their observers re-registered.
        this.shareViewModel = shareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 30, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0
        // calories, 1 icon, 2 duration, 3 date, 4 second value, 5 first value; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeShareViewModelCaloriesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeShareViewModelTypeIconRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeShareViewModelDurationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeShareViewModelDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeShareViewModelSecondValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeShareViewModelFirstValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeShareViewModelCaloriesText(
            androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelCaloriesText, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and reported as no
        // change. Returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelTypeIconRes(
            androidx.lifecycle.MutableLiveData<java.lang.Integer> ShareViewModelTypeIconRes, int fieldId) {
        // Bit 0x2 is tested only by the icon mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelDurationText(
            androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelDurationText, int fieldId) {
        // Bit 0x4 feeds the duration mask 0xc4 and, through 0xf4, the shared small-text styles.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelDateText(
            androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelDateText, int fieldId) {
        // Bit 0x8 is tested only by the date mask 0xc8; the date text uses no style ids.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelSecondValueText(
            androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelSecondValueText, int fieldId) {
        // Bit 0x10 drives mask 0xd0, one of the two value texts that share the sport_bpm suffix.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelFirstValueText(
            androidx.lifecycle.MutableLiveData<java.lang.String> ShareViewModelFirstValueText, int fieldId) {
        // Bit 0x20 drives mask 0xe0, the other sport_bpm value text.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the snapshot and clear under the lock, so flags set during binding survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below works with the same model reference.
        SportActivityShareViewModel shareViewModel = this.shareViewModel;
        int androidxStyleText81DinMediumiticWhite = 0;
        int androidxStyleText24Regular80White = 0;
        int androidxStyleText150DinMediumiticWhite = 0;
        int androidxStyleText42Regular80White = 0;
        java.lang.String shareViewModelFirstValueTextGetValue = null;
        java.lang.String shareViewModelSecondValueTextGetValue = null;
        java.lang.String shareViewModelCaloriesTextGetValue = null;
        java.lang.String shareViewModelDateTextGetValue = null;
        java.lang.String shareViewModelDurationTextGetValue = null;
        java.lang.Integer shareViewModelTypeIconResGetValue = null;
        int shareViewModelTypeIconResSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> shareViewModelSecondValueText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> shareViewModelTypeIconRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> shareViewModelFirstValueText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> shareViewModelDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> shareViewModelDurationText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> shareViewModelCaloriesText = null;

        // 0xf4 is the union of the masks for the duration (0xc4), second value (0xd0) and first
        // value (0xe0) texts, the three views that use these two styles. For example, a lone
        // duration change (0x4) matches it.
        if ((dirtyFlags & 0xf4L) != 0) {
                androidxStyleText81DinMediumiticWhite = R.style.text_81_din_mediumitatic_white;
                androidxStyleText24Regular80White = R.style.text_24_regular_white_80;
        }

        // 0xff covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Calories runs for its own bit, for a new model or for full invalidation: 0xc1 = 0x80
            // | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.caloriesText
                    shareViewModelCaloriesText = shareViewModel.getCaloriesText();
                }
                // Re-registers local slot 0 against the current LiveData, so its changes reach
                // onFieldChange case 0. With a null model, null is passed and the previous
                // observation is dropped.
                updateLiveDataRegistration(0, shareViewModelCaloriesText);

                // A null model or a null LiveData leaves the value null.
                if (shareViewModelCaloriesText != null) {
                    // read shareViewModel.caloriesText.getValue()
                    shareViewModelCaloriesTextGetValue = shareViewModelCaloriesText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.typeIconRes
                    shareViewModelTypeIconRes = shareViewModel.getTypeIconRes();
                }
                updateLiveDataRegistration(1, shareViewModelTypeIconRes);

                if (shareViewModelTypeIconRes != null) {
                    // read shareViewModel.typeIconRes.getValue()
                    shareViewModelTypeIconResGetValue = shareViewModelTypeIconRes.getValue();
                }
                // safeUnbox maps a null Integer to 0, which avoids a NullPointerException before
                // setImageResource.
                shareViewModelTypeIconResSafeUnbox = safeUnbox(shareViewModelTypeIconResGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.durationText
                    shareViewModelDurationText = shareViewModel.getDurationText();
                }
                updateLiveDataRegistration(2, shareViewModelDurationText);

                if (shareViewModelDurationText != null) {
                    // read shareViewModel.durationText.getValue()
                    shareViewModelDurationTextGetValue = shareViewModelDurationText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.dateText
                    shareViewModelDateText = shareViewModel.getDateText();
                }
                updateLiveDataRegistration(3, shareViewModelDateText);

                if (shareViewModelDateText != null) {
                    // read shareViewModel.dateText.getValue()
                    shareViewModelDateTextGetValue = shareViewModelDateText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.secondValueText
                    shareViewModelSecondValueText = shareViewModel.getSecondValueText();
                }
                updateLiveDataRegistration(4, shareViewModelSecondValueText);

                if (shareViewModelSecondValueText != null) {
                    // read shareViewModel.secondValueText.getValue()
                    shareViewModelSecondValueTextGetValue = shareViewModelSecondValueText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.firstValueText
                    shareViewModelFirstValueText = shareViewModel.getFirstValueText();
                }
                updateLiveDataRegistration(5, shareViewModelFirstValueText);

                if (shareViewModelFirstValueText != null) {
                    // read shareViewModel.firstValueText.getValue()
                    shareViewModelFirstValueTextGetValue = shareViewModelFirstValueText.getValue();
                }
            }
        }

        // Kept for both the large style ids and the unitView update below.
        long caloriesDirtyFlags = dirtyFlags & 0xc1L;
        if (caloriesDirtyFlags != 0) {
                // Only calories uses this larger style pair; the other value texts use the pair
                // chosen under 0xf4.
                androidxStyleText150DinMediumiticWhite = R.style.text_150_din_mediumitatic_white;
                androidxStyleText42Regular80White = R.style.text_42_regular_white_80;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // With no model or no icon value, the id passed is 0.
            this.imageView.setImageResource(shareViewModelTypeIconResSafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The date text goes through the standard TextViewBindingAdapter, which skips setting
            // text equal to the current text.
            TextViewBindingAdapter.setText(this.timeView, shareViewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // titleView shows the second value with the sport_bpm string as its suffix and the
            // small style pair. For example, when only 0x10 is dirty, this call runs, and 0xf4
            // also matched, so the style ids are set.
            BindAdapter.setSpannedText(this.titleView, shareViewModelSecondValueTextGetValue, this.titleView.getResources().getString(R.string.sport_bpm), androidxStyleText81DinMediumiticWhite, androidxStyleText24Regular80White, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // valueView uses a single space as its suffix instead of a resource string.
            BindAdapter.setSpannedText(this.valueView, shareViewModelDurationTextGetValue, " ", androidxStyleText81DinMediumiticWhite, androidxStyleText24Regular80White, 0);
        }
        if (caloriesDirtyFlags != 0) {
            // For example, dirtyFlags 0x1 matches 0xc1 and 0xff, so caloriesText is re-read and
            // unitView is redrawn with the larger styles; 0xf4 fails, and the other views stay
            // untouched.
            BindAdapter.setSpannedText(this.unitView, shareViewModelCaloriesTextGetValue, this.unitView.getResources().getString(R.string.common_kcal), androidxStyleText150DinMediumiticWhite, androidxStyleText42Regular80White, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // subtitleView uses the same styling and suffix as titleView but takes the first value
            // text.
            BindAdapter.setSpannedText(this.subtitleView, shareViewModelFirstValueTextGetValue, this.subtitleView.getResources().getString(R.string.sport_bpm), androidxStyleText81DinMediumiticWhite, androidxStyleText24Regular80White, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareViewModel.caloriesText
        flag 1 (0x2L): shareViewModel.typeIconRes
        flag 2 (0x4L): shareViewModel.durationText
        flag 3 (0x8L): shareViewModel.dateText
        flag 4 (0x10L): shareViewModel.secondValueText
        flag 5 (0x20L): shareViewModel.firstValueText
        flag 6 (0x40L): shareViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
