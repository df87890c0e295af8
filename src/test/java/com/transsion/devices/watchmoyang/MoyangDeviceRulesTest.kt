/*
 * Checks two XWatch4U conversions that need no connection. One maps dial beans to dial entities
 * and back, with in-watch indices shifted by one and custom and bin dials placed in fixed slots.
 * The other combines the sport and health flags set on the device with bits of its own.
 */
package com.transsion.devices.watchmoyang

import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Moyang watches' own rules: dial slot mapping and the feature flags they add. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MoyangDeviceRulesTest {

    @Test
    fun dialSlotsMapBothWays() {
        val device = XWatch4U()
        // in-watch dials shift by one; custom and bin take the fixed slots 5 and 6
        assertEquals(0, device.toWatchDialEntity(WatchDialBean("dial_type_in_watch", 1, true)).dialIndex)
        assertEquals(5, device.toWatchDialEntity(WatchDialBean("dial_type_custom", 3, true)).dialIndex)
        assertEquals(6, device.toWatchDialEntity(WatchDialBean("dial_type_bin", 0, true)).dialIndex)
        // In the reverse direction, entity slot 0 becomes bean index 1, and a type not recognised
        // falls back to a bin dial.
        assertEquals(1, device.toWatchDialBean(WatchDialEntity("dial_type_in_watch", 0, true)).dialIndex)
        assertEquals("dial_type_bin", device.toWatchDialBean(WatchDialEntity("other", 2, true)).dialType)
    }

    @Test
    fun sportAndHealthFlagsAddToTheBase() {
        val device = XWatch4U()
        device.mSportFunctions = 0x001
        device.mHealthFunctions = 0x3
        // Sport flags of 0x001 come out as 0x601, so the device contributes 0x600. Health flags of
        // 0x3 come out as 0x13, so it contributes 0x10.
        assertEquals(0x601, device.deviceSportFunctions)
        assertEquals(0x13, device.getDeviceHealthFunctions())
    }
}
