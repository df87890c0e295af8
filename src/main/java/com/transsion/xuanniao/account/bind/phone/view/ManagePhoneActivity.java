/*
 * Screen that shows an account's bound phone number or an empty state, and opens
 * BindingPhoneActivity to bind or change it. The phone comes from saved state first and then from
 * the "phone" intent extra, and updatePhoneDisplay switches the layout between the empty and bound
 * states. When the binding screen returns RESULT_OK, the new phone is written to the account store
 * and displayed, and phoneChanged is set. That flag survives recreation and makes back or up
 * navigation return the phone to this screen's own caller.
 */
package com.transsion.xuanniao.account.bind.phone.view;

import app.account.util.StringUtils;

import app.security.TeeAccountStore;

import app.account.ui.DebouncedClickListener;

import account.ui.BaseThemedActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.Analytics;

import markers.AnnotationMarker;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AccountRes;

public class ManagePhoneActivity extends BaseThemedActivity {

    /**
     * Matched in onActivityResult to pick up the result of the binding screen started with it.
     */
    public final int requestCode = 1001;
    public String phone;
    /**
     * Decides whether leaving the screen sets a result; it is saved and restored with the instance
     * state.
     */
    public boolean phoneChanged = false;
    public String accountId;
    public BidiFormatter bidiFormatter;
    public ManagePhoneActivity() {
        
    }

    public final class ManageBindButtonListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.bindBtn) {
                Analytics analytics = Analytics.getInstance(ManagePhoneActivity.this);
                // 1 when a phone is already bound, so the event marks a change, and 0 for a first
                // bind.
                int bindStatus = !TextUtils.isEmpty(phone) ? 1 : 0;
                Bundle bundle = new Bundle();
                bundle.putString("ti_s_type", "phone");
                bundle.putInt("bind_status", bindStatus);
                analytics.logEvent(bundle, "bind_start");
                Intent intent = new Intent(ManagePhoneActivity.this, BindingPhoneActivity.class);
                intent.putExtra("accountId", accountId);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_manage_phone);

        accountId = getIntent().getStringExtra("accountId");
        
        getActionBar().setTitle(getString(R.string.xn_phone_num));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Saved state wins; the intent extra is used only when nothing non-empty was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey("phone")) {
            phone = savedInstanceState.getString("phone");
        }
        if (TextUtils.isEmpty(phone)) phone = getIntent().getStringExtra("phone");
        if (savedInstanceState != null) phoneChanged = savedInstanceState.getBoolean("phoneChanged", false);
        updatePhoneDisplay(phone);
    }

    
    /**
     * Called from onCreate and after each successful bind, so it re-applies every view state and
     * replaces the button listener each time.
     */
    @AnnotationMarker
    public final void updatePhoneDisplay(String phone) {
        // "visible" applies to the empty-state views and "gone" to the bound-state views, so the
        // two sets are always opposite.
        int visible = TextUtils.isEmpty(phone) ? View.VISIBLE : View.GONE;
        int gone = TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE;
        
        
        findViewById(R.id.emptyL).setVisibility(visible);
        
        Button btn = findViewById(R.id.bindBtn);
        btn.setOnClickListener(new ManageBindButtonListener());
        if (TextUtils.isEmpty(phone)) {
            btn.setText(R.string.xn_bind_phone);
            btn.setTextColor(getColorStateList(R.color.os_button_on_color_selector));
            btn.setBackgroundResource(R.drawable.os_btn_big);
        } else {
            btn.setText(R.string.xn_change);
            btn.setTextColor(getColorStateList(R.color.os_platform_basic_color_selector));
            btn.setBackgroundResource(R.drawable.os_btn_big_gray);
        }
        
        TextView title = findViewById(R.id.title);
        bidiFormatter = BidiFormatter.getInstance();
        title.setText(getFormattedString(R.string.xn_bound, " "));
        
        title.setVisibility(gone);
        
        TextView phoneTv = findViewById(R.id.phone);
        phoneTv.setVisibility(gone);
        
        // Wrapping as left-to-right keeps the formatted number in order when the layout runs right
        // to left.
        phoneTv.setText(bidiFormatter.unicodeWrap(StringUtils.formatPhone(phone), TextDirectionHeuristics.LTR));
        
        findViewById(R.id.tips).setVisibility(gone);
        
        ((TextView) findViewById(R.id.unboundTips)).setText(
                getFormattedString(R.string.xn_unbind_tips, getString(R.string.xn_phone_middle)));
        
        ((TextView) findViewById(R.id.tips)).setText(
                getFormattedString(R.string.xn_bind_tips, getString(R.string.xn_phone_middle)));
        
        OverBoundNestedScrollView nsv = findViewById(R.id.scrollView);
        nsv.enableOverBound();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Without a change no result is set, so the caller gets the default result.
            if (phoneChanged) {
                Intent result = new Intent();
                result.putExtra("phone", phone);
                setResult(RESULT_OK, result);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        View placeholder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        layoutParams.height = getNavBarHeight();
        placeholder.setLayoutParams(layoutParams);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                phoneChanged = true;
                phone = data.getStringExtra("phone");
                TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
                AccountRes account = store.loadAccount(this);
                if (account != null) {
                    account.phone = phone;
                    store.saveAccount(this, account);
                }
                updatePhoneDisplay(phone);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The result must be set before super.onBackPressed, which finishes the activity and
        // delivers it.
        if (phoneChanged) {
            Intent result = new Intent();
            result.putExtra("phone", phone);
            setResult(RESULT_OK, result);
        }
        super.onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("phoneChanged", phoneChanged);
        // An empty phone is not saved, so recreation falls back to the intent extra.
        if (!TextUtils.isEmpty(phone)) {
            outState.putString("phone", phone);
        }
    }
}
