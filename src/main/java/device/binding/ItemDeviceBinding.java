package device.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;

import viewbinding.BindingHolder;

/**
 * Holds the views of one device item. getRoot returns the FrameLayout passed in, not the card.
 */
public final class ItemDeviceBinding implements BindingHolder {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * All views come from the caller; nothing is inflated or looked up here.
     */
    public ItemDeviceBinding(@NonNull FrameLayout root, @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText) {
        this.rootLayout = root;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
