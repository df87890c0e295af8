package device.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

/**
 * Holds the scan screen's views: the root layout, the toolbar and the barcode scanner view. All
 * three must be non-null.
 */
public final class CaptureBinding implements viewbinding.BindingHolder {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;

    public CaptureBinding(@NonNull ConstraintLayout rootView, 
            @NonNull Toolbar toolbar, 
            @NonNull com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.barcodeView = barcodeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
