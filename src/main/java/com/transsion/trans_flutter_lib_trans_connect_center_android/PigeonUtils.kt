package com.transsion.trans_flutter_lib_trans_connect_center_android

import android.util.Log

// The Pigeon helpers the generated channel code of this plug-in calls.

/** A success reply is a one-element list holding the value; a failure is the error triple. */
fun wrapResult(result: Result<Any?>): List<Any?> {
  val error = result.exceptionOrNull()
  return if (error != null) wrapError(error) else listOf(result.getOrNull())
}

/** A FlutterError keeps its code, message and details; any other throwable is named by class. */
fun wrapError(exception: Throwable): List<Any?> {
  return if (exception is FlutterError) {
    listOf(exception.code, exception.message, exception.details)
  } else {
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
  }
}

fun createConnectionError(channelName: String): FlutterError {
  return FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
}
