/*
 * Holds the root FrameLayout of a title-bar layout that has no bound values, so getRoot is its
 * only accessor.
 */
package sport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SportTitleBarBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public SportTitleBarBinding(@NonNull final FrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
