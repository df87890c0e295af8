/*
 * Drives EditAddressActivity's save path under Robolectric with an AccountServerSupport stub that
 * answers only the new-address path. The main test fills the name and street and takes the region
 * from the country picker's result. It then saves three times with different phone texts and
 * checks each outcome: a toast, an inline error, or a posted body and a closed screen. Each save
 * goes through the save helper. The second test feeds a formatted number to
 * AddressFillListener.onContactPicked and reads the phone field back.
 */
package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Saving an address on EditAddressActivity. A phone that is not 6 to 15 digits ("12ab") is
 * refused with a toast and nothing is sent; an empty phone shows the phone error; a good one is
 * posted to the address server and the screen closes with OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EditAddressPhoneRuleTest {

    private AccountServerSupport server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    /**
     * Idles before the click and again after it, so the posted save work, with any toast or
     * request, is done by the time it returns; this lets three saves in a row all register.
     */
    private static void save(EditAddressActivity activity) {
        // Save taps within a second of the last one are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(activity).clickMenuItem(R.id.save);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneMustBeSixToFifteenDigitsBeforeTheAddressIsSent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context,
                path -> path.endsWith("/app/address/new-crypt") ? "{\"code\":0,\"data\":{}}" : null);

        EditAddressActivity activity = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        activity.contactInput.fullNameEdit.setText("Nadia Quill");
        activity.addressDetailInput.getEdit().setText("12 Harbour Road");
        // The region comes back from the country picker that the region row opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.regionL).performClick();
        // The picker is started for a result, so the test takes its intent and hands a result back
        // rather than running the picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CountrySelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        // key_name fills the region text, and key_cc later shows up as countryCode in the posted
        // body.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_name", "Kenya").putExtra("key_cc", "KE"));
        assertEquals("Kenya", activity.regionText.getText().toString());

        // 12ab mixes letters into the phone: the save is refused with a toast and the screen stays
        // open.
        activity.phoneInput.edit.setText("12ab");
        save(activity);
        assertEquals(context.getString(R.string.xn_phone_not_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // An empty phone is handled apart from a malformed one: the inline phone error is shown
        // instead of a toast.
        activity.phoneInput.edit.setText("");
        save(activity);
        assertEquals(View.VISIBLE, activity.phoneError.getVisibility());
        // This null check covers both refused saves, because a request from either of them would
        // have been recorded under this path.
        assertNull("nothing was sent", server.requests.get("/app/address/new-crypt"));

        // Nine digits lie inside the 6-to-15 range, so this save goes through.
        activity.phoneInput.edit.setText("712345678");
        save(activity);
        JSONObject sent = new JSONObject(server.requests.get("/app/address/new-crypt"));
        assertEquals("Nadia Quill", sent.getString("userName"));
        // Only the part after the hyphen is checked; passing the value as the message prints it
        // when the check fails.
        assertTrue(sent.getString("phone"), sent.getString("phone").endsWith("-712345678"));
        assertEquals("Kenya", sent.getString("country"));
        assertEquals("KE", sent.getString("countryCode"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPickedContactsNumberKeepsOnlyItsDigits() {
        EditAddressActivity activity = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        // (020) 555.1234 loses its brackets, space and dot, leaving 0205551234; the third argument
        // is null here.
        new AddressFillListener(activity).onContactPicked("Nadia Quill", "(020) 555.1234", null);
        assertEquals("0205551234", activity.phoneInput.getText());
    }
}
