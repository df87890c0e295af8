/*
 * Fakes a local sign-in, opens PersonInfoActivity, changes the nickname through its prompt dialog,
 * and checks that the stub server received the new name and that the page shows it. The sign-in is
 * set up by installing the test key store, saving an AccountRes through TeeAccountStore's
 * singleton and setting is_logged_in in AccountPrefs. All of this happens before the activity is
 * built, so its first render reads that state. The stub answers only the profile-update path, and
 * tearDown passes it to AccountServerSupport.closeAndSignOut.
 */
package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.NickNameInput;
import com.transsion.xuanniao.account.model.data.AccountRes;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.security.AndroidKeyStoreForTests;
import app.security.TeeAccountStore;

/**
 * A signed-in user edits the nickname on the profile page and confirms; the new name goes to
 * the account server's profile update and the page shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PersonInfoNicknameTest {

    private AccountServerSupport server;

    @After
    public void tearDown() {
        AccountServerSupport.closeAndSignOut(server);
    }

    @Test
    public void aConfirmedNicknameIsSentAndShown() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path ->
                path.endsWith("/sdk/account/update-profile-crypt") ? "{\"code\":0,\"data\":{}}" : null);
        AccountRes account = new AccountRes();
        account.nickname = "Nadia";
        account.username = "nadia";
        TeeAccountStore.SingletonHolder.instance.saveAccount(context, account);
        // commit writes the flag synchronously, unlike apply, so it is already set when the
        // activity is built on the next line.
        context.getSharedPreferences("AccountPrefs", 0).edit().putBoolean("is_logged_in", true).commit();

        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Runs the work the activity posted while starting; the nickname check right after depends
        // on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nadia", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());

        // the rows ignore a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.nicknameL).performClick();
        // The row's click shows a PromptDialog, and ShadowDialog returns the most recent one
        // shown.
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        ((NickNameInput) dialog.findViewById(R.id.nickNameInput)).setText("Nadia Quill");
        // Button -1 is the one pressed to confirm; it must be enabled once the input holds a name.
        assertTrue(dialog.getButton(-1).isEnabled());
        dialog.getButton(-1).performClick();
        // Runs the update request and its reply handling before the server record and the page
        // text are read.
        shadowOf(Looper.getMainLooper()).idle();

        String body = server.requests.get("/sdk/account/update-profile-crypt");
        // On failure the message lists every path that was requested, to show where the update
        // went instead.
        assertNotNull("the update reached the server: " + server.requests.keySet(), body);
        assertEquals("Nadia Quill", new JSONObject(body).getString("nickname"));
        assertEquals("Nadia Quill", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
    }
}
