/*
 * Wraps an OkHttp WebSocket in a status machine with bounded, delayed reconnects, and forwards
 * socket events to a WsEventListener. startConnect clears the manual-close flag and opens a socket
 * through buildConnect. The inner WebSocketListener drops callbacks from any socket other than the
 * current mWebSocket and forwards the rest; on failure it calls tryReconnect, which posts a
 * delayed task on the main looper that calls buildConnect again. stopConnect marks a manual close,
 * drops pending retries and closes the socket. Sends are refused unless the status is connected,
 * and a rejected send also starts a reconnect attempt.
 */
package com.transsion.transvasdk.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.transvasdk.utils.DebugMode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketReader;

import okio.ByteString;

/**
 * WebSocket 管理类，重连、关闭
 */
public class WsManager implements IWsManager {

    private static final String TAG = "VASDK-WsManager";
    private final WsEventListener mEventListener;
    private final Request mRequest;
    private final OkHttpClient mOkHttpClient;
    /**
     * When false, each failure or rejected send ends in STATUS_DISCONNECTED instead of a scheduled
     * retry.
     */
    private final boolean isNeedReconnect;
    /**
     * Step in milliseconds; the retry delay grows linearly with reconnectCount (see
     * getReconnectDelay).
     */
    private final long reconnectInterval;
    /**
     * Upper bound in milliseconds for one retry delay, taken from the builder's
     * reconnectMaxInterval.
     */
    private final long reconnectMaxTime;
    /**
     * Attempts allowed before tryReconnect gives up; the count is reset by cancelReconnect on open
     * or disconnect.
     */
    private final int maxReconnectTime;
    /**
     * volatile because OkHttp listener callbacks write it on their own threads while callers read
     * it.
     */
    private volatile int mStatus = STATUS_DISCONNECTED;
    /**
     * Set by stopConnect and cleared by startConnect and after each failure callback; while set,
     * tryReconnect schedules nothing.
     */
    private volatile boolean isManualClose = false;
    /**
     * Attempts scheduled since the last cancelReconnect; it also drives the backoff delay.
     */
    private int reconnectCount;
    /**
     * The only socket whose callbacks are honoured; buildConnect replaces it each time it opens a
     * connection.
     */
    private WebSocket mWebSocket;
    /**
     * Reconnect tasks are posted here, so a retried buildConnect runs on the main thread.
     */
    private final Handler wsMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean sendMessage(String string) {
        return send(string);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        return send(byteString);
    }

    /**
     * Settings are copied without checks; buildConnect later dereferences mRequest and
     * mOkHttpClient, so both must have been set on the builder.
     */
    public WsManager(Builder builder) {
        maxReconnectTime = builder.maxReconnectTime;
        mRequest = builder.mRequest;
        isNeedReconnect = builder.needReconnect;
        mOkHttpClient = builder.mOkHttpClient;
        reconnectInterval = builder.reconnectInterval;
        reconnectMaxTime = builder.reconnectMaxInterval;
        mEventListener = builder.mEventListener;
    }

    /**
     * synchronized so the status check and socket creation are atomic between startConnect and the
     * reconnect task.
     */
    private synchronized void buildConnect() {
        // With no network the listener gets a failure directly, which does not reach tryReconnect,
        // so no retry is scheduled from here.
        if (!isNetworkConnected()) {
            Log.e(TAG, "no network");
            setStatus(STATUS_DISCONNECTED);
            if (mEventListener != null) {
                mEventListener.onFailure(this, new Throwable("no network"), null);
            }
            return;
        }

        // Connecting and connected states are left alone, so a repeated startConnect opens no
        // second socket; DISCONNECTED and RECONNECT both go ahead.
        if (getStatus() != STATUS_CONNECTED && getStatus() != STATUS_CONNECTING) {
            setStatus(STATUS_CONNECTING);
            Log.d(TAG, "init WebSocket: " + mRequest.url());
            // 清除未完成的 WebSocket 请求
            mOkHttpClient.dispatcher().cancelAll();
            // Once assigned, this socket becomes the current one, and later callbacks from the
            // previous socket fail the identity checks below.
            mWebSocket = mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
        } else {
            Log.d(TAG, "already in connect, status=" + getStatus());
        }
    }

    /**
     * 断开连接
     */
    private void disconnect() {
        // Runs before the status check so a pending retry is dropped even when there is nothing
        // left to close.
        cancelReconnect();
        // 如果已经断开了，不再处理
        if (getStatus() == STATUS_DISCONNECTED) {
            Log.e(TAG, "try disconnect, but already disconnected");
            return;
        }
        if (mWebSocket != null) {
            // OkHttp's close returns false when the socket is already closing, closed or
            // cancelled; the listener then gets a synthetic onClosed with 1001.
            boolean isClosed =
                    mWebSocket.close(NORMAL_CLOSE, "normal close");
            if (!isClosed) {
                if (mEventListener != null) {
                    mEventListener.onClosed(this, ABNORMAL_CLOSE, "abnormal close");
                }
            }
            Log.w(TAG, "cancel");
            // cancel drops the connection at once instead of waiting for the close handshake to
            // finish.
            mWebSocket.cancel();
        }

        setStatus(STATUS_DISCONNECTED);
    }

