/*
 * Pushes a language setting to the Flutter side by serializing transSyncLanguage with toByteArray
 * and sending it as the syncLanguage argument over mChannel. The byte reply is later decoded by
 * SyncLanguageResult and passed to callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncLanguage

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.syncLanguage(
    transSyncLanguage: TransSyncLanguage,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("syncLanguage", transSyncLanguage.toByteArray(), SyncLanguageResult(this, callback))
}
