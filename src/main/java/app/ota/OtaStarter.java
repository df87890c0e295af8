/*
 * Bridges OtaManager connection events to OtaHelper: once the manager reports a connection, it
 * starts the upgrade with the stored file path and listener.
 */
package app.ota;

public final class OtaStarter implements OtaManager.OtaManagerListener {
    public final OtaHelper owner;
    public final String filePath;
    public final OtaHelper.OtaListener listener;

    public OtaStarter(OtaHelper.OtaListener otaListener, OtaHelper otaHelper, String str) {
        this.owner = otaHelper;
        this.filePath = str;
        this.listener = otaListener;
    }

    @Override
    public final void onConnected() {
        String str = this.filePath;
        OtaHelper.OtaListener otaListener = this.listener;
        OtaHelper otaHelper = this.owner;
        otaHelper.startOta(str, otaListener);
    }

    @Override
    public final void onDisconnected() {
        // Clears whatever listener the OtaManager singleton holds, not only this one, so later
        // events go unheard.
        OtaManager.OtaManagerHolder.INSTANCE.listener = null;
    }

    @Override
    public final void onQueryFailed() {
        OtaManager.OtaManagerHolder.INSTANCE.listener = null;
    }
}
