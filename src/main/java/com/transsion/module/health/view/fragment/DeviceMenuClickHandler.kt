/*
 * Asks the host's activity callback, when one is set, to show the device menu anchored to the menu
 * icon view.
 */
package com.transsion.module.health.view.fragment

internal class DeviceMenuClickHandler(private val fragment: HealthFragment) : () -> Unit {
    override fun invoke() {
        fragment.activityCallback?.showDeviceMenu(fragment.binding.ivDeviceMenu)
    }
}
