/*
 * Runs the account security screen: masked phone, email and emergency contact, the password state,
 * and entries for binding, password change and log-off. Without a password, each entry shows a
 * set-password tip instead. Otherwise most entries open a verification screen under one request
 * code. onActivityResult passes a successful result to the matching management screen under a
 * second code. When that screen returns, the account is reloaded from the store, or the returned
 * emergency contact is taken. The presenter is created in onCreate and detached in onDestroy, and
 * its account and emergency contact are carried through the saved-state bundle.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import account.ui.BaseThemedActivity;
import analytics.Analytics;
import androidx.annotation.NonNull;
import app.account.ui.DebouncedClickListener;
import app.account.util.StringUtils;
import app.security.TeeAccountStore;
import tips.SecurityTipDialog;
import advertising.AdvertisementParser;
import settings.SettingsNavigator;

import com.google.gson.Gson;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.contact.view.ManageEmergencyContactActivity;
import com.transsion.xuanniao.account.bind.email.view.ManageEmailActivity;
import com.transsion.xuanniao.account.bind.phone.view.ManagePhoneActivity;
import com.transsion.xuanniao.account.bind.third.view.TripartiteListActivity;
import com.transsion.xuanniao.account.logoff.view.LogoffActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.EmergencyListRes;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;
import com.transsion.xuanniao.account.pwd.view.VerifyPwdActivity;

import java.io.Serializable;
import java.util.HashMap;

import account.address.EmergencyView;
import account.address.SafeCenterPresenter;

public class SafeCenterActivity extends BaseThemedActivity implements EmergencyView {

    public static final int DEFAULT_CODE = 0;

    /**
     * Dispatches on the clicked view's id. Every branch calls presenter.hasPassword first, and
     * without a password it shows the same security tip instead of navigating.
     */
    public final class ActionClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View view) {
            if (view.getId() == R.id.phoneL) {
                Analytics.getInstance(SafeCenterActivity.this).logEvent(null, "bind_phone_cl");
                if (presenter.hasPassword()) {
                    Intent intent = new Intent(SafeCenterActivity.this, VerifyPwdActivity.class);
                    intent.putExtra("source", "BP");
                    intent.putExtra("havePhoneOrEmail", presenter.hasContactInfo());
                    // The operation extra is a string resource id (an int), not resolved text. The
                    // source extra is a short tag that differs per entry.
                    intent.putExtra("operation", R.string.xn_bind_phone);
                    intent.putExtra("accountId", presenter.getUsername());
                    startActivityForResult(intent, 1001);
                } else {
                    SecurityTipDialog.show(SafeCenterActivity.this, getString(R.string.xn_safe_set_pwd_tips), "security");
                }

            } else if (view.getId() == R.id.emailL) {
                Analytics.getInstance(SafeCenterActivity.this).logEvent(null, "bind_mail_cl");
                if (presenter.hasPassword()) {
                    Intent intent = new Intent(SafeCenterActivity.this, VerifyPwdActivity.class);
                    intent.putExtra("source", "BE");
                    intent.putExtra("havePhoneOrEmail", presenter.hasContactInfo());
                    intent.putExtra("operation", R.string.xn_bind_email);
                    intent.putExtra("accountId", presenter.getUsername());
                    startActivityForResult(intent, 1003);
                } else {
                    SecurityTipDialog.show(SafeCenterActivity.this, getString(R.string.xn_safe_set_pwd_tips), "security");
                }
            } else if (view.getId() == R.id.emergencyContactL) {
                Analytics.getInstance(SafeCenterActivity.this).logEvent(null, "emergency_information_cl");
                if (presenter.hasPassword()) {
                    Intent intent = new Intent(SafeCenterActivity.this, VerifyPwdActivity.class);
                    intent.putExtra("source", "BC");
                    intent.putExtra("havePhoneOrEmail", presenter.hasContactInfo());
                    intent.putExtra("operation", R.string.xn_add_to_account);
                    intent.putExtra("accountId", presenter.getUsername());
                    startActivityForResult(intent, 1005);
                } else {
                    SecurityTipDialog.show(SafeCenterActivity.this, getString(R.string.xn_safe_set_pwd_tips), "security");
                }
            } else if (view.getId() == R.id.pwdL) {
                Analytics.getInstance(SafeCenterActivity.this).logEvent(null, "modify_password_cl");
                // Password change skips verification: it opens the set-password screen directly
                // with type 2 and does not wait for a result.
                if (presenter.hasPassword()) {
                    Intent intent = new Intent(SafeCenterActivity.this, SetPwdActivity.class);
                    intent.putExtra("setPwdType", 2);
                    startActivity(intent);
                } else {
                    SecurityTipDialog.show(SafeCenterActivity.this, getString(R.string.xn_safe_set_pwd_tips), "security");
                }
            } else if (view.getId() == R.id.thirdL) {
                Analytics.getInstance(SafeCenterActivity.this).logEvent(null, "add_account_cl");
                if (presenter.hasPassword()) {
                    Intent intent = new Intent(SafeCenterActivity.this, VerifyPwdActivity.class);
                    intent.putExtra("source", "BT");
                    intent.putExtra("havePhoneOrEmail", presenter.hasContactInfo());
                    intent.putExtra("operation", R.string.xn_bind_third);
                    intent.putExtra("accountId", presenter.getUsername());
                    startActivityForResult(intent, 1007);
                } else {
                    SecurityTipDialog.show(SafeCenterActivity.this, getString(R.string.xn_safe_set_pwd_tips), "security");
                }
            } else if (view.getId() == R.id.logoffL) {
                // Log-off is the only entry that logs no analytics event. On success, its 1010
                // result leads to the log-off screen.
                if (presenter.hasPassword()) {
                    Intent intent = new Intent(SafeCenterActivity.this, VerifyPwdActivity.class);
                    intent.putExtra("source", "SC");
                    intent.putExtra("havePhoneOrEmail", presenter.hasContactInfo());
                    intent.putExtra("operation", R.string.xn_account_logoff);
                    intent.putExtra("accountId", presenter.getUsername());
                    startActivityForResult(intent, 1010);
                } else {
                    SecurityTipDialog.show(SafeCenterActivity.this, getString(R.string.xn_safe_set_pwd_tips), "security");
                }
            }
        }
    }

    public SafeCenterPresenter presenter;
    /**
     * Request code for the phone-management screen started after verification 1001 succeeds; an OK
     * result reloads the account.
     */
    public final int passwordRequestCode = 1002;
    /**
     * Request code for the email-management screen started after verification 1003 succeeds; an OK
     * result reloads the account.
     */
    public final int passwordSetRequestCode = 1004;
    /**
     * Request code for the emergency-contact screen started after verification 1005; an OK result
     * must carry the updated contact.
     */
    public final int emergencyRequestCode = 1006;
    /**
     * Request code for the third-party list started after verification 1007; the account reloads
     * on any result.
     */
    public final int thirdPartyRequestCode = 1008;
    public BidiFormatter bidiFormatter;
    /**
     * Makes the bind_list analytics event fire only on the first showEmergency call for this
     * activity instance.
     */
    public boolean reportPending = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_safe_center);
        presenter = new SafeCenterPresenter();
        presenter.contactApi = new AdvertisementParser();
        presenter.view = this;
        // Loads the account from the store at once, so the rows can be filled before any network
        // fetch.
        presenter.account = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
        getActionBar().setTitle(getString(R.string.xn_safe_center));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        ActionClickListener clickListener = new ActionClickListener();
        findViewById(R.id.phoneL).setOnClickListener(clickListener);
        findViewById(R.id.emailL).setOnClickListener(clickListener);
        findViewById(R.id.emergencyContactL).setOnClickListener(clickListener);
        findViewById(R.id.pwdL).setOnClickListener(clickListener);
        findViewById(R.id.thirdL).setOnClickListener(clickListener);
        findViewById(R.id.logoffL).setOnClickListener(clickListener);

        // if third party login list is empty, hide the layout
        VelbeLorParam authParam = SeltaLio.getInstance(this).getVelbeLorParam();
        // A null parameter object leaves the third-party section visible. The section is hidden
        // when third-party login is off overall, or when all four providers are off.
        if (authParam != null && (!authParam.isShowTPLogin() || (!authParam.isShowGoogleLogin()
                && !authParam.isShowFacebookLogin() && !authParam.isShowLineLogin()
                && !authParam.isShowVKLogin()))) {
            findViewById(R.id.loginML).setVisibility(View.GONE);
            findViewById(R.id.thirdL).setVisibility(View.GONE);
        }

        ((OverBoundNestedScrollView) findViewById(R.id.scrollView)).enableOverBound();
        // Must be set before refreshAccountInfo and showEmergency, both of which wrap text with
        // it.
        bidiFormatter = BidiFormatter.getInstance();
        refreshAccountInfo(presenter.account);
        // Fetched after the cached account has been drawn. The emergency row shows only after
        // showEmergency is called.
        presenter.fetchEmergencyContact();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter's reference to this activity once it is destroyed.
            presenter.view = null;
        }
    }

    public final void refreshAccountInfo(AccountRes account) {
        // A null account leaves every row as it is.
        if (account != null) {
            TextView phoneText = findViewById(R.id.phone);
            if (TextUtils.isEmpty(account.phone)) {
                phoneText.setText(getString(R.string.xn_unbind));
            } else {
                // The masked number is wrapped as left-to-right text so digits and symbols keep
                // their order in right-to-left locales.
                phoneText.setText(bidiFormatter.unicodeWrap(
                        StringUtils.maskPhone(account.phone), TextDirectionHeuristics.LTR));
            }
            TextView emailText = findViewById(R.id.email);
            if (TextUtils.isEmpty(account.email)) {
                emailText.setText(getString(R.string.xn_unbind));
            } else {
                emailText.setText(bidiFormatter.unicodeWrap(
                        StringUtils.maskEmail(account.email), TextDirectionHeuristics.LTR));
            }
            TextView pwdLabel = findViewById(R.id.pwdLabel);
            // The label reads "change" when a password exists and "set" otherwise, which also
            // tells the user that the other entries need one.
            pwdLabel.setText(getString(account.existPassword ? R.string.xn_pwd_change : R.string.xn_set_pwd));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TeeAccountStore accountStore = TeeAccountStore.SingletonHolder.instance;
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {// means verify success
                // Reports 1 when the account has a phone and 0 otherwise; a null account counts as
                // 0.
                Analytics.getInstance(this).trackValue(!TextUtils.isEmpty(presenter.account != null ? presenter.account.phone : "") ? 1 : 0,
                        "SC", "phone");
                Intent intent = new Intent(this, ManagePhoneActivity.class);
                intent.putExtra("phone", presenter.account != null ? presenter.account.phone : "");
                intent.putExtra("accountId", presenter.getUsername());
                startActivityForResult(intent, passwordRequestCode);
            }
        } else if (requestCode == passwordRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri.parse("content:///setting");
                SettingsNavigator.navigate(this, null);
                // Reloads from the store rather than reusing the in-memory copy, so the row shows
                // what the management screen saved.
                presenter.account = accountStore.loadAccount(this);
                refreshAccountInfo(presenter.account);
            }
        } else if (requestCode == passwordSetRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri.parse("content:///setting");
                SettingsNavigator.navigate(this, null);
                presenter.account = accountStore.loadAccount(this);
                refreshAccountInfo(presenter.account);
            }

        } else if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {// means verify success
                Analytics.getInstance(this).trackValue(!TextUtils.isEmpty(presenter.account != null ? presenter.account.email : "") ? 1 : 0,
                        "SC", "email");
                Intent intent = new Intent(this, ManageEmailActivity.class);
                intent.putExtra("email", presenter.account != null ? presenter.account.email : "");
                intent.putExtra("accountId", presenter.getUsername());
                startActivityForResult(intent, passwordSetRequestCode);
            }
        } else if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {// means verify success
                Intent intent = new Intent(this, ManageEmergencyContactActivity.class);
                intent.putExtra("emergency", presenter.emergencyContact);
                intent.putExtra("accountId", presenter.getUsername());
                startActivityForResult(intent, emergencyRequestCode);
            }
        } else if (requestCode == emergencyRequestCode) {
            // Applies the result only when it carries an Emergency object; any other extra is
            // ignored and the row is unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Serializable serializable = data.getSerializableExtra("emergency");
                if (serializable instanceof EmergencyListRes.Emergency) {
                    presenter.emergencyContact = ((EmergencyListRes.Emergency) serializable);
                    showEmergency(presenter.emergencyContact);
                }
            }
        } else if (requestCode == 1007) {
            if (resultCode == Activity.RESULT_OK) {// means verify success
                Intent intent = new Intent(this, TripartiteListActivity.class);
                intent.putExtra("havePhoneOrEmail", presenter.hasContactInfo());
                intent.putExtra("accountId", presenter.getUsername());
                startActivityForResult(intent, thirdPartyRequestCode);
            }
        } else if (requestCode == thirdPartyRequestCode) {
            // Refreshes whatever the result code is, because binding changes can be saved before
            // the user backs out.
            presenter.account = accountStore.loadAccount(this);
            refreshAccountInfo(presenter.account);
        } else if (requestCode == 9001) {
            // On success, this code marks the in-memory account as having a password, saves it
            // back to the store and redraws, so the label switches to "change".
            if (resultCode == Activity.RESULT_OK) {
                if (presenter.account != null) {
                    presenter.account.existPassword = true;
                }
                accountStore.saveAccount(this, presenter.account);
                refreshAccountInfo(presenter.account);
            }
        } else if (requestCode == 1010) { // logoff account
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(this, LogoffActivity.class);
                // Forwards the ticket from the verification result to the log-off screen when one
                // is present.
                if (data != null && data.hasExtra("ticket")) {
                    intent.putExtra("ticket", data.getStringExtra("ticket"));
                }
                startActivity(intent);
            }
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes on the up arrow but still passes the item to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only when an account exists; the emergency contact may be stored as null.
        if (presenter != null && presenter.account != null) {
            outState.putSerializable("account", presenter.account);
            outState.putSerializable("emergency", presenter.emergencyContact);
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The presenter already exists here because onCreate runs before restore. The restored
        // values replace presenter fields only and do not redraw the views filled in onCreate.
        if (presenter != null) {
            if (savedInstanceState.containsKey("account")) {
                presenter.account = (AccountRes) savedInstanceState.getSerializable("account");
            }
            if (savedInstanceState.containsKey("emergency")) {
                presenter.emergencyContact = (EmergencyListRes.Emergency) savedInstanceState.getSerializable("emergency");
            }
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void showEmergency(EmergencyListRes.Emergency data) {
        TextView emergencyText = findViewById(R.id.emergencyContact);
        // Phone takes priority over email. A contact with neither leaves the row text unchanged,
        // while a null contact shows "unbound".
        if (data != null) {
            if (!TextUtils.isEmpty(data.phone)) {
                emergencyText.setText(bidiFormatter.unicodeWrap(
                        StringUtils.maskPhone(data.phone), TextDirectionHeuristics.LTR));
            } else if (!TextUtils.isEmpty(data.email)) {
                emergencyText.setText(bidiFormatter.unicodeWrap(
                        StringUtils.maskEmail(data.email), TextDirectionHeuristics.LTR));
            }
        } else {
            emergencyText.setText(getString(R.string.xn_unbind));
        }
        if (reportPending) {
            Analytics analytics = Analytics.getInstance(this);
            AccountRes account = presenter.account;
            int hasEmergency = data != null ? 1 : 0;
            String bindList;
            // Each flag is 1 or 0. For example, an account with a phone and a password but no
            // email or emergency contact gives PN=1, EM=0, EC=0, PW=1. The key order in the JSON
            // depends on the HashMap. A null account logs an empty string.
            if (account != null) {
                // bind state flags: phone, email, emergency contact, password
                HashMap map = new HashMap();
                Gson gson = new Gson();
                map.put("PN", !TextUtils.isEmpty(account.phone) ? 1 : 0);
                map.put("EM", !TextUtils.isEmpty(account.email) ? 1 : 0);
                map.put("EC", hasEmergency);
                map.put("PW", account.existPassword ? 1 : 0);
                bindList = gson.toJson(map);
            } else {
                bindList = "";
            }
            analytics.logEvent("bind_list", bindList, "account_security_show");
            reportPending = false;
        }
    }
}
