/*
 * View binding for a card item with a checkbox and three text views under a FrameLayout root. The
 * inflate methods build the view tree and pass it to bind. bind looks up each required child by id
 * and throws before the binding is constructed if any child is absent, so every field is non-null
 * once an instance exists.
 */
package device.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemDeviceBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView tvISee;

    @NonNull
    public final TextView tvSupportDevice;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final FrameLayout rootLayout;

    public ItemDeviceBinding(@NonNull FrameLayout root, @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull TextView tvContent, @NonNull TextView tvISee, @NonNull TextView tvSupportDevice) {
        this.rootLayout = root;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.tvContent = tvContent;
        this.tvISee = tvISee;
        this.tvSupportDevice = tvSupportDevice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params and returns the inflated root instead of the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(com.transsion.module.device.R.layout.device_connect_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants by id. The children are checked in the
    // order below, so only the first missing id is reported, by its resource name, in the
    // NullPointerException.
    androidx.cardview.widget.CardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.card_view);
    if (cardView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.card_view)));
    }
    android.widget.CheckBox checkBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.check_box);
    if (checkBox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.check_box)));
    }
    android.widget.TextView tvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.tv_content)));
    }
    android.widget.TextView tvISee = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.tv_i_see);
    if (tvISee == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.tv_i_see)));
    }
    android.widget.TextView tvSupportDevice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.tv_support_device);
    if (tvSupportDevice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.tv_support_device)));
    }
    // The cast requires the bound root itself to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ItemDeviceBinding((android.widget.FrameLayout) rootView, cardView, checkBox, tvContent, tvISee, tvSupportDevice);
  }
}
