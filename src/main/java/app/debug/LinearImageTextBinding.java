package app.debug;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import annotations4.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two images and two text views under a LinearLayout root, all fixed at construction.
 * getRoot returns the root.
 */
public final class LinearImageTextBinding implements ViewBinding {

    /**
     * Root of generated view
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LinearImageTextBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
