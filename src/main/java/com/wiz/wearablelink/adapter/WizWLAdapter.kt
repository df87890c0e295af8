package com.wiz.wearablelink.adapter

import android.app.Application
import watch.standin.IdleTransHealthDevice

/**
 * Stands for the WIZ wearable-link SDK's adapter (no registry serves the SDK): an idle watch, see
 * IdleTransHealthDevice. DeviceFactory creates it for ODM_WIZWL watches.
 */
class WizWLAdapter(val application: Application) : IdleTransHealthDevice() {
    override val firmwareVersion: String = "WIZWL"
}
