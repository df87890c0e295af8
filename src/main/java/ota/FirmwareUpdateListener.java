package ota;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateInfo;

/**
 * Receives each state of a firmware upgrade (start, progress, complete, aborted, error).
 */
public interface FirmwareUpdateListener {
    void onFirmwareUpdate(TransFirmwareUpdateInfo info);
}
