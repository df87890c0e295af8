/*
 * Holds the sleep info screen's views: the root, the add-device card, the background image, the
 * toolbar, and the texts for supported devices and title. Every view arrives through the
 * constructor, so the caller must find each one first.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

/** View binding of health_activity_sleep_about. */
public final class HealthActivitySleepAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvAddDevice;

    @NonNull
    public final ImageFilterView ivBg;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSleepSupportDevice;

    @NonNull
    public final TextView tvSleepTitle;

    /**
     * The arguments follow the field order, and the two TextViews share a type, so swapping them
     * still compiles but puts each text in the other's place.
     */
    public HealthActivitySleepAboutBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDevice,
            @NonNull ImageFilterView ivBg, @NonNull Toolbar toolbar, @NonNull TextView tvSleepSupportDevice,
            @NonNull TextView tvSleepTitle) {
        this.rootView = rootView;
        this.cvAddDevice = cvAddDevice;
        this.ivBg = ivBg;
        this.toolbar = toolbar;
        this.tvSleepSupportDevice = tvSleepSupportDevice;
        this.tvSleepTitle = tvSleepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
