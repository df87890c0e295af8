/*
 * Sends requests from the host to Dart, each over a new BasicMessageChannel built on the stored
 * messenger with the shared codec, and turns the reply into a Kotlin Result for the callback. A
 * reply list with more than one element is an error: its first three entries become a
 * FlutterError's code, message and details. A one-element list carries the return value. Any reply
 * that is not a list, such as null, becomes the error from ChannelErrors.createChannelError.
 */
package com.example.trans_flutter_service_remote_config

import app.remoteconfig.ChannelErrors
import app.remoteconfig.ConfigSettings
import app.remoteconfig.KeyValue
import app.remoteconfig.Value
import app.remoteconfig.ValueMessageCodec
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * Flutter API bound to a binary messenger, with a shared message codec.
 */
public class RemoteConfigFlutterApi(binaryMessenger: BinaryMessenger) {
  public val binaryMessenger: BinaryMessenger

  init {
    this.binaryMessenger = binaryMessenger
  }

  /** Hands Dart the fetch settings and the default values. */
  fun initialize(settingsArg: ConfigSettings, defaultsArg: List<KeyValue>, callback: (Result<Unit>) -> Unit) {
    // The receiving side must register under exactly this name, or the message reaches no handler
    // and comes back as a channel error.
    val channelName = "dev.flutter.pigeon.trans_flutter_service_remote_config.RemoteConfigFlutterApi.initialize"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    // The receiver sees the arguments by position, so settings must come first and the defaults
    // second.
    channel.send(listOf(settingsArg, defaultsArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(ChannelErrors.createChannelError(channelName)))
      }
    }
  }

  /** Fetches the remote values and activates them; the reply tells whether any were activated. */
  fun fetchAndActivate(callback: (Result<Boolean>) -> Unit) {
    val channelName = "dev.flutter.pigeon.trans_flutter_service_remote_config.RemoteConfigFlutterApi.fetchAndActivate"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(null) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else if (it[0] == null) {
          callback(Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", "")))
        } else {
          callback(Result.success(it[0] as Boolean))
        }
      } else {
        callback(Result.failure(ChannelErrors.createChannelError(channelName)))
      }
    }
  }

  /** Reads one key's active value. */
  fun getValue(keyArg: String, callback: (Result<Value>) -> Unit) {
    val channelName = "dev.flutter.pigeon.trans_flutter_service_remote_config.RemoteConfigFlutterApi.getValue"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    // The key is sent as the only element of the argument list.
    channel.send(listOf(keyArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else if (it[0] == null) {
          callback(Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", "")))
        } else {
          callback(Result.success(it[0] as Value))
        }
      } else {
        callback(Result.failure(ChannelErrors.createChannelError(channelName)))
      }
    }
  }

  public companion object {
    /** The codec used by RemoteConfigFlutterApi. */
    public val codec: ValueMessageCodec by lazy {
      // The lazy block returns the ValueMessageCodec object itself, so every channel this class
      // creates shares that one codec.
      ValueMessageCodec
    }
  }
}
