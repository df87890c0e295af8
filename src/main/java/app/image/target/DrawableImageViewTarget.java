/*
 * Image target that shows a loaded Drawable on the wrapped ImageView; a null resource clears the
 * image.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }
}
