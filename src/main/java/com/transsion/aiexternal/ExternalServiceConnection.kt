/*
 * Holds the binder link to the voice service and relays calls and callbacks both ways. When the
 * bind completes, mServiceConnection wraps the binder and registers mIExternalCallback. It then
 * runs and clears the one-shot connection callback and watches for binder death. Incoming NLU and
 * playback events go to whichever callbacks are currently set. While the interface is null,
 * startTts and stopTts make no remote call.
 */
package com.transsion.aiexternal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.transsion.external.IExternalCallback
import com.transsion.external.IExternalInterface

class ExternalServiceConnection {
    companion object {
        const val TAG = "ESConnection"
    }

    /**
     * Null whenever no usable connection exists; getExternalAIDL exposes it so callers can decide
     * to bind first.
     */
    private var mIExternalInterface: IExternalInterface? = null
    private var mVoiceCallback: AiVoiceController.VoiceCallback? = null
    private var mNluCallback: AiVoiceController.NluCallback? = null
    private var mServerBinderStatusCallback: AiVoiceController.ServerBinderStatusCallback? = null
    /**
     * Pending action to run once after the next successful connection.
     */
    private var mConnectionCallback: AiVoiceController.ServiceConnect? = null

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    val mServiceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.e(TAG, "onServiceConnected")
            try {
                mIExternalInterface = IExternalInterface.Stub.asInterface(service)
                // Registered before the pending action runs, so playback events from a TTS started
                // in that action reach mIExternalCallback.
                mIExternalInterface?.registerCallback(mIExternalCallback)
                mConnectionCallback?.onServiceConnected()
                // Cleared so a later reconnect does not repeat the action.
                mConnectionCallback = null
                linkToDeath(service)
            } catch (e: Exception) {
                // Any failure here, including one thrown by the pending action, leaves the
                // interface null so callers see no connection.
                e.printStackTrace()
                mIExternalInterface = null
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            Log.e(TAG, "onServiceDisconnected")
            // Only the reference is cleared; the binding itself remains and onServiceConnected can
            // run again if the service comes back.
            mIExternalInterface = null
        }
    }

    val mIExternalCallback: IExternalCallback.Stub = object : IExternalCallback.Stub() {
        override fun onNLUResult(action: Int, data: String) {
            Log.d(TAG, "onNLUResult action-->$action   data-->$data")
            mNluCallback?.onNLUResult(action, data)
        }

        override fun playEnd(status: Int) {
            Log.d(TAG, "playEnd")
            mVoiceCallback?.playEnd(status)
        }

        override fun playStart() {
            Log.d(TAG, "playStart")
            mVoiceCallback?.playStart()
        }
    }

    private fun linkToDeath(iBinder: IBinder?) {
         if (iBinder != null) {
            iBinder.linkToDeath({
                Log.d(TAG, "linkToDeath binderDied ")
                // Runs on a binder thread; clears the interface before telling the client the
                // service process died.
                mIExternalInterface = null
                mServerBinderStatusCallback?.onVoiceServiceBinderDied()
            }, 0)
        }
    }

    fun registerCallback(
        callback: AiVoiceController.NluCallback?,
        serverBinderStatusCallback: AiVoiceController.ServerBinderStatusCallback?
    ) {
        // Overwrites both; passing null removes a previously set callback.
        mNluCallback = callback
        mServerBinderStatusCallback = serverBinderStatusCallback
    }

    fun resetCallback() {
        // Clears all callbacks, including any pending connection action, but leaves the interface
        // reference alone.
        mConnectionCallback = null
        mVoiceCallback = null
        mNluCallback = null
        mServerBinderStatusCallback = null
    }

    fun setConnectionCallback(connectionCallback: AiVoiceController.ServiceConnect?) {
        mConnectionCallback = connectionCallback
    }

    fun startTts(tts: String, callback: AiVoiceController.VoiceCallback? = null) {
        Log.d(TAG, "mIExternalInterface: $mIExternalInterface")
        // Only one voice callback is kept, so starting a new TTS redirects later playback events
        // of an earlier one to this callback.
        mVoiceCallback = callback
        try {
            mIExternalInterface?.startTts(tts)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun stopTts() {
        try {
            mIExternalInterface?.stopTts()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }


    fun getExternalAIDL(): IExternalInterface? {
        return mIExternalInterface
    }
}
