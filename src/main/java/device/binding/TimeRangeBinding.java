package device.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotation.NeverNull;

/**
 * base for the time range screen: start and end rows, their time texts and the toolbar, with no
 * bindable variables.
 */
public abstract class TimeRangeBinding extends ViewDataBinding {
  public static final int NO_BINDING_ID = 0;

  @NeverNull
  public final RelativeLayout startTimeLayout;

  @NeverNull
  public final RelativeLayout endTimeLayout;

  @NeverNull
  public final Toolbar toolbar;

  @NeverNull
  public final TextView startTimeText;

  @NeverNull
  public final TextView endTimeText;

  public TimeRangeBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout startTimeLayout, RelativeLayout endTimeLayout, Toolbar toolbar,
      TextView startTimeText, TextView endTimeText) {
    // 0 observed field slots.
    super(bindingComponent, root, 0);
    this.startTimeLayout = startTimeLayout;
    this.endTimeLayout = endTimeLayout;
    this.toolbar = toolbar;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
  }
}
