/*
 * Binds the share card's six views to one view model through a single dirty flag. Setting the view
 * model, invalidateAll and any LiveData change each mark the flag and lead to a rebind.
 * executeBindings clears the flag, then reads each LiveData through observe. observe registers
 * that LiveData in its own slot, so later changes come back through onFieldChange.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

/**
 * Binding of sport_share_include_ring_two, the share card of a ring's run or walk: the sport icon,
 * the two values, duration, calories and date of one SportActivityShareViewModel, kept in step
 * with its LiveData while a lifecycle owner is set.
 */
public class SportShareIncludeRingTwoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView firstValueView;
    @NonNull
    public final TextView secondValueView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView caloriesView;
    @NonNull
    public final TextView dateView;

    @Nullable
    private SportActivityShareViewModel mShareViewModel;

    private boolean mDirty;

    public SportShareIncludeRingTwoBinding(@NonNull View root) {
        // 6 is the number of observed LiveData slots, 0 to 5, one for each value that
        // executeBindings reads.
        super(null, root, 6);
        // Views are found by id here rather than through a bindings array, so each id must exist
        // in sport_share_include_ring_two.
        iconView = root.findViewById(R.id.ring_two_icon);
        firstValueView = root.findViewById(R.id.ring_two_first_value);
        secondValueView = root.findViewById(R.id.ring_two_second_value);
        durationView = root.findViewById(R.id.ring_two_duration);
        caloriesView = root.findViewById(R.id.ring_two_calories);
        dateView = root.findViewById(R.id.ring_two_date);
        invalidateAll();
    }

    @NonNull
    public static SportShareIncludeRingTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so layout_ attributes on the layout's root take no effect
        // until the caller adds the view to a parent.
        return new SportShareIncludeRingTwoBinding(inflater.inflate(R.layout.sport_share_include_ring_two, null, false));
    }

    @Nullable
    public SportActivityShareViewModel getShareViewModel() {
        return mShareViewModel;
    }

    public void setShareViewModel(@Nullable SportActivityShareViewModel shareViewModel) {
        mShareViewModel = shareViewModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted. null clears the view model, and an object of another type
        // returns false and changes nothing.
        if (variable == null || variable instanceof SportActivityShareViewModel) {
            setShareViewModel((SportActivityShareViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the observed LiveData changed: bind again.
        mDirty = true;
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the values are read, so a change that arrives during this pass marks the
        // binding dirty again.
        mDirty = false;
        SportActivityShareViewModel vm = mShareViewModel;
        if (vm == null) {
            // With no view model, the views keep what they last showed.
            return;
        }
        Integer icon = observe(0, vm.getTypeIconRes());
        // A null or 0 resource keeps the previous icon, since 0 is never a valid drawable id.
        if (icon != null && icon != 0) {
            iconView.setImageResource(icon);
        }
        firstValueView.setText(observe(1, vm.getFirstValueText()));
        secondValueView.setText(observe(2, vm.getSecondValueText()));
        durationView.setText(observe(3, vm.getDurationText()));
        caloriesView.setText(observe(4, vm.getCaloriesText()));
        dateView.setText(observe(5, vm.getDateText()));
    }

    /**
     * Passing a null LiveData drops the slot's observer; otherwise the current value, possibly
     * null, is returned for immediate use.
     */
    private <T> T observe(int slot, LiveData<T> data) {
        updateLiveDataRegistration(slot, data);
        return data == null ? null : data.getValue();
    }
}
