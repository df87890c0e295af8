package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import account.login.AccountManager;
import com.transsion.xuanniao.account.R;
import app.account.ui.EmailAssociationAdapter;
import app.security.AndroidKeyStoreForTests;
import com.transsion.xuanniao.account.AccountServerSupport;

/**
 * What the login screen lets the user send as they type. The screen opens in code login: an
 * e-mail must match the login pattern before a code can be asked for, and login needs a 4-character
 * code, and a shown image captcha needs 4 characters. In password login a phone number needs 6 to 15
 * digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LoginInputRulesTest {

    private AccountServerSupport server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    private LoginActivity open() {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> null);
        AccountManager.logout(context);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void codeLoginNeedsAValidEmailAndAFourCharacterCode() {
        LoginActivity activity = open();
        assertTrue(activity.presenter.pendingFlag);

        activity.accountInput.setText("a@b");
        activity.smsCodeInput.edit.setText("1234");
        assertFalse(activity.smsCodeInput.getCodeView.isEnabled());
        assertFalse(activity.loginOrRegisterButton.isEnabled());

        activity.accountInput.setText("a.b@mail.co.uk");
        assertTrue(activity.smsCodeInput.getCodeView.isEnabled());
        assertTrue(activity.loginOrRegisterButton.isEnabled());
        activity.smsCodeInput.edit.setText("123");
        assertFalse(activity.loginOrRegisterButton.isEnabled());

        // the server asks for the image captcha: a code needs 4 of its characters
        activity.showImageUploaded();
        activity.captchaInput.edit.setText("k7Q");
        assertFalse(activity.smsCodeInput.getCodeView.isEnabled());
        activity.captchaInput.edit.setText("k7Qp");
        assertTrue(activity.smsCodeInput.getCodeView.isEnabled());
    }

    @Test
    public void theCodeFieldShowsTheLayoutsHint() {
        LoginActivity activity = open();
        assertEquals(activity.getString(R.string.xn_code_hint), String.valueOf(activity.smsCodeInput.edit.getHint()));
    }

    @Test
    public void aPhoneNumberNeedsSixDigits() {
        LoginActivity activity = open();
        // the mode button's switch to password login
        activity.presenter.pendingFlag = false;
        activity.switchLoginMode(false);
        activity.passwordInput.edit.setText("Secret#1");

        activity.accountInput.setText("12345");
        assertFalse(activity.smsCodeInput.getCodeView.isEnabled());
        assertFalse(activity.loginOrRegisterButton.isEnabled());

        activity.accountInput.setText("123456");
        assertTrue(activity.smsCodeInput.getCodeView.isEnabled());
        assertTrue(activity.loginOrRegisterButton.isEnabled());
    }

    @Test
    public void eachSuggestedDomainIsListedOnce() {
        LoginActivity activity = open();
        activity.accountInput.setText("ann@");
        // typing the domain's first letter opens the suggestions
        activity.accountInput.getEdit().append("c");

        EmailAssociationAdapter adapter = activity.accountInput.adapter;
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) shown.add(adapter.getItem(i));
        assertTrue(shown.toString(), shown.contains("cyber.net.pk"));
        assertEquals(shown.toString(), new HashSet<>(shown).size(), shown.size());
    }
}
