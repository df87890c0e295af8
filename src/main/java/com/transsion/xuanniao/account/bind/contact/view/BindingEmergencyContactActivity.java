/*
 * Creates or edits an emergency contact made of a name plus a phone and/or an email, and returns
 * it to the caller. onCreate wires a presenter to this view and reads any existing contact from
 * the "emergency" extra. It splits the contact's "code-number" phone into a country code and a
 * number and fills the three inputs. A shared text watcher enables the bind button once a name and
 * a valid phone or email are present. The submit listener rechecks the filled fields before
 * calling presenter.submit. onSuccess, part of the view interface, packs the entered values into a
 * new Emergency and finishes with RESULT_OK.
 */
package com.transsion.xuanniao.account.bind.contact.view;

import account.request.CountryLoaderLauncher;
import account.ui.BaseThemedActivity;
import advertising.AdvertisementParser;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.ContactPicker;
import com.transsion.xuanniao.account.comm.widget.ContactInput;
import com.transsion.xuanniao.account.comm.widget.EmailInput;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.model.data.EmergencyListRes;
import app.account.ui.DebouncedClickListener;
import analytics.Analytics;

import java.io.Serializable;

import emergency.CountryLoadCallback;
import emergency.EmergencyContactPresenter;
import emergency.EmergencyContactView;
import contact.ContactClickListener;
import contact.ContactPickCallback;
import contact.EmailAssociationListener;
import contact.PhoneInputListener;

public class BindingEmergencyContactActivity extends BaseThemedActivity implements EmergencyContactView {

    public RelativeLayout inputLayout;
    public ContactInput contactInput;
    public ContactPicker resultDispatcher;
    public PhoneInput phoneInput;
    public EmailInput emailInput;
    public EmergencyContactPresenter presenter;
    /**
     * Checked in onActivityResult for a result carrying a country code under "key_cc" and an
     * English name under "key_name_en".
     */
    public final int contactRequestCode = 1001;

    public int pendingIndex = 0;
    public int pendingCount = 0;
    /**
     * Set in onStop when the email suggestion popup was open; consumed in onResume to reopen it.
     */
    public boolean pendingAssociation = false;
    public static final int DEFAULT_VALUE = 0x00;

    @Override
    public final boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        return !isTouchInside(contactInput.getEdit(), ev)
                && !isTouchInside(phoneInput.getEdit(), ev)
                && !isTouchInside(emailInput.getEdit(), ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_binding_emergency_contact);

        // The presenter's parser and view are assigned directly. view is cleared again in
        // onDestroy.
        presenter = new EmergencyContactPresenter();
        presenter.parser = new AdvertisementParser();
        presenter.view = this;
        Serializable serializable = getIntent().getSerializableExtra("emergency");
        if (serializable instanceof EmergencyListRes.Emergency) {
            EmergencyListRes.Emergency emergency = (EmergencyListRes.Emergency) serializable;
            presenter.emergency = emergency;
            // The country code is the text before the first "-": "234-8012345678" gives "234". An
            // empty phone, or one without a dash, gives "".
            presenter.countryCode = TextUtils.isEmpty(emergency.phone) || !emergency.phone.contains("-") ? ""
                    : emergency.phone.substring(0, emergency.phone.indexOf("-"));
        }

        getActionBar().setTitle(getString(R.string.xn_add_to_account));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        inputLayout = findViewById(R.id.inputL);
        contactInput = findViewById(R.id.contactInput);
        phoneInput = findViewById(R.id.phoneInput);
        emailInput = findViewById(R.id.emailInput);
        // Must run after the parse above so the input shows the code taken from the existing
        // contact.
        phoneInput.setCc(presenter.getDisplayCountryCode());
        contactInput.setStartLogoVisible(View.VISIBLE);
        findViewById(R.id.bindBtn).setOnClickListener(new SubmitClickListener());
        // Receives the permission and activity results forwarded from this activity's callbacks
        // below.
        resultDispatcher = new ContactPicker(this, new ContactPickCallback(this));
        phoneInput.setInputListener(new PhoneInputListener(this));
        contactInput.setClickContact(new ContactClickListener(this));
        emailInput.setAssociationListener(new EmailAssociationListener(this));

        // One watcher on all three edits, so any keystroke re-evaluates the bind button.
        ContactTextWatcher contactTextWatcher = new ContactTextWatcher();
        contactInput.fullNameEdit.addTextChangedListener(contactTextWatcher);
        phoneInput.edit.addTextChangedListener(contactTextWatcher);
        emailInput.edit.addTextChangedListener(contactTextWatcher);
        contactInput.setText(presenter.emergency != null ?
                presenter.emergency.userName : "");
        // The number is the second piece of split("-"): "234-8012345678" shows "8012345678".
        // "234-" splits into a single piece, so the field is left empty.
        phoneInput.setText(presenter.emergency != null &&
                !TextUtils.isEmpty(presenter.emergency.phone) &&
                presenter.emergency.phone.contains("-") &&
                presenter.emergency.phone.split("-").length > 1 ?
                presenter.emergency.phone.split("-")[1] : "");
        emailInput.setText(presenter.emergency != null ?
                presenter.emergency.email : "");
        ((OverBoundNestedScrollView) findViewById(R.id.scrollView)).enableOverBound();
        Analytics.getInstance(this).logEvent(null, "add_emergency_show");

