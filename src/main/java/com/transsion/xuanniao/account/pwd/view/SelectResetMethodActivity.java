/*
 * Lets the user choose phone or email to reset a forgotten password, then runs a two-step chain of
 * child screens. A click starts a verification activity with its own request code. On success, the
 * returned phone, email, ticket and verification code are forwarded to SetPwdActivity in reset
 * mode. The phone and email fields carry the verified values between those two results. When the
 * new password is saved, they are passed back to this screen's caller with RESULT_OK.
 */
package com.transsion.xuanniao.account.pwd.view;

import analytics.Analytics;

import account.ui.BaseThemedActivity;

import app.account.ui.DebouncedClickListener;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.transsion.healthlife.view.DialogOrPrivacyClickListener;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.verify.view.VerifyEmailActivity;
import com.transsion.xuanniao.account.verify.view.VerifyPhoneActivity;

public class SelectResetMethodActivity extends BaseThemedActivity {

    public String phoneNumber;

    public String email;

    /**
     * The three request codes only need to differ from one another, because onActivityResult
     * routes on them.
     */
    public final int phoneRequestCode = 2001;

    public final int emailRequestCode = 2002;

    public final int setPwdRequestCode = 2003;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Both verification screens return the same extras, so one branch serves both phone and
        // email.
        if (requestCode == emailRequestCode || requestCode == phoneRequestCode) {
            if (resultCode == RESULT_OK && resultIntent != null) {
                phoneNumber = resultIntent.getStringExtra("phone");
                email = resultIntent.getStringExtra("email");

                Intent intent = new Intent(this, SetPwdActivity.class);
                // Type 1 makes SetPwdActivity read email, phone, ticket and verification_code from
                // its intent and submit without asking for an old password.
                intent.putExtra("setPwdType", 1);
                intent.putExtra("email", email);
                intent.putExtra("phone", phoneNumber);
                intent.putExtra("ticket", resultIntent.getStringExtra("ticket"));
                intent.putExtra("verification_code", resultIntent.getStringExtra("verification_code"));
                startActivityForResult(intent, setPwdRequestCode);
            } else if (resultCode == 1001) {
                finish();
            }
        } else if (requestCode == setPwdRequestCode) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // A number stored as prefix and number is reduced to the part after the first
                    // dash. For example, "86-5551234" splits into ["86", "5551234"] and "5551234"
                    // is kept; without a second part the value stays unchanged.
                    if (phoneNumber.contains("-")) {
                        String[] strings = phoneNumber.split("-");
                        if (strings.length > 1)
                            phoneNumber = strings[1];
                    }
                    intent.putExtra("phone", phoneNumber);
                }
                if (!TextUtils.isEmpty(email)) {
                    intent.putExtra("email", email);
                }
                // Only a successful save ends this screen; a cancelled set-password screen returns
                // the user to the method choice.
                setResult(resultCode, intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_select_reset_method);

        Analytics.getInstance(this).logEvent(null, "forgot_password_show");

        //返回键
        ActionBar actionBar = getActionBar();
        // Shows only the custom action-bar view and hides the default home icon and title, while
        // the up arrow stays enabled.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setCustomView(R.layout.xn_action_bar);
        TextView mTitleView = actionBar.getCustomView().findViewById(R.id.title);
        mTitleView.setText(getString(R.string.xn_forget_pwd_title));
        actionBar.getCustomView().findViewById(R.id.questionImage).setOnClickListener(new DialogOrPrivacyClickListener(this, 1));
        // One listener instance serves both buttons and picks the flow by view id.
        ResetMethodClickListener listener = new ResetMethodClickListener();
        findViewById(R.id.phoneButton).setOnClickListener(listener);
        findViewById(R.id.emailButton).setOnClickListener(listener);

        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();
    }

    public final class ResetMethodClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.phoneButton) {

                Analytics.getInstance(SelectResetMethodActivity.this).logEvent(null, "reset_by_phone_cl");

                Intent intent = new Intent(SelectResetMethodActivity.this, VerifyPhoneActivity.class);
                startActivityForResult(intent, phoneRequestCode);
            } else if (v.getId() == R.id.emailButton) {

                Analytics.getInstance(SelectResetMethodActivity.this).logEvent(null, "reset_by_email_cl");

                Intent intent = new Intent(SelectResetMethodActivity.this, VerifyEmailActivity.class);
                startActivityForResult(intent, emailRequestCode);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, and the item is still passed on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
