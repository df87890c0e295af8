/*
 * Checks ClampUtil's packet filter, which passes only when both 0x05 and 0x24 match, and clampInt,
 * which pins values below 1 or above 9 to that bound.
 */
package util.math

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import x8.AllaLioPacket

class ClampUtilTest {

    @Test
    fun filterNeedsBothCommandAndKey() {
        assertTrue(ClampUtil.test(AllaLioPacket(0x05, 0x24, null)))
        assertFalse(ClampUtil.test(AllaLioPacket(0x05, 0x23, null)))
        assertFalse(ClampUtil.test(AllaLioPacket(0x06, 0x24, null)))
    }

    @Test
    fun clampIntKeepsValueInRange() {
        assertEquals(1, ClampUtil.clampInt(-4, 1, 9))
        assertEquals(9, ClampUtil.clampInt(12, 1, 9))
        assertEquals(5, ClampUtil.clampInt(5, 1, 9))
    }
}