    /**
     * 获取当前状态
     */
    @Override
    public int getStatus() {
        // Logs on every read, including the reads made by isConnected and send.
        Log.d(TAG, "getStatus:" + mStatus);
        return mStatus;
    }

    /**
     * 获取状态为手动停止
     */
    @Override
    public boolean isManualClosed() {
        return this.isManualClose;
    }

    /**
     * 获取webSocket
     */
    @Override
    public WebSocket getWebSocket() {
        return mWebSocket;
    }

    /**
     * 获取重连次数
     */
    @Override
    public int getReconnectCount() {
        return reconnectCount;
    }

    /**
     * 是否连接状态
     */
    @Override
    public boolean isConnected() {
        return getStatus() == STATUS_CONNECTED;
    }

    /**
     * 取消重连
     */
    private void cancelReconnect() {
        // removeCallbacks removes only tasks that have not started yet.
        wsMainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
    }

    /**
     * 重连
     */
    private void tryReconnect() {

        // Each early return below sets DISCONNECTED and posts nothing.
        if (!isNeedReconnect || isManualClose) {
            Log.i(TAG, "needn't reconnect, isNeedReconnect=" + isNeedReconnect
                    + ", isManualClose=" + isManualClose);
            setStatus(STATUS_DISCONNECTED);
            return;
        }

        // With the default of 3, retries are scheduled while the count is 0, 1 and 2; the fourth
        // consecutive failure stops.
        if (reconnectCount >= maxReconnectTime) {
            setStatus(STATUS_DISCONNECTED);
            Log.e(TAG, "max reconnect time: " + reconnectCount);
            return;
        }

        if (!isNetworkConnected()) {
            setStatus(STATUS_DISCONNECTED);
            Log.e(TAG, "network not connected");
            return;
        }

        // The delay is computed before the increment, so the first retry uses count 0 and waits
        // the 500 ms floor.
        setStatus(STATUS_RECONNECT);
        wsMainHandler.postDelayed(reconnectRunnable, getReconnectDelay());
        reconnectCount++;
    }

    /**
     * 获取下一次的连接时间
     */
    private long getReconnectDelay() {
        // With defaults 2000 and 60000: count 0 gives 0, raised to 500; count 1 gives 2000; count
        // 2 gives 4000; count 40 gives 80000, capped at 60000.
        long delay = reconnectInterval * (long) reconnectCount;
        delay = Math.min(delay, reconnectMaxTime);
        return Math.max(500, delay);    // 最短延迟 500 ms
    }

    /**
     * 停止连接
     */
    @Override
    public void stopConnect() {
        // Set before disconnect so that, if a failure callback reaches tryReconnect, it ends in
        // DISCONNECTED instead of retrying.
        isManualClose = true;
        disconnect();
    }

    /**
     * 开始连接
     */
    @Override
    public void startConnect() {
        // Clearing the flag enables reconnects again after an earlier stopConnect.
        isManualClose = false;
        buildConnect();
    }

    /**
     * 重连任务
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // If buildConnect then finds no network, it reports onFailure and stops without
            // scheduling another retry.
            if (mEventListener != null) {
                mEventListener.onReconnect(WsManager.this, reconnectCount);
            }
            buildConnect();
        }
    };

    /**
     * WebSocket 状态回调
     */
    private final WebSocketListener mWebSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            // After a reconnect, late callbacks from the replaced socket arrive here and are
            // dropped.
            if (webSocket != mWebSocket) {
                Log.e(TAG, "ignore 'onOpen' of released webSocket");
                return;
            }

            setStatus(STATUS_CONNECTED);
            // A successful open resets reconnectCount, so the next run of failures starts the
            // backoff from its shortest delay.
            cancelReconnect();
            if (mEventListener != null) {
                mEventListener.onOpen(WsManager.this, response);
            }

            // Only in debug builds, the reader's frame callback is wrapped so that ping and pong
            // frames are logged.
            if (DebugMode.DEBUG) {
                tryToHookPingPong(webSocket);
            }
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            if (webSocket != mWebSocket) {
                Log.e(TAG, "ignore 'onMessage(String)' of released webSocket");
                return;
            }

            if (mEventListener != null) {
                mEventListener.onMessage(WsManager.this, text);
            }
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
            if (webSocket != mWebSocket) {
                Log.e(TAG, "ignore 'onMessage(ByteString)' of released webSocket");
                return;
            }

            if (mEventListener != null) {
                mEventListener.onMessage(WsManager.this, bytes);
            }
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            if (webSocket != mWebSocket) {
                Log.e(TAG, "ignore 'onClosed' of released webSocket");
                return;
            }

