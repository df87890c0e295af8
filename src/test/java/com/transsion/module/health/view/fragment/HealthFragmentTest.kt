package com.transsion.module.health.view.fragment

import android.os.Looper
import android.view.View
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchBloodOxygenEntity
import com.transsion.healthlife.view.MainActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The health tab as the main screen hosts it (MainFragmentSpi, index 0): its view model loads the
// stored readings and the cards bind them through the health module's data-binding mapper.
@RunWith(RobolectricTestRunner::class)
class HealthFragmentTest {
    private var controller: ActivityController<*>? = null
    private var dart: MethodChannel? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        dart?.setMethodCallHandler(null)
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theHealthTabShowsTheStoredBloodOxygenReading() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }
        controller.create()
        // a watch reading of an hour ago, stored as the watch sync stores it
        HealthDataBase.getInstance().getWatchBloodOxygenDao()
            .insertOrUpdate(WatchBloodOxygenEntity(System.currentTimeMillis() - 3_600_000L, 97, "AA:BB:CC:DD:EE:FF", ""))
        val activity = controller.start().resume().visible().get()
        val fragment = activity.fragmentList.first() as HealthFragment
        assertNotNull(fragment.view)
        // the blood-oxygen card (the binding's menstrualCard field) shows the value with its unit
        val card = HealthFragment.getBinding(fragment).menstrualCard
        idleUntil { card.subtitleView.text.toString().contains("97") }
        assertTrue(card.subtitleView.text.toString(), card.subtitleView.text.toString().startsWith("97"))
        assertEquals(View.VISIBLE, card.cardContainer.visibility)
    }

    @Test
    fun theMenstrualCardsQuestionsEndWhenDartAnswersWithAnError() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }
        controller.create()
        // Dart's side of the main channel fails both menstrual questions
        dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
            "com.transsion.healthlife.platform_channel").also {
            it.setMethodCallHandler { call, result ->
                if (call.method.startsWith("get_menstrual")) result.error("-1", "no data", null) else result.notImplemented()
            }
        }
        val activity = controller.start().resume().visible().get()
        val fragment = activity.fragmentList.first() as HealthFragment
        // the card's status falls back to 0, as when no watch is connected, so a click opens the chart
        idleUntil { fragment.viewModel.mMenstrualCardStatus.value != null }
        assertEquals(0, fragment.viewModel.mMenstrualCardStatus.value)
        // the data ask returns too, leaving the card as it was
        assertEquals(true, runBlocking { withTimeoutOrNull(2_000) { fragment.viewModel.getMenstrualData(); true } })
    }
}
