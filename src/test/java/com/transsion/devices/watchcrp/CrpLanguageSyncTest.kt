/*
 * Builds a CrpWatchConnection straight from a CRP client, with no device connect, to check how
 * language codes become the watch's language indices. syncLanguage sends the index to the idle
 * watch, which applies it on the main looper. LanguageToCmd is checked directly against the
 * connection's own supported list. The default locale is saved and restored because one test
 * switches it to Taiwan.
 */
package com.transsion.devices.watchcrp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.CRPIdleWatchConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The language setting: the phone's language code becomes the watch's language index, sent only
 * when the watch reports it can show that language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CrpLanguageSyncTest {
    private val mac = "AA:BB:CC:DD:EE:FF"
    private lateinit var savedLocale: Locale
    private lateinit var connection: CrpWatchConnection

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        val client = CRPBleClient.create(app)
        // With an Unconfined scope, work the connection launches runs on the calling thread until
        // its first suspension.
        connection = CrpWatchConnection(Watch1CrpDevice(), false, mac, client, CoroutineScope(Dispatchers.Unconfined))
        // bleConnection is set by hand because the connection's own connect is never called here.
        connection.bleConnection = client.getBleDevice(mac)!!.connect()
    }

    @After
    fun tearDown() {
        // Restoring the locale keeps the Taiwan setting from leaking into later tests in the same
        // JVM.
        Locale.setDefault(savedLocale)
    }

    @Test
    fun syncLanguageSendsTheWatchIndexOfTheLanguage() {
        (connection.bleConnection as CRPIdleWatchConnection).supportedLanguages = intArrayOf(0, 5, 12)
        // The index that is sent lands on the idle watch only after the main looper runs.
        connection.syncLanguage("fr")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, (connection.bleConnection as CRPIdleWatchConnection).language)
    }

    @Test
    fun estonianIsSentAsItsWatchIndex() {
        // the phone's language code for Estonian is "et"
        (connection.bleConnection as CRPIdleWatchConnection).supportedLanguages = intArrayOf(0, 31, 32, 33)
        connection.syncLanguage("et")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(32, (connection.bleConnection as CRPIdleWatchConnection).language)
    }

    @Test
    fun languageTheWatchLacksGivesZero() {
        // The list is set on the connection, not the watch; the French index (5 in the first test)
        // is absent from it, so 0 is returned.
        connection.supportedLanguages = intArrayOf(0, 12)
        assertEquals(0, LanguageToCmd(connection)("fr"))
    }

    @Test
    fun chineseInTaiwanUsesTheTraditionalEntry() {
        // With the default locale set to Taiwan, "zh" resolves to the traditional entry, so 9 is
        // chosen over 1.
        Locale.setDefault(Locale.TAIWAN)
        connection.supportedLanguages = intArrayOf(1, 9)
        assertEquals(9, LanguageToCmd(connection)("zh"))
    }
}
