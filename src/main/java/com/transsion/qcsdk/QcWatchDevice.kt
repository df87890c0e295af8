package com.transsion.qcsdk

import android.app.Application
import watch.standin.IdleTransHealthDevice

/**
 * Stands for the QC SDK's watch device (no registry serves the SDK): an idle watch, see
 * IdleTransHealthDevice. DeviceFactory creates it for ODM_QC watches.
 */
class QcWatchDevice(val application: Application) : IdleTransHealthDevice() {
    override val firmwareVersion: String = "QC"
}
