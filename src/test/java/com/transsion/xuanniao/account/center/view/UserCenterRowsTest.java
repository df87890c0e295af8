package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.time.Duration;

import app.security.AndroidKeyStoreForTests;
import app.security.TeeAccountStore;

/**
 * A4: a signed-in user opens the user centre (as the sign-in screen opens it after a sign-in): it
 * shows the account's name and its rows; the account-security row opens the safety centre and the
 * privacy row the privacy centre.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterRowsTest {

    private AccountServerSupport server;
    private ActivityController<UserCenterActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        AccountServerSupport.closeAndSignOut(server);
        GlobalContext.INSTANCE.stopKoin();
    }

    private String tap(UserCenterActivity activity, int row) {
        // the rows ignore a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(row).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void theUserCentreShowsItsRowsAndTheyOpenTheirPages() {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> null);
        AccountRes account = new AccountRes();
        account.nickname = "Nadia";
        account.username = "nadia";
        TeeAccountStore.SingletonHolder.instance.saveAccount(context, account);
        context.getSharedPreferences("AccountPrefs", 0).edit().putBoolean("is_logged_in", true).commit();

        controller = Robolectric.buildActivity(UserCenterActivity.class, new Intent(context, UserCenterActivity.class)).setup();
        UserCenterActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Nadia", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.safeCenterL).getVisibility());
        assertEquals(activity.getString(R.string.xn_safe_center), ((TextView) activity.findViewById(R.id.safeCenter)).getText().toString());
        assertEquals(SafeCenterActivity.class.getName(), tap(activity, R.id.safeCenterL));
        assertEquals(PrivacyCenterActivity.class.getName(), tap(activity, R.id.privacyCenterL));
    }
}
