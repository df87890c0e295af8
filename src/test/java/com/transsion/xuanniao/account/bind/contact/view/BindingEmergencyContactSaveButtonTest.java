/*
 * Starts a fake account server that answers only the contact-save path. It then opens the screen
 * and changes the name and phone, checking Save's state after each edit. Last, it clicks Save and
 * compares the captured request body with the contact in the activity's result.
 */
package com.transsion.xuanniao.account.bind.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.EmergencyListRes;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * On BindingEmergencyContactActivity Save stays disabled for a phone of 5 digits (or no
 * name), is enabled from 6 digits, and a save posts the contact and hands it back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BindingEmergencyContactSaveButtonTest {

    /**
     * Stays null if the test fails before creating it, hence the check in tearDown.
     */
    private AccountServerSupport server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    @Test
    public void saveNeedsANameAndAPhoneOfSixDigits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Save is answered with code 0 and empty data. Any other path gets the helper's code-500
        // reply.
        server = new AccountServerSupport(context,
                path -> path.endsWith("/app/contact/save") ? "{\"code\":0,\"data\":{}}" : null);

        BindingEmergencyContactActivity activity =
                Robolectric.buildActivity(BindingEmergencyContactActivity.class).setup().get();
        View save = activity.findViewById(R.id.bindBtn);
        // Six digits but no name yet, so Save must stay off.
        activity.phoneInput.edit.setText("123456");
        assertFalse("no name yet", save.isEnabled());
        activity.contactInput.fullNameEdit.setText("Omar Vale");
        assertTrue(save.isEnabled());
        // Five digits turn Save off even with a name, and six turn it back on.
        activity.phoneInput.edit.setText("12345");
        assertFalse(save.isEnabled());
        activity.phoneInput.edit.setText("123456");
        assertTrue(save.isEnabled());

        // Lets two seconds of delayed main-looper work run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save.performClick();
        // The direct executor runs the request on this thread, so one idle handles its answer.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject sent = new JSONObject(server.requests.get("/app/contact/save"));
        assertEquals("Omar Vale", sent.getString("userName"));
        // Only the hyphen and typed digits at the end are checked. The failure message shows the
        // whole phone.
        assertTrue(sent.getString("phone"), sent.getString("phone").endsWith("-123456"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's emergency extra must carry the posted name and phone.
        EmergencyListRes.Emergency back = (EmergencyListRes.Emergency)
                shadowOf(activity).getResultIntent().getSerializableExtra("emergency");
        assertEquals("Omar Vale", back.userName);
        assertEquals(sent.getString("phone"), back.phone);
    }
}
