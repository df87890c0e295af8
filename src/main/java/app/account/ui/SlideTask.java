package app.account.ui;

import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;

import tasks.TaskHandler;

public final class SlideTask implements Runnable {
    public final int type;
    public final Object target;

    public SlideTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type 0 wraps a BehaviorSlideView, any other type a TaskHandler
        switch (type) {
            case 0:
                // The target must really be a BehaviorSlideView, or this cast throws
                // ClassCastException.
                BehaviorSlideView slideView = (BehaviorSlideView) this.target;
                // A view no longer in its error state is skipped, so a delayed run after a reset
                // does nothing.
                if (slideView.blocked) {
                    BehaviorSlideView.applyNormalStyle(slideView);
                }
                return;
            default:
                ((TaskHandler) this.target).execute();
                return;
        }
    }
}
