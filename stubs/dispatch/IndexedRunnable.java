package dispatch;

import app.device3.OadUpdater;

/**
 * Stand-in for a runnable the shrinker merged under this name (not in the tree); the tree posts only
 * its OAD kind (1): the firmware file to check is missing, check code 15 as the app's listeners
 * read it ("file does not exist").
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((OadUpdater) target).updateCheckListener.onCheckFail(15);
        }
    }
}
