/*
 * Image target that shows a loaded Bitmap by setting it directly on the wrapped ImageView.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {

    public BitmapImageViewTarget(ImageView img) {
        super(img);
    }

    @Override
    public final void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
