/*
 * A callable that starts AppMesActivity for the fragment's macAddress. requireActivity throws if
 * the fragment has no host activity.
 */
package com.transsion.module.device.view.fragment

import com.transsion.module.device.view.activity.AppMesActivity

internal class OpenAppMesAction(private val fragment: DeviceConnectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            AppMesActivity.AppMesLauncher.createIntent(
                fragment.requireActivity(),
                fragment.macAddress
            )
        )
    }

}
