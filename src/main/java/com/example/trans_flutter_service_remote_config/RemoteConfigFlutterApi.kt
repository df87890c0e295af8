package com.example.trans_flutter_service_remote_config

import app.remoteconfig.ValueMessageCodec
import io.flutter.plugin.common.BinaryMessenger

/**
 * Flutter API bound to a binary messenger, with a shared message codec.
 */
public class RemoteConfigFlutterApi(binaryMessenger: BinaryMessenger) {
  public val binaryMessenger: BinaryMessenger

  init {
    this.binaryMessenger = binaryMessenger
  }

  /**
   * The codec lives in the companion, so every instance shares it.
   */
  public companion object {
    /** The codec used by RemoteConfigFlutterApi. */
    public val codec: ValueMessageCodec by lazy {
      // Built on first access, then reused.
      ValueMessageCodec
    }
  }
}
