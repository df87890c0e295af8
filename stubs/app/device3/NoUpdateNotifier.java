package app.device3;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that tells the update listener the watch
 * has the newest firmware: check code 14, as the app's listeners read it ("device is up to date").
 */
public final class NoUpdateNotifier implements Runnable {
    private final OadUpdater owner;

    public NoUpdateNotifier(OadUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateCheckListener.onCheckFail(14);
    }
}
