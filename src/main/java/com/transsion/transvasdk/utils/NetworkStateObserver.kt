/*
 * Switches a shared set of UpstreamWebSocket instances on or off as the screen state and network
 * validation change. Each caller registers with init under a tag, which stores the context,
 * subscribes this receiver to screen on, screen off and time tick broadcasts, and adds a listener
 * to AppNetworkManager. deInit removes the tag and tears everything down only when no tags remain.
 * Validation gained or screen on calls toConnect, and validation lost calls toDisconnect. Screen
 * off schedules a disconnect two seconds later on the VAHandler handler, and a screen on cancels
 * it. Iteration and removal of the socket list share one lock.
 */
package com.transsion.transvasdk.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import com.transsion.aicore.commonutils.net.AppNetworkManager
import com.transsion.aicore.commonutils.net.NetworkChangeListener
import com.transsion.transvasdk.UpstreamWebSocket

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Network monitor class, which is singleton mode, mainly listens to network changes
 */
class NetworkStateObserver private constructor() : BroadcastReceiver() {

    /**
     * Keep this single instance, because removeCallbacks can only cancel the delayed disconnect
     * when it is given the same object that was posted.
     */
    private var disconnectRunnable = Runnable {
        toDisconnect()
    }   // Disconnect delay timer

    private var mContext: Context? = null

    private var isConnecting = false

    private val mUpstreamWebSocketList: MutableList<UpstreamWebSocket> = CopyOnWriteArrayList()

    /**
     * Tags of active users; the observer stays registered while any tag remains, and since it is a
     * set a repeated tag counts once.
     */
    private val tags = HashSet<String>()

    companion object {
        const val TAG = "VASDK-NetworkState"

        // Lock held while toConnect and toDisconnect iterate the socket list and while
        // removeUpstreamWebSocketList removes from it.
        private val `object`: Any = Any()

        @JvmStatic
        fun getInstance(): NetworkStateObserver {
            return HOLDER.INSTANCE
        }
    }

    /**
     * The holder creates the single instance lazily, on the first getInstance call.
     */
    private object HOLDER {
        val INSTANCE = NetworkStateObserver()
    }

    /**
     * Add callback object
     */
    fun addUpstreamWebSocketList(upstreamWebSocket: UpstreamWebSocket) {
        if (!mUpstreamWebSocketList.contains(upstreamWebSocket)) {
            mUpstreamWebSocketList.add(upstreamWebSocket)
        }
    }

    @Synchronized
    fun deInit(tag:String) {
        tags.remove(tag)
        // For example, init("a") then init("b") followed by deInit("a") keeps the observer
        // registered, and only deInit("b") unregisters it.
        if(tags.isEmpty()){
            unRegisterObserver()
            // Unregistration must run before mContext is nulled, because unRegisterObserver
            // returns early when there is no context.
            mUpstreamWebSocketList.clear() //Clear first, then recycle and assign null
            mContext = null
        }
    }

    @Synchronized
    fun init(context: Context,tag:String) {
        tags.add(tag)
        // A later init replaces the stored context, but registerObserver returns early when
        // already registered, so the receiver stays on the first context.
        mContext = context
        registerObserver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_TIME_TICK) {
            val currentTimeMillis = System.currentTimeMillis()
            // A stored value of 0 is read as "not yet written", so only the first tick's timestamp
            // is kept.
            if (0L == CommonSharedPreferencesUtil.readLongData("time")) {
                CommonSharedPreferencesUtil.addData(
                    "time",
                    currentTimeMillis
                )
                Log.d(TAG, "the current time value:$currentTimeMillis")
            }
            WebParamUtils.checkBuriedParams()

        } else if (intent.action == Intent.ACTION_SCREEN_ON) {   //Screen on
            val hasNetWork = AppNetworkManager.instance.getConnectionType().validated
            Log.d(TAG, "screen on, try websocket connecting, hasNetwork:${hasNetWork}, isConnecting:${isConnecting}")
            // Cancels a pending screen-off disconnect, so turning the screen off and on again
            // within two seconds keeps the sockets connected.
            VAHandler.getInstance().getHandler()?.removeCallbacks(disconnectRunnable)
            if (hasNetWork) {
                toConnect()
            }
        } else if (intent.action == Intent.ACTION_SCREEN_OFF) {   //Turn off the screen
            Log.d(TAG, "onReceive screen off")
            VAHandler.getInstance().getHandler()?.removeCallbacks(disconnectRunnable)
            // For example, after a screen off, toDisconnect runs 2000 ms later unless a screen on
            // arrives first.
            VAHandler.getInstance().getHandler()?.postDelayed(disconnectRunnable, (2 * 1000).toLong())
        }
    }

    @JvmField
    var isRegister = false

    fun registerObserver() {
        if (null == mContext) {
            Log.e(TAG, "registerObserver, NetworkStateObserver need init.")
            return
        }
        if (isRegister) {
            Log.e(TAG, "registerObserver, already registered, return.")
            return
        }

        // The flag is set before registering, so any repeated call returns early.
        isRegister = true

        //Register broadcast
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_TIME_TICK)
        }
        mContext?.registerReceiver(
            this,
            intentFilter,
            Context.RECEIVER_EXPORTED
        ) //Screen on, screen off and time tick

        AppNetworkManager.instance.let {
            // Holds the manager's own monitor while its listener collection is changed.
            synchronized(it) {
                it.listeners.add(listener)
            }
        }
    }

    private val listener =
        NetworkChangeListener { oldState, newState ->
            if (!oldState.validated && newState.validated) {
                toConnect()
            } else if (oldState.validated && !newState.validated) {
                toDisconnect()
            }
        }

    fun removeUpstreamWebSocketList(upstreamWebSocket: UpstreamWebSocket) {
        if (mUpstreamWebSocketList.contains(upstreamWebSocket)) {
            synchronized(`object`) { mUpstreamWebSocketList.remove(upstreamWebSocket) }
        }
    }

    fun toConnect(){
        if(mUpstreamWebSocketList==null || isConnecting){
            return
        }
        // While the loop runs, an overlapping call sees the flag and returns without connecting
        // again.
        isConnecting = true
        synchronized(`object`) {
            for (item in mUpstreamWebSocketList) {
                Log.d(TAG, "connecting to remote server")
                item.enableNetConnection()
            }
        }
        isConnecting = false
    }

    fun toDisconnect(){
        if(mUpstreamWebSocketList==null){
            return
        }
        synchronized(`object`) {
            for (item in mUpstreamWebSocketList) {
                Log.d(TAG, "disable connecting to remote server")
                item.disableNetConnection()
            }
        }
    }



    fun unRegisterObserver() {
        if (null == mContext) {
            Log.e(TAG, "unRegisterObserver, NetworkStateObserver need init.")
            return
        }

        if (!isRegister) {
            Log.e(TAG, "unRegisterObserver, already unRegistered, return.")
            return
        }

        // Cleared first; unregisterReceiver on the stored context pairs with the earlier
        // registerReceiver.
        isRegister = false

        mContext?.unregisterReceiver(this)
        AppNetworkManager.instance.let {
            synchronized(it) {
                if (it.listeners.contains(listener)) {
                    it.listeners.remove(listener)
                }
            }
        }
    }

}
