/*
 * Registers an ActivityLifecycleLogger on a plain application and walks two activities through
 * their lifecycles. After each step it checks what ActivityUtil reports as the top activity and
 * which activities its listener list still holds. The logger is unregistered in finally, so its
 * callbacks do not reach the activities of later tests.
 */
package com.transsion.common.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.transsion.common.utils.ActivityUtil;

import app.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

// The manifest's App is not in the build yet; the callbacks are registered as LibraryInitializer does.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLifecycleLoggerTest {

    @Test
    public void activityUtilFollowsTheActivityStack() {
        Application app = RuntimeEnvironment.getApplication();
        // App sets this first thing; the logger's background work reads it.
        AppHolder.sApplication = app;
        ActivityLifecycleLogger logger = new ActivityLifecycleLogger();
        app.registerActivityLifecycleCallbacks(logger);
        try {
            // setup runs create, start and resume, so the first activity becomes the top one.
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
            assertSame(first.get(), ActivityUtil.INSTANCE.getTopActivity());

            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class);
            first.pause();
            // Between one activity pausing and the next resuming there is no top activity.
            assertNull(ActivityUtil.INSTANCE.getTopActivity());
            // Resuming the second activity makes it the top one.
            second.setup();
            assertSame(second.get(), ActivityUtil.INSTANCE.getTopActivity());
            // Both activities stay listed while neither has been destroyed.
            assertEquals(2, ActivityUtil.INSTANCE.getActivityListeners().size());

            second.pause().stop().destroy();
            assertEquals(1, ActivityUtil.INSTANCE.getActivityListeners().size());
            // The remaining entry is a holder whose get() returns the first activity.
            assertSame(first.get(), ActivityUtil.INSTANCE.getActivityListeners().get(0).get());
            // Resuming the first again makes it top without creating it anew.
            first.resume();
            assertSame(first.get(), ActivityUtil.INSTANCE.getTopActivity());
            first.pause().stop().destroy();
            // Destroying the last activity leaves the list empty.
            assertTrue(ActivityUtil.INSTANCE.getActivityListeners().isEmpty());
        } finally {
            app.unregisterActivityLifecycleCallbacks(logger);
        }
    }
}