        new CountryLoaderLauncher();
        // The load callback is given the presenter and its context.
        CountryLoaderLauncher.startCountryLoad(presenter.getContext(), new CountryLoadCallback(presenter, presenter.getContext()));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final class ContactTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {
            findViewById(R.id.bindBtn).setEnabled(contactInput.getText().trim().length() > 0 &&
                    (phoneInput.getText().matches("^[0-9]{6,15}$") ||
                            emailInput.getText().trim().matches(
                                    "^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$")));
        }
    }

    public final class SubmitClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View view) {
            if (view.getId() == R.id.bindBtn) {
                Analytics.getInstance(BindingEmergencyContactActivity.this).logEvent(null, "add_emergency_add_cl");
                // Each field is checked only when non-empty, so a blank phone next to a valid
                // email still passes. The first failing field shows its toast and stops the
                // submit.
                if (!TextUtils.isEmpty(phoneInput.getText())
                        && !phoneInput.getText().matches("^[0-9]{6,15}$")) {
                    showToast(getString(R.string.xn_phone_not_exist));
                    return;
                }
                if (!TextUtils.isEmpty(emailInput.getText())
                        && !emailInput.getText().matches(
                        "^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$")) {
                    showToast(getString(R.string.xn_email_not_exist));
                    return;
                }
                presenter.submit();
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each field is restored only if its saved value is a String; otherwise it is set to null.
        contactInput.setText(savedInstanceState.get("contact") instanceof String
                ? (String) (savedInstanceState.get("contact")) : null);
        phoneInput.setText(savedInstanceState.get("phone") instanceof String
                ? (String) (savedInstanceState.get("phone")) : null);
        emailInput.setText(savedInstanceState.get("email") instanceof String
                ? (String) (savedInstanceState.get("email")) : null);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the keys that onRestoreInstanceState reads back.
        outState.putString("contact", contactInput.getText());
        outState.putString("phone", phoneInput.getText());
        outState.putString("email", emailInput.getText());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides an open email suggestion popup while stopped and records that it was open.
        if (null != emailInput && emailInput.emailAssociation != null && emailInput.emailAssociation.isShowing()) {
            pendingAssociation = true;
            emailInput.dismissAssociation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View placeholder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        // Placeholder height follows the navigation bar height, recomputed on every resume.
        layoutParams.height = getNavBarHeight();
        placeholder.setLayoutParams(layoutParams);
        // Reopen the email suggestions that were closed in onStop
        if (null != emailInput && !TextUtils.isEmpty(emailInput.getText())
                && emailInput.getEdit().hasFocus() && pendingAssociation) {
            // The flag is cleared first, so the popup reopens only once, and only if the field is
            // non-empty and still focused.
            pendingAssociation = false;
            emailInput.showAssociation();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        resultDispatcher.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A country result replaces the presenter's code and English name and refreshes the code
        // shown in the phone input.
        if (requestCode == contactRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                presenter.countryCode = data.getStringExtra("key_cc");
                phoneInput.setCc(presenter.getDisplayCountryCode());
                presenter.countryNameEn = data.getStringExtra("key_name_en");
            }
        }
        // Every result, including the country one, is also handed to the contact picker.
        resultDispatcher.onActivityResult(requestCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Drops the presenter's reference to this activity once it is destroyed.
            presenter.view = null;
        }
    }

    @Override
    public final void onSuccess() {
        // The id is kept from the existing contact, or "" for a new one. The phone is stored in
        // "code-number" form only when a number was typed: code "234" with "8012345678" gives
        // "234-8012345678".
        EmergencyListRes.Emergency emergency = new EmergencyListRes.Emergency();
        emergency.id = presenter.emergency != null ?
                presenter.emergency.id : "";
        emergency.email = emailInput.getText();
        emergency.phone = !TextUtils.isEmpty(phoneInput.getText())
                ? getFullPhone() : "";
        emergency.userName = contactInput.getText();
        Intent intent = new Intent();
        intent.putExtra("emergency", emergency);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final String getContactName() {
        return contactInput.getText();
    }

    @Override
    public final String getPhoneNumber() {
        return phoneInput.getText();
    }

    @Override
    public final String getFullPhone() {
        // Uses getCountryCode, while the input display uses getDisplayCountryCode.
        return presenter.getCountryCode() + "-" + phoneInput.getText();
    }

    @Override
    public final String getEmail() {
        return emailInput.getText();
    }

    @Override
    public final Context getActivityContext() {
        return BindingEmergencyContactActivity.this;
    }

    @Override
    public final void refreshCountryCode() {
        // Reapplies the presenter's current display code to the phone input.
        phoneInput.setCc(presenter.getDisplayCountryCode());
    }
}
