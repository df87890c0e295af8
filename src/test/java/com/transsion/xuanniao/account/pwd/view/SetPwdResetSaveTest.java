package com.transsion.xuanniao.account.pwd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import account.login.AccountManager;
import app.security.AndroidKeyStoreForTests;

/**
 * The last step of a reset by e-mail. The new password typed twice (letters, digits and a
 * sign, all allowed password characters) goes to the account server's reset with the verified
 * e-mail, code and ticket, RSA-encrypted, and the screen closes with success. A character outside
 * the password characters is dropped as it is typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SetPwdResetSaveTest {

    private AccountServerSupport server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    @Test
    public void theNewPasswordIsSentToTheResetAndTheScreenCloses() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path ->
                path.endsWith("/sdk/password/reset-crypt") ? "{\"code\":0,\"data\":{}}" : null);
        AccountManager.logout(context);

        // as SelectResetMethodActivity starts it after the e-mail is verified
        Intent intent = new Intent(context, SetPwdActivity.class).putExtra("setPwdType", 1)
                .putExtra("email", "nadia@example.com").putExtra("verification_code", "482913")
                .putExtra("ticket", "code-ticket-7");
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();

        activity.newPwdInput.edit.setText("Abc#1234");
        activity.confirmPwdInput.edit.setText("Abc#1234");
        activity.confirmPwdInput.edit.getText().append("\u00e9");
        assertEquals("Abc#1234", activity.newPwdInput.getText());
        assertEquals("Abc#1234", activity.confirmPwdInput.getText());
        assertTrue(activity.findViewById(R.id.savePwdBtn).isEnabled());

        // the button ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.savePwdBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String body = server.requests.get("/sdk/password/reset-crypt");
        assertNotNull("the reset reached the server: " + server.requests.keySet(), body);
        JSONObject sent = new JSONObject(body);
        assertEquals("nadia@example.com", sent.getString("email"));
        assertEquals("482913", sent.getString("verificationCode"));
        assertEquals("code-ticket-7", sent.getString("ticket"));
        assertFalse(body.contains("Abc#1234"));
        assertTrue(sent.getString("password").length() > 20);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
