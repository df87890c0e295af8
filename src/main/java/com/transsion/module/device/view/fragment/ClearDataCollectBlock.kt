/*
 * Calls the fragment's onClearData whatever the Boolean result is.
 */
package com.transsion.module.device.view.fragment

internal fun clearDataCollectBlock(
    fragment: DeviceFragment,
    result: Boolean
) {

    fragment.onClearData()

}
