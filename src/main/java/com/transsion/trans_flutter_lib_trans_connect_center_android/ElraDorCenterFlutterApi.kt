/*
 * Sends Bluetooth A2DP and ACL events from Android to Flutter, one channel per event type. Each
 * call builds the channel name, opens a channel with the shared codec and sends the event as a
 * one-element list. The reply is decoded into a Result: a list longer than one entry is read as
 * the code, message and details of an error, and a shorter list means success. Anything else,
 * including no reply at all, becomes a channel-error failure naming the channel.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** 事件回调（原生 -> Flutter）。 */
class ElraDorCenterFlutterApi(internal val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by ElraDorCenterFlutterApi. */
    val codec: MessageCodec<Any?> by lazy {
      ElraDorCodec()
    }
  }
  /**
   * Fixed to empty, so channel names end at the method name with no suffix.
   */
  internal val messageChannelSuffix: String = ""
  fun onA2dpChange(eventArg: BluetoothA2dpEvent, callback: (Result<Unit>) -> Unit)
{
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName = "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterFlutterApi.onA2dpChange$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(listOf(eventArg)) {
      callback(
        if (it is List<*>) {
          if (it.size > 1) {
            // A null code becomes the literal string "null"; entries 1 and 2 are then read as
            // message and details, so an error reply needs all three.
            val code: String = it[0] as String? ?: "null"
            Result.failure(FlutterError(code, it[1] as String, it[2]))
          } else {
            Result.success(Unit)
          }
        } else {
            Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel: '$channelName'.","")
          )
        }
      )
    }
  }
  fun onAclChange(eventArg: BluetoothAclEvent, callback: (Result<Unit>) -> Unit)
{
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName = "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterFlutterApi.onAclChange$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(listOf(eventArg)) {
      callback(
        if (it is List<*>) {
          if (it.size > 1) {
            val code: String = it[0] as String? ?: "null"
            Result.failure(FlutterError(code, it[1] as String, it[2]))
          } else {
            Result.success(Unit)
          }
        } else {
            Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel: '$channelName'.","")
          )
        }
      )
    }
  }
}
