/*
 * Declares four Bluetooth operations that Flutter invokes on the Android side, and registers one
 * message channel per operation. setUp builds each channel name from a fixed prefix, the method
 * name and an optional suffix. Each handler decodes positional arguments from the incoming list
 * and calls the implementation with a callback. That callback turns a failure into whatever
 * wrapError produces and a success into a one-element list holding the value. Passing a null
 * implementation clears all four handlers instead of registering them.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** 连接中心 API（Flutter -> 原生）。 */
interface ElraDorCenterApi {
  /** 配对设备 */
  fun pairDevice(address: String, timeoutMs: Long, callback: (Result<Boolean>) -> Unit)
  fun connectDeviceA2dp(address: String, timeoutMs: Long, callback: (Result<Boolean>) -> Unit)
  fun getPairedAddressList(callback: (Result<List<PairedDevice>>) -> Unit)
  fun enableBluetoothAdapter(callback: (Result<Boolean>) -> Unit)

  companion object {
    /** The codec used by ElraDorCenterApi. */
    val codec: MessageCodec<Any?> by lazy {
      ElraDorCodec()
    }

    /** Sets up an instance of `ElraDorCenterApi` to handle messages over the `binaryMessenger`. */
    @JvmOverloads
    fun setUp(binaryMessenger: BinaryMessenger, api: ElraDorCenterApi?, messageChannelSuffix: String = "") {
      // An empty suffix leaves the base names unchanged; suffix "a" turns each name into base +
      // ".a", giving a separate set of channels.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else "" 
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi.pairDevice" + separatedMessageChannelSuffix, codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Arguments arrive as a positional list: index 0 is the address and index 1 the
            // timeout, and a missing entry or mismatched type throws here.
            val addressArg = args[0] as String
            val timeoutMsArg = args[1] as Long
            // No reply is sent until the implementation invokes this callback, so the work may
            // complete later rather than inside the handler.
            api.pairDevice(addressArg, timeoutMsArg) { result: Result<Boolean> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                // Only reached on success, so data is the returned value, sent as a one-element
                // list; failures went through wrapError above.
                val data = if (result.isFailure) null else result.getOrNull()
                reply.reply(listOf(data))
              }
            }
          }
        } else {
          // A null implementation removes any handler registered under this name.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi.connectDeviceA2dp" + separatedMessageChannelSuffix, codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val addressArg = args[0] as String
            val timeoutMsArg = args[1] as Long
            api.connectDeviceA2dp(addressArg, timeoutMsArg) { result: Result<Boolean> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = if (result.isFailure) null else result.getOrNull()
                reply.reply(listOf(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi.getPairedAddressList" + separatedMessageChannelSuffix, codec)
        if (api != null) {
          // This operation takes no arguments, so the incoming message is ignored.
          channel.setMessageHandler { _, reply ->
            api.getPairedAddressList() { result: Result<List<PairedDevice>> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = if (result.isFailure) null else result.getOrNull()
                reply.reply(listOf(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi.enableBluetoothAdapter" + separatedMessageChannelSuffix, codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            api.enableBluetoothAdapter() { result: Result<Boolean> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = if (result.isFailure) null else result.getOrNull()
                reply.reply(listOf(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
