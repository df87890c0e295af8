/*
 * Shows the current emergency contact, or an empty state, and opens
 * BindingEmergencyContactActivity to add or change it. The contact arrives in the "emergency"
 * extra and is redrawn by showContact whenever it changes. A contact returned from the edit screen
 * sets the modified flag. On home or back, a modified contact is sent to the caller with
 * RESULT_OK; otherwise no result is set. The contact and the flag survive recreation through the
 * saved-instance bundle.
 */
package com.transsion.xuanniao.account.bind.contact.view;

import account.ui.BaseThemedActivity;
import app.account.ui.DebouncedClickListener;
import app.account.util.StringUtils;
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

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.EmergencyListRes;

import java.io.Serializable;

public class ManageEmergencyContactActivity extends BaseThemedActivity {

    public EmergencyListRes.Emergency emergency;
    /**
     * Request code used to launch the edit screen and checked when its result returns.
     */
    public final int requestCode = 1001;
    /**
     * Becomes true once an edited contact has come back, and decides whether leaving returns a
     * result.
     */
    public boolean modified = false;
    /**
     * Obtained only when there is a phone to show.
     */
    public BidiFormatter phoneFormatter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_manage_emergency_contact);
        Serializable serializable = getIntent().getSerializableExtra("emergency");
        if (serializable instanceof EmergencyListRes.Emergency) {
            emergency = (EmergencyListRes.Emergency) serializable;
        }
        getActionBar().setTitle(getString(R.string.xn_emergency_contact));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        showContact(emergency);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unmodified, no result is set, so the caller receives Android's default
            // RESULT_CANCELED.
            if (modified) {
                Intent intent = new Intent();
                intent.putExtra("emergency", emergency);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The contact is saved only when present, which is why the restore step checks
        // containsKey.
        if (null != emergency) {
            outState.putSerializable("emergency", emergency);
        }
        outState.putBoolean("isModify", modified);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Without a saved contact the empty state drawn in onCreate stays as it is.
        if (savedInstanceState.containsKey("emergency")) {
            emergency = (EmergencyListRes.Emergency) savedInstanceState
                    .getSerializable("emergency");
            showContact(emergency);
        }
        modified = savedInstanceState.getBoolean("isModify");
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
        // Only RESULT_OK with an Emergency payload replaces the contact; a cancel leaves both the
        // contact and modified unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra("emergency");
                if (serializable instanceof EmergencyListRes.Emergency) {
                    modified = true;
                    emergency = (EmergencyListRes.Emergency) serializable;
                    showContact(emergency);
                }
            }
        }
    }

    /**
     * A null contact shows only the empty section, and the button reads "add" in the primary
     * style. Otherwise the name, attention and label rows appear, phone and email rows show only
     * when non-empty, and the button reads "change" in the gray style. The click listener is
     * reattached on each call.
     */
    public final void showContact(final EmergencyListRes.Emergency emergency) {
        TextView nameView = findViewById(R.id.name);
        if (emergency != null) {
            if (!TextUtils.isEmpty(emergency.phone)) {
                phoneFormatter = BidiFormatter.getInstance();
                findViewById(R.id.phoneL).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.phone)).setText(phoneFormatter
                        .unicodeWrap(StringUtils.formatPhone(emergency.phone), TextDirectionHeuristics.LTR));
            } else {
                findViewById(R.id.phoneL).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(emergency.email)) {
                findViewById(R.id.emailL).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.email)).setText(emergency.email);
            } else {
                findViewById(R.id.emailL).setVisibility(View.GONE);
            }
            nameView.setText(emergency.userName);
        }

        findViewById(R.id.nameL).setVisibility(emergency != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.attentionL).setVisibility(emergency != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.addLabel).setVisibility(emergency != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.emptyL).setVisibility(emergency != null ? View.GONE : View.VISIBLE);
        Button bindButton = findViewById(R.id.bindBtn);

        bindButton.setOnClickListener(new EditClickListener());
        if (emergency == null) {
            bindButton.setText(R.string.xn_add_to_account);
            bindButton.setTextColor(getColorStateList(R.color.os_button_on_color_selector));
            bindButton.setBackgroundResource(R.drawable.os_btn_big);
        } else {
            bindButton.setText(R.string.xn_change);
            bindButton.setTextColor(getColorStateList(R.color.os_platform_basic_color_selector));
            bindButton.setBackgroundResource(R.drawable.os_btn_big_gray);
        }
        ((OverBoundNestedScrollView) findViewById(R.id.scrollView)).enableOverBound();
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super, because super.onBackPressed finishes the activity.
        if (modified) {
            Intent intent = new Intent();
            intent.putExtra("emergency", emergency);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    public final class EditClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View view) {
            if (view.getId() == R.id.bindBtn) {
                Intent intent = new Intent(
                        ManageEmergencyContactActivity.this,
                        BindingEmergencyContactActivity.class);
                // Passing the existing contact lets the edit screen prefill its fields and keep
                // the contact's id. Without it the edit screen starts empty, and its onSuccess
                // returns id "".
                if (emergency != null) {
                    intent.putExtra("emergency", emergency);
                }
                startActivityForResult(intent, requestCode);
            }
        }
    }
}
