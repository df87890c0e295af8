/*
 * Abstract binding base for the goal-setting screen built from the sport_activity_goal_setting
 * layout. It keeps a card, a marquee title, an icon, a list, a nested ImagePairBinding and value
 * and unit texts, plus a bindable viewModel slot that a subclass fills through setViewModel. The
 * constructor reserves six local field ids for observed data, and inflate builds the binding
 * through the data-binding inflater.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.common.view.MarqueeTextView;
import com.transsion.module.sport.viewmodel.SportGoalSettingViewModel;

public abstract class SportGoalSettingBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @Bindable
    public SportGoalSettingViewModel viewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MarqueeTextView tvGoalTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvGoalForm;
    /**
     * Binding of an included layout; its own views are reached through this object, not as fields
     * of this class.
     */
    @NonNull
    public final ImagePairBinding includedGoalItem;
    @NonNull
    public final TextView tvGoalValue;
    @NonNull
    public final TextView tvGoalUnit;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportGoalSettingBaseBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView
          , MarqueeTextView tvGoalTitle
          , ImageView ivIcon
          , RecyclerView rvList
          , ImagePairBinding includedGoalItem
          , TextView tvGoalValue
          , TextView tvGoalUnit
    ) {
        // Six local field ids, so a subclass may register observed data only under ids 0 to 5.
        super(_bindingComponent, _root, 6);
        this.cardView = cardView;
        this.tvGoalTitle = tvGoalTitle;
        this.ivIcon = ivIcon;
        // The rvList argument is kept as rvGoalForm, the only name callers can read it by.
        this.rvGoalForm = rvList;
        this.includedGoalItem = includedGoalItem;
        this.tvGoalValue = tvGoalValue;
        this.tvGoalUnit = tvGoalUnit;
    }

    public abstract void setViewModel(@Nullable SportGoalSettingViewModel viewModel);

    @NonNull
    public static SportGoalSettingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGoalSettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_goal_setting, root, attachToRoot, null);
    }
}
