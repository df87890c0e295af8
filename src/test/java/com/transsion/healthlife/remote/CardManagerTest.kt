/*
 * Workout is a fake ISportControlSpi with a settable state and pause flag and fixed data (3725 s,
 * 1234 m); it records every sportControl call. render builds the card's RemoteViews through
 * SportCardRemote.SportCardViews.createControlViews and inflates them, so real views can be
 * checked. Taps are simulated by broadcasting the click action with a view id and then idling the
 * main looper, so the receiver that CardManager.init registers runs. The last test sets the shared
 * OutputSportState.sportSummary and restores it.
 */
package com.transsion.healthlife.remote

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.AppHolder
import com.transsion.healthlife.appwidegt.remote.R
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.utils.spi.SportControlSpi
import com.transsion.spi.sport.ISportControlSpi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The live-workout card of the negative screen: it shows the running workout's time and distance
// with the button that fits its state, and its buttons reach the workout through ISportControlSpi.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardManagerTest {
    /**
     * state becomes the first half of currentSportState (3 running and 2 paused in these tests);
     * paused is what isPause reports, on its own.
     */
    private class Workout(var state: Int, var paused: Boolean) : ISportControlSpi {
        val commands = mutableListOf<Pair<ISportControlSpi.SportCommand, Int>>()
        override val sportStartFlow = MutableSharedFlow<Boolean>()
        override val sportFinishFlow = MutableSharedFlow<Boolean>()
        /**
         * With no replay or buffer, an emit made while nobody collects is lost, which is why the
         * third test waits for a subscriber before emitting.
         */
        override val sportStateFlow = MutableSharedFlow<Pair<Int, ISportControlSpi.SportData>>()
        override val currentSportState: Pair<Int, ISportControlSpi.SportData>
            get() = state to ISportControlSpi.SportData(duration = 3725, distance = 1234, type = 1)
        override fun isInMotion() = true
        override fun isPause() = paused
        override fun resetState() {}
        override fun isDataEnough() = true
        override fun goToDetail(time: Long, context: Context) {}
        /**
         * Commands are recorded with their type in call order, so the tests can check both the
         * order and the count.
         */
        override fun sportControl(command: ISportControlSpi.SportCommand, type: Int) {
            commands.add(command to type)
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
    }

    private fun render(cardManager: CardManager, eventType: Int): View {
        // Not null here because the manager has a workout; a manager without one yields null.
        val views = SportCardRemote.SportCardViews.createControlViews(app, cardManager, eventType)!!
        // RemoteViews.apply inflates the layout under the given parent, so findViewById works on
        // the result.
        return views.apply(app, FrameLayout(app))
    }

    @Test
    fun theCardShowsTheWorkoutAndItsStateButtons() {
        val workout = Workout(state = 3, paused = false)
        val cardManager = CardManager().apply { sportControlSpi = workout }
        // -1 passes no command in progress, so the buttons follow the workout's state alone.
        val running = render(cardManager, -1)
        // 3725 s is 1 h 2 min 5 s, shown as "01:02:05".
        assertEquals("01:02:05", running.findViewById<TextView>(R.id.tv_time).text.toString())
        // 1234 m is shown in kilometres with two decimals: "1.23".
        assertEquals("1.23", running.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals(View.VISIBLE, running.findViewById<View>(R.id.ic_pause).visibility)
        assertEquals(View.INVISIBLE, running.findViewById<View>(R.id.ic_stop).visibility)
        // paused: resume and stop instead of pause
        workout.state = 2
        val paused = render(cardManager, -1)
        assertEquals(View.INVISIBLE, paused.findViewById<View>(R.id.ic_pause).visibility)
        assertEquals(View.VISIBLE, paused.findViewById<View>(R.id.ic_resume).visibility)
        assertEquals(View.VISIBLE, paused.findViewById<View>(R.id.ic_stop).visibility)
        // a pause on its way: only the pause spinner
        val pausing = render(cardManager, ISportControlSpi.SportCommand.PAUSE.ordinal)
        assertEquals(View.VISIBLE, pausing.findViewById<View>(R.id.pb_pause).visibility)
        assertEquals(View.INVISIBLE, pausing.findViewById<View>(R.id.pb_resume).visibility)
        assertEquals(View.INVISIBLE, pausing.findViewById<View>(R.id.ic_resume).visibility)
        // no workout state: no card
        assertEquals(null, SportCardRemote.SportCardViews.createControlViews(app, CardManager(), -1))
    }

    @Test
    fun theCardsButtonsReachTheWorkoutOnceEach() {
        val workout = Workout(state = 3, paused = false)
        val cardManager = CardManager().apply { sportControlSpi = workout }
        cardManager.init(app)
        fun click(id: Int) {
            // The receiver matches this action and reads the view id from the "id" extra; idling
            // the looper runs it before the next line.
            app.sendBroadcast(Intent("com.transsion.healthlife.remote.click").putExtra("id", id))
            shadowOf(Looper.getMainLooper()).idle()
        }
        click(R.id.ic_pause)
        // a second tap on the same button within 250 ms is dropped
        click(R.id.ic_pause)
        assertEquals(listOf(ISportControlSpi.SportCommand.PAUSE to 1), workout.commands)
        click(R.id.ic_resume)
        // Pause and resume carry type 1, the same value as the workout data's type, while the
        // confirm button sends FINISH with 0.
        click(R.id.iv_confirm)
        assertEquals(
            listOf(
                ISportControlSpi.SportCommand.PAUSE to 1,
                ISportControlSpi.SportCommand.RESUME to 1,
                ISportControlSpi.SportCommand.FINISH to 0,
            ),
            workout.commands
        )
        // already paused: a pause tap shows the card again and sends nothing
        workout.paused = true
        click(R.id.ic_pause)
        // Still the three earlier commands: nothing was added.
        assertEquals(3, workout.commands.size)
        // Unregistered here so that the receiver does not stay on the shared application.
        app.unregisterReceiver(cardManager.receiver)
    }

    @Test
    fun onAPhoneWithoutTheNegativeScreenTheCardStopsAtTheFirstWorkoutState() {
        // Robolectric's system has no ro.tranos.version, so Kolun (the negative screen) is absent
        val workout = Workout(state = 3, paused = false)
        val cardManager = CardManager().apply { sportControlSpi = workout }
        cardManager.init(app)
        var waited = 0
        // Waits up to about 2 s for CardManager to subscribe, since an earlier emit would be lost.
        while (workout.sportStateFlow.subscriptionCount.value == 0 && waited++ < 200) Thread.sleep(10)
        runBlocking { workout.sportStateFlow.emit(workout.currentSportState) }
        fun registered() = shadowOf(app).registeredReceivers.any { it.broadcastReceiver === cardManager.receiver }
        waited = 0
        // The receiver is removed off the test thread, so this polls up to about 2 s for it to go.
        while (registered() && waited++ < 200) Thread.sleep(10)
        assertFalse(registered())
        // After init the scope is set, so the !! holds; it must be cancelled together with the
        // receiver.
        assertFalse(cardManager.scope!!.isActive)
        // its buttons no longer reach the workout
        app.sendBroadcast(Intent("com.transsion.healthlife.remote.click").putExtra("id", R.id.ic_pause))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Pair<ISportControlSpi.SportCommand, Int>>(), workout.commands)
    }

    // A finished 3 km run (distance in metres) has enough data for the detail card.
    @Test
    fun aFinishedRunOfSeveralKilometresHasEnoughDataForTheDetailCard() {
        // 3000 m of type 1 with the other fields left at their defaults; the summary is shared
        // state, so it is cleared in finally even when the assertion fails.
        OutputSportState.sportSummary = ISportControlSpi.SportData(distance = 3000, type = 1)
        try {
            assertTrue(SportControlSpi().isDataEnough())
        } finally {
            OutputSportState.sportSummary = null
        }
    }
}
