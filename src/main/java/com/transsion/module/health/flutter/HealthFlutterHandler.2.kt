package com.transsion.module.health.flutter

import android.content.Context

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterDataUtil

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.withContext

/**
 * Reads stored profile flags for Flutter and answers whether a month holds data of a given type.
 */
class HealthFlutterHandler {

    private suspend fun readFirstUse(
        context: Context, result: MethodChannel.Result
    ) {
        // Reports true when the key was never written, so a fresh install counts as first use.
        val isFirstUse = DataStoreUtil.output(context, "first_use", true)
        result.success(isFirstUse)
    }

    private suspend fun readBirthday(context: Context, result: MethodChannel.Result) {
        val birthDay = DataStoreUtil.output(context.applicationContext, "key_birthday", "")
        result.success(birthDay)
    }

    private suspend fun readGender(context: Context, result: MethodChannel.Result) {
        val gender = DataStoreUtil.output(context.applicationContext, "key_gender", 1)
        result.success(gender)
    }

    private suspend fun loadMonthHasData(
        dataType: String?, monthStr: String, result: MethodChannel.Result, channel: MethodChannel
    ) {
        // Any other dataType, including null, matches no branch, so result gets no reply.
        when (dataType) {
            "data_weight" -> {
                // Answers on two paths: the onTrue/onFalse callbacks push "show_dialog" to Flutter
                // through channel, while result gets the value this call returns.
                FlutterDataUtil.monthHasWeight(monthStr,
                    onTrue = {
                        withContext(dispatcher) {
                            // Runs inside withContext(dispatcher) so the channel call happens on
                            // that dispatcher rather than the caller's context.
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, onFalse = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_step" -> {
                FlutterDataUtil.monthHasStep(monthStr,
                    onTrue = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, onFalse = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_nap_sleep" -> {
                FlutterDataUtil.monthHasNapSleep(monthStr,
                    onTrue = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, onFalse = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_heart_rate" -> {
                FlutterDataUtil.monthHasHeartRate(monthStr,
                    onTrue = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", true)
                        }
                    }, onFalse = {
                        withContext(dispatcher) {
                            channel.invokeMethod("show_dialog", false)
                        }
                    })
                    .apply { result.success(this) }
            }

            "data_sleep" -> {
                // In this branch onFalse sends null to "show_dialog", not false.
                FlutterDataUtil.monthHasSleep(monthStr, onTrue = {
                    withContext(dispatcher) {
                        channel.invokeMethod("show_dialog", true)
                    }
                }, onFalse = {
                    withContext(dispatcher) {
                        channel.invokeMethod("show_dialog", null)
                    }
                }).apply { result.success(this) }
            }
        }
    }
}
