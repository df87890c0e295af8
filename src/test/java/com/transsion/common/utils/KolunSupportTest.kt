package com.transsion.common.utils

import android.app.Application
import app.AppHolder
import com.transsion.kolun.living.KolunLiving
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties

/**
 * The Kolun gate the app and the step code ask (isSupportKolun, getKolunFeatures): an OS below 8.6
 * never has Kolun; from 8.6 on the phone's service must offer it and grant the app feature bit 4;
 * the features are then the service's mask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class KolunSupportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val kolun get() = KolunLiving.getInstance(app)

    @After
    fun tearDown() {
        kolun.supportKolun = false
        kolun.kolunFeatures = 0
        // the gate keeps a "yes" for the process; the next test's phone may have no Kolun
        KolunDataChanelUtil::class.java.getDeclaredField("supportKolunCache").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun kolunNeedsOs86TheServiceAndFeatureBit4() {
        AppHolder.sApplication = app
        kolun.supportKolun = true
        kolun.kolunFeatures = 0x1F

        ShadowSystemProperties.override("ro.tranos.version", "8.5.2")
        assertFalse(KolunDataChanelUtil.isSupportKolun())
        // let the gate's start-up read of its saved state finish
        Thread.sleep(300)

        ShadowSystemProperties.override("ro.tranos.version", "8.6.0")
        kolun.supportKolun = false
        assertFalse(KolunDataChanelUtil.isSupportKolun())

        kolun.supportKolun = true
        kolun.kolunFeatures = 0x0F
        assertFalse(KolunDataChanelUtil.isSupportKolun())
        assertEquals(0, runBlocking { KolunDataChanelUtil.getKolunFeatures() })

        kolun.kolunFeatures = 0x18
        ShadowSystemProperties.override("ro.tranos.version", "V10.1")
        assertTrue(KolunDataChanelUtil.isSupportKolun())
        assertEquals(0x18, runBlocking { KolunDataChanelUtil.getKolunFeatures() })
    }
}
