package rcsp;

/**
 * Stand-in for the BLE library's callback for a firmware upgrade of a JieLi-chip watch over RCSP
 * (the library is not served): start, progress in percent, success, the watch's reset into the new
 * firmware, a reconnect to its upgrade address, and failure. It is the tree's own JieLi OTA
 * listener (OtaHelper.OtaListener), which runs the upgrade.
 */
public interface JLOtaListener extends app.ota.OtaHelper.OtaListener {
}
