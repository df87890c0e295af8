/*
 * Shows the logoff-complete screen with its action bar hidden, a completion hint filled with
 * PalmBrand.getSeltaLioLabel(), and a button wired to GoToUserCenterListener. Back does not close
 * it directly but starts UserCenterActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.transsion.xuanniao.account.logoff.view;

import app.account.util.PalmBrand;

import account.ui.BaseThemedActivity;

import analytics.Analytics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;

import app.logoff.GoToUserCenterListener;

public class LogoffSuccessActivity extends BaseThemedActivity {
    public static final int NO_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // Back skips super.onBackPressed; with CLEAR_TOP, an existing UserCenterActivity in the
        // task is brought forward and the activities above it are finished.
        Intent it = new Intent(this, UserCenterActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_logoff_success);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        View goToAccountCenterBtn = findViewById(R.id.btn_complete);
        GoToUserCenterListener listener = new GoToUserCenterListener(this);
        goToAccountCenterBtn.setOnClickListener(listener);
        TextView textView = findViewById(R.id.tv_logout_complete_hint);
        textView.setText(getString(R.string.xn_logout_completed_hint, PalmBrand.getSeltaLioLabel()));
        Analytics.getInstance(getApplicationContext()).logEvent(null, "logout_completion_show");
        // On a fresh start only, the stored key_cloud_unique_id (null if absent) and logoff set to
        // true are put into a local bundle.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            String accountId = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE).getString("key_cloud_unique_id", null);
            bundle.putString("accountId", accountId);
            bundle.putBoolean("logoff", true);
        }
    }
}
