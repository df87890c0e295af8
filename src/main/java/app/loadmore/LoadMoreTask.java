/*
 * Posted by LoadMoreClickListener; run() only calls getClass() on its LoadMoreHelper.
 */
package app.loadmore;

public final class LoadMoreTask implements Runnable {
    public final LoadMoreHelper owner;

    public LoadMoreTask(LoadMoreHelper loadMoreHelper) {
        this.owner = loadMoreHelper;
    }

    @Override
    public final void run() {
        this.owner.getClass();
    }
}
