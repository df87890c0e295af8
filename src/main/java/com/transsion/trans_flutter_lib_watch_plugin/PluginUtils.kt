/*
 * Helpers for the plugin layer: errorToList flattens any Throwable into a three-element list of
 * code, message and details, and availableBytes estimates how many bytes a stream can yield by
 * checking its concrete type. buildModule builds a Koin module from a declaration block.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import android.util.Log
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import org.koin.core.module.Module as ModuleBuilder
import streams.BagInputStream
import streams.SizedInputStream

object PluginUtils {
    /**
     * A FlutterError keeps its own code, message and details; any other Throwable gets its simple
     * class name, its toString text and a combined cause and stack trace string.
     */
    fun errorToList(e: Throwable): List<Any?> {
        return when (e) {
            is FlutterError -> {
                listOf(
                    e.code,
                    e.message,
                    e.details
                )
            }
            else -> {
                val cause = e.cause
                val stackTrace = Log.getStackTraceString(e)
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: $cause, Stacktrace: $stackTrace"
                )
            }
        }
    }

    /**
     * Falls back to the runtime's max heap, capped at Int.MAX_VALUE, whenever no exact size is
     * known.
     */
    fun availableBytes(stream: InputStream): Int {
        if (stream is SizedInputStream) {
            return (stream as SizedInputStream).size
        }
        if (stream is BagInputStream) {
            return (stream as BagInputStream).size
        }
        if (stream is ByteArrayInputStream) {
            return stream.available()
        }
        if (stream is FileInputStream) {
            try {
                val channel = (stream as FileInputStream).getChannel()
                // A null channel is treated as Int.MAX_VALUE, which then fails the size check
                // below, so it also falls through to the heap limit.
                val fileSize: Long = if (channel == null) Integer.MAX_VALUE.toLong() else channel!!.size()
                // Files of 2 GiB or more, such as a 3 GiB file, fall through because their size
                // does not fit in an Int.
                if (fileSize < Integer.MAX_VALUE) return fileSize.toInt()
            } catch (ignored: IOException) {
                // fall back to the memory limit below
            }
        }
        val maxMemory: Long = Runtime.getRuntime().maxMemory()
        return if (maxMemory > Integer.MAX_VALUE) Integer.MAX_VALUE else maxMemory.toInt()
    }

    fun buildModule(moduleDeclaration: (ModuleBuilder.() -> Unit)): ModuleBuilder {
        // The declaration block runs against this fresh module before it is returned.
        val builder = ModuleBuilder(false)
        moduleDeclaration(builder)
        return builder
    }
}
