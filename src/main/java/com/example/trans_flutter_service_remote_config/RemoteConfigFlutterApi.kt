package com.example.trans_flutter_service_remote_config

import app.remoteconfig.ValueMessageCodec
import io.flutter.embedding.engine.dart.a_2

/**
 * Flutter API bound to a binary messenger, with a shared message codec.
 */
public class RemoteConfigFlutterApi(binaryMessenger: a_2) {
  public val binaryMessenger: a_2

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
