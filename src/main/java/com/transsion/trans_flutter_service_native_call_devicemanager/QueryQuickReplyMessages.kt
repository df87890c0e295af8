/*
 * Asks the Dart side over the plugin's method channel for the quick reply messages, with no
 * arguments. QueryQuickReplyMessagesResult decodes the later reply and passes it to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransQuickMessageList

/**
 *
 * 查询快捷回复消息
 *
 */
internal fun queryQuickReplyMessages(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransQuickMessageList>
){
    plugin.mChannel.invokeMethod(
        "queryQuickReplyMessages",
        null,
        QueryQuickReplyMessagesResult(plugin,callback)
    )
}
