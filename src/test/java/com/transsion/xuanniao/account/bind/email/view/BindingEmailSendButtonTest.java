/*
 * Drives BindingEmailActivity under Robolectric against an AccountServerSupport stub, whose
 * function maps a request path to a canned JSON reply and returns null for any other path, then
 * reads back what the stub recorded. The first test changes the address and captcha texts to watch
 * the get-code view's enabled state, then advances the main looper, taps that view and checks the
 * request body, the toast and the countdown. The second test calls onSuccess with no account
 * stored and checks the result the activity sets. tearDown closes the server only when a test
 * created one.
 */
package com.transsion.xuanniao.account.bind.email.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * On BindingEmailActivity the Send (get-code) button is enabled only for a valid e-mail with
 * a captcha typed; pressing it sends the code request for that address in the BIND scene.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BindingEmailSendButtonTest {

    /**
     * Only the first test creates a server, so it stays null in the second, which is why tearDown
     * checks for null.
     */
    private AccountServerSupport server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    @Test
    public void sendIsEnabledOnlyForAValidAddress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> {
            // The slide check's ticket slide-ok is what must later come back as captchaTicket in
            // the code request.
            if (path.endsWith("/sdk/verification/behavior/get"))
                return "{\"code\":0,\"data\":{\"verifyResult\":true,\"ticket\":\"slide-ok\"}}";
            if (path.endsWith("/sdk/verification/acquire-code-crypt"))
                return "{\"code\":0,\"data\":{\"ticket\":\"bind-ticket\"}}";
            return null;
        });

        BindingEmailActivity activity = Robolectric.buildActivity(BindingEmailActivity.class).setup().get();
        activity.captchaInput.edit.setText("k7Qp");
        activity.emailInput.edit.setText("x@y");
        assertFalse(activity.smsCodeInput.getCodeView.isEnabled());
        activity.emailInput.edit.setText("x@y.com");
        assertTrue(activity.smsCodeInput.getCodeView.isEnabled());
        // The captcha must be at least four characters as well.
        activity.captchaInput.edit.setText("k7");
        assertFalse(activity.smsCodeInput.getCodeView.isEnabled());
        activity.captchaInput.edit.setText("k7Qp");

        // The main looper is advanced two seconds before the tap, so the click is not dropped as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.smsCodeInput.getCodeView.performClick();
        // Runs the posted request and reply handling, so the recorded body, the toast and the
        // countdown state all exist before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // requests is keyed by path; the body stored for the code request is parsed as JSON to
        // check its fields one by one.
        JSONObject sent = new JSONObject(server.requests.get("/sdk/verification/acquire-code-crypt"));
        assertEquals("x@y.com", sent.getString("email"));
        assertEquals("BIND", sent.getString("sceneCode"));
        assertEquals("slide-ok", sent.getString("captchaTicket"));
        assertEquals(context.getString(R.string.xn_sent), ShadowToast.getTextOfLatestToast());
        // While the resend countdown runs, Send stays off.
        assertTrue(activity.smsCodeInput.counting);
        assertFalse(activity.smsCodeInput.getCodeView.isEnabled());
    }

    @Test
    public void aBindingWithNoStoredAccountStillReturnsTheEmail() {
        BindingEmailActivity activity = Robolectric.buildActivity(BindingEmailActivity.class).setup().get();
        activity.emailInput.edit.setText("x@y.com");
        // onSuccess is called directly, with no server and no stored account, and the result must
        // still carry the typed address under the email key.
        activity.onSuccess();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("x@y.com", shadowOf(activity).getResultIntent().getStringExtra("email"));
    }
}
