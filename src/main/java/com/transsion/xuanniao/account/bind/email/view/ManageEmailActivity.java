/*
 * Screen that shows whether the account has a bound email and opens BindingEmailActivity to bind
 * or change it. The address comes from saved state first, then from the intent. showEmailState
 * switches between the empty layout and the bound layout and restyles the one button to match.
 * When the binding screen returns RESULT_OK, the new address replaces the current one and is
 * written to the stored account. emailChanged then makes the back key and the Up button both
 * return that address as this screen's result.
 */
package com.transsion.xuanniao.account.bind.email.view;

import app.security.TeeAccountStore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.Analytics;

import markers.AnnotationMarker;

import account.ui.BaseThemedActivity;

import app.account.ui.DebouncedClickListener;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AccountRes;

public class ManageEmailActivity extends BaseThemedActivity {

    /**
     * Sent with startActivityForResult and checked again in onActivityResult to pick out the
     * binding screen's reply.
     */
    public final int requestCode = 1001;

    public String accountId;
    public String email;
    /**
     * Saved and restored through the instance state bundle so a changed address is still reported
     * after the screen is recreated.
     */
    public boolean emailChanged = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_manage_email);

        accountId = getIntent().getStringExtra("accountId");

        getActionBar().setTitle(getString(R.string.xn_email));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Saved state wins; because onSaveInstanceState skips an empty email, a recreated screen
        // with no bound address falls back to the intent extra.
        if(savedInstanceState!=null && savedInstanceState.containsKey("email")) {
            email = savedInstanceState.getString("email");
        }
        if(savedInstanceState!=null) {
            emailChanged = savedInstanceState.getBoolean("emailChanged", false);
        }
        if(TextUtils.isEmpty(email)) {
            email = getIntent().getStringExtra("email");
        }
        showEmailState(email);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(!TextUtils.isEmpty(email)) {
            outState.putString("email", email);
        }
        outState.putBoolean("emailChanged", emailChanged);
    }

    @Override
    public final void onResume() {
        super.onResume();

        View placeholder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
        params.height = getNavBarHeight();
        placeholder.setLayoutParams(params);
    }

    @Override
    public final void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the screen; with no change
        // no result is set at all.
        if(emailChanged) {
            Intent data = new Intent();
            data.putExtra("email", email);
            setResult(RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) {
            if(emailChanged) {
                Intent data = new Intent();
                data.putExtra("email", email);
                setResult(RESULT_OK, data);
            }
            ManageEmailActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @AnnotationMarker
    public final void showEmailState(String email) {
        // Both values come from the same emptiness test, so exactly one of the empty layout and
        // the title/tips pair is visible.
        int emptyStateVisibility = TextUtils.isEmpty(email) ? View.VISIBLE : View.GONE;
        int normalState = TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE;

        findViewById(R.id.emptyL).setVisibility(emptyStateVisibility);

        Button bindBtn = findViewById(R.id.bindBtn);
        // A fresh listener is attached on every call and replaces the previous one.
        bindBtn.setOnClickListener(new StartBindClickListener());
        if(!TextUtils.isEmpty(email)) {
            bindBtn.setText(R.string.xn_change);
            bindBtn.setTextColor(getColorStateList(R.color.os_platform_basic_color_selector));
            bindBtn.setBackgroundResource(R.drawable.os_btn_big_gray);
        } else {
            bindBtn.setText(R.string.xn_bind_email);
            bindBtn.setTextColor(getColorStateList(R.color.os_button_on_color_selector));
            bindBtn.setBackgroundResource(R.drawable.os_btn_big);
        }

        TextView title = findViewById(R.id.title);
        // The title is formatted even for an empty address but is hidden in that case by
        // normalState.
        title.setText(getFormattedString(R.string.xn_bound, email));
        title.setVisibility(normalState);
        findViewById(R.id.tips).setVisibility(normalState);

        String unbindWayName = getString(R.string.xn_email_middle);
        TextView unboundTips = findViewById(R.id.unboundTips);
        unboundTips.setText(getFormattedString(R.string.xn_unbind_tips, unbindWayName));
        TextView tips = findViewById(R.id.tips);
        tips.setText(getFormattedString(R.string.xn_bind_tips, unbindWayName));

        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();
    }

    public final class StartBindClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            if(v.getId()==R.id.bindBtn) {
                Analytics analytics = Analytics.getInstance(ManageEmailActivity.this);
                // bind_status is 1 when an address is already bound (a change) and 0 for a first
                // binding.
                int bindStatus = !TextUtils.isEmpty(email) ? 1 : 0;
                Bundle bundle = new Bundle();
                bundle.putString("ti_s_type", "email");
                bundle.putInt("bind_status", bindStatus);
                analytics.logEvent(bundle, "bind_start");
                Intent intent = new Intent(ManageEmailActivity.this, BindingEmailActivity.class);
                intent.putExtra("accountId", accountId);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply with data from this request code is used; if the extra is
        // missing, email becomes null and showEmailState shows the empty layout.
        if (requestCode == this.requestCode
                && resultCode == RESULT_OK
                && data != null
        ) {
            emailChanged = true;
            email = data.getStringExtra("email");

            // The stored account gets the address here too, the same update
            // BindingEmailActivity.onSuccess makes before returning it.
            TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
            AccountRes account = store.loadAccount(this);
            if(account != null) {
                account.email = email;
                store.saveAccount(this, account);
            }

            showEmailState(email);
        }
    }


}
