/*
 * Screen shown after a successful login that lists previously linked third-party accounts and
 * shows a merge message. It reads a LoginRes from the "loginRes" extra, logs the
 * "old_user_login_success_show" event and builds both texts. The OK button and the up arrow only
 * close it.
 */
package com.transsion.xuanniao.account.login.view;

import analytics.Analytics;
import account.ui.BaseThemedActivity;
import app.account.ui.DebouncedClickListener;
import app.account.util.PalmBrand;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.LoginRes;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginSuccessfullyActivity extends BaseThemedActivity {
    public LoginRes loginRes;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_login_successfully);
        getActionBar().setTitle(PalmBrand.applyBrand(getString(R.string.xn_login_app)));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        Serializable loginRes = getIntent().getSerializableExtra("loginRes");
        // A missing extra, or one of another type, leaves loginRes null, and then the account list
        // is not filled.
        if (loginRes instanceof LoginRes) {
            this.loginRes = (LoginRes)loginRes;
        }
        Analytics.getInstance(this).logEvent(null, "old_user_login_success_show");
        View okButton = findViewById(R.id.okButton);
        okButton.setOnClickListener(new OkButtonClickListener());
        if (this.loginRes != null && null != this.loginRes.getLoginedThird()) {
            TextView oldAccounts = findViewById(R.id.oldAccounts);
            // A scrolling movement method lets the TextView scroll when the list is taller than
            // the view.
            oldAccounts.setMovementMethod(ScrollingMovementMethod.getInstance());
            ArrayList<LoginRes.AuthorizeThird> arrayList = this.loginRes.getLoginedThird();
            String midpoint = getString(R.string.xn_midpoint);
            StringBuffer stringBuffer = new StringBuffer();
            for (int iter = 0;iter < arrayList.size();iter++) {
                // Each account becomes one line: the midpoint string, its displayName and a
                // newline. Two accounts A and B give midpoint + "A\n" + midpoint + "B\n".
                stringBuffer.append(midpoint).append(arrayList.get(iter).displayName).append("\n");
            }
            oldAccounts.setText(stringBuffer.toString());
        }
        TextView mergeTitle = findViewById(R.id.mergeTitle);
        // Puts three strings on separate lines and applies the brand only to the first.
        mergeTitle.setText(PalmBrand.applyBrand(getString(R.string.xn_merge_title)) + "\n" + getString(R.string.xn_merge_title_1) + "\n" + getString(R.string.xn_merge_title_2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Extends DebouncedClickListener, so the closing logic lives in onSingleClick rather than
     * onClick.
     */
    public final class OkButtonClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.okButton) {
                LoginSuccessfullyActivity.this.finish();
            }
        }
    }
}
