package app.device3;

/** Stand-in for the VeePoo SDK's notifier (not in the tree) that tells the version listener the query failed. */
public final class OadVersionFailNotifier implements Runnable {
    private final OadUpdater owner;

    public OadVersionFailNotifier(OadUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.versionListener.onOadVersionFail();
    }
}
