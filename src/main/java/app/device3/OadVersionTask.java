/*
 * When run, passes the device number, version and description from an OAD file bean to the owner's
 * update-check listener. The number goes through OadUpdater.parseIntSafe rather than plain
 * parsing.
 */
package app.device3;

import com.veepoo.protocol.model.OadFileBean;

public final class OadVersionTask implements Runnable {
    public final OadUpdater owner;
    public final OadFileBean fileBean;

    public OadVersionTask(OadUpdater owner, OadFileBean fileBean) {
        this.owner = owner;
        this.fileBean = fileBean;
    }

    @Override
    public final void run() {
        OadUpdater curr = owner;
        int deviceNumber = OadUpdater.parseIntSafe(fileBean.getDeviceNumber());
        String deviceVersion = fileBean.getDeviceVersion();
        String des = fileBean.getDes();
        curr.updateCheckListener.onNetVersionInfo(deviceNumber,deviceVersion,des);
    }
}
