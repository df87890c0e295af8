package app.device3;

import com.veepoo.protocol.model.OadFileBean;

/** Stand-in for the VeePoo SDK's notifier (not in the tree) that hands the update listener the server's firmware file description. */
public final class UpdateCheckBeanNotifier implements Runnable {
    private final OadUpdater owner;
    private final OadFileBean bean;

    public UpdateCheckBeanNotifier(OadUpdater owner, OadFileBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.updateCheckListener.onRemoteOadFileGet(bean);
    }
}
