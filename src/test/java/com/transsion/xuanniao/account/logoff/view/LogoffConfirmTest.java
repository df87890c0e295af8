/*
 * Drives one full log-off. The stub returns an empty asset list and accepts the ticket call, and
 * the test marks the account signed in and writes a height and a watch value. It then opens
 * LogoffAssetActivity with a ticket and clicks next after the debounce. Finally it checks the
 * request, the sign-in flag, the started pages and the cleared store. The two stored values are
 * captured when the test instance is built and written back in tearDown.
 */
package com.transsion.xuanniao.account.logoff.view;

import static com.transsion.baselib.utils.DataStoreTestSupportKt.settleMainThread;
import static com.transsion.baselib.utils.DataStoreTestSupportKt.storeValue;
import static com.transsion.baselib.utils.DataStoreTestSupportKt.storedValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.transsion.xuanniao.account.AccountServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.security.AndroidKeyStoreForTests;

/**
 * After the asset check, "next" sends the log-off with the page's ticket; on the server's yes
 * the account is signed out here, the success page opens and the app clears its local data (the
 * profile's height back to 170, the watch info kept emptied last).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoffConfirmTest {

    private AccountServerSupport server;
    private ActivityController<LogoffAssetActivity> controller;
    /**
     * Read when JUnit builds the test instance, before the test writes 181, so tearDown can put
     * the shared store back as it was; 170 and empty are the defaults when nothing is stored.
     */
    private final int heightBefore = storedValue("key_height", 170);
    private final String watchBefore = storedValue("key_device_info", "");

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        AccountServerSupport.closeAndSignOut(server);
        // Lets main-thread work still queued by the log-off run first, so it does not land after
        // the old values are restored.
        settleMainThread();
        storeValue("key_height", heightBefore);
        storeValue("key_device_info", watchBefore);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void confirmedLogoffSignsOutAndShowsTheSuccessPage() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> {
            if (path.endsWith("/app/account/logoff-check")) return "{\"code\":0,\"data\":{\"appInfos\":[]}}";
            if (path.endsWith("/app/account/logoff-ticket")) return "{\"code\":0,\"data\":{}}";
            return null;
        });
        // commit writes synchronously, so the flag is in place before the activity starts.
        context.getSharedPreferences("AccountPrefs", 0).edit().putBoolean("is_logged_in", true).commit();
        storeValue("key_height", 181);
        storeValue("key_device_info", "watch-1");

        Intent intent = new Intent(context, LogoffAssetActivity.class).putExtra("ticket", "t-77");
        controller = Robolectric.buildActivity(LogoffAssetActivity.class, intent).setup();
        LogoffAssetActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // With an empty appInfos list, the next button still ends up enabled.
        assertTrue(activity.nextButton.textView.isEnabled());

        // the button ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.nextButton.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String sent = server.requests.get("/app/account/logoff-ticket");
        assertNotNull("the log-off reached the server: " + server.requests.keySet(), sent);
        assertTrue(sent, sent.contains("t-77"));
        // Read with a default of true, so this passes only if the flag was written as false, not
        // merely left absent.
        assertFalse(context.getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", true));
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every start the activity queued, since the success page need not be the first
        // one.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LogoffSuccessActivity.class.getName()));
        assertTrue(activity.isFinishing());
        // The clearing runs off the test thread, so this polls for up to 5 s (500 tries of 10 ms).
        // The watch value is emptied last, so once it reads empty the height reset has also
        // happened.
        for (int i = 0; i < 500 && !"".equals(storedValue("key_device_info", "")); i++) Thread.sleep(10);
        assertEquals("", storedValue("key_device_info", ""));
        assertEquals(170, (int) storedValue("key_height", 170));
    }
}
