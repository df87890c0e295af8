/*
 * Serves as the InvocationHandler behind dynamic proxies of ActivityManager's
 * BloodOxygenLedStateListener interface, which TransFlutterEffectLightPlugin registers through
 * reflection. A state-change callback is checked against the plugin's currentState, and only a
 * changed value is stored back and sent to Dart as "effect_light_state_change". It also answers
 * equals, hashCode and toString, so separate proxy instances built around the same handler act as
 * one listener.
 */
package com.transsion.trans_flutter_effect_light_plugin

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LedStateListenerHandler (private val plugin: TransFlutterEffectLightPlugin) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<Any>?): Any? {
        if (method.name == "onBloodOxygenLedStateChange") {
            // The listener callback takes a single Int, so the first argument is the new LED
            // state.
            val state = args!![0] as Int
            Log.d(_TAG, "onBloodOxygenLedStateChange state change: " + state + ",mCurrentState = "+plugin.currentState)
            // Repeats of the last forwarded state are dropped, so Dart only hears about changes.
            if(plugin.currentState == state){
                Log.d(_TAG,"mCurrentState == state")
                return null
            }

            val map: MutableMap<String, Any> = LinkedHashMap()
            map["state"] = state
            plugin.currentState = state
            // invokeMethod must run on the Android main thread, and the thread this callback comes
            // in on is not controlled here, so the call is posted to Dispatchers.Main.
            CoroutineScope(Dispatchers.Main).launch {
                    plugin.methodChannel.invokeMethod("effect_light_state_change",map)
            }
        }

        Log.d(_TAG, "method.name：" + method.name);
        Log.d(_TAG, "args：" + args);
        Log.d(_TAG, "args.size：" + args?.size);
        // Two listener proxies are equal when they share this plugin's handler
        return if ("equals" == method.name && args != null && args.size == 1) {
            if (Proxy.isProxyClass(args[0].javaClass) && Proxy.getInvocationHandler(args[0]) == plugin.listenerHandler) {
                Log.d(_TAG, "onBloodOxygenLedStateChange equals true");
                true
            } else {
                Log.d(_TAG, "onBloodOxygenLedStateChange equals false" );
                false
            }
        } else if ("hashCode" == method.name) {
            // The hash is taken from the handler, not the proxy, so every proxy around this
            // handler hashes alike, matching the equals rule above.
            System.identityHashCode(this)
        } else if ("toString" == method.name) {
            "LedStateListenerProxy@" + Integer.toHexString(System.identityHashCode(this))
        } else null
    }

    companion object {
        private const val _TAG = TransFlutterEffectLightPlugin._TAG
    }
}
