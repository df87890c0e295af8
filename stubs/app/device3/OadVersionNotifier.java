package app.device3;

import com.veepoo.protocol.model.OadFileBean;

/** Stand-in for the VeePoo SDK's notifier (not in the tree) that hands the version listener the server's version. */
public final class OadVersionNotifier implements Runnable {
    private final OadUpdater owner;
    private final OadFileBean bean;
    private final boolean hasNewVersion;

    public OadVersionNotifier(OadUpdater owner, OadFileBean bean, boolean hasNewVersion) {
        this.owner = owner;
        this.bean = bean;
        this.hasNewVersion = hasNewVersion;
    }

    @Override
    public void run() {
        owner.versionListener.onOadVersion(bean, hasNewVersion);
    }
}
