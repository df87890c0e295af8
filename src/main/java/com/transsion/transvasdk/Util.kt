/*
 * Top-level helpers, exposed to Java as Util: debug logging, and turning an OfflineManager into a
 * Factory.
 */
@file:JvmName("Util")

package com.transsion.transvasdk

import android.util.Log

fun logd(tag:String, message:String){
    Log.d(tag, message)
}

fun OfflineManager.asFactory(): OfflineManager.Factory{
    return object: OfflineManager.Factory{
        /**
         * Returns the receiver itself, so every create call yields the same instance.
         */
        override fun create(): OfflineManager = this@asFactory
    }
}
