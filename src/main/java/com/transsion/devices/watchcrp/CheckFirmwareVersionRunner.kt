/*
 * Queries the watch's firmware version and then asks whether newer firmware exists, running each
 * step as a Default-dispatcher job that waits up to ten seconds. A shared Ref holds whichever job
 * is current, so the SDK callback can cancel it as soon as an answer arrives and end the wait
 * early. The second step runs only when connection.firmwareVersion is non-null after the first,
 * and it records its outcome in firmwareInfoTriple.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo
import com.caltenex.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckFirmwareVersionRunner(
    private val scope: CoroutineScope,
    private val connection: CrpWatchConnection) {
    suspend fun run() {
        // The Ref lets callbacks that are created before a job exists reach the job that is stored
        // in it after launch.
        val job2Ref = Ref.ObjectRef<Job?>()

        val job2 = scope.launch(Dispatchers.Default) {
            connection.bleConnection?.queryFrimwareVersion(CheckFirmwareVersionCallback(connection, job2Ref))
            // waits at most 10s; the callback cancels this job once answered
            delay(10 * 1000)
        }

        job2Ref.element = job2
        job2.join() //get version first

        // This is read only after the query job has ended, either by cancellation or by the
        // timeout.
        val oldVersion = connection.firmwareVersion
        if (oldVersion != null) {
            val job3 = scope.launch(Dispatchers.Default) {
                connection.bleConnection?.checkFirmwareVersion(object :
                    CRPDeviceNewFirmwareVersionCallback {
                    override fun onLatestVersion() {
                        // A first element of 2 records that the firmware is current, paired with
                        // an empty new-version string.
                        connection.firmwareInfoTriple = Triple(
                            2,
                            oldVersion,
                            "")
                        LogUtil.logVerbose("${connection.logTag}, onLatestVersion() oldVersion: $oldVersion")
                        job2Ref.element?.cancel()
                    }

                    override fun onNewFirmwareVersion(
                        crpFirmwareVersionInfo: CRPFirmwareVersionInfo) {
                        LogUtil.logVerbose("${connection.logTag}, onNewFirmwareVersion() oldVersion: " +
                                "[version:${crpFirmwareVersionInfo.version}, mcu:${crpFirmwareVersionInfo.mcu}, " +
                                "tpUpgrade:${crpFirmwareVersionInfo.isTpUpgrade}, type:${crpFirmwareVersionInfo.type}]")
                        connection.firmwareVersionInfo = crpFirmwareVersionInfo
                        // A first element of 3 records that an update exists, paired with the old
                        // and new version strings.
                        connection.firmwareInfoTriple = Triple(
                            3,
                            oldVersion,
                            crpFirmwareVersionInfo.version)
                        job2Ref.element?.cancel()
                    }
                }, oldVersion, 0)

                // waits at most 10s; the callback cancels this job once answered
                delay(10 * 1000)
            }

            // Repointing the shared Ref makes these callbacks cancel job3 rather than the finished
            // job2.
            job2Ref.element = job3
            job3.join()
        }
    }
}
