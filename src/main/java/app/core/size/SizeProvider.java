/*
 * Library-internal interface that exposes an item count, a listener for width and height changes,
 * and a source-only marker annotation.
 */
package app.core.size;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SizeProvider {

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @interface RestrictedApi {}

    interface SizeListener {

        void onSizeChanged(int width, int height);
    }

    int getCount();

}
