/*
 * View binding for the QR-scan layout: inflate builds the layout and hands its root to bind, which
 * finds the toolbar and the decorated barcode scanner by id and wraps them together with the root.
 * Callers take getRoot for the screen's content and use the two fields to set up the views.
 */
package device.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

public final class CaptureBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner;

    public CaptureBinding(@NonNull ConstraintLayout rootView, 
            @NonNull Toolbar toolbar, 
            @NonNull com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static CaptureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the new root itself; attaching is done by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.transsion.module.device.R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    androidx.appcompat.widget.Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.toolbar);
    if (toolbar == null) {
      // A layout lacking the view fails here with the id's resource name rather than leaving a
      // null field.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.toolbar)));
    }
    com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.transsion.module.device.R.id.zxing_barcode_scanner);
    if (zxingBarcodeScanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.transsion.module.device.R.id.zxing_barcode_scanner)));
    }
    // The root must be a ConstraintLayout, or this cast throws.
    return new CaptureBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, zxingBarcodeScanner);
  }
}
