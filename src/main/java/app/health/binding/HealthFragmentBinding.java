/*
 * Drives the health dashboard fragment's data binding. Changes are recorded as bits in
 * mDirtyFlags, and executeBindings turns them into work. A new view model or full invalidation
 * pushes the model into three included cards and re-registers the menstrual-status LiveData. That
 * status then sets the sleep card's visibility. Every pass, and every invalidate, lifecycle-owner
 * change or pending check, fans out to the six included card bindings in a fixed order. The static
 * block lays out the included layouts and id-only views across 26 view slots.
 */
package app.health.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.annotation.Nullable;

import com.transsion.module.health.R;
import com.transsion.module.health.viewmodel.HealthViewModel;
import com.transsion.widgetslib.view.damping.OSDampingLayout;

public final class HealthFragmentBinding extends HealthFragmentBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit meanings as used below: 1, 2, 4, 8, 16, 32 and 64 are set by onFieldChange for local ids
     * 0 through 6. 128 means a new view model and 256 means a full invalidation.
     */
    public long mDirtyFlags;

    public HealthFragmentBinding(DataBindingComponent bindingComponent, View view, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, OSDampingLayout oSDampingLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout3, Flow flow, HealthBaseBinding healthBaseBinding, HeartRateBindingBase heartRateBindingBase, CardBindingBase cardBindingBase, ConstraintCardBinding constraintCardBinding, HealthViewModelBinding healthViewModelBinding, ThreeCircleBinding threeCircleBinding, WeightBaseBinding weightBaseBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, cardView, constraintLayout, constraintLayout2, oSDampingLayout, frameLayout, constraintLayout3, flow, healthBaseBinding, heartRateBindingBase, cardBindingBase, constraintCardBinding, healthViewModelBinding, threeCircleBinding, weightBaseBinding, imageView, imageView2, imageView3, imageView4, relativeLayout, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared atomically, so a change that arrives while the views are
            // being updated sets new bits and schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HealthViewModel healthViewModel = this.viewModel;
        // 400 is 256 | 128 | 16, so the status is recomputed on full invalidation, a new view
        // model, or a change of the LiveData at local field 4. For example, flags 16 give 16 & 400
        // = 16 and take this branch.
        long statusFlags = dirtyFlags & 400;
        boolean hidden = true;
        LiveData<Integer> menstrualCardStatus = null;
        int visibility = 0;
        if (statusFlags != 0) {
            if (healthViewModel != null) {
                menstrualCardStatus = healthViewModel.getMMenstrualCardStatus();
            }
            // Registers the LiveData as local field 4 so later value changes reach
            // onFieldChange(4) and set bit 16. Passing null when there is no view model drops any
            // earlier registration.
            updateLiveDataRegistration(4, menstrualCardStatus);
            // a status of 0 hides the card
            if (safeUnbox(menstrualCardStatus != null ? menstrualCardStatus.getValue() : null) != 0) {
                // safeUnbox turns a missing LiveData or a null value into 0, so a null view model
                // hides the card too. A status of 2 leaves hidden false and visibility 0.
                hidden = false;
            }
            if (statusFlags != 0) {
                dirtyFlags |= hidden ? 1024 : 512;
            }
            if (hidden) {
                // 8 is View.GONE. Otherwise visibility stays 0, which is View.VISIBLE.
                visibility = 8;
            }
        }
        // 384 is 256 | 128, so only a new view model or full invalidation pushes the model into
        // these three includes. A status change alone (bit 16) skips this.
        if ((384 & dirtyFlags) != 0) {
            this.menstrualCard.setViewModel(healthViewModel);
            this.heartRateCard.setViewModel(healthViewModel);
            this.weightBaseCard.setViewModel(healthViewModel);
        }
        if ((dirtyFlags & 400) != 0) {
            // The visibility computed from the menstrual status is applied to the sleep card's
            // root view.
            this.sleepCard.getRoot().setVisibility(visibility);
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(this.weightBaseCard);
        // These calls are not gated by any flag, so each included binding runs its own pending
        // work on every pass of this one.
        executeBindingsOn(this.weightCard);
        executeBindingsOn(this.pressureCard);
        executeBindingsOn(this.menstrualCard);
        executeBindingsOn(this.heartRateCard);
        executeBindingsOn(this.sleepCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.weightBaseCard.hasPendingBindings() || this.weightCard.hasPendingBindings() || this.pressureCard.hasPendingBindings() || this.menstrualCard.hasPendingBindings() || this.heartRateCard.hasPendingBindings() || this.sleepCard.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 lies inside both the 400 and 384 masks, so the next pass both re-reads the
            // status LiveData and re-pushes the view model.
            this.mDirtyFlags = 256;
        }
        this.weightBaseCard.invalidateAll();
        this.weightCard.invalidateAll();
        this.pressureCard.invalidateAll();
        this.menstrualCard.invalidateAll();
        this.heartRateCard.invalidateAll();
        // Children are invalidated before the rebind request so the single scheduled pass finds
        // all of them dirty.
        this.sleepCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            HeartRateBindingBase heartRateBindingBase = (HeartRateBindingBase) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ConstraintCardBinding constraintCardBinding = (ConstraintCardBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            CardBindingBase cardBindingBase = (CardBindingBase) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            WeightBaseBinding weightBaseBinding = (WeightBaseBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            LiveData liveData = (LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId == 5) {
            HealthViewModelBinding healthViewModelBinding = (HealthViewModelBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (localFieldId != 6) {
            return false;
        } else {
            HealthBaseBinding healthBaseBinding = (HealthBaseBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super registers this binding's own LiveData against the owner. Each included binding
        // then gets the same owner so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.weightBaseCard.setLifecycleOwner(lifecycleOwner);
        this.weightCard.setLifecycleOwner(lifecycleOwner);
        this.pressureCard.setLifecycleOwner(lifecycleOwner);
        this.menstrualCard.setLifecycleOwner(lifecycleOwner);
        this.heartRateCard.setLifecycleOwner(lifecycleOwner);
        this.sleepCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // 21 is the variable id this class uses for its view model, the same id it announces in
        // setViewModel. Any other id is rejected with false.
        if (21 != variableId) {
            return false;
        }
        setViewModel((HealthViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable HealthViewModel healthViewModel) {
        // The field is written before the dirty bit and rebind request so the pass they trigger
        // reads the new model. Bit 128 selects both the status recomputation and the push into the
        // included cards.
        this.viewModel = healthViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    static {
        // 26 is the total number of view slots. The six included layouts sit inside the view at
        // slot 2 and occupy slots 4 to 9. The name, slot and layout arrays are parallel, so their
        // entries must stay in the same order.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"health_card_weight", "health_card_heart_rate", "health_card_sleep", "health_card_bloodoxy", "health_card_pressure", "health_card_menstrual"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.health_card_weight, R.layout.health_card_heart_rate, R.layout.health_card_sleep, R.layout.health_card_bloodoxy, R.layout.health_card_pressure, R.layout.health_card_menstrual});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views with an id but no binding expression are mapped to slot 3 and slots 10 to 25, so
        // they can be found by slot without any binding logic.
        sparseIntArray.put(R.id.include_three_circle, 3);
        sparseIntArray.put(R.id.dl_watch_data, 10);
        sparseIntArray.put(R.id.cs_ai_suggest, 11);
        sparseIntArray.put(R.id.tv_ai_suggest, 12);
        sparseIntArray.put(R.id.tv_ai_suggest_content, 13);
        sparseIntArray.put(R.id.iv_ai_suggest, 14);
        sparseIntArray.put(R.id.health_fragment_flow, 15);
        sparseIntArray.put(R.id.iv_top_bg, 16);
        sparseIntArray.put(R.id.fl_title, 17);
        sparseIntArray.put(R.id.tv_title, 18);
        sparseIntArray.put(R.id.fl_loading, 19);
        sparseIntArray.put(R.id.iv_loading, 20);
        sparseIntArray.put(R.id.iv_info, 21);
        sparseIntArray.put(R.id.iv_device_menu, 22);
        sparseIntArray.put(R.id.cs_bg_process_top_tips, 23);
        sparseIntArray.put(R.id.tv_bg_process_top_tips, 24);
        sparseIntArray.put(R.id.iv_close_tips, 25);
    }
}
