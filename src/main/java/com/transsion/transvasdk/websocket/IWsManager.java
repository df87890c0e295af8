package com.transsion.transvasdk.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * Status codes are held in a volatile field and read across threads. STATUS_RECONNECT is set while
 * a delayed reconnect is pending. NORMAL_CLOSE is sent by stopConnect, and ABNORMAL_CLOSE is
 * reported when that close is refused.
 */
public interface IWsManager {
    // 未连接，或连接错误，或销毁
    int STATUS_DISCONNECTED = 0;
    // 连接中
    int STATUS_CONNECTING = 1;
    // 连接成功
    int STATUS_CONNECTED = 2;
    // 重连中
    int STATUS_RECONNECT = 3;
    // WebSocket 正常关闭状态码
    int NORMAL_CLOSE = 1000;
    // WebSocket 非正常关闭状态码
    int ABNORMAL_CLOSE = 1001;

    /**
     * 获取的 WebSocket
     */
    WebSocket getWebSocket();

    /**
     * 开启连接，对于手动关闭的连接可再次调用开启连接
     */
    void startConnect();

    /**
     * 主动关闭连接
     */
    void stopConnect();

    /**
     * 发送消息，String格式
     */
    boolean sendMessage(String string);

    /**
     * 发送消息， ByteString格式
     */
    boolean sendMessage(ByteString byteString);

    /**
     * 获取连接状态
     */
    int getStatus();

    /**
     * 是否手动关闭的
     */
    boolean isManualClosed();

    /**
     * 是否连接状态
     */
    boolean isConnected();

    /**
     * 获取重连次数
     */
    int getReconnectCount();
}