            if (mEventListener != null) {
                mEventListener.onClosed(WsManager.this, code, reason);
            }
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            if (webSocket != mWebSocket) {
                Log.e(TAG, "ignore 'onClosing' of released webSocket");
                return;
            }

            if (mEventListener != null) {
                mEventListener.onClosing(WsManager.this, code, reason);
            }
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t,
                              @Nullable Response response) {
            if (webSocket != mWebSocket) {
                Log.e(TAG, "ignore 'onFailure' of released webSocket: " + t);
                return;
            }
            // 失败重连
            tryReconnect();
            if (mEventListener != null) {
                mEventListener.onFailure(WsManager.this, t, response);
            }
            // Cleared only after tryReconnect has read it, so this failure still honours a manual
            // stop but later ones may reconnect.
            isManualClose = false;
        }
    };

    private void setStatus(int status) {
        Log.d(TAG, "setStatus:" + status);
        this.mStatus = status;
    }

    /**
     * Without a listener, the network is assumed to be available.
     */
    private boolean isNetworkConnected() {
        if (mEventListener != null) {
            return mEventListener.isNetworkConnected();
        }
        return true;
    }

    private boolean send(Object msg) {
        boolean isSend = false;
        // Nothing is attempted unless the status is CONNECTED, and the result is then false
        // without a reconnect.
        if (mWebSocket != null && isConnected()) {
            if (msg instanceof String) {
                isSend = mWebSocket.send((String) msg);
            } else if (msg instanceof ByteString) {
                isSend = mWebSocket.send((ByteString) msg);
            }

            if (!isSend) {
                // OkHttp's send returns false when the socket is closing or closed, or when its
                // outgoing queue is full; each such rejection counts as a reconnect attempt.
                tryReconnect();
            }
        }
        return isSend;
    }

    /**
     * Reads OkHttp's internal reader and frameCallback fields by reflection; any exception is
     * printed and the socket keeps its original callback.
     */
    private void tryToHookPingPong(WebSocket webSocket) {
        try {
            Field readerField = RealWebSocket.class.getDeclaredField("reader");
            readerField.setAccessible(true);
            Object reader = readerField.get(webSocket);
            Field frameCallbackField = WebSocketReader.class.getDeclaredField("frameCallback");
            frameCallbackField.setAccessible(true);
            Object frameCallback = frameCallbackField.get(reader);
            HookHandler hookHandler = new HookHandler(frameCallback);
            // The proxy implements only FrameCallback, and every call is handed on to the original
            // callback.
            Object callbackProxy = Proxy.newProxyInstance(WebSocketReader.class.getClassLoader(),
                    new Class<?>[]{WebSocketReader.FrameCallback.class}, hookHandler);
            frameCallbackField.set(reader, callbackProxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class HookHandler implements InvocationHandler {

        private final Object origin;

        public HookHandler(Object origin) {
            this.origin = origin;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Logging only; the arguments and the return value come unchanged from the original
            // callback.
            if ("onReadPing".equals(method.getName())) {
                Log.d(TAG, "received ping");
            } else if ("onReadPong".equals(method.getName())) {
                Log.d(TAG, "received pong");
            }
            // Method.invoke wraps any exception thrown by the original in an
            // InvocationTargetException.
            return method.invoke(origin, args);
        }
    }

    /**
     * Defaults: reconnect enabled, 2000 ms step, 60000 ms cap, 3 attempts; the listener, client
     * and request start out null.
     */
    public static final class Builder {
        private WsEventListener mEventListener;
        private OkHttpClient mOkHttpClient;
        private Request mRequest;
        private boolean needReconnect = true;
        private long reconnectInterval = 2000L;  // 重连间隔 毫秒
        /**
         * Cap in milliseconds for a single retry delay.
         */
        private long reconnectMaxInterval = 60000L;

        private int maxReconnectTime = 3; // 最大重连次数

        public Builder() {
        }

        public WsManager build() {
            return new WsManager(this);
        }

        public Builder setEventListener(WsEventListener eventListener) {
            this.mEventListener = eventListener;
            return this;
        }

        /**
         * A value of 0 or less disables retries, since reconnectCount starts at 0 and the first
         * check already fails.
         */
        public Builder setMaxReconnectTime(int maxReconnectTime) {
            this.maxReconnectTime = maxReconnectTime;
            return this;
        }

        public Builder setNeedReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            this.mOkHttpClient = okHttpClient;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval) {
            this.reconnectInterval = reconnectInterval;
            return this;
        }

        public Builder setReconnectMaxInterval(long reconnectMaxInterval) {
            this.reconnectMaxInterval = reconnectMaxInterval;
            return this;
        }

        public Builder setRequest(Request request) {
            this.mRequest = request;
            return this;
        }
    }
}
