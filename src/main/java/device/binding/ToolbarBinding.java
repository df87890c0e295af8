/*
 * View binding for the activity_scan_qr_code_question layout, which needs only a toolbar: inflate
 * builds the layout and calls bind, which finds the toolbar by id and wraps it with the root
 * returned by getRoot.
 */
package device.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the new root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(com.transsion.module.device.R.layout.activity_scan_qr_code_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    androidx.appcompat.widget.Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.toolbar);
    if (toolbar == null) {
      // A layout without the toolbar id fails here with the id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.toolbar)));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar);
  }
}
