/*
 * Abstract data-binding base for the device_activity_no_disturb layout, exposing two
 * RelativeLayout rows, a toolbar and two text views. It has no bindable fields;
 * PermissionTimeRangeBindingImpl supplies the binding methods, and the static inflate methods
 * create an instance through DataBindingUtil.
 */
package device.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class PermissionTimeRangeBinding extends ViewDataBinding {
  public static final int NO_BINDING_ID = 0;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  public PermissionTimeRangeBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rlStartTime, RelativeLayout rlEndTime, Toolbar toolbar,
      TextView startTimeText, TextView endTimeText) {
    // Zero observed-field slots, so no value in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.rlStartTime = rlStartTime;
    this.rlEndTime = rlEndTime;
    this.toolbar = toolbar;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
  }

   @androidx.annotation.NonNull
   public static PermissionTimeRangeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil returns the binding class registered for this layout id.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_activity_no_disturb, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static PermissionTimeRangeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // With no parent and no attachment, the caller places the returned root itself.
      return inflate(inflater, null, false);
   }
}
