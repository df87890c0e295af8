/*
 * Animation listener bound to one list item view. At animation end it only runs the adapter's
 * default handling, and the stored view is not touched here.
 */
package app.listitem.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.transsion.widgetslistitemlayout.OSListItemView;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {

    public final OSListItemView itemView;

    public ItemAnimatorListener(OSListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
