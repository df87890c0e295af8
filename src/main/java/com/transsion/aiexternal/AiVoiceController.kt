package com.transsion.aiexternal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.util.Log

/**
 * Singleton. mBind records whether the last bindService call returned true.
 */
class AiVoiceController private constructor() {
    companion object {
        @JvmStatic
        val instance: AiVoiceController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AiVoiceController()
        }

        const val TAG = "AiVoiceController"
    }

    private var mBind = false
    private val mExternalController = ExternalServiceConnection()
    private val mComponentName = ComponentName(
        "com.transsion.aivoiceassistant", "com.transsion.aivoiceassistant.external.VoiceService"
    )


    /**
     * Initialize and bind the AI voice assistant service.
     * @param context Context
     * @param callback It will be called after receiving NLU result.
     * @param serverBinderStatusCallback process death callback
     */
    @Throws(IllegalAccessException::class)
    fun connect(
        context: Context,
        callback: NluCallback? = null,
        serverBinderStatusCallback: ServerBinderStatusCallback? = null
    ): Boolean {
        // The calling app's package must be whitelisted. Otherwise this throws and nothing is
        // bound.
        if (!ExternalConstants.INSTANCE.whiteListPackageNames.contains(context.packageName)) {
            throw IllegalAccessException("PackageName error, Your application don't have permission")
        }
        var isBind = false
        try {
            val intent = Intent()
            intent.component = mComponentName
            // A true result only means the bind was requested. The remote interface is set later
            // in onServiceConnected.
            isBind = context.bindService(intent, mExternalController.mServiceConnection, Context.BIND_AUTO_CREATE)
            mBind = isBind
            // This overwrites both stored callbacks, with null when none are given. It is skipped
            // if bindService throws SecurityException, in which case false is returned.
            mExternalController.registerCallback(callback, serverBinderStatusCallback)
        } catch (e: SecurityException) {
            Log.e(TAG, "bind service exception")
            e.printStackTrace()
        } finally {
            Log.e(TAG, "bind service $isBind")
        }
        return isBind
    }

    /**
     * Unbind the AI voice assistant service.
     * @param context Context
     */
    fun disConnectVoiceService(context: Context) {
        Log.d(TAG, "unConnectVoiceService  mBind-->$mBind")
        // Does nothing when no bind succeeded, so repeated calls are harmless.
        if (!mBind) return
        try {
            // The remote callback is unregistered and local callbacks are cleared before
            // unbinding, so late events reach no app code.
            try {
                mExternalController.getExternalAIDL()?.unRegisterCallback()
            } catch (e: RemoteException) {
                Log.e(TAG, "unRegisterCallback", e)
            }
            mExternalController.resetCallback()
            context.unbindService(mExternalController.mServiceConnection)
            mBind = false
        } catch (e: Exception) {
            Log.e(TAG, "disConnectVoiceService", e)
        }
    }

    /**
     * Check if the voice service is initialized
     * @return True initialized
     */
    @Throws(RemoteException::class)
    fun isVoiceInitialized(): Boolean {
        // Reads 0 while no interface is connected. Only 1 counts as initialized.
        val isVoiceAssistantInit = mExternalController.getExternalAIDL()?.isVoiceInitialized()?: 0
        Log.d(TAG, "isVoiceAssistantInit-->$isVoiceAssistantInit")
        return isVoiceAssistantInit == 1
    }

    /**
     * Check if the AI voice assistant is turned on.
     * @param context Context
     * @param packageName selection passed to the provider query
     * @return True if the last row reports it on
     */
    fun isVoiceShow(context: Context, packageName: String?): Boolean {
        // packageName is passed as the query selection. With several rows the last row decides.
        // The result is false for a null cursor or no rows. An exception is logged and the value
        // read so far is returned.
        var cursor: Cursor? = null
        var isShow = false
        try {
            val categoryUri =
                Uri.parse("content://com.transsion.aivoiceassistant.external.VoiceProvider/show_voice_info")
            cursor = context.contentResolver.query(categoryUri, null, packageName, null, null)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val index = cursor.getColumnIndex("showVoice")
                    val flag =  cursor.getInt(index)
                    Log.d(TAG, "query voice info show = $flag")
                    isShow = flag == 1
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "query voice info", e)
        } finally {
            cursor?.close()
        }
        return isShow
    }

    /**
     * run  this method to Text to Speech
     * @param tts Need to be converted to the text of speech
     * @param callback It will be called after playing.
     */
    @Throws(IllegalAccessException::class)
    fun startTts(context: Context, tts: String, callback: VoiceCallback? = null) {
        // When not connected, the TTS request is queued and runs once onServiceConnected fires.
        // Only one request can be queued, because a later call replaces it. connect here passes no
        // callbacks, so stored NLU and binder-death callbacks become null. It can also throw
        // IllegalAccessException.
        if (mExternalController.getExternalAIDL() == null) {
            mExternalController.setConnectionCallback(object : ServiceConnect {
                override fun onServiceConnected() {
                    mExternalController.startTts(tts, callback)
                }
            })
            connect(context)
        } else {
            mExternalController.startTts(tts, callback)
        }
    }

    /**
     * run this method to stop Text to Speech
     */
    fun stopTts() {
        mExternalController.stopTts()
    }

    /**
     * voice play callback
     */
    interface VoiceCallback {
        fun playEnd(status: Int)
        fun playStart()
    }

    /**
     * NLU callback
     */
    interface NluCallback {
        fun onNLUResult(action: Int, data: String)
    }

    /**
     * binder disconnect callback
     */
    interface ServerBinderStatusCallback {
        fun onVoiceServiceBinderDied()
    }

    /**
     * connect callback
     */
    interface ServiceConnect {
        fun onServiceConnected()
    }
}
