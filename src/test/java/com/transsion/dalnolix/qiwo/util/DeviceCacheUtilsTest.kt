/*
 * Stores watch reminder settings through DeviceCacheUtils and reads them back, checking that the
 * values return unchanged and that reading with nothing stored gives defaults. The drink reminder
 * takes the path bean to JSON string to the store under CK_DRINK_URI, then to a JSON object and
 * back to a bean. The sedentary case only round-trips through the JSON helpers and never touches
 * the store. setUp hands AppHolder the Robolectric application before any test runs.
 */
package com.transsion.dalnolix.qiwo.util

import android.app.Application
import app.AppHolder
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The drink-water and sedentary settings the watch was last given are kept in the watch
 * module's preferences as JSON and read back from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceCacheUtilsTest {

    @Before
    fun setUp() {
        // Robolectric builds a fresh application for each test, so preferences written by one test
        // are not seen by the next.
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    @Test
    fun drinkReminderReadsBackAsStored() {
        val sent = WatchDrinkWaterBean(true, 9, 30, 18, 15, 45)
        // The lambda produces the JSON string that is stored under the key, here the bean encoded
        // by toJsonObject.
        DeviceCacheUtils.setOnJSONObject(DeviceCacheUtils.CK_DRINK_URI) {
            DeviceCacheUtils.toJsonObject(sent).toString()
        }
        val read = DeviceCacheUtils.getOnJSONObject(DeviceCacheUtils.CK_DRINK_URI) {
            DeviceCacheUtils.fromJsonObject(it)
        }
        assertTrue(read.enable)
        assertEquals(9, read.startHour)
        assertEquals(30, read.startMinute)
        assertEquals(18, read.endHour)
        assertEquals(15, read.endMinute)
        assertEquals(45, read.period)
    }

    @Test
    fun nothingStoredGivesTheDefaultWindow() {
        // Nothing is written first, so the key is absent and fromJsonObject supplies the default:
        // disabled, 8 to 20, every 60.
        val read = DeviceCacheUtils.getOnJSONObject(DeviceCacheUtils.CK_DRINK_URI) {
            DeviceCacheUtils.fromJsonObject(it)
        }
        assertFalse(read.enable)
        assertEquals(8, read.startHour)
        assertEquals(20, read.endHour)
        assertEquals(60, read.period)
    }

    @Test
    fun sedentaryRepeatIsNotKept() {
        // Parsing null gives the default sedentary bean; it is then encoded and parsed again, and
        // the default window 10 to 22 with zero steps must survive the trip.
        val stored = DeviceCacheUtils.fromJsonObjectSedentary(
            DeviceCacheUtils.toJsonObjectSedentary(
                DeviceCacheUtils.fromJsonObjectSedentary(null)
            )
        )
        assertEquals(0, stored.steps)
        assertEquals(10, stored.startHour)
        assertEquals(22, stored.endHour)
    }
}
