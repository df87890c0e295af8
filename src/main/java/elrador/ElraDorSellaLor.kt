/*
 * Connects Flutter to native watch adapters. A main channel, "trans_connect_watch_plugin", takes
 * activate and release requests that carry a serialized TCDeviceInfo, and each activation opens a
 * second channel named after the device's remote id. Calls on that device channel pass through
 * FlutterToAndroidMethodHandler, on a shared IO coroutine scope, to an OdmHandlerBase chosen by
 * the device's ODM name; that handler sends events back over the same channel. The binding, scope
 * and application are set in onAttachedToEngine, so activation only registers a channel after
 * attach. Detach cancels the scope and unhooks every channel.
 */
package elrador

import android.app.Application
import android.util.Log
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.OdmTCConnectWatchV1
import com.transsion.healthlife.watch_ute_adapter.UteWatchAdapter
import com.transsion.healthlife.watch_vp.VpDeviceImpl
import com.transsion.elrador.watch.plugin.connect.model.TcConnect
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.impl.FlutterToAndroidMethodHandler
import dfu.pack.LogHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ElraDorSellaLor : FlutterPlugin, MethodChannel.MethodCallHandler {
    
    private var binding: FlutterPlugin.FlutterPluginBinding? = null
    private var scope: CoroutineScope? = null
    private var mainChannel: MethodChannel? = null
    /**
     * Maps a device remote id to its open channel. An entry marks the device active and lets
     * release unhook it.
     */
    private val odmHandlerMap = HashMap<String, MethodChannel>()

    companion object {
        // Static, so it is shared by all instances and overwritten on each attach.
        private lateinit var application: Application
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        application = flutterPluginBinding.applicationContext as Application
        binding = flutterPluginBinding

        val channel = MethodChannel(flutterPluginBinding.binaryMessenger, "trans_connect_watch_plugin")
        channel.setMethodCallHandler(this)
        mainChannel = channel
        scope = CoroutineScope(Dispatchers.IO)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Cancels the scope that every device handler was given.
        scope?.cancel()
        mainChannel?.setMethodCallHandler(null)
        mainChannel = null
        // 清理所有 ODM handler channel 引用
        odmHandlerMap.values.forEach { it.setMethodCallHandler(null) }
        odmHandlerMap.clear()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        LogHelper.log("onMethodCall method:", call.method, "ElraDorSellaLor")
        if (call.method == "activElraDorPlugin") {
            // A non-ByteArray argument makes this cast throw.
            val byteData = call.arguments as ByteArray
            val deviceInfo = TcConnect.TCDeviceInfo.parseFrom(byteData)
            val deviceRemoteId: String = deviceInfo.deviceRemoteId
            Log.d("ElraDorSellaLor", " deviceRemoteId:" + deviceRemoteId+ ",devicePid:"+deviceInfo.devicePid)
            // Activating an id that already has a channel keeps the existing handler and still
            // returns true. With no binding, nothing is registered, but true is still returned.
            if (odmHandlerMap[deviceRemoteId] == null) {
                binding?.let { b ->
                    val channel = MethodChannel(b.binaryMessenger, deviceRemoteId)
                    val handler = createOdmHandler(deviceInfo, channel)
                    channel.setMethodCallHandler(
                        FlutterToAndroidMethodHandler(
                            mScope = scope!!,
                            dispatcher = handler
                        )
                    )
                    // Stored only after the handler is built, so an unsupported ODM leaves no
                    // entry and a later activation tries again.
                    odmHandlerMap[deviceRemoteId] = channel
                }
            }
            result.success(true)
        } else if (call.method == "releaseElraDorPlugin") {
            val byteData = call.arguments as ByteArray
            val deviceInfo = TcConnect.TCDeviceInfo.parseFrom(byteData)
            val deviceRemoteId: String = deviceInfo.deviceRemoteId
            Log.d("ElraDorSellaLor", " deviceRemoteId:" + deviceRemoteId+ ",devicePid:"+deviceInfo.devicePid)
            // Releasing an id that was never activated finds no channel and still reports true.
            val channel = odmHandlerMap[deviceRemoteId]
            channel?.setMethodCallHandler(null)
            odmHandlerMap.remove(deviceRemoteId)
            result.success(true)
        } else {
            result.notImplemented()
        }
    }
    
    /**
     * 根据 TCDeviceInfo 中的 odmName 创建对应的 OdmHandlerBase 实例。
     */
    private fun createOdmHandler(deviceInfo: TcConnect.TCDeviceInfo, channel: MethodChannel): OdmHandlerBase {
        val eventDispatcher = AndroidToFlutterDispatcher(channel = channel)
        // For example, ODM_QC and ODM_CRP both get an OdmTCConnectWatchV1 that is given the ODM
        // name, while ODM_UTE and ODM_VEP get their own adapters.
        return when (deviceInfo.odmName) {
            TcOdm.TCOdmName.ODM_UTE -> UteWatchAdapter(application, eventDispatcher)
            TcOdm.TCOdmName.ODM_QC, TcOdm.TCOdmName.ODM_CRP, TcOdm.TCOdmName.ODM_TOP_STEP,
            TcOdm.TCOdmName.ODM_CODING, TcOdm.TCOdmName.ODM_WIZWL, TcOdm.TCOdmName.ODM_QIWO -> {
                OdmTCConnectWatchV1(deviceInfo.odmName, application, eventDispatcher)
            }
            TcOdm.TCOdmName.ODM_VEP -> {
                VpDeviceImpl(application, eventDispatcher)
            }
            else -> {
                // This exception propagates out of onMethodCall for "activElraDorPlugin".
                throw IllegalArgumentException("Unsupported ODM name: ${deviceInfo.odmName}")
            }
        }
    }
}
