package com.transsion.module.device.view.fragment

internal fun gpsRefreshBlock(fragment: DeviceFragment) {
    // Only delegates; refreshing happens in DeviceFragment.refreshPage.
    fragment.refreshPage()
}
