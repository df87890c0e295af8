package com.transsion.transvasdk;

import okio.ByteString;

/**
 * Receives what the server sends down an upstream web socket: text and binary frames, and the
 * socket's error codes.
 */
public interface DownstreamWebSocketObserver {
    void onData(String text);

    void onData(ByteString bytes);

    void onError(int error);
}
