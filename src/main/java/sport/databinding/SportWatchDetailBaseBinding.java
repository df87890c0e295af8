/*
 * Abstract binding base holding five TextViews and a bindable mViewModel; the constructor keeps
 * the views and reserves five local field ids, a subclass supplies setViewModel, and getViewModel
 * reads the field back.
 */
package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

public abstract class SportWatchDetailBaseBinding extends ViewDataBinding {

    @Bindable
    public SportWatchDetailViewModel mViewModel;
    @NonNull
    public final TextView tvBpm;
    @NonNull
    public final TextView tvKcal;
    @NonNull
    public final TextView tvAvgBpm;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvMaxBpm;

    public SportWatchDetailBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView tvBpm
          , TextView tvKcal
          , TextView tvAvgBpm
          , TextView tvTime
          , TextView tvMaxBpm
    ) {
        // Five local field ids, so a subclass can register observed data only under ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.tvBpm = tvBpm;
        this.tvKcal = tvKcal;
        this.tvAvgBpm = tvAvgBpm;
        this.tvTime = tvTime;
        this.tvMaxBpm = tvMaxBpm;
    }

    public abstract void setViewModel(@Nullable SportWatchDetailViewModel viewModel);

    @Nullable
    public SportWatchDetailViewModel getViewModel() {
        // Returns whatever mViewModel holds, which is null until something assigns it.
        return mViewModel;
    }
}
