/*
 * Runs UserCenterActivity signed in, with AccountServerSupport playing the account server and the
 * baselib data-store helpers reading and writing key_device_info. openSignedIn fakes the session
 * the same way for both tests and keeps the controller in a field. That lets tearDown pause, stop
 * and destroy the activity before closing the server, settling the main thread, putting back the
 * stored watch value and stopping Koin. tap presses a row and returns the class name of the
 * activity it started. One test checks the rows and where they lead; the other walks through the
 * action bar menu, its confirm dialog and the sign-out that follows.
 */
package com.transsion.xuanniao.account.center.view;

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
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import app.security.AndroidKeyStoreForTests;
import app.security.TeeAccountStore;

/**
 * A signed-in user opens the user centre (as the sign-in screen opens it after a sign-in): it
 * shows the account's name and its rows; the account-security row opens the safety centre and the
 * privacy row the privacy centre; the action bar's menu signs the account out at the server, and
 * the app clears its local data (the watch info kept emptied last).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterRowsTest {

    private AccountServerSupport server;
    private ActivityController<UserCenterActivity> controller;
    /**
     * Read when the test instance is built, before any test writes the key, so tearDown can
     * restore it; an absent value reads as the empty string.
     */
    private final String watchBefore = storedValue("key_device_info", "");

    @After
    public void tearDown() {
        // The activity comes down first and the server is closed next; the watch value is restored
        // only after settleMainThread, once queued main-thread work has run.
        if (controller != null) controller.pause().stop().destroy();
        AccountServerSupport.closeAndSignOut(server);
        settleMainThread();
        storeValue("key_device_info", watchBefore);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Callers compare the result with a .class.getName(); if the tap started nothing,
     * assertNotNull fails.
     */
    private String tap(UserCenterActivity activity, int row) {
        // the rows ignore a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns, so a second tap reads its own
        // start and not the first one's.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    private UserCenterActivity openSignedIn(Context context) {
        AndroidKeyStoreForTests.install();
        AccountRes account = new AccountRes();
        account.nickname = "Nadia";
        account.username = "nadia";
        TeeAccountStore.SingletonHolder.instance.saveAccount(context, account);
        context.getSharedPreferences("AccountPrefs", 0).edit().putBoolean("is_logged_in", true).commit();

        controller = Robolectric.buildActivity(UserCenterActivity.class, new Intent(context, UserCenterActivity.class)).setup();
        // Runs what the activity posted while starting, so the name text is filled when read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void theUserCentreShowsItsRowsAndTheyOpenTheirPages() {
        Context context = RuntimeEnvironment.getApplication();
        // No path is answered: this test needs the server in place but no replies from it.
        server = new AccountServerSupport(context, path -> null);
        UserCenterActivity activity = openSignedIn(context);

        assertEquals("Nadia", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.safeCenterL).getVisibility());
        assertEquals(activity.getString(R.string.xn_safe_center), ((TextView) activity.findViewById(R.id.safeCenter)).getText().toString());
        assertEquals(SafeCenterActivity.class.getName(), tap(activity, R.id.safeCenterL));
        assertEquals(PrivacyCenterActivity.class.getName(), tap(activity, R.id.privacyCenterL));
    }

    @Test
    public void theActionBarMenuSignsOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> path.endsWith("/sdk/login/logout") ? "{\"code\":0}" : null);
        // A non-empty watch value is stored first, so the final check can see it emptied.
        storeValue("key_device_info", "watch-1");
        UserCenterActivity activity = openSignedIn(context);
        // The title and the menu button live in the action bar's custom view, not in the
        // activity's content.
        View bar = activity.getActionBar().getCustomView();
        assertEquals(activity.getString(R.string.xn_app_name), ((TextView) bar.findViewById(R.id.title)).getText().toString());

        bar.findViewById(R.id.menu_action).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(activity.getString(R.string.xn_logout), menu.getMenu().getItem(0).getTitle().toString());
        // The first item's click goes through the listener the shadow recorded, as a tap on the
        // popup would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ((PromptDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the sign-out reached the server: " + server.requests.keySet(), server.requests.get("/sdk/login/logout"));
        assertFalse(context.getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", true));
        assertTrue(activity.isFinishing());
        // The value may be cleared only after the looper idles, so the test polls up to 500 times
        // at 10 ms, about five seconds, before the final check.
        for (int i = 0; i < 500 && !"".equals(storedValue("key_device_info", "")); i++) Thread.sleep(10);
        assertEquals("", storedValue("key_device_info", ""));
    }
}
