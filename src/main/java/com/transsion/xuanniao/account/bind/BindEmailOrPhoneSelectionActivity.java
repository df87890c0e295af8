/*
 * Lets the user choose between binding a phone number or an email address, with the flow chosen by
 * the "bind_source" intent extra. onCreate maps that source to a request code and hint text.
 * ChoiceClickListener opens the phone or email management screen under that code, passing the
 * account id. onActivityResult then routes on the returned code. The login flow goes on to the
 * user center. The set-password flow chains into SetPwdActivity and then the safe center. The find
 * flow reports RESULT_OK back to its own caller.
 */
package com.transsion.xuanniao.account.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import account.ui.BaseThemedActivity;
import app.account.ui.DebouncedClickListener;
import app.security.TeeAccountStore;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.email.view.ManageEmailActivity;
import com.transsion.xuanniao.account.bind.phone.view.ManagePhoneActivity;
import com.transsion.xuanniao.account.center.view.SafeCenterActivity;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;
import analytics.Analytics;

public class BindEmailOrPhoneSelectionActivity extends BaseThemedActivity {

    /**
     * Starts as the login flow, but onCreate overwrites it from the intent; with no "bind_source"
     * extra it becomes null, no branch in onCreate matches and requestCode stays 0.
     */
    public String bindSource = "req_bind_from_login";
    public static final int DEFAULT_VALUE;
    /**
     * Passed to the bind screens and echoed back to onActivityResult as the flow marker: 3001
     * login, 3002 set password, 3004 find. 3003 is used only for the follow-up SetPwdActivity
     * launch.
     */
    public int requestCode;
    public String accountId;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_select_bind_method);

        Intent intent = getIntent();
        if (null != intent) {
            bindSource = intent.getStringExtra("bind_source");
            accountId = intent.getStringExtra("accountId");
        }
        TextView bind_tips = findViewById(R.id.bind_tips);
        // Only the login flow shows the skip button, which leads straight to the user center.
        if ("req_bind_from_login".equals(bindSource)) {
            requestCode = 3001;
            bind_tips.setText(getString(R.string.xn_bind_safe_info_hint));
            findViewById(R.id.skip).setVisibility(View.VISIBLE);
            findViewById(R.id.skip).setOnClickListener(new ChoiceClickListener());
        } else if ("req_bind_from_set_pwd".equals(bindSource)) {
            requestCode = 3002;
            bind_tips.setText(getString(R.string.xn_set_pwd_hint));
        } else if ("req_bind_from_find".equals(bindSource)) {
            requestCode = 3004;
            bind_tips.setText(getString(R.string.xn_set_pwd_hint));
        }
        getActionBar().setTitle("");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.phoneL).setOnClickListener(new ChoiceClickListener());
        findViewById(R.id.emailL).setOnClickListener(new ChoiceClickListener());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing UserCenterActivity in the
     * task. The boolean "countryName" extra is forwarded as "have_country" and is false when
     * absent. This screen then closes.
     */
    public final void goToUserCenter() {
        Intent intent = new Intent(this, UserCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from_login", true);
        intent.putExtra("have_country", getIntent().getBooleanExtra("countryName", false));
        startActivity(intent);
        finish();
    }

    /**
     * The requestCode parameter shadows the field: it is the code of the screen that just
     * returned.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            if (resultCode == RESULT_OK) {
                goToUserCenter();
            }
        } else if (requestCode == 3002) {
            if (resultCode == RESULT_OK) {
                // After a successful bind in the set-password flow, SetPwdActivity opens with type
                // 3 under code 3003, so its result reaches the next branch.
                Intent set = new Intent(this, SetPwdActivity.class);
                set.putExtra("setPwdType", 3);
                startActivityForResult(set, 3003);

                Analytics.getInstance(this).report("now");
            }
        } else if (requestCode == 3003) {
            if (resultCode == RESULT_OK) {
                //设置密码要返回账号安全界面，并且将账号信息的 existPassword 值修改为 true
                TeeAccountStore teeAccountStore = TeeAccountStore.SingletonHolder.instance;
                // The stored account is updated only if one loads; the safe center opens either
                // way.
                AccountRes accountRes = teeAccountStore.loadAccount(this);
                if (accountRes != null) {
                    accountRes.existPassword = true;
                    teeAccountStore.saveAccount(this, accountRes);
                }
                startActivity(new Intent(this, SafeCenterActivity.class));
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                // Any other result code from SetPwdActivity leaves this screen open.
                finish();
            }
        } else if (requestCode == 3004 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // super finishes this screen first; in the login flow the user center is then started, so
        // backing out still lands there.
        super.onBackPressed();
        if ("req_bind_from_login".equals(bindSource)) {
            goToUserCenter();
        }
    }

    /**
     * Dispatches on the clicked view's id. Both bind choices carry accountId and the flow's
     * requestCode, so the outcome comes back to onActivityResult.
     */
    public final class ChoiceClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.phoneL) {
                Intent bind = new Intent(BindEmailOrPhoneSelectionActivity.this, ManagePhoneActivity.class);
                bind.putExtra("accountId", accountId);
                startActivityForResult(bind, requestCode);
            } else if (v.getId() == R.id.emailL) {
                Intent bind = new Intent(BindEmailOrPhoneSelectionActivity.this, ManageEmailActivity.class);
                bind.putExtra("accountId", accountId);
                startActivityForResult(bind, requestCode);
            } else if (v.getId() == R.id.skip) {
                goToUserCenter();
            }
        }
    }
}
