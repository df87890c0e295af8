package search;

import android.view.View;

import anim.SearchAnimManager;

/**
 * Run once the search bar is laid out with the entry animation: shows the bar and fades the page
 * content in, then marks the page as shown so a re-creation skips the animation.
 */
public final class PostAnimationTask implements Runnable {
    public static final long FADE_MILLIS = 200;

    @Override
    public void run() {
        SearchAnimManager manager = SearchAnimManager.getInstance();
        View bar = manager.searchBarRef != null ? (View) manager.searchBarRef.get() : null;
        View content = manager.contentViewRef != null ? (View) manager.contentViewRef.get() : null;
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
        if (content != null) {
            content.animate().alpha(1.0f).setDuration(FADE_MILLIS).start();
        }
        manager.secondPageReCreate = true;
    }
}
