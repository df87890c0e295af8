package upgrade

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo

/**
 * A chip maker's firmware sender: the OTA channel starts and stops an upgrade through it.
 */
interface UpgradeSender {
    fun sendStartFirmwareUpgrade(filePath: TransFirmwareFileInfo, callback: IDeviceCallback<TransCommonResponse>)

    fun sendStopFirmwareUpgrade(callback: IDeviceCallback<TransCommonResponse>)
}
