/*
 * A Runnable that moves the guide pager forward one page and posts itself again on the activity's
 * handler. This forms a repeating chain that ends once the last page is reached or the user is
 * touching the screen.
 */
package com.transsion.module.mine.view.activity;

public final class GuideAutoScrollTask implements Runnable {
    public final GuideActivity activity;

    public GuideAutoScrollTask(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void run() {
        GuideActivity guideActivity = this.activity;
        int currentItem = guideActivity.getBinding().pager.getCurrentItem();
        // Move to the next page every 5 seconds until the last page is shown or auto-scroll is stopped
        if (currentItem != guideActivity.viewList.size() - 1 && !guideActivity.isUserTouch()) {
            currentItem++;
            // The modulo never wraps here because the last page is excluded above: with 4 pages,
            // page 2 becomes 3 % 4 = 3.
            int nextItem = currentItem % guideActivity.viewList.size();
            guideActivity.getBinding().pager.setCurrentItem(nextItem);
            guideActivity.handler.postDelayed(this, 5000L);
        } else {
            guideActivity.handler.removeCallbacks(this);
        }
    }
}
