/*
 * Walks the e-mail reset across two activities by hand. The test takes each intent the chooser
 * starts for a result, builds the next activity from it, and later hands VerifyEmailActivity's
 * result intent back through receiveResult. The stub answers the slide check, the code request and
 * the code check with fixed tickets. The asserts follow each ticket from one request into the next
 * and into SetPwdActivity's extras. Each click is preceded by a two-second looper advance.
 */
package com.transsion.xuanniao.account.pwd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.verify.view.VerifyEmailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import account.login.AccountManager;

/**
 * "reset by e-mail" chosen on SelectResetMethodActivity opens VerifyEmailActivity; there the
 * slide check, the code request and the code check go to the account server, and the verified
 * e-mail, code and ticket come back to start SetPwdActivity in reset mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SelectResetMethodEmailTest {

    private AccountServerSupport server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    /**
     * Two seconds clears the one-second window with room to spare, and idleFor also runs anything
     * posted during it.
     */
    private static void idleAfterDebounce() {
        // The buttons ignore a click within a second of the last one (counted from boot).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void emailResetIsVerifiedAndLeadsToSetPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> {
            if (path.endsWith("/sdk/verification/behavior/get"))
                return "{\"code\":0,\"data\":{\"verifyResult\":true,\"ticket\":\"slide-ok\"}}";
            if (path.endsWith("/sdk/verification/acquire-code-crypt"))
                return "{\"code\":0,\"data\":{\"ticket\":\"code-ticket-7\"}}";
            if (path.endsWith("/sdk/verification/verify-code-crypt"))
                return "{\"code\":0,\"data\":{}}";
            return null;
        });
        AccountManager.logout(context);

        SelectResetMethodActivity select = Robolectric.buildActivity(SelectResetMethodActivity.class).setup().get();
        idleAfterDebounce();
        select.findViewById(R.id.emailButton).performClick();
        // The chooser starts verification for a result, so the intent is taken from the result
        // queue. Building VerifyEmailActivity from it passes along whatever extras the chooser
        // set.
        ShadowActivity.IntentForResult toVerify = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(VerifyEmailActivity.class.getName(), toVerify.intent.getComponent().getClassName());

        VerifyEmailActivity verify = Robolectric.buildActivity(VerifyEmailActivity.class, toVerify.intent).setup().get();
        verify.emailInput.edit.setText("nadia@example.com");
        // Four characters fill the captcha, which together with a valid e-mail enables the
        // get-code button.
        verify.captchaCodeInput.edit.setText("k7Qp");
        assertTrue(verify.smsCodeInput.getCodeView.isEnabled());
        idleAfterDebounce();
        verify.smsCodeInput.getCodeView.performClick();
        // Lets the slide check and then the code request run, and their replies land, before the
        // request body is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The slide check passed at once, so its ticket went with the code request for this e-mail.
        JSONObject codeReq = new JSONObject(server.requests.get("/sdk/verification/acquire-code-crypt"));
        assertEquals("nadia@example.com", codeReq.getString("email"));
        assertEquals("slide-ok", codeReq.getString("captchaTicket"));
        assertEquals("RESET_PASSWORD", codeReq.getString("sceneCode"));

        // A six-digit code enables next, and the earlier code request's answer supplied the ticket
        // the check must send.
        verify.smsCodeInput.edit.setText("482913");
        assertTrue(verify.findViewById(R.id.next).isEnabled());
        idleAfterDebounce();
        verify.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject checkReq = new JSONObject(server.requests.get("/sdk/verification/verify-code-crypt"));
        assertEquals("482913", checkReq.getString("verificationCode"));
        // code-ticket-7 came from the acquire-code answer, so the check reuses the code request's
        // ticket.
        assertEquals("code-ticket-7", checkReq.getString("ticket"));
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // The verified e-mail comes back to the chooser, which opens SetPwdActivity to reset.
        shadowOf(select).receiveResult(toVerify.intent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        // receiveResult hands VerifyEmailActivity's result intent to the chooser, which then
        // starts SetPwdActivity for a result.
        ShadowActivity.IntentForResult toSetPwd = shadowOf(select).getNextStartedActivityForResult();
        Intent setPwd = toSetPwd.intent;
        assertEquals(SetPwdActivity.class.getName(), setPwd.getComponent().getClassName());
        assertEquals(select.setPwdRequestCode, toSetPwd.requestCode);
        // Checked against the default 0, so a missing extra fails.
        assertEquals(1, setPwd.getIntExtra("setPwdType", 0));
        assertEquals("nadia@example.com", setPwd.getStringExtra("email"));
        assertEquals("482913", setPwd.getStringExtra("verification_code"));
        // Each of these values reached SetPwdActivity through VerifyEmailActivity's result intent,
        // not straight from the server.
        assertEquals("code-ticket-7", setPwd.getStringExtra("ticket"));
    }
}
