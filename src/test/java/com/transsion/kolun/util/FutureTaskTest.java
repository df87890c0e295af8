/*
 * Exercises FutureTask, which holds a two-argument callback with its arguments and posts it to a
 * Handler after a delay. Each test posts to a Handler on Robolectric's main looper and moves that
 * looper's clock by hand with idleFor or idle. Each check can therefore pin the exact millisecond
 * a callback fires, or show that it never does.
 */
package com.transsion.kolun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Kolun's delayed tasks: arguments, delay, cancel and a failing function. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FutureTaskTest {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> calls = new ArrayList<>();

    /**
     * The callback writes "name=value" into calls, so a run is proved by its exact string and its
     * absence by an empty list.
     */
    private final FutureTask.TwoParameterFunction<String, Integer> record =
            new FutureTask.TwoParameterFunction<String, Integer>() {
                @Override
                public void apply(String name, Integer value) {
                    calls.add(name + "=" + value);
                }
            };

    @Test
    public void runsWithItsArgumentsOnlyAfterTheDelay() {
        new FutureTask(record, "steps", 42).run(main, 500);

        // One millisecond short of the 500 ms delay, nothing has run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("steps=42"), calls);
    }

    @Test
    public void aCancelledTaskNeverRuns() {
        FutureTask task = new FutureTask(record, "steps", 1);
        task.run(main, 100);
        // Cancelling right after posting, before the clock moves, keeps the callback from running
        // even a full second later.
        task.cancel();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void tooFewArgumentsAreLoggedNotThrown() {
        // Only one of the two arguments is given; idling the looper throws nothing, and the
        // callback is never called.
        new FutureTask(record, "steps").run(main, 0);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aMinimumAboveTheMaximumRunsAtTheMaximum() {
        // With 300 and 100 as its last two arguments, the task fires at 100 ms, the smaller value,
        // as the checks at 99 and 100 ms show.
        new FutureTask(record, "late", 7).vRan(main, 300, 100);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("late=7"), calls);
    }
}
