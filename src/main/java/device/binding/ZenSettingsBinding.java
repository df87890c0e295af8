/*
 * Abstract data binding for the do-not-disturb settings screen: it keeps the toolbar, the
 * container row, and the start and end time rows with their labels and values, declares one
 * observed local field, and leaves setViewModel to the concrete class.
 */
package device.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.viewmodel.ZenViewModel;

public abstract class ZenSettingsBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ZenSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        LinearLayout llDoNotDisturb, RelativeLayout rlEndTime, RelativeLayout rlStartTime,
        Toolbar toolbar, TextView tvEndTime, TextView tvEndTimeText, TextView tvStartTime,
        TextView tvStartTimeText
  ) {
    // One local slot, used by the concrete class for the view model's disturb LiveData.
    super(_bindingComponent, _root, 1);
    this.llDoNotDisturb = llDoNotDisturb;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeText = tvEndTimeText;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
  }

  public abstract void setViewModel(@Nullable ZenViewModel viewModel);

  /**
   * Read by the concrete executeBindings; assigning it directly instead of through setViewModel
   * sets no dirty bit, so nothing rebinds.
   */
  @androidx.databinding.Bindable
  public ZenViewModel mViewModel;

  @NonNull
  public final LinearLayout llDoNotDisturb;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;
}
