/*
 * Interface for a drawable that holds another. DrawableCompat.unwrap reads getWrappedDrawable to
 * reach the inner one.
 */
package app.drawable.compat;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface WrappedDrawable {
    Drawable getWrappedDrawable();

    void setWrappedDrawable(Drawable drawable);
}
