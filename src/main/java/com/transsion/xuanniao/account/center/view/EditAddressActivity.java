/*
 * Lets the user fill in or edit a postal address and submit it: contact name, phone with dialing
 * code, region, address details, province, district, postcode, a label and a default flag.
 * onCreate connects an AddressEditPresenter to this activity as its view and to an AddressApi, and
 * starts loading the country list. When the launching intent carries an existing address, its
 * fields are copied into both the presenter and the inputs. Region, dialing code and label choices
 * live in presenter fields rather than in the views, so saving, instance-state handling and the
 * empty-form check read them from there. Saving checks name, phone and region, then either updates
 * the existing address or asks the presenter to create one. Back and home presses on a non-empty
 * form go through a confirmation dialog.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.ContactInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.NormalInput;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.AddAddressReq;
import com.transsion.xuanniao.account.model.data.AddressesListRes;
import com.transsion.xuanniao.account.model.data.CountryData;

import account.address.AddressEditPresenter;
import account.address.AddressEditView;
import account.address.CountryCallback;
import account.address.SaveAddressCallback;
import account.center.listener.ContactClickListener;
import account.center.listener.ContactEditFocusHandler;
import account.center.listener.EditFocusHandler;
import account.center.listener.LabelLayoutListener;
import account.center.listener.LabelPopupRunnable;
import account.center.listener.PhoneInputListener;
import account.request.AddressApi;
import account.request.CountryLoaderLauncher;
import account.ui.BaseThemedActivity;
import app.account.ui.DebouncedClickListener;
import app.account.ui.LabelPopupWindow;
import analytics.Analytics;
import android.util.Log;
import app.ui.BottomSheetScreenUtils;
import app.util.DelayedFocusRunnable;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EditAddressActivity extends BaseThemedActivity implements AddressEditView {

    /**
     * Same view as R.id.region, which onActivityResult looks up again by id when a region is
     * picked.
     */
    public TextView regionText;
    /** Whether the phone or contact field has the focus, as the inputs report it. */
    public boolean editFocused;
    public ContactInput contactInput;

    public PhoneInput phoneInput;

    public NormalInput addressDetailInput;

    public NormalInput provinceInput;

    public NormalInput districtInput;

    public NormalInput postcodeInput;

    public ErrorView contactError;

    public ErrorView phoneError;

    public ErrorView regionError;

    public TextView labelText;

    public RelativeLayout labelLayout;
    public LabelPopupWindow labelPopup;

    public OverBoundNestedScrollView scrollView;

    /**
     * Passed to the DelayedFocusRunnable posted on every resume.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * A result under this code carries a dialing code; requestCodeRegion is the code the region
     * row starts its picker with. Results under both codes are also passed on to resultRouter.
     */
    public final int requestCodeCountry = 1001;
    public final int requestCodeRegion = 1003;
    public ImageView downArrow;

    /**
     * Created in onCreate; its view reference is cleared in onDestroy.
     */
    public AddressEditPresenter presenter;

    /**
     * Set when a save attempt finds the field empty. The text watcher hides the error only while
     * the flag is true, and nothing in this class sets it back to false, so once set, every later
     * edit hides that error again.
     */
    public boolean contactErrorShown = false;
    public boolean phoneErrorShown = false;

    /**
     * Receives every activity result and permission result after this class has handled its own
     * part.
     */
    public ContactPicker resultRouter;
    /**
     * Stops a second give-up dialog from stacking on an open one; the dialog's dismiss listener
     * clears it.
     */
    public boolean giveUpDialogShown = false;

    /**
     * Shared by the region row and the label row; onSingleClick tells them apart by view id.
     */
    public final RegionLabelClickListener clickHandler = new RegionLabelClickListener();
    /**
     * elapsedRealtime of the last accepted save tap. It starts at -1, which passes the non-zero
     * test, so the first tap is accepted once more than a second has passed since boot.
     */
    public long lastSaveClickTime = -1;

    /**
     * Handles the dialing-code and region pickers, then forwards every result to resultRouter.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestCodeCountry) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker's dialing code and English country name go into the presenter, and
                // the phone prefix is redrawn from it.
                presenter.dialCode = data.getStringExtra("key_cc");
                presenter.countryIso = data.getStringExtra("key_name_en");
                phoneInput.setCc(presenter.getDialCode());
            }
        } else if (requestCode == requestCodeRegion) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String name = data.getStringExtra("key_name");
                String code = data.getStringExtra("key_cc");
                // The region's display name and code are stored separately: the name drives
                // validation and the empty check, and the code is what the next region click
                // preselects.
                presenter.country = name;
                presenter.countryCode = code;
                TextView regionView = findViewById(R.id.region);
                regionView.setText(name);
                regionView.setTextAppearance(R.style.font_black_15);
                regionError.setVisibility(View.INVISIBLE);
                // The analytics country code is written only while it is still empty, so the first
                // region picked wins.
                if (TextUtils.isEmpty(Analytics.getInstance(getApplicationContext()).userAddressCountyCode)) {
                    Analytics.getInstance(getApplicationContext()).userAddressCountyCode = data.getStringExtra("key_cc");
                }
            }
        }
        // Called for every request code, including the two handled above, so ContactPicker can act
        // on its own codes.
        resultRouter.onActivityResult(requestCode, data);
    }


    @Override
    public final Context getActivityContext() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_edit_address);
        presenter = new AddressEditPresenter();
        presenter.api = new AddressApi();
        presenter.view = this;
        new CountryLoaderLauncher();
        // The loaded country list reaches the presenter through CountryCallback. The region click
        // later reads presenter.countries from it to resolve a code from a country name.
        CountryLoaderLauncher.startCountryLoad(presenter.getActivity(), new CountryCallback(presenter, presenter.getActivity()));

        ActionBar actionBar = getActionBar();
        int[] icons = BottomSheetScreenUtils.homeAsUpIcons;
        // useAltHomeIcon is tested first and picks icons[1]. Otherwise useSecondAltHomeIcon picks
        // icons[2], and icons[0] is the fallback.
        actionBar.setHomeAsUpIndicator(BottomSheetScreenUtils.useAltHomeIcon ? icons[1]
                : BottomSheetScreenUtils.useSecondAltHomeIcon ? icons[2] : icons[0]);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The title extra is a string resource id; -1, the default when it is absent, keeps the
        // action bar's own title.
        int titleId = getIntent().getIntExtra("title", -1);
        if (titleId != -1) {
            getActionBar().setTitle(getString(titleId));
        }
        regionText = findViewById(R.id.region);
        contactInput = findViewById(R.id.contactInput);
        phoneInput = findViewById(R.id.phoneInput);
        addressDetailInput = findViewById(R.id.addressDetailInput);
        provinceInput = findViewById(R.id.provinceInput);
        districtInput = findViewById(R.id.districtInput);
        postcodeInput = findViewById(R.id.postcodeInput);
        contactError = findViewById(R.id.contactError);
        phoneError = findViewById(R.id.phoneError);
        regionError = findViewById(R.id.regionError);

        downArrow = findViewById(R.id.down_arrow);
        labelText = findViewById(R.id.label);
        labelLayout = findViewById(R.id.labelL);
        scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();

        contactError.setErrorText(this.getString(R.string.xn_full_name_empty));
        phoneError.setErrorText(this.getString(R.string.xn_phone_empty));
        regionError.setErrorText(this.getString(R.string.xn_region_empty));
        this.resultRouter = new ContactPicker(this, new AddressFillListener(this));
        phoneInput.setInputListener(new PhoneInputListener(this));

        // One watcher serves both the phone and name edits, so a change in either field hides
        // whichever of the two errors has been shown.
        AddressTextWatcher watcher = new AddressTextWatcher();
        phoneInput.edit.addTextChangedListener(watcher);
        contactInput.fullNameEdit.addTextChangedListener(watcher);
        contactInput.setClickContact(new ContactClickListener(this));

        findViewById(R.id.regionL).setOnClickListener(clickHandler);
        labelLayout.setOnClickListener(clickHandler);

        phoneInput.setEditFocus(new EditFocusHandler(this));
        contactInput.setEditFocus(new ContactEditFocusHandler(this));

        AddressFillListener callback = new AddressFillListener(this);
        ContactPicker pickerPresenter = new ContactPicker(this, callback);

        // Only a serialized AddressesListRes.Address switches the screen into edit mode. Otherwise
        // presenter.address stays null and saving creates a new address.
        Serializable data = getIntent().getSerializableExtra("address");
        if(data instanceof  AddressesListRes.Address){
            presenter.address = (AddressesListRes.Address) data;
            presenter.countryCode = presenter.address.countryCode;
            contactInput.setText(presenter.address.userName);
            // Stored phones have the form "prefix-number". For example "+234-8012345678" splits
            // into dial code "+234" and number "8012345678". A value with two dashes splits into
            // three parts and leaves both phone fields unfilled.
            if (presenter.address.phone != null && presenter.address.phone.contains("-")) {
                String[] dialCode = presenter.address.phone.split("-");
                if (dialCode.length == 2) {
                    presenter.dialCode = dialCode[0];
                    phoneInput.setCc(presenter.getDialCode());
                    phoneInput.setText(dialCode[1]);
                }
            }
            presenter.country = presenter.address.country;
            presenter.countryCode = presenter.address.countryCode;
            // The stored region is shown only when it is non-empty; otherwise the row keeps its
            // placeholder look.
            if(!TextUtils.isEmpty(presenter.country)) {
                regionText.setText(presenter.address.country);
                regionText.setTextAppearance(R.style.font_black_15);
            }

            addressDetailInput.setText(presenter.address.address);
            provinceInput.setText(presenter.address.province);
            districtInput.setText(presenter.address.district);
            postcodeInput.setText(presenter.address.postalCode);

            // The label is applied only when non-empty, and then shown in the dark text style used
            // for chosen values.
            if(!TextUtils.isEmpty(presenter.address.label)) {
                presenter.label = presenter.address.label;
                TextView label = findViewById(R.id.label);
                label.setText(presenter.getLabel());
                label.setTextAppearance(R.style.font_black_15);
            }
            ((Switch)findViewById(R.id.defaultSwitch)).setChecked(presenter.address.defaultFlag);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu paramMenu) {
        // The first item of the save menu is explicitly enabled.
        getMenuInflater().inflate(R.menu.menu_save, paramMenu);
        paramMenu.getItem(0).setEnabled(true);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the popup's and the presenter's references to this activity once it is destroyed.
        if(labelPopup != null) {
            labelPopup.activity = null;
        }

        if(presenter != null){
            presenter.view = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on a form with any content shows the give-up dialog and consumes the key. An empty
        // form gets the default back handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && !isFormEmpty()) {
            showGiveUpDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.save) {
            long lastClick = SystemClock.elapsedRealtime();
            // Ignore repeated save taps within one second
            if ((lastSaveClickTime != 0) && (lastClick - lastSaveClickTime < 1000)) {
                // A debounced tap skips validation and the analytics event as well.
                return super.onOptionsItemSelected(menuItem);
            }
            lastSaveClickTime = lastClick;
            // Every check runs even after one fails, so all invalid fields show their errors in a
            // single pass.
            boolean check = true;
            // The name is trimmed, so a name made only of spaces counts as missing; the phone is
            // not trimmed.
            if (TextUtils.isEmpty(contactInput.getText().trim())) {
                contactError.setVisibility(View.VISIBLE);
                contactErrorShown = true;
                check = false;
            }
            if (TextUtils.isEmpty(phoneInput.getText())) {
                phoneError.setVisibility(View.VISIBLE);
                phoneErrorShown = true;
                check = false;
            } else if (!phoneInput.getText().matches("^[0-9]{6,15}$")) {
                showToast(getString(R.string.xn_phone_not_exist));
                check = false;
            }

            // The region is checked through presenter.country, which is filled only by the region
            // picker, a loaded address or restored state.
            if (TextUtils.isEmpty(presenter.country)) {
                regionError.setVisibility(View.VISIBLE);
                check = false;
            }
            if (check) {
                // For an existing address, a loading dialog is shown and an update is sent with
                // the address id. If the call throws synchronously, the dialog is dismissed and a
                // network toast is shown. New addresses go through presenter.saveAddress instead.
                if (presenter.address != null) {
                    presenter.getActivity().showMessageDialog(presenter.getActivity().getString(R.string.xn_loading));
                    AddAddressReq request = presenter.buildRequest(presenter.address.id);
                    try {
                        EditAddressActivity activity = presenter.getActivity();
                        SaveAddressCallback saveCallback = new SaveAddressCallback(presenter, presenter.getActivity());
                        AddressApi.updateAddress(activity, request, saveCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        presenter.getActivity().dismissDialog();
                        presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_net_unavailable));
                    }
                } else {
                    presenter.saveAddress();
                }
            }
            // Logged on every save tap that passes the debounce, whether validation succeeded or
            // not.
            Analytics.getInstance(this).logEvent("button", "save", "address_detail_cl");
        }

        // Home logs a cancel event, then closes at once on an empty form or asks first otherwise.
        // Both branches still return the superclass result.
        if (menuItem.getItemId() == android.R.id.home) {
            Analytics analytics = Analytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("button", "cancel");
            analytics.logEvent(bundle, "address_detail_cl");
            if (isFormEmpty()) {
                finish();
            } else {
                showGiveUpDialog();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go on to resultRouter, which also handles contact results.
        this.resultRouter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each text value is read with an instanceof check, so a missing or non-string key gives
        // the input null.
        contactInput.setText(savedInstanceState.get("contact") instanceof String ? (String)savedInstanceState.get("contact") : null);
        phoneInput.setText(savedInstanceState.get("phone") instanceof String ? (String)savedInstanceState.get("phone") : null);
        // Region keys are written only when non-empty, so when they are absent the presenter keeps
        // whatever onCreate set.
        if (savedInstanceState.containsKey("region")) {
            presenter.country = savedInstanceState.getString("region");
            regionText.setText(presenter.country);
        }

        if (savedInstanceState.containsKey("regionCode")) {
            presenter.countryCode = savedInstanceState.getString("regionCode");
        }

        addressDetailInput.setText(savedInstanceState.get("address") instanceof String ? (String)savedInstanceState.get("address") : null);
        provinceInput.setText(savedInstanceState.get("province") instanceof String ? (String)savedInstanceState.get("province") : null);
        districtInput.setText(savedInstanceState.get("district") instanceof String ? (String)savedInstanceState.get("district") : null);
        postcodeInput.setText(savedInstanceState.get("postcode") instanceof String ? (String)savedInstanceState.get("postcode") : null);
        presenter.label = savedInstanceState.get("label") instanceof String ? (String)savedInstanceState.get("label") : null;

        // "labelSelect" holds the label index kept in presenter.defaultFlag, the same index
        // selectLabel takes; the default switch is not part of the saved state.
        presenter.defaultFlag = savedInstanceState.getInt("labelSelect");
        // The dialing code comes back from the "countryCode" key, which onSaveInstanceState fills
        // from presenter.getCountryCode().
        presenter.dialCode = savedInstanceState.getString("countryCode");
        phoneInput.setCc(presenter.getDialCode());

        // With no saved label text, selectLabel rebuilds it from the index, and index 0 puts back
        // the placeholder.
        if (TextUtils.isEmpty(presenter.getLabel())) {
            this.selectLabel(presenter.defaultFlag);
        } else {
            labelText.setTextAppearance(R.style.font_black_15);
            labelText.setText(presenter.getLabel());
        }

        // Focus is restored by matching the input name that onSaveInstanceState wrote, if any.
        String focus = savedInstanceState.getString("hasFocus");
        if (!TextUtils.isEmpty(focus)) {
            if (focus.equals("contactInput")) {
                contactInput.getEdit().requestFocus();
            } else if (focus.equals("phoneInput")) {
                phoneInput.getEdit().requestFocus();
            }else if (focus.equals("addressDetailInput")) {
                addressDetailInput.getEdit().requestFocus();
            }else if (focus.equals("provinceInput")) {
                provinceInput.getEdit().requestFocus();
            }else if (focus.equals("districtInput")) {
                districtInput.getEdit().requestFocus();
            } else if (focus.equals("postcodeInput")) {
                savedInstanceState.putString("hasFocus", "postcodeInput");
                postcodeInput.getEdit().requestFocus();
            }

        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Posting to the decor view runs the focus runnable from the UI message queue after
        // onResume returns, not inside it.
        getWindow().getDecorView().post(new DelayedFocusRunnable(this, DEFAULT_INDEX));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("contact", contactInput.getText());
        outState.putString("phone", phoneInput.getText());
        outState.putInt("labelSelect", presenter.defaultFlag);
        outState.putString("label", presenter.getLabel());
        // Region name and code are written only when non-empty, which is why the restore side
        // tests containsKey.
        if (!TextUtils.isEmpty(presenter.country)) {
            outState.putString("region", presenter.country);
        }

        if (!TextUtils.isEmpty(presenter.countryCode)) {
            outState.putString("regionCode", presenter.countryCode);
        }

        outState.putString("address", addressDetailInput.getText());
        outState.putString("province", provinceInput.getText());
        outState.putString("district", districtInput.getText());
        outState.putString("postcode", postcodeInput.getText());
        outState.putString("countryCode", presenter.getCountryCode());

        // The first focused input in this order is recorded, so at most one "hasFocus" value is
        // saved.
        if (contactInput.getEdit().hasFocus()) {
            outState.putString("hasFocus", "contactInput");
        } else if (phoneInput.getEdit().hasFocus()) {
            outState.putString("hasFocus", "phoneInput");
        }else if (addressDetailInput.getEdit().hasFocus()) {
            outState.putString("hasFocus", "addressDetailInput");
        }else if (provinceInput.getEdit().hasFocus()) {
            outState.putString("hasFocus", "provinceInput");
        }else if (districtInput.getEdit().hasFocus()) {
            outState.putString("hasFocus", "districtInput");
        }else if (postcodeInput.getEdit().hasFocus()) {
            outState.putString("hasFocus", "postcodeInput");
        }
    }

    @Override
    public final void onSuccess() {
        // Reached through the AddressEditView interface once a save succeeds; the caller sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final boolean isDefault() {
        return ((Switch)findViewById(R.id.defaultSwitch)).isChecked();
    }

    @Override
    public final String getUserName(){
        return contactInput.getText();
    }

    @Override
    public final String getPhone() {
        // Joins presenter.getCountryCode() and the typed number with a dash, the same
        // "prefix-number" form onCreate splits apart.
        return presenter.getCountryCode() + "-" + phoneInput.getText();
    }

    @Override
    public final String getAddress(){
        return addressDetailInput.getText();
    }

    @Override
    public final String getProvince(){
        return provinceInput.getText();
    }

    @Override
    public final String getDistrict(){
        return districtInput.getText();
    }

    @Override
    public final String getPostalCode(){
        return postcodeInput.getText();
    }

    @Override
    public final void refreshCountry() {
        phoneInput.setCc(presenter.getDialCode());
    }

    @Override
    public final boolean isTouchOutsideEditText(View paramView, MotionEvent paramMotionEvent) {
        // True only when the event lies outside all six edit fields; paramView is not consulted.
        return !BaseThemedActivity.isTouchInside(contactInput.getEdit(), paramMotionEvent)
                && !BaseThemedActivity.isTouchInside(phoneInput.getEdit(), paramMotionEvent)
                && !BaseThemedActivity.isTouchInside(provinceInput.getEdit(), paramMotionEvent)
                && !BaseThemedActivity.isTouchInside(districtInput.getEdit(), paramMotionEvent)
                && !BaseThemedActivity.isTouchInside(postcodeInput.getEdit(), paramMotionEvent)
                && !BaseThemedActivity.isTouchInside(addressDetailInput.getEdit(), paramMotionEvent);
    }

    /**
     * Index 0 means no label: it shows the placeholder in the dimmer style and sets an empty
     * label. Any other index picks that entry from buildLabels, so it must be below the array's
     * length.
     */
    public final void selectLabel(int selectIndex) {
        presenter.defaultFlag = selectIndex;
        if (selectIndex == 0) {
            labelText.setText(getString(R.string.xn_please_select));
            labelText.setTextAppearance(R.style.font_black_15_t25);
            presenter.label = "";
        } else {
            presenter.label = LabelPopupWindow.buildLabels(this)[selectIndex];
            labelText.setText(presenter.getLabel());
            labelText.setTextAppearance(R.style.font_black_15);
        }
    }

    /**
     * The form counts as empty only if every text field is empty, no label index or region is set
     * and the default switch is off. Any single value makes back and home ask before leaving.
     * Unlike save, the name is not trimmed here.
     */
    public final boolean isFormEmpty() {
        return TextUtils.isEmpty(contactInput.getText())
                && TextUtils.isEmpty(addressDetailInput.getText())
                && TextUtils.isEmpty(phoneInput.getText())
                && TextUtils.isEmpty(provinceInput.getText())
                && TextUtils.isEmpty(districtInput.getText())
                && TextUtils.isEmpty(postcodeInput.getText())
                && presenter.defaultFlag == 0
                && TextUtils.isEmpty(presenter.country)
                && !((Switch) findViewById(R.id.defaultSwitch)).isChecked();
    }

    /**
     * The positive button closes the screen and the negative one only dismisses the dialog. The
     * flag is set after show and cleared on dismiss, so extra presses while the dialog is open do
     * nothing.
     */
    public final void showGiveUpDialog() {
        if (!giveUpDialogShown) {
            PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
            String message = getString(R.string.xn_give_up_edit);
            AlertDialogParams params = builder.params;
            params.message = message;
            builder.setPositiveButton(getString(R.string.xn_give_up),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            builder.setNegativeButton(getString(R.string.xn_cancel), null);
            params.onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    giveUpDialogShown = false;
                }
            };
            builder.show();
            giveUpDialogShown = true;
        }
    }

    /**
     * Only afterTextChanged acts: it hides the name and phone errors that a failed save has shown.
     */
    public final class AddressTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (contactErrorShown) {
                contactError.setVisibility(View.INVISIBLE);
            }

            if (phoneErrorShown) {
                phoneError.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }


    /**
     * Being a DebouncedClickListener, it handles taps through onSingleClick; the region row opens
     * the country picker and the label row opens the label popup.
     */
    public final class RegionLabelClickListener extends DebouncedClickListener {

        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.regionL) {
                Intent intent = new Intent(EditAddressActivity.this, CountrySelectActivity.class);
                // The stored region code is preferred. If it is empty, the code is looked up from
                // the region name in the loaded country list, which is null while the country load
                // has not finished.
                String countryCode = presenter.countryCode;
                if (TextUtils.isEmpty(countryCode)) {
                    String countryEn = presenter.country;
                    ArrayList<CountryData.Country> list = presenter.countries == null ? null : presenter.countries.countries;
                    countryCode = CountryData.getCode(EditAddressActivity.this, countryEn, list);
                }
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("countryName", presenter.country);
                // The picker is opened with its dialing-code display off, and its result comes
                // back under requestCodeRegion.
                intent.putExtra("notShowCode", true);
                EditAddressActivity.this.startActivityForResult(intent, requestCodeRegion);
            } else if (view.getId() == R.id.labelL) {
                // The blank area is made visible and a layout listener is registered before the
                // popup is shown.
                findViewById(R.id.blankL).setVisibility(View.VISIBLE);
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LabelLayoutListener(EditAddressActivity.this));
                // The popup is built only once and reused on later taps. Its content is inflated
                // from the label layout, and an adapter over the label strings routes item clicks
                // to popup.onItemClick.
                if (labelPopup == null) {
                    LabelPopupWindow popup = new LabelPopupWindow(EditAddressActivity.this, null, 0, R.style.label_popupWindow);
                    Reference<EditAddressActivity> reference = new WeakReference<>(EditAddressActivity.this);
                    popup.contentView = reference.get().getLayoutInflater().inflate(R.layout.xn_label_layout, null);
                    popup.setContentView(popup.contentView);
                    popup.setOutsideTouchable(true);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(reference.get(), R.layout.xn_popup_item_layout,
                            LabelPopupWindow.buildLabels(reference.get()));
                    View contentView = popup.contentView;
                    ListView listView = contentView instanceof ListView ? (ListView) contentView : null;
                    // If the inflated root is not a ListView, a warning is logged (priority 5 is
                    // Log.WARN) and the popup has no items.
                    if (listView == null) {
                        Log.println(5, "LabelPopupWindow", "initView listView is null");
                    } else {
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(popup::onItemClick);
                    }
                    LabelPopupWindow.buildLabels(EditAddressActivity.this);
                    labelPopup = popup;
                    popup.activity = EditAddressActivity.this;
                    // The popup is as wide as the label row.
                    popup.setWidth(labelLayout.getWidth());
                }
                // Showing the popup is deferred by 120 ms through LabelPopupRunnable, after the
                // layout change caused by revealing the blank area.
                scrollView.postDelayed(new LabelPopupRunnable(EditAddressActivity.this), 120);
            }
        }
    }
}
