/*
 * Binds the tracker share page to two view models. One supplies the user's avatar and name, the
 * other supplies the run's distance, pace, calories, steps and duration, and every value arrives
 * as a MutableLiveData<String>. Setters and LiveData callbacks only OR bits into mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings later takes the bits and clears
 * them in one step. Each of its seven blocks refreshes one view and re-registers that view's
 * LiveData slot, running only when its own bit, its model's bit or the full-rebind bit is set.
 */
package sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.sport.R;
import com.transsion.module.sport.view.widget.MapView;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel;
import com.transsion.module.sport.viewmodel.UserInfoViewModel;

/**
 * The tracker share page (sport_fragment_tracker_share): the user's avatar and name from the user
 * view model, the run's distance, pace, calories, steps and duration from the share view model.
 * Dirty bits: 0x1 avatarUrl, 0x2 userName, 0x4 distance, 0x8 pace, 0x10 calories, 0x20 steps,
 * 0x40 duration, 0x80 user model replaced, 0x100 share model replaced, 0x200 run model replaced,
 * 0x400 full rebind.
 */
public class SportRunDetailBindingImpl extends SportRunDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are the tagged (bound) views; the views only looked up follow from 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.fl_share, 10);
        sViewsWithIds.put(R.id.share_layout, 11);
        sViewsWithIds.put(R.id.share_container, 12);
        sViewsWithIds.put(R.id.map_icon, 13);
        sViewsWithIds.put(R.id.map_marker_icon, 14);
        sViewsWithIds.put(R.id.mapview, 15);
        sViewsWithIds.put(R.id.heart_rate_text, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public SportRunDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root, 1 to 7 are the tagged views, and 8 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SportRunDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (CardView) bindings[9]
            , (FrameLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (MapView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags the layout used to find the bound views, so these views no longer carry
        // binding tags.
        this.shareIcon.setTag(null);
        this.shareTitle.setTag(null);
        this.distanceText.setTag(null);
        this.paceText.setTag(null);
        this.calorieText.setTag(null);
        this.stepText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Schedules the first binding, which fills every view because 0x400 appears in each
        // block's mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: pending bits can be dropped because the full-rebind bit
            // already selects all seven blocks.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null value passes every type check, so it is routed by id alone; for example,
        // setVariable(2, null) clears the share model and returns true. An unknown id, or a model
        // whose type does not match its id, returns false.
        if (variable == null || variable instanceof UserInfoViewModel) {
            if (variableId == 1) { setUserInfoModel((UserInfoViewModel) variable); return true; }
        }
        if (variable == null || variable instanceof SportActivityShareViewModel) {
            if (variableId == 2) { setShareModel((SportActivityShareViewModel) variable); return true; }
        }
        if (variable == null || variable instanceof SportRunDetailViewModel) {
            if (variableId == 3) { setRunDetailModel((SportRunDetailViewModel) variable); return true; }
        }
        return false;
    }

    @Override
    public void setUserInfoModel(@Nullable UserInfoViewModel userInfoModel) {
        this.userInfoModel = userInfoModel;
        synchronized (this) {
            // Bit 0x80 reruns the avatar and name blocks, which re-register their LiveData on the
            // new model or unregister them when it is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShareModel(@Nullable SportActivityShareViewModel shareModel) {
        this.shareModel = shareModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRunDetailModel(@Nullable SportRunDetailViewModel runDetailModel) {
        // Nothing in the layout reads the run model; the fragment sets it for its own use.
        this.runDetailModel = runDetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the LiveData's value changed) counts, and only from slots 0 to 6; slot n
        // maps to bit 1 << n, matching the class's bit list.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving during the binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel user = this.userInfoModel;
        SportActivityShareViewModel share = this.shareModel;
        // 0x481 is full rebind, user model replaced or avatar changed. For example, a new user
        // model sets 0x80, and 0x80 & 0x481 is nonzero, so this block runs.
        if ((dirtyFlags & 0x481L) != 0) {
            MutableLiveData<String> data = user != null ? user.getAvatarUrl() : null;
            // Moves slot 0's observer to this LiveData, or drops it when data is null, so later
            // avatar changes come back through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, data);
            String url = data != null ? data.getValue() : null;
            // With no model, no LiveData or no value, the image adapter gets an empty URL instead
            // of null.
            BindAdapter.setImageUrl(this.shareIcon, url != null ? url : "");
        }
        if ((dirtyFlags & 0x482L) != 0) {
            MutableLiveData<String> data = user != null ? user.getUserName() : null;
            updateLiveDataRegistration(1, data);
            TextViewBindingAdapter.setText(this.shareTitle, data != null ? data.getValue() : null);
        }
        // The share blocks use 0x500 (full rebind or share model replaced) plus their own bit; a
        // distance change sets 0x4, and 0x4 & 0x504 selects only this block.
        if ((dirtyFlags & 0x504L) != 0) {
            MutableLiveData<String> data = share != null ? share.getDistanceText() : null;
            updateLiveDataRegistration(2, data);
            // A missing value sets null text, which TextViewBindingAdapter.setText shows as empty.
            TextViewBindingAdapter.setText(this.distanceText, data != null ? data.getValue() : null);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            MutableLiveData<String> data = share != null ? share.getPaceText() : null;
            updateLiveDataRegistration(3, data);
            TextViewBindingAdapter.setText(this.paceText, data != null ? data.getValue() : null);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            MutableLiveData<String> data = share != null ? share.getCaloriesText() : null;
            updateLiveDataRegistration(4, data);
            TextViewBindingAdapter.setText(this.calorieText, data != null ? data.getValue() : null);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            MutableLiveData<String> data = share != null ? share.getStepsText() : null;
            updateLiveDataRegistration(5, data);
            TextViewBindingAdapter.setText(this.stepText, data != null ? data.getValue() : null);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            MutableLiveData<String> data = share != null ? share.getDurationText() : null;
            updateLiveDataRegistration(6, data);
            TextViewBindingAdapter.setText(this.durationText, data != null ? data.getValue() : null);
        }
    }
}
