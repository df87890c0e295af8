/*
 * Tests how InitTaskRegistry holds back start-up. addMainJob records a named task as pending and
 * runs it on the main looper. initializedFlow turns true only when no pending name is left. The
 * name sets and the flow are static, so setUp clears both sets and resets the flow before each
 * test.
 */
package com.transsion.common.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.AppHolder;

// The manifest's App is not in the build yet; it would set AppHolder itself.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitTaskRegistryTest {

    @Before
    public void setUp() {
        AppHolder.INSTANCE.setSApplication(RuntimeEnvironment.getApplication());
        InitTaskRegistry.pendingTaskNames.clear();
        InitTaskRegistry.readyTaskNames.clear();
        InitTaskRegistry.initializedFlow.setValue(Boolean.FALSE);
    }

    @Test
    public void startupCompletesOnceTheLoadingTaskHasRun() {
        AtomicInteger runs = new AtomicInteger();
        // The counter shows the job runs exactly once.
        InitTaskRegistry.addMainJob("initEngine", true, runs::incrementAndGet);

        // The task waits for the main thread; until then it holds back the start
        assertTrue(InitTaskRegistry.pendingTaskNames.contains("initEngine"));
        assertFalse(InitTaskRegistry.initializedFlow.getValue());

        // Idling runs the posted job, removes its name, and with nothing else pending sets the
        // flow.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, runs.get());
        assertTrue(InitTaskRegistry.pendingTaskNames.isEmpty());
        assertTrue(InitTaskRegistry.initializedFlow.getValue());
    }

    @Test
    public void anotherPendingTaskKeepsTheStartWaiting() {
        // A name put straight into the set is never run, so it stays pending.
        InitTaskRegistry.pendingTaskNames.add("LoginDetectUtil");
        InitTaskRegistry.addMainJob("initEngine", true, () -> { });

        shadowOf(Looper.getMainLooper()).idle();

        // initEngine has run, but the other pending name keeps the flow false.
        assertFalse(InitTaskRegistry.initializedFlow.getValue());
    }
}
