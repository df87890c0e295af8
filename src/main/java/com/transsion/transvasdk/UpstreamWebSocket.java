/*
 * Keeps one OkHttp WebSocket to mServerUrl on a dedicated thread that sleeps on this object's
 * monitor and, each time it wakes, opens a connection if none is usable. Session calls from other
 * threads change the reconnect budget and the wait timeout, and startSession wakes the thread when
 * the socket is not open. Subclasses supply the request and the per-session behaviour. The inner
 * listener turns server callbacks into mWebSocketState changes, data and error codes for the
 * downstream observer, and wakes the thread to reconnect after failures. init registers with
 * NetworkStateObserver and starts the thread with connecting disabled; deInit unregisters, closes
 * the socket and ends the loop.
 */
package com.transsion.transvasdk;

import android.os.SystemClock;
import android.util.Log;

import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.NetworkStateObserver;
import com.transsion.transvasdk.utils.TransTimeStamp;
import com.transsion.transvasdk.utils.WebParamUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public abstract class UpstreamWebSocket extends Thread {
    // websocket请求服务端建立链接返回成功.
    public static final int WEB_SOCKET_STATE_OPEN = 0;
    // websocket接收到数据.
    public static final int WEB_SOCKET_STATE_MSG = 1;
    // websocket链接失败状态.
    public static final int WEB_SOCKET_STATE_FAILURE = 2;
    // websocket正在断开链接.
    public static final int WEB_SOCKET_STATE_CLOSING = 3;
    // websocket断开链接状态（已断开）.
    public static final int WEB_SOCKET_STATE_CLOSED = 4;

    // 启动了一次VA识别业务.
    private static final int SESSION_STATE_START = 0;
    // 停止了一次VA识别业务.
    private static final int SESSION_STATE_STOP = 1;
    // 销毁了一次VA识别业务.
    private static final int SESSION_STATE_DESTROY = 2;

    // upstream websocket线程创建状态.
    private static final int THREAD_STATE_CREATE = 0;
    // upstream websocket线程已启动.
    private static final int THREAD_STATE_START = 1;
    // upstream websocket线程等待中.
    private static final int THREAD_STATE_WAIT = 2;
    // upstream websocket线程被唤醒运行中.
    private static final int THREAD_STATE_RUN = 3;
    // upstream websocket线程已结束.
    private static final int THREAD_STATE_EXIT = 4;

    // upstream websocket最大重连次数.
    public static final int CONNECT_RECONNECT_TIMES = 3;

    // ping pong 的超时心跳.
    public static final int PING_INTERVAL = 25;

    // upstream websocket线程等待超时时间.
    public static final int THREAD_WAIT_TIME_IN_MILLS = 60 * 1000;

    // session销毁后超过该时间，线程释放链接并进入休眠.
    public static final int TIMEOUT_CONNECT_AFTER_DESTROY = 300 * 1000;

    /**
     * Guards mWebSocket and mWebSocketListener while they are replaced or closed; it is separate
     * from the monitor of this, which the worker holds while it waits and connects.
     */
    private final Object mLock = new Object();

    protected WebSocket mWebSocket;

    protected ResultWebSocketListener mWebSocketListener;

    /**
     * While false, the worker neither connects nor keeps an existing socket. disableNetConnection
     * and the sleep check in run clear it; enableNetConnection sets it again.
     */
    private boolean isConnectEnable;

    protected String mServerUrl;

    /**
     * Counts connection attempts since the last reset. Attempts are made while it is at most
     * CONNECT_RECONNECT_TIMES, so four attempts (counts 0 to 3) happen before
     * setupConnectionWithoutTTS resets it to 0 without connecting.
     */
    protected int reconnectTimes;
    /**
     * Checked by destroySession: the value 36 disables the connection, and any other value only
     * resets the budget.
     */
    private int error;

    /**
     * Milliseconds the worker waits between passes; Integer.MAX_VALUE marks sleep mode and is
     * tested in run.
     */
    private int threadWaitTimeout;
    private volatile boolean threadLoop;
    /**
     * Worker lifecycle: threadStart starts the thread only from CREATE, and threadExit notifies it
     * only in WAIT.
     */
    private int mThreadState;
    /**
     * elapsedRealtime of the last reset or destroy; run compares it with
     * TIMEOUT_CONNECT_AFTER_DESTROY to drop an idle socket after a destroyed session.
     */
    private long connectionTimeout;
    /**
     * Set by startSession under the monitor of this, so a connect asked for before run reaches its
     * wait is not lost.
     */
    private boolean connectRequested;

    protected OkHttpClient mOkHttpClient;

    protected DownstreamWebSocketObserver mDownstreamWebSocketObserver;

    protected DataDispatcher mDataDispatcher;

    // upstream websocket状态
    protected int mWebSocketState = WEB_SOCKET_STATE_CLOSED;
    /**
     * Last session call; it starts as DESTROY, so the idle check in run can release a socket that
     * no session has used.
     */
    private int sessionState;
    private final String TAG;

    /**
     * Starts with connecting enabled and no session; the thread itself is only launched by init.
     */
    public UpstreamWebSocket(
            DownstreamWebSocketObserver observer,
            OkHttpClient okHttpClient,
            DataDispatcher dataDispatcher) {
        mDownstreamWebSocketObserver = observer;
        this.mDataDispatcher = dataDispatcher;
        threadLoop = true;
        isConnectEnable = true;
        threadWaitTimeout = THREAD_WAIT_TIME_IN_MILLS;
        mThreadState = THREAD_STATE_CREATE;
        mOkHttpClient = okHttpClient;
        sessionState = SESSION_STATE_DESTROY;
        TAG = "VASDK-VB-" + getClass().getSimpleName();
        this.setName(TAG);
    }

    /**
     * 构造WebSocket链接所需要的请求.
     */
    public abstract Request NewRequest();

    /**
     * 设置 upstream websocket的 session error码.
     */
    public void setError(int error) {
        this.error = error;
    }

    /**
     * Starting only from CREATE keeps a repeated call from calling start on a thread already
     * started, which Thread rejects with IllegalThreadStateException.
     */
    private synchronized void threadStart() {
        threadLoop = true;
        if (mThreadState == THREAD_STATE_CREATE) {
            this.start();
        }
    }

    /**
     * threadLoop is cleared before the notify, so the woken worker leaves its loop; if the worker
     * is not waiting, it sees the flag at its next check.
     */
    private synchronized void threadExit() {
        threadLoop = false;
        if (mThreadState == THREAD_STATE_WAIT) {
            this.notify();
        }
    }

    /**
     * Enters sleep mode: no connecting, an unbounded wait, and reconnectTimes 4, one past
     * CONNECT_RECONNECT_TIMES. The notify wakes the worker, whose next pass then closes any
     * existing socket.
     */
    public void disableNetConnection() {
        isConnectEnable = false;
        threadWaitTimeout = Integer.MAX_VALUE;
        reconnectTimes = 4;
        synchronized (this) {
            this.notify();
        }
    }

    /**
     * Restores the 60 s wait and a fresh attempt budget, but does not wake the worker itself.
     */
    public void enableNetConnection() {
        isConnectEnable = true;
        resetConnectionCount();
    }

    /**
     * The listener is released before the close, so callbacks the old socket still delivers are
     * ignored and cannot change the state that belongs to the next socket.
     */
    private void closeConnection(String reason) {
        mWebSocketState = WEB_SOCKET_STATE_CLOSED;

        synchronized (mLock) {
            if (mWebSocketListener != null) {
                mWebSocketListener.release();
                mWebSocketListener = null;
            }

            Log.w(TAG, "close WebSocket: " + mWebSocket + " reason:" + reason);

            if (mWebSocket == null) {
                if (DebugMode.DEBUG) {
                    Log.e(TAG, "has no websocket connection");
                }
            } else {
                // Code 1000 means 'Normal Closure' (CLOSE_NORMAL).
                mWebSocket.close(1000, reason);
                mWebSocket = null;
            }
        }
    }

    /**
     * Also restarts the idle clock used by the release-after-destroy check in run.
     */
    private void resetConnectionCount() {
        threadWaitTimeout = THREAD_WAIT_TIME_IN_MILLS;
        reconnectTimes = 0;
        connectionTimeout = SystemClock.elapsedRealtime();
    }

    private void setupConnection() {
        setupConnectionWithoutTTS();
    }

    /**
     * Runs on the worker while it holds this monitor. It connects only when there is a URL, a
     * network connection, no usable socket (null, FAILURE or CLOSED) and connecting is enabled;
     * each attempt uses one unit of the budget.
     */
    private void setupConnectionWithoutTTS() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "ws state:" + mWebSocketState + " recon times:" + reconnectTimes + " connection: " + mServerUrl);
        }

        if (mServerUrl == null) {
            Log.e(TAG, "fatal error: remote url is null");
            return;
        }

        // no network, ignore.
        if (!AppNetworkManager.Companion.getInstance().getConnectionType().connected) {
            Log.d(TAG,"no network, ignore connection");
            return;
        }

        Log.i(TAG, "setupConnectionWithoutTTS: mWebSocketState:" + mWebSocketState + " isConnectEnable:" + isConnectEnable);
        if (mWebSocket == null || mWebSocketState == WEB_SOCKET_STATE_FAILURE ||
                mWebSocketState == WEB_SOCKET_STATE_CLOSED) {
            // connect only while connecting is enabled
            if (isConnectEnable) {
                // Example: after four attempts reconnectTimes is 4, so this pass resets it to 0
                // and makes no connection; the next wake can try again.
                if (reconnectTimes <= CONNECT_RECONNECT_TIMES) {
                    // Drops any previous socket and releases its listener before the new one is
                    // created.
                    closeConnection("reconnect");
                    Log.d(TAG, "web socket connect to url:" + mServerUrl);
                    TransTimeStamp.getInstance().recordVbTimeStamp("ws_start_connect_time");
                    AudioOrTextQueryReport.INSTANCE.record("app_vb_ws_start_connect_time");
                    Request req = NewRequest();
                    // The new listener and socket are set together under mLock, so closeConnection
                    // sees either the old pair or the new pair.
                    synchronized (mLock) {
                        mWebSocketListener = new ResultWebSocketListener(this);
                        mWebSocket = mOkHttpClient.newWebSocket(req, mWebSocketListener);
                    }
                    Log.d(TAG, "newWebSocket:" + mWebSocket);
                    // The attempt is counted when the request is issued, before any onOpen or
                    // onFailure result arrives.
                    ++reconnectTimes;
                } else {
                    reconnectTimes = 0;
                    Log.e(TAG, "reset, reconnect so many times: " + mServerUrl);
                }
            }
        }
    }

    /**
     * Clears the session error and restores the reconnect budget. With an OPEN or MSG socket the
     * session starts at once. Otherwise it flags a connect request, wakes the worker and still
     * calls startSessionInternal without waiting, so that call runs before the connection exists.
     */
    public int startSession() {
        Log.d(TAG, "startSession");
        error = 0;

        enableNetConnection();
        if (mWebSocket != null && (mWebSocketState == WEB_SOCKET_STATE_OPEN
                || mWebSocketState == WEB_SOCKET_STATE_MSG)) {
            sessionState = SESSION_STATE_START;
            return startSessionInternal();
        } else {
            // ws not open, wake the thread to connect once.
            Log.e(TAG, "startSession, connection error, ws state:" + mWebSocketState + ", connect once.");
            synchronized (this) {
                // The flag is set under the same monitor the worker checks it with, so a request
                // made before the worker reaches wait is seen there.
                connectRequested = true;
                this.notify();
            }
            sessionState = SESSION_STATE_START;
            return startSessionInternal();
        }
    }

    public abstract int startSessionInternal();

    /**
     * Keeps the current connection but restores the budget, the 60 s wait and the idle clock.
     */
    public int stopSession() {
        Log.d(TAG, "stopSession");
        resetConnectionCount();
        sessionState = SESSION_STATE_STOP;
        return stopSessionInternal();
    }

    public abstract int stopSessionInternal();

    /**
     * Error 36 puts the connection to sleep at once. For any other value connecting stays enabled,
     * and the worker releases the socket only once it has been idle more than
     * TIMEOUT_CONNECT_AFTER_DESTROY (300 s) after this call.
     */
    public int destroySession() {
        Log.d(TAG, "destroySession, error=" + error);
        if (error == 36) {
            disableNetConnection();
        } else {
            resetConnectionCount();
        }
        // Stamped here as well because disableNetConnection does not reset the idle clock.
        connectionTimeout = SystemClock.elapsedRealtime();
        sessionState = SESSION_STATE_DESTROY;
        return destroySessionInternal();
    }

    public abstract int destroySessionInternal();

    /**
     * MSG counts as open because every received frame moves the state from OPEN to MSG.
     */
    public boolean isWebSocketOpen() {
        return (mWebSocketState == WEB_SOCKET_STATE_OPEN
                || mWebSocketState == WEB_SOCKET_STATE_MSG);
    }

    /**
     * Sends only in OPEN or MSG, the states left after excluding CLOSED, CLOSING and FAILURE, and
     * returns OkHttp's send result, which is false when OkHttp refuses to queue the message.
     */
    public boolean sendToServer(String data) {
        if (mWebSocket != null) {
            if (mWebSocketState != WEB_SOCKET_STATE_CLOSED
                    && mWebSocketState != WEB_SOCKET_STATE_CLOSING
                    && mWebSocketState != WEB_SOCKET_STATE_FAILURE) {
                return mWebSocket.send(data);
            }
        }

        Log.w(TAG, "failed to send String data, web socket state: " + mWebSocketState);
        return false;
    }

    /**
     * Binary variant of the String overload, with the same state rule.
     */
    public boolean sendToServer(ByteString data) {
        if (mWebSocket != null) {
            if (mWebSocketState != WEB_SOCKET_STATE_CLOSED
                    && mWebSocketState != WEB_SOCKET_STATE_CLOSING
                    && mWebSocketState != WEB_SOCKET_STATE_FAILURE) {
                return mWebSocket.send(data);
            }
        }

        Log.w(TAG, "failed to send byte[] data, web socket state: " + mWebSocketState);
        return false;
    }

    /**
     * Unregisters first so network changes no longer reach this socket, then closes it and stops
     * the worker. The thread cannot be started again afterwards, because threadStart starts it
     * only from CREATE.
     */
    public void deInit() {
        NetworkStateObserver.getInstance().removeUpstreamWebSocketList(this);
        reconnectTimes = 0;
        closeConnection("deInit close");
        threadExit();
    }

    /**
     * Begins in sleep mode, so no connection is made until startSession enables connecting and
     * wakes the worker.
     */
    public void init() {
        NetworkStateObserver.getInstance().addUpstreamWebSocketList(this);
        reconnectTimes = 0;
        disableNetConnection();
        threadStart();
    }

    /**
     * Each pass holds this monitor while it checks whether to release an idle socket, waits and
     * tries to connect; wait gives up the monitor so callers of notify can enter. A pass ends its
     * wait on notify or after threadWaitTimeout (60 s when enabled), and it skips the wait when a
     * connect was already requested.
     */
    @Override
    public void run() {
        mThreadState = THREAD_STATE_START;

        while (true) {
            synchronized (this) {
                try {
                    if (threadLoop) {
                        if (DebugMode.DEBUG) {
                            Log.d(TAG, "UpstreamWebSocket thread wait, timeout:"
                                    + threadWaitTimeout + ",sessionState:" + sessionState);
                        }


                        mThreadState = THREAD_STATE_WAIT;
                        if (mWebSocket != null) {
                            long timeDiff = SystemClock.elapsedRealtime() - connectionTimeout;
                            // Example: destroy at t=0 with 60 s waits; the socket is kept at the
                            // passes up to 300 s, and the first pass after that closes it and
                            // switches to the unbounded wait.
                            if (!isConnectEnable
                                    || threadWaitTimeout == Integer.MAX_VALUE
                                    || (timeDiff > TIMEOUT_CONNECT_AFTER_DESTROY
                                    && sessionState == SESSION_STATE_DESTROY)) {
                                Log.d(TAG, "release WebSocket and go to sleep");
                                threadWaitTimeout = Integer.MAX_VALUE;
                                isConnectEnable = false;
                                closeConnection("sleep close");
                            }
                        }

                        // Skipping the wait when a request is pending keeps a startSession notify,
                        // sent before the worker reached wait, from being lost.
                        if (!connectRequested) {
                            this.wait(threadWaitTimeout);
                        }
                        connectRequested = false;
                        mThreadState = THREAD_STATE_RUN;

                        if (threadLoop && isConnectEnable) {
                            setupConnection();
                        }
                    } else {
                        if (DebugMode.DEBUG) {
                            Log.d(TAG, "UpstreamWebSocket, thread exit before wait.");
                        }

                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (!threadLoop) {
                break;
            }
        }

        // Closes any socket still open when the loop ends.
        closeConnection("threadExit close");
        mThreadState = THREAD_STATE_EXIT;
        Log.d(TAG, "UpstreamWebSocket thread exit.");
    }

    /**
     * One instance is created per socket; after release, every callback returns early, except the
     * timestamp and status part at the top of onFailure.
     */
    public class ResultWebSocketListener extends WebSocketListener {
        private final UpstreamWebSocket upstreamWebSocket;
        private boolean released;

        public ResultWebSocketListener(UpstreamWebSocket upstreamWebSocket) {
            this.upstreamWebSocket = upstreamWebSocket;
        }

        /**
         * Calls notify on the outer object, so the caller must already hold its monitor, as every
         * caller here does. With no network it skips the wake and leaves reconnecting to the
         * worker's timed wait.
         */
        public void notifyThreadWithoutLocked() {
            if (AppNetworkManager.Companion.getInstance().getConnectionType().connected) {
                upstreamWebSocket.notify();
            } else {
                Log.e(TAG, "notifyThreadWithoutLocked, network error, give up.");
            }
        }

        /**
         * Only HTTP 101 (Switching Protocols) marks the socket OPEN; any other code leaves the
         * state unchanged, wakes the worker and reports error 21.
         */
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (released) {
                Log.w(TAG, "released, ignore callback 'onOpen' of WebSocket: " + webSocket);
                return;
            }

            super.onOpen(webSocket, response);
            int code = 0;

            if (response != null) {
                code = response.code();
                Log.d(TAG, "onOpen, code:" + code + " msg:" + response.message() + " WebSocket=" + webSocket);
                response.close();
            }

            if (101 == code) {
                AudioOrTextQueryReport.INSTANCE.record("app_vb_ws_connected_time");
                TransTimeStamp.getInstance().recordVbTimeStamp("ws_connected_time");
                WebParamUtils.BAD_CONNECTION_STATUS = "0";
                synchronized (upstreamWebSocket) {
                    mWebSocketState = WEB_SOCKET_STATE_OPEN;
                }
            } else {
                Log.e(TAG, "websocket open response code is not 101, reconnecting");

                synchronized (upstreamWebSocket) {
                    notifyThreadWithoutLocked();
                }

                mDownstreamWebSocketObserver.onError(21);
            }
        }

        /**
         * Each text frame sets MSG, which the send and open checks treat like OPEN, and is
         * forwarded to the observer.
         */
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (released) {
                Log.w(TAG, "released, ignore callback 'onMessage(String)' of WebSocket: " + webSocket);
                return;
            }

            super.onMessage(webSocket, text);
            synchronized (upstreamWebSocket) {
                mWebSocketState = WEB_SOCKET_STATE_MSG;
            }
            Log.i(TAG, "onMessage String text: " + text);

            mDownstreamWebSocketObserver.onData(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (released) {
                Log.w(TAG, "released, ignore callback 'onMessage(ByteString)' of WebSocket: " + webSocket);
                return;
            }

            super.onMessage(webSocket, bytes);
            synchronized (upstreamWebSocket) {
                mWebSocketState = WEB_SOCKET_STATE_MSG;
            }
            if (DebugMode.DEBUG)
                Log.i(TAG, "onMessage bytes size: " + bytes.size());

            mDownstreamWebSocketObserver.onData(bytes);
        }


        /**
         * A close code other than 1000 sets FAILURE, wakes the worker and reports 23. A 1000 close
         * with reason "reconnect" only sets CLOSING; any other 1000 close sets CLOSING and puts
         * the connection to sleep.
         */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (released) {
                Log.w(TAG, "released, ignore callback 'onClosing' of WebSocket: " + webSocket);
                return;
            }

            super.onClosing(webSocket, code, reason);
            Log.w(TAG, "onClosing, code: " + code + " reason: " + reason + " WebSocket=" + webSocket);

            synchronized (upstreamWebSocket) {
                mWebSocketState = WEB_SOCKET_STATE_CLOSING;
                if (code != 1000) {
                    mWebSocketState = WEB_SOCKET_STATE_FAILURE;
                    notifyThreadWithoutLocked();
                } else if (code == 1000 && "reconnect".equals(reason)) {
                    return;
                }
            }

            // Code 1000 means 'Normal Closure' (CLOSE_NORMAL).
            if (code == 1000) {
                disableNetConnection();
            } else {
                mDownstreamWebSocketObserver.onError(23);
            }
        }

        /**
         * Marks CLOSED so the worker may connect again; a close code other than 1000 is reported
         * to the observer here as well as in onClosing.
         */
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (released) {
                Log.w(TAG, "released, ignore callback 'onClosed' of WebSocket: " + webSocket);
                return;
            }

            super.onClosed(webSocket, code, reason);
            Log.w(TAG, "onClosed, code: " + code + " reason: " + reason + " WebSocket=" + webSocket);

            synchronized (upstreamWebSocket) {
                mWebSocketState = WEB_SOCKET_STATE_CLOSED;
            }

            if (code != 1000) {
                mDownstreamWebSocketObserver.onError(23);
            }
        }

        /**
         * The timestamp reset and the bad-connection status run before the released check, so they
         * happen even for a socket already replaced; status "2" is set only when the upload
         * timestamp state is non-empty.
         */
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            TransTimeStamp.getInstance().recordVbTimeStamp("ws_connected_time", 0L);
            String uploadTimeStampState = WebParamUtils.mUploadTimeStampState;
            if( null!= uploadTimeStampState&&!uploadTimeStampState.equals("")){
                WebParamUtils.BAD_CONNECTION_STATUS = "2";
                WebParamUtils.addParamValue();
            }
            if (released) {
                Log.w(TAG, "released, ignore callback 'onFailure' of WebSocket: " + webSocket);
                return;
            }

            super.onFailure(webSocket, t, response);

            String message = "";
            int code = 0;
            if (response != null) {
                Log.e(TAG, "response message: " + response.message());
                code = response.code();
                AudioOrTextQueryReport.INSTANCE.record("app_dialog_request_error_msg", response.toString());
                response.close();
            } else {
                String msg = "";
                if (t != null) {
                    msg = t.getMessage();
                }
                AudioOrTextQueryReport.INSTANCE.record("app_dialog_request_error_msg", -1 + " : " + msg);
            }

            Log.e(TAG, "onFailure, throwable: " + t + " WebSocket=" + webSocket, t);

            // HTTP 503 sets FAILURE without waking the worker, so no reconnect is started from
            // here, and the observer gets 35 instead of 22.
            if (503 == code) {
                //进这里说明服务器停机维护了，设置状态为失败.
                mWebSocketState = WEB_SOCKET_STATE_FAILURE;
                if (webSocket != null) {
                    webSocket.cancel();
                }

                mDownstreamWebSocketObserver.onError(35);
                return;
            }

            Log.d(TAG, "onFailure response, isConnectEnable:" + isConnectEnable);
            // Other failures set FAILURE and, while connecting is enabled and a network is
            // present, wake the worker to reconnect within the attempt budget.
            synchronized (upstreamWebSocket) {
                mWebSocketState = WEB_SOCKET_STATE_FAILURE;
                if (isConnectEnable) {
                    Log.e(TAG, "websocket failure, reconnecting");
                    notifyThreadWithoutLocked();
                }
            }

            if (webSocket != null) {
                webSocket.cancel();
            }

            if (response != null) {
                message = response.message();
            }

            // Records the HTTP code (0 when there is no response) and message before reporting 22.
            TransVATrackInfo.INSTANCE.putError(code, message);
            mDownstreamWebSocketObserver.onError(22);
        }

        /**
         * Only sets the flag; the socket itself is closed by closeConnection.
         */
        public void release() {
            Log.d(TAG, "release ResultWebSocketListener");
            this.released = true;
        }
    }

}
