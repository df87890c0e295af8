/*
 * Calls TimeChangeManager.receiver's onReceive directly with hand-built intents rather than having
 * the system broadcast them, and records the actions one listener receives. TimeChangeManager is
 * reached statically, so its listeners outlive a test instance, and tearDown removes the listener.
 */
package com.transsion.healthlife.devicemanager

import android.app.Application
import android.content.Intent
import app.time.TimeChangeManager
import app.time.TimeStateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shared time receiver the device manager listens on: a time-zone broadcast reaches each
 * listener once, and a broadcast without an action reaches nobody.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeChangeManagerTest {

    /**
     * Actions are kept in arrival order, so a double delivery would show up as a repeated entry.
     */
    private val actions = mutableListOf<String>()
    private val listener = object : TimeStateListener {
        override fun onTimeStateChanged(action: String) {
            actions.add(action)
        }
    }

    @After
    fun tearDown() {
        // A single remove is enough because the listener is registered at most once, as the first
        // test expects.
        TimeChangeManager.removeListener(listener)
    }

    @Test
    fun aTimeZoneChangeReachesAListenerAddedTwiceOnce() {
        TimeChangeManager.addListener(listener)
        // The second add must not register the listener a second time.
        TimeChangeManager.addListener(listener)

        TimeChangeManager.receiver.onReceive(
            RuntimeEnvironment.getApplication(),
            Intent(Intent.ACTION_TIMEZONE_CHANGED)
        )

        assertEquals(listOf(Intent.ACTION_TIMEZONE_CHANGED), actions)
    }

    @Test
    fun aBroadcastWithoutAnActionReachesNobody() {
        TimeChangeManager.addListener(listener)

        // Intent() carries a null action.
        TimeChangeManager.receiver.onReceive(RuntimeEnvironment.getApplication(), Intent())

        assertEquals(emptyList<String>(), actions)
    }
}
