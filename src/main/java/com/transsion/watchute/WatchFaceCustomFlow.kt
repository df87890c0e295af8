/*
 * Requests the watch-face config, registers a listener holding the caller's job reference, then
 * suspends for timeoutMs, so a reply can cancel that job meanwhile.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun watchFaceCustomFlow(job: Ref.ObjectRef<Job?>) {
    (WatchUteConnection.getDeviceApi() as DeviceCommandSender?)?.readWatchFaceConfig()

    (WatchUteConnection.getDeviceApi() as DeviceCommandSender?)?.setWatchFaceListener(
        WatchFaceCustomListener(job)
    )
    delay(WatchUteConnection.timeoutMs)
}
