/*
 * View binding that keeps a relative-layout root, an inner constraint layout, two images, a footer
 * operation bar and a ViewPager2. There is no inflate or bind here, so every view is passed in
 * through the constructor. getRoot returns the relative layout.
 */
package app.debug;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.transsion.widgetslib.widget.FootOperationBar;

public final class PagerFootBarBinding implements ViewBinding {

    /**
     * Root of generated view
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final FootOperationBar footBar;

    @NonNull
    public final ViewPager2 pager;

    public PagerFootBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull FootOperationBar footBar, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.footBar = footBar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer RelativeLayout rather than contentLayout, so callers get the outermost
        // view of the binding.
        return rootLayout;
    }

}
