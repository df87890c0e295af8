/*
 * Robolectric tests that play the Dart end of the platform channel on the engine cached as
 * id_main, then read the next activity the application was asked to start. startedBy sends the
 * jump call and polls through waitFor, which idles the main looper until its condition holds or
 * five seconds pass. It returns whatever it last read, so a null intent means nothing was started
 * in time. tearDown runs in a fixed order: it closes the page, clears the connected watch, drains
 * the looper and the data store, empties the weight table and stops Koin.
 */
package com.transsion.module.mine.view.activity

import com.transsion.baselib.utils.settleDataStore
import android.content.Intent
import android.os.Looper
import app.health.dao.WeightDao
import com.transsion.common.db.HealthDataBase
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.mine.R
import com.transsion.module.mine.view.fragment.MesFragment
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Dart opens the profile page on the app's platform channel: go_to_personal_activity (through
 * SetPersonMesSpi) and personal_info_setting (through SwitchTabSpi) start PersonActivity, and a
 * weight saved on that page reaches the connected watch as its user info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileFromFlutterTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can pause, stop and destroy the page. It stays null in the test that only
     * checks the started intent.
     */
    private var controller: ActivityController<PersonActivity>? = null

    // The database outlives the test's application: the saved weight goes.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The connected device is shared across tests, so it is cleared before the next test's App
        // starts.
        DeviceManager.connectedDevice.set(null)
        // Twenty rounds of idling with 20 ms sleeps, about 400 ms in all, let work still posting
        // to the main looper finish before the data store and database are touched.
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        settleDataStore()
        HealthDataBase.getInstance().getWeightDao().deleteAll()
        stopKoin()
    }

    /**
     * The condition is checked before each round, so one that already holds costs no idling. The
     * function asserts nothing on a timeout, so callers follow it with assertions that show the
     * actual values.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Plays Dart asking for the native page [jumpType]; returns the activity the app started. */
    private fun startedBy(jumpType: String): Intent? {
        // The !! fails the test at once if no engine is cached under id_main.
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        // The call goes in as jump_to_native_page with a map holding jumpType, as Dart would send
        // it.
        MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .invokeMethod("jump_to_native_page", mapOf("jumpType" to jumpType))
        var started: Intent? = null
        waitFor {
            // nextStartedActivity removes the intent it returns from the queue, so the loop ends
            // on the first activity started after the call.
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        return started
    }

    @Test
    fun goToPersonalActivityOpensTheProfileWhereASavedWeightReachesTheWatch() {
        val mac = "AA:BB:CC:DD:EE:62"
        // The watch, wrapped in a HealthDeviceClient under the same mac, becomes the connected
        // device, so the saved weight has somewhere to go.
        val watch = connectedVpWatch(mac)
        DeviceManager.connectedDevice.set(HealthDeviceClient(watch, mac))

        val intent = startedBy("go_to_personal_activity")
        assertEquals(PersonActivity::class.java.name, intent?.component?.className)
        controller = Robolectric.buildActivity(PersonActivity::class.java, intent).setup()
        val page = controller!!.get().supportFragmentManager.findFragmentById(R.id.fcv_mes) as MesFragment
        // With 65 and 3 the stored weight is 65.3 kg, while the watch gets only the integer 65, as
        // asserted below.
        page.viewModel.saveWeight(65, 3)

        val weights = HealthDataBase.getInstance().getWeightDao()
        // The watch update and the database row arrive separately, so the wait lasts until both
        // are seen.
        waitFor { watch.personInfo?.weight == 65 && WeightDao.findLatest(weights) != null }
        assertEquals(65, watch.personInfo?.weight)
        // The height the watch gets alongside the weight is the view model's heightInteger.
        assertEquals(page.viewModel.heightInteger, watch.personInfo?.height)
        assertEquals(65.3f, WeightDao.findLatest(weights)!!.weight, 0.001f)
    }

    // A birthday in another format (here the dotted day-first one) is refused, not thrown.
    @Test
    fun aBirthdayTheProfileCannotReadIsRefused() {
        controller = Robolectric.buildActivity(PersonActivity::class.java, startedBy("go_to_personal_activity")).setup()
        val page = controller!!.get().supportFragmentManager.findFragmentById(R.id.fcv_mes) as MesFragment
        // saveBirthdayToLocal suspends, hence runBlocking. It returns false for this date, and no
        // exception reaches the test.
        assertFalse(runBlocking { page.viewModel.saveBirthdayToLocal("17.05.1990") })
    }

    @Test
    fun personalInfoSettingOpensTheProfile() {
        // No page is built here, so controller stays null and tearDown only clears the shared
        // state.
        assertEquals(PersonActivity::class.java.name, startedBy("personal_info_setting")?.component?.className)
    }
}
