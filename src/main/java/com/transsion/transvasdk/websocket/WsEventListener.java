/*
 * Defines the callbacks WsManager uses to report socket events and reconnect attempts to its
 * owner. WsManager also calls isNetworkConnected on this listener before opening a socket or
 * scheduling a retry, so it acts as the network check too.
 */
package com.transsion.transvasdk.websocket;

import okhttp3.Response;

import okio.ByteString;

public interface WsEventListener {

    /**
     * 指的是socket的open回调
     */
    void onOpen(WsManager wsManager, Response response);

    /**
     * 指的是消息的string内容，对应着socket的onMessage的String类型
     */
    void onMessage(WsManager wsManager, String string);

    /**
     * 指的是消息的ByteString内容，对应着socket的onMessage的ByteString类型
     */
    void onMessage(WsManager wsManager, ByteString byteString);

    /**
     * 指的是socket的onClosing回调
     */
    void onClosing(WsManager wsManager, int code, String reason);

    /**
     * 指的是socket的onClosed回调
     */
    void onClosed(WsManager wsManager, int code, String reason);

    /**
     * 指的是socket出异常断开回调
     */
    void onFailure(WsManager wsManager, Throwable t, Response response);

    /**
     * 检测网络
     */
    boolean isNetworkConnected();

    /**
     * Called from the delayed reconnect task just before buildConnect runs, with the manager's
     * current reconnect count.
     */
    void onReconnect(WsManager wsManager, int reconnectCount);
}
