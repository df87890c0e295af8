/*
 * Displays and edits the signed-in user's profile: avatar, nickname, account ID, full name,
 * gender, birthday, region, addresses and signature. onCreate checks a login flag in shared
 * preferences. It either starts the login screen for a result or builds the page through initPage,
 * which wires a PersonInfoPresenter to this activity as its AccountView. The presenter loads the
 * account and addresses and reports back through showAccount, showAddresses and the other view
 * methods. Row taps open edit dialogs or child activities whose results return through
 * onActivityResult. The dataReady flag and the portrait helper's photo paths survive recreation
 * through the saved-instance bundle.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.transsion.common.utils.StringFormatUtil;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.DateTimePickerDialog;
import com.transsion.widgetslib.dialog.DismissListenerWrapper;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.NickNameInput;
import com.transsion.xuanniao.account.comm.widget.RoundImageView;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.AddressesListRes;
import com.transsion.xuanniao.account.model.data.CountryData;

import analytics.Analytics;
import account.ui.BaseThemedActivity;
import cache.ProfileCache;
import listener.BirthdayCancelListener;
import listener.BirthdayDateSetListener;
import listener.BirthdayDismissListener;
import listener.FullNameCancelListener;
import listener.FullNameClearListener;
import listener.FullNameShowListener;
import listener.SexCancelListener;
import listener.SignatureCancelListener;
import listener.SignatureClearListener;
import listener.SignatureShowRunnable;
import logging.LogFormatter;
import markers.AnnotationMarker;
import settings.SettingsNavigator;
import account.net.MainExecutor;
import account.address.AccountView;
import account.address.AvatarCache;
import account.address.PersonInfoCountryCallback;
import account.address.PersonInfoPresenter;
import account.request.AccountProfileApi;
import account.request.AddressApi;
import account.request.CountryLoaderLauncher;
import app.security.TeeAccountStore;
import app.account.ui.DebouncedClickListener;
import app.account.ui.NicknameCancelListener;
import app.account.ui.NicknameConfirmListener;
import app.account.ui.NicknameDialogHolder;
import app.account.ui.NicknameDialogShowListener;
import app.account.ui.NicknameDismissListener;
import app.account.util.AccountProfileMapper;
import app.account.util.BitmapSaveTask;
import app.account.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Fields are public and are filled by initPage. showAccount, showError, showEmpty and
 * onRequestPermissionsResult read presenter, portraitHelper or accountIdDialog without null
 * checks, so they rely on initPage having run first. showError and showEmpty also rely on an
 * earlier account ID tap.
 */
public class PersonInfoActivity extends BaseThemedActivity implements AccountView {
    /**
     * Created in initPage. Its view field points back at this activity until onDestroy sets it to
     * null.
     */
    public PersonInfoPresenter presenter;

    /**
     * Runs the avatar photo flow. Its photoFile, photoUri and lastPhotoPath go into the
     * instance-state bundle and come back from it. Every activity result and permission result is
     * forwarded to it.
     */
    public PortraitHelper portraitHelper;

    /**
     * Assigned only when the account ID row is tapped and username changes remain; showError and
     * showEmpty use this instance afterwards.
     */
    public AccountIdDialog accountIdDialog;

    /**
     * Bound in initPage. onPause copies its text into the shared ProfileCache, and the next
     * initPage seeds it from there, so the last shown address text appears before the address list
     * reloads.
     */
    public TextView addressView;
    /**
     * Request code for the login screen started from onCreate. It is kept apart from 1007 (region
     * picker) and 1008 (address list), which onActivityResult also handles.
     */
    public final int loginRequestCode = 1001;

    /**
     * Becomes true once showAccount has displayed an account. It is saved under isDataReady so
     * that a recreated activity skips the initial presenter.loadAccount call.
     */
    public boolean dataReady = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the login flag from the private AccountPrefs file; a missing key counts as logged
        // out.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        boolean isLogin = pref.getBoolean("is_logged_in", false);
        if (!isLogin) {
            // Not logged in: the caller's source extra is forwarded and the login result is
            // awaited. The page is built only after a RESULT_OK; any other result finishes this
            // activity.
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("source", getIntent().getStringExtra("source"));
            loginIntent.putExtra("isFinish", true);
            startActivityForResult(loginIntent, loginRequestCode);
        } else {
            // Reading the saved flag before initPage lets initPage skip reloading an account that
            // this screen had already shown.
            if (savedInstanceState != null) {
                dataReady = savedInstanceState.getBoolean("isDataReady", false);
            }
            initPage();
        }
    }

    public final void initPage() {
        // Called from onCreate when already logged in, or from onActivityResult after a successful
        // login; each call builds a fresh presenter, helper and listener set.
        setContentView(R.layout.xn_activity_person_info);

        presenter = new PersonInfoPresenter();
        presenter.message = "";
        presenter.accountRepo = new AccountProfileApi();
        presenter.addressRepo = new AddressApi();

        // The cached-account branch below calls showAccount through presenter.view, so this link
        // must be set before it.
        presenter.view = this;

        // The network load is skipped only for a restored instance that had already shown data;
        // the stored account below still fills the screen in that case.
        if (!dataReady) {
            presenter.loadAccount(null);
        }

        // 从本地存储加载缓存的账号
        AccountRes cached = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
        // A locally stored account is copied into the presenter and shown straight away.
        // showAccount then writes it back to the same store and sets dataReady.
        if (cached != null) {
            presenter.account = cached;
            presenter.state = cached.state;
            ((AccountView) presenter.view).showAccount(cached);
        }
        presenter.loadAddresses();

        getActionBar().setTitle(getString(R.string.xn_person_info));
        // Up navigation lands in onOptionsItemSelected, which finishes the activity.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The helper is built before any listener is attached, because the portrait tap and the
        // forwarded activity and permission results all go through it.
        portraitHelper = new PortraitHelper(this, new FileUploadCallback(this));

        // One listener instance serves all nine rows and dispatches by view ID in onSingleClick.
        PersonClickListener personClickListener = new PersonClickListener();

        findViewById(R.id.portrait).setOnClickListener(personClickListener);
        findViewById(R.id.nicknameL).setOnClickListener(personClickListener);
        findViewById(R.id.usernameL).setOnClickListener(personClickListener);
        findViewById(R.id.fullNameL).setOnClickListener(personClickListener);
        findViewById(R.id.genderL).setOnClickListener(personClickListener);
        findViewById(R.id.birthdayL).setOnClickListener(personClickListener);
        findViewById(R.id.regionL).setOnClickListener(personClickListener);
        findViewById(R.id.addressL).setOnClickListener(personClickListener);
        findViewById(R.id.signatureL).setOnClickListener(personClickListener);

        addressView = findViewById(R.id.address);
        ProfileCache cache = ProfileCache.ProfileCacheHolder.instance;
        String address = cache.address;
        // Shows the text that onPause cached from an earlier instance, or the not-filled-in text
        // when that cache is empty.
        addressView.setText(TextUtils.isEmpty(address) ? getString(R.string.xn_not_filled_in) : address);
        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();
        // Logs the field-fill flags of whatever account the presenter holds at this moment: the
        // stored one if it was found, otherwise whatever the presenter has so far. onDestroy logs
        // the same event with an exit tag.
        Analytics.getInstance(this).logEvent("info_fill_status",
                AccountProfileMapper.toFieldFlags(presenter.account), "my_info_show");

        PersonInfoPresenter countryPresenter = presenter;
        // Countries load asynchronously through PersonInfoCountryCallback. Until then presenter.country
        // may be null, and callers pass null countries in that case.
        new CountryLoaderLauncher();
        CountryLoaderLauncher.startCountryLoad(countryPresenter.getActivity(),
                new PersonInfoCountryCallback(countryPresenter, countryPresenter.getActivity()));
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    /**
     * Closes the account ID dialog if it is open, then hands off to SettingsNavigator with a null
     * argument.
     */
    @Override
    public final void showError() {
        AccountIdDialog dialogHolder = accountIdDialog;
        Dialog dialog = dialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialogHolder.dialog.dismiss();
        }
        Uri.parse("content:///setting");
        SettingsNavigator.navigate(this, null);
    }

    @Override
    public final File getPhotoFile() {
        // May be a path restored from the outFile key of the instance-state bundle rather than one
        // created in this instance.
        return portraitHelper.photoFile;
    }

    /**
     * Fills every profile row from the account and persists it through TeeAccountStore. It also
     * sets dataReady and presenter.countryCode, which later logic depends on.
     */
    @Override
    public final void showAccount(AccountRes account) {
        dataReady = true;
        TeeAccountStore.SingletonHolder.instance.saveAccount(this, account);
        // The region tap prefers this code and derives one from state and the country list only
        // when it is empty.
        presenter.countryCode = account.countryCode;
        RoundImageView portrait = findViewById(R.id.portrait);

        // 优先从磁盘缓存加载头像
        boolean avatarLoaded = false;
        // Avatar lookup order: the AvatarCache disk copy first, then a background download that
        // saves a file, and finally Glide straight from the URL when there is no files directory.
        if (getFilesDir() != null) {
            Bitmap cachedAvatar = AvatarCache.loadAvatar(this, account.avatarUrl);
            if (cachedAvatar != null) {
                portrait.setImageBitmap(cachedAvatar);
                avatarLoaded = true;
            }
        }

        if (!avatarLoaded) {
            // 缓存不存在
            if (getFilesDir() != null) {
                // 后台下载并保存头像
                AvatarCache.downloadAvatar(this, account.avatarUrl, new ImageUtils.FileSaveCallback() {
                    @Override
                    public final void onFileSaved(String path) {
                        // 下载完成后更新头像显示
                        String url = path == null ? account.avatarUrl : path;
                        // Glide is given the application context, so the request follows the
                        // application's lifecycle rather than this activity's.
                        Glide.with(getApplicationContext()).load(url)
                                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.xn_portrait_default)
                                        .error(R.drawable.xn_portrait_default))
                                .into(portrait);
                    }
                });
            } else {
                // 无文件目录，直接从网络加载
                Glide.with(getApplicationContext()).load(account.avatarUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.xn_portrait_default)
                                .error(R.drawable.xn_portrait_default))
                        .into(portrait);
            }
        }

        TextView nickName_view = findViewById(R.id.nickName);
        // Unlike the other rows, the nickname falls back to the username instead of the
        // not-filled-in text.
        nickName_view.setText(TextUtils.isEmpty(account.nickname) ? account.username :
                account.nickname);
        TextView username_view = findViewById(R.id.username);

        username_view.setText(valueOrNotFilled(account.username));

        TextView fullName_view = findViewById(R.id.fullName);
        fullName_view.setText(valueOrNotFilled(account.fullName));

        TextView gender_view = findViewById(R.id.gender);
        // Gender comes from presenter.account rather than the argument. 1 shows male, 2 shows
        // female, and any other value, including the 0 used for a null account, shows the secrecy
        // text.
        int gender = presenter.account != null ? presenter.account.getGender() : 0;
        if (gender == 1) {
            gender_view.setText(getString(R.string.xn_man));
        } else if (gender == 2) {
            gender_view.setText(getString(R.string.xn_female));
        } else {
            gender_view.setText(getString(R.string.xn_secrecy));
        }
        TextView birthday_view = findViewById(R.id.birthday);
        // The birthday is stored as yyyy-MM-dd and parsed with Locale.US so that parsing does not
        // depend on the device locale. It is then shown in the device's long date format, for
        // example 1990-05-17 as a localized long date. Any parse failure shows the raw string
        // instead.
        if (TextUtils.isEmpty(account.birthday)) {
            birthday_view.setText(R.string.xn_not_filled_in);
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date date = sdf.parse(account.birthday);
                java.text.DateFormat dateFormat = DateFormat.getLongDateFormat(this);
                birthday_view.setText(dateFormat.format(Long.valueOf(date.getTime())));
            } catch (Exception e) {
                birthday_view.setText(account.birthday);
            }
        }
        TextView region_view = findViewById(R.id.region);
        region_view.setText(valueOrNotFilled(account.state));

        TextView address_view = findViewById(R.id.address);

        TextView signature_view = findViewById(R.id.signature);
        signature_view.setText(valueOrNotFilled(account.signature));

        // With no username changes left, the arrow is dimmed to 40% opacity; the row tap shows a
        // toast instead of the dialog in the same case.
        if (presenter.account != null && presenter.account.usernameModifyRemainTimes <= 0) {
            View usernameArrow = findViewById(R.id.usernameArrow);
            usernameArrow.setAlpha(0.4f);
        }
    }

    public final String valueOrNotFilled(String value) {
        // Null and empty both map to the localized not-filled-in text; any other value, such as
        // "abc", is returned unchanged.
        return TextUtils.isEmpty(value) ? getString(R.string.xn_not_filled_in) : value;
    }

    public static final int zeroValue = 0;

    /**
     * Each branch logs an analytics event for the tapped row and then opens that row's editor,
     * either a dialog built in this activity or a child activity.
     */
    public final class PersonClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.portrait) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_photo_cl");
                // The picker opens only when the helper reports permissions granted; permission
                // results reach the helper later through onRequestPermissionsResult.
                boolean hasPermissions = portraitHelper.checkPermissions();
                if (hasPermissions) {
                    portraitHelper.showPickerDialog();
                }
            } else if (v.getId() == R.id.nicknameL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_nickname_cl");
                showNicknameDialog();
            } else if (v.getId() == R.id.usernameL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_accountid_cl");
                AccountRes account = presenter.account;
                // A remaining count of zero or less blocks editing with a toast. A null account
                // does not block and opens the dialog with an empty ID.
                if (account != null && account.usernameModifyRemainTimes <= 0) {
                    Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "cannot_modify_id_show");
                    showToast(getString(R.string.xn_cannot_modify));
                    return;
                }

                // A new dialog is built on every allowed tap and kept in the field where showError
                // and showEmpty find it; its presenter callback is attached after show().
                accountIdDialog = new AccountIdDialog();
                accountIdDialog.show(PersonInfoActivity.this,
                        account != null ? account.username : "");
                accountIdDialog.presenter = new PersonInfoCallback(PersonInfoActivity.this);
            } else if (v.getId() == R.id.fullNameL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_name_cl");
                showFullNameDialog();
            } else if (v.getId() == R.id.genderL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_gender_cl");
                showSexDialog();
            } else if (v.getId() == R.id.birthdayL) {
                Analytics.getInstance(getApplicationContext()).logEvent(null, "my_birthday_cl");
                showBirthdayPicker();
            } else if (v.getId() == R.id.signatureL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_autograph_cl");
                showSignatureDialog();
            } else if (v.getId() == R.id.regionL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "my_address_cl");
                Intent intent = new Intent(PersonInfoActivity.this, CountrySelectActivity.class);
                // Prefers the code saved by showAccount. When that is empty, the code is derived
                // from the presenter's state and the loaded country list, which is null until the
                // asynchronous country load has delivered.
                String countryCode = presenter.countryCode;
                if (TextUtils.isEmpty(countryCode)) {
                    PersonInfoPresenter currentPresenter = presenter;
                    CountryData countryData = currentPresenter.country;
                    countryCode = CountryData.getCode(PersonInfoActivity.this, currentPresenter.state,
                            countryData != null ? countryData.countries : null);
                }
                AccountRes account = presenter.account;
                String countryName = account != null ? account.countryName : "";
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("countryName", countryName);
                intent.putExtra("notShowCode", true);
                // The chosen country comes back under request code 1007 and is submitted as a
                // profile update in onActivityResult.
                startActivityForResult(intent, 1007);
            } else if (v.getId() == R.id.addressL) {
                Analytics.getInstance(PersonInfoActivity.this).logEvent(null, "de_address_cl");
                Intent intent = new Intent(PersonInfoActivity.this, MyAddressActivity.class);
                // The presenter's current address list is sent to MyAddressActivity, and an edited
                // list comes back under request code 1008.
                intent.putExtra("addresses", presenter.addresses);
                startActivityForResult(intent, 1008);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogFormatter.log("requestCode:", requestCode, "  resultCode:", "com.palm.id.log", resultCode);
        // Login result: success builds the page that onCreate skipped; any other result closes
        // this screen.
        if (requestCode == loginRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                initPage();
            } else {
                finish();
            }
        } else if (requestCode == 1007) {
            // Maps the picker's extras to profile keys: key_name to state, key_cc to countryCode
            // and key_name_en to countryName. All three are submitted as one update under the
            // state field, and the analytics country code is updated at once.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String countryName = data.getStringExtra("key_name");
                String countryCode = data.getStringExtra("key_cc");
                String countryEn = data.getStringExtra("key_name_en");
                HashMap<String, String> map = new HashMap<>();
                map.put("state", countryName);
                map.put("countryCode", countryCode);
                map.put("countryName", countryEn);
                presenter.submitProfile("state", map, true);
                Analytics.getInstance(getApplicationContext()).countryCode = countryCode;
            }
        } else if (requestCode == 1008) {
            // The address list is taken whenever data is present, whatever the resultCode. An
            // extra of the wrong type is caught and only logged.
            if (data != null) {
                try {
                    if (presenter != null) {
                        presenter.addresses = (ArrayList<AddressesListRes.Address>) data.getSerializableExtra("addresses");
                        showAddresses(presenter.addresses);
                    }
                } catch (Exception e) {
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }
            }
        }
        // Every result, including the login and region codes handled above, is also passed to the
        // portrait helper, which is null only if initPage never ran.
        if (portraitHelper != null) {
            portraitHelper.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void showNicknameDialog() {
        NicknameDialogHolder nicknameDialogHolder = new NicknameDialogHolder();
        nicknameDialogHolder.callback = new NicknameDialogHolder.NicknameCallback() {};
        nicknameDialogHolder.activity = this;
        // The dialog listeners receive a weak reference to this activity rather than the activity
        // itself.
        WeakReference<Activity> listenerActivityWeakReference = new WeakReference<>(this);

        AccountRes account = presenter.account;
        String nickName = account != null ? account.nickname : "";
        if (nicknameDialogHolder.dialog == null && listenerActivityWeakReference.get() != null) {
            PromptDialog.Builder builder = new PromptDialog.Builder(listenerActivityWeakReference.get(),
                    R.style.dialog_soft_input);
            builder.setCustomLayoutId(R.layout.xn_modify_nickname);
            builder.params.title = listenerActivityWeakReference.get().getString(R.string.xn_modify_nickname);
            // The positive button starts with a null listener. The real button, fetched with -1
            // (DialogInterface.BUTTON_POSITIVE) after show(), then gets NicknameConfirmListener.
            builder.setPositiveButton(listenerActivityWeakReference.get().getString(R.string.xn_confirm), null);
            builder.setNegativeButton(listenerActivityWeakReference.get().getString(R.string.xn_cancel),
                    new NicknameCancelListener(listenerActivityWeakReference));
            (nicknameDialogHolder.dialog = builder.create()).setOnShowListener(
                    new NicknameDialogShowListener(nicknameDialogHolder, listenerActivityWeakReference));
            nicknameDialogHolder.dialog.show();
            (nicknameDialogHolder.confirmButton = nicknameDialogHolder.dialog.getButton(-1)).setOnClickListener(
                    new NicknameConfirmListener(nicknameDialogHolder, listenerActivityWeakReference));
            NickNameInput input = nicknameDialogHolder.nicknameInput =
                    (NickNameInput) nicknameDialogHolder.dialog.findViewById(R.id.nickNameInput);
            // The watcher is attached before the stored nickname is filled in below, so that
            // prefill passes through it too.
            input.edit.addTextChangedListener(nicknameDialogHolder.new NicknameTextWatcher());
            nicknameDialogHolder.dialog.setOnDismissListener(new NicknameDismissListener(nicknameDialogHolder));
        } else if (!nicknameDialogHolder.dialog.isShowing()) {
            nicknameDialogHolder.dialog.show();
        }
        // The nickname is prefilled only when it is non-empty. Confirm is then enabled only if the
        // input holds text, so an account without a nickname opens with confirm disabled.
        if (!TextUtils.isEmpty(nickName)) {
            nicknameDialogHolder.nicknameInput.setText(nickName);
        }
        nicknameDialogHolder.confirmButton.setEnabled(nicknameDialogHolder.nicknameInput.getText().length() > 0);
        // Makes the field focusable in both modes before requesting focus, so the cursor lands in
        // the nickname input.
        nicknameDialogHolder.nicknameInput.getEdit().setFocusable(true);
        nicknameDialogHolder.nicknameInput.getEdit().setFocusableInTouchMode(true);
        nicknameDialogHolder.nicknameInput.getEdit().requestFocus();
    }

    private void showBirthdayPicker() {
        BirthdayDialog locationUpdateListener = new BirthdayDialog();
        locationUpdateListener.callback = new BirthdayDialog.Callback() {};
        locationUpdateListener.activity = this;
        WeakReference<Activity> baseActivityWeakReference = new WeakReference<>(this);

        AccountRes account = presenter.account;
        String birthday = account != null ? account.birthday : null;
        // Defaults to today's date. The month is held 1-based here and is converted back to the
        // picker's 0-based month when the dialog is built.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // A stored value with at least three dash-separated parts overrides the defaults; for
        // example 1990-05-17 gives year 1990, month 5 and day 17, passed to the picker as month
        // index 4.
        if (!TextUtils.isEmpty(birthday)) {
            String[] split = birthday.split("-");
            if (split.length >= 3) {
                // The holder keeps the original string only when it splits into at least three
                // parts; otherwise its birthday stays unset while the date still defaults to
                // today.
                locationUpdateListener.birthday = birthday;
                year = Integer.parseInt(split[0]);
                month = Integer.parseInt(split[1]);
                day = Integer.parseInt(split[2]);
            }
        }
        // The holder gets the same 1-based date the picker opens on.
        locationUpdateListener.setDate(year,month,day);

        if (baseActivityWeakReference.get() != null) {
            DateTimePickerDialog pickerDialog = new DateTimePickerDialog(baseActivityWeakReference.get(),
                    year, month - 1, day);
            pickerDialog.builder.params.topTitle = baseActivityWeakReference.get().getString(R.string.xn_birthday);
            pickerDialog.builder.setPositiveButton(baseActivityWeakReference.get().getString(R.string.xn_confirm),
                    new BirthdayConfirmListener(locationUpdateListener, baseActivityWeakReference));
            pickerDialog.builder.setNegativeButton(baseActivityWeakReference.get().getString(R.string.xn_cancel),
                    new BirthdayCancelListener(baseActivityWeakReference));
            pickerDialog.dateSetCallback = new BirthdayDateSetListener(locationUpdateListener);
            locationUpdateListener.pickerDialog = pickerDialog;
            // 可选年份为最近 99 年
            int minYear = Calendar.getInstance().get(Calendar.YEAR) - 99;
            int maxYear = Calendar.getInstance().get(Calendar.YEAR);
            pickerDialog.minRange = minYear;
            pickerDialog.maxRange = maxYear;
            locationUpdateListener.pickerDialog.setFormat("yyyy-MM-dd");
            locationUpdateListener.pickerDialog.show();
            DateTimePickerDialog shownDialog = locationUpdateListener.pickerDialog;
            BirthdayDismissListener dismissListener = new BirthdayDismissListener();
            // The dismiss listener is installed on the builder params after show(), wrapped
            // together with the shown dialog.
            shownDialog.builder.params.onDismissListener = new DismissListenerWrapper(shownDialog, dismissListener);
        }
    }

    private void showSexDialog() {
        SexDialogHolder dialogHolder = new SexDialogHolder();
        dialogHolder.callback = new SexDialogHolder.SexDialogCallback() {};

        AccountRes account = presenter.account;
        int sex = account != null ? account.getGender() : 0;
        dialogHolder.activity = this;
        dialogHolder.sex = sex;
        // 性别 1、2 对应前两项，其余选中“保密”
        int checkedIndex = 2;
        // For example, sex 2 gives index 1 and checks the female item, while sex 0 gives index -1
        // and leaves the secrecy item at position 2 checked.
        int index = sex - 1;
        if (index == 0 || index == 1) {
            checkedIndex = index;
        }
        String[] items = {getString(R.string.xn_man), dialogHolder.activity.getString(R.string.xn_female),
                dialogHolder.activity.getString(R.string.xn_secrecy)};
        Dialog dialog = dialogHolder.dialog;
        if (dialog == null) {
            PromptDialog.Builder builder = new PromptDialog.Builder(dialogHolder.activity, R.style.dialog_soft_input);
            String title = dialogHolder.activity.getString(R.string.xn_select_gender);
            AlertDialogParams params = builder.params;
            params.title = title;
            // The item listener also receives the sex value that the dialog opened with.
            SexOptionClickListener selectListener = new SexOptionClickListener(dialogHolder, sex);
            params.items = items;
            params.checkedItem = checkedIndex;
            params.itemListener = selectListener;
            params.isSingleChoice = true;
            builder.setNegativeButton(dialogHolder.activity.getString(R.string.xn_cancel), new SexCancelListener(dialogHolder));
            // builder.show() builds and displays the single-choice dialog, and the returned dialog
            // is kept on the holder.
            dialogHolder.dialog = builder.show();
        } else if (!dialog.isShowing()) {
            dialogHolder.dialog.show();
        }
    }

    private void showFullNameDialog() {
        ProfileInputHelper fullNameHelper = new ProfileInputHelper();

        AccountRes account = presenter.account;
        String value = account != null ? account.fullName : "";
        Dialog dialog = fullNameHelper.dialog;
        if (dialog == null) {
            fullNameHelper.activity = this;
            PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
            builder.setCustomLayoutId(R.layout.xn_edit_full_name_view);
            builder.params.title = getString(R.string.xn_modify_full_name);
            // As with the nickname, the confirm handler is attached to the fetched positive button
            // after show(), not through the builder.
            builder.setPositiveButton(getString(R.string.xn_confirm), null);
            builder.setNegativeButton(getString(R.string.xn_cancel), new FullNameCancelListener(this));
            (fullNameHelper.dialog = builder.create()).setOnShowListener(new FullNameShowListener(fullNameHelper, this));
            fullNameHelper.dialog.show();
            fullNameHelper.confirmButton = fullNameHelper.dialog.getButton(-1);
            fullNameHelper.editText = (EditText) fullNameHelper.dialog.findViewById(R.id.fullNameEdit);
            (fullNameHelper.clearButton = fullNameHelper.dialog.findViewById(R.id.xn_delete_all))
                    .setOnClickListener(new FullNameClearListener(fullNameHelper));
            fullNameHelper.countView = (TextView) fullNameHelper.dialog.findViewById(R.id.num);
            fullNameHelper.underlineView = fullNameHelper.dialog.findViewById(R.id.line);
            fullNameHelper.confirmButton.setOnClickListener(new ModifyNameClickListener(fullNameHelper, this));
            fullNameHelper.editText.addTextChangedListener(fullNameHelper.new WordCountWatcher());
            fullNameHelper.editText.setOnFocusChangeListener(fullNameHelper.new FocusLineListener());
        } else if (!dialog.isShowing()) {
            fullNameHelper.dialog.show();
        }
        // The field is filled even when the name is empty. The cursor goes to the end and the
        // counter shows the length out of 50; for example, a 12-character name shows 12 / 50.
        fullNameHelper.editText.setText(value);
        CharSequence text = fullNameHelper.editText.getText();
        fullNameHelper.editText.setSelection(text.length());
        fullNameHelper.countView.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d / %d",
                Integer.valueOf(fullNameHelper.editText.getText().toString().length()), Integer.valueOf(50)));
        // The callback is assigned last, after the dialog is already showing.
        fullNameHelper.callback = new ProfileInputHelper.InputCallback() {};
    }

    private void showSignatureDialog() {
        AutographDialogHolder autographClickHolder = new AutographDialogHolder();
        autographClickHolder.callback = new AutographDialogHolder.AutographDialogCallback() {};

        AccountRes account = presenter.account;
        String value = account != null ? account.signature : "";
        Dialog dialog = autographClickHolder.dialog;
        if (dialog == null) {
            autographClickHolder.activity = this;
            PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
            builder.setCustomLayoutId(R.layout.xn_edit_signature_view);
            builder.params.title = getString(R.string.xn_signature);
            builder.setPositiveButton(getString(R.string.xn_confirm), null);
            builder.setNegativeButton(getString(R.string.xn_cancel), new SignatureCancelListener(this));
            (autographClickHolder.dialog = builder.create()).show();
            MainExecutor mainExecutor = MainExecutor.Holder.instance;
            SignatureShowRunnable showRunnable = new SignatureShowRunnable(autographClickHolder, this);
            // Instead of an OnShowListener as the other dialogs use, a runnable holding the holder
            // and activity is posted on the main executor's handler with a 200 ms delay.
            mainExecutor.handler.postDelayed(showRunnable, 200L);
            autographClickHolder.confirmButton = autographClickHolder.dialog.getButton(-1);
            autographClickHolder.input = (EditText) autographClickHolder.dialog.findViewById(R.id.signatureEdit);
            (autographClickHolder.clearIcon = autographClickHolder.dialog.findViewById(R.id.xn_delete_all))
                    .setOnClickListener(new SignatureClearListener(autographClickHolder));
            autographClickHolder.counter = (TextView) autographClickHolder.dialog.findViewById(R.id.num);
            autographClickHolder.inputLine = autographClickHolder.dialog.findViewById(R.id.line);
            autographClickHolder.confirmButton.setOnClickListener(new AutographClickListener(autographClickHolder, this));
            autographClickHolder.input.addTextChangedListener(autographClickHolder.new TextLengthWatcher());
            autographClickHolder.input.setOnFocusChangeListener(autographClickHolder.new InputFocusLineListener());
        } else if (!dialog.isShowing()) {
            autographClickHolder.dialog.show();
        }
        // Unlike the full-name dialog, an empty signature leaves the input untouched, and the
        // counter is set to 0 / 50 directly.
        if (!TextUtils.isEmpty(value)) {
            autographClickHolder.input.setText(value);
            CharSequence text = autographClickHolder.input.getText();
            autographClickHolder.input.setSelection(text.length());
            autographClickHolder.counter.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d / %d",
                    Integer.valueOf(autographClickHolder.input.getText().toString().length()), Integer.valueOf(50)));
        } else {
            autographClickHolder.counter.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d / %d",
                    Integer.valueOf(0), Integer.valueOf(50)));
        }
    }

    @Override
    public final void showProgress() {
        try {
            if (portraitHelper != null) {
                File cacheDir = portraitHelper.photoFile;
                if (cacheDir != null && cacheDir.isFile()) {
                    portraitHelper.photoFile.delete();
                }
            }
        } catch (Exception e) {
            // Any failure during the delete is only printed, so callers continue regardless.
            e.printStackTrace();
        }
    }

    @Override
    public final void showMessage(String savedPhotoPath) {
        File filesDir = getFilesDir();
        String base64 = "";
        // With no files directory nothing is decoded; base64 stays empty, and only the account
        // update and navigation below run.
        if (filesDir != null) {
            String uri = portraitHelper.photoFile.getPath();

            Bitmap bitmap = null;
            try {
                // A file that cannot be decoded leaves bitmap null, so the portrait and base64
                // value stay unchanged and a null bitmap goes to the save task.
                bitmap = BitmapFactory.decodeFile(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RoundImageView portrait = findViewById(R.id.portrait);
            if (bitmap != null) {
                //=========显示图片
                portrait.setImageBitmap(bitmap);

                //=========压缩图片并转换为base64
                ByteArrayOutputStream out = null;
                try {
                    out = new ByteArrayOutputStream();
                    // JPEG at quality 100. The byte array is read after close, which
                    // ByteArrayOutputStream permits because its close has no effect.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,
                            100, out);
                    out.flush();
                    out.close();
                    byte[] imgBytes = out.toByteArray();
                    base64 = Base64.encodeToString(imgBytes, Base64.DEFAULT);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an IOException the avatar value becomes null rather than the empty string
                    // used when nothing was decoded.
                    base64 = null;
                } finally {
                    try {
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            ImageUtils.FileSaveCallback callback = new ImageUtils.FileSaveCallback() {
                @Override
                public final void onFileSaved(String filePath) {
                    showProgress();
                }
            };
            // A path that is empty or has no slash skips the copy and deletes the photo file at
            // once.
            if (TextUtils.isEmpty(savedPhotoPath) || savedPhotoPath.lastIndexOf("/") == -1) {
                showProgress();
            } else if (getFilesDir() != null) {
                // The substring keeps the leading slash; for example /x/y/a.jpg gives /a.jpg, so
                // newPath becomes .../OriPicture/avatar//a.jpg.
                String fileName = savedPhotoPath.substring(savedPhotoPath.lastIndexOf("/"));
                // Save a copy of the avatar into the avatar directory
                File avatarDir = new File(AvatarCache.getAvatarDir(this).getAbsolutePath()
                        + "/OriPicture/avatar");
                if (!avatarDir.exists()) {
                    avatarDir.mkdirs();
                }
                String newPath = avatarDir.getPath() + "/" + fileName;
                // The copy runs on a new thread; when it reports back, its callback deletes the
                // photo file through showProgress.
                new Thread(new BitmapSaveTask(bitmap, savedPhotoPath, newPath, callback)).start();
            } else {
                showProgress();
            }
        }
        // The encoded avatar (empty, null or JPEG base64) is written to the account and stored
        // again, even when no files directory existed.
        AccountRes account = presenter.account;
        if (account != null) {
            account.base64Avatar = base64;
            TeeAccountStore.SingletonHolder.instance.saveAccount(this, account);
        }
        Uri.parse("content:///setting");
        SettingsNavigator.navigate(this, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when login never succeeded. Otherwise it logs the exit fill status and sets the
        // presenter's view to null.
        if (presenter != null) {
            Analytics.getInstance(getApplication()).logEvent("info_fill_status",
                    AccountProfileMapper.toFieldFlags(presenter.account), "exit_my_info");
            presenter.view = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; every item, home included, is still passed to the superclass
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showEmpty() {
        AccountIdDialog dialogHolder = accountIdDialog;
        AccountRes account = presenter.account;
        dialogHolder.show(this, account != null ? account.username : "");
        AccountIdDialog currentDialog = accountIdDialog;
        if (currentDialog != null) {
            currentDialog.formatView.setError(0);
            currentDialog.confirmButton.setEnabled(false);
            currentDialog.savedAccountId = currentDialog.accountIdInput.getText();
        }
    }

    @Override
    public final void hideProgress() {
        Analytics tracker = Analytics.getInstance(getApplicationContext());
        PersonInfoPresenter currentPresenter = presenter;
        String state = currentPresenter.state;
        CountryData countryData = currentPresenter.country;
        tracker.countryCode = CountryData.getCode(this, state, countryData != null ? countryData.countries : null);
    }

    @Override
    @AnnotationMarker
    public final void showAddresses(ArrayList<AddressesListRes.Address> addresses) {
        // The first address flagged as default wins. With none flagged, the row shows the count,
        // so three addresses give xn_address_num formatted with 3. A default with an empty label
        // shows the generic default text; otherwise it shows the default prefix, a colon and the
        // label.
        if (addresses != null && addresses.size() > 0) {
            AddressesListRes.Address addressTemp = null;
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).defaultFlag) {
                    addressTemp = addresses.get(i);
                    break;
                }
            }
            TextView addressView = findViewById(R.id.address);
            if (addressTemp == null) {
                addressView.setText(getFormattedString(R.string.xn_address_num, Integer.valueOf(addresses.size())));
            } else {
                if (TextUtils.isEmpty(addressTemp.label)) {
                    addressView.setText(getString(R.string.xn_address_default_set));
                } else {
                    addressView.setText(getString(R.string.xn_address_default) + ":" + addressTemp.label);
                }
            }
        } else {
            // A null or empty list shows the not-filled-in text through the field bound in
            // initPage.
            addressView.setText(getString(R.string.xn_not_filled_in));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results reach the helper; the permission names are not
        // passed on.
        portraitHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        dataReady = savedInstanceState.getBoolean("isDataReady");
        if (portraitHelper != null) {
            if (savedInstanceState.containsKey("currentPhotoPath")) {
                portraitHelper.lastPhotoPath = savedInstanceState.getString("currentPhotoPath");
            }

            if (savedInstanceState.containsKey("imageUri") &&
                    !TextUtils.isEmpty(savedInstanceState.getString("imageUri"))) {
                portraitHelper.photoUri = Uri.parse(savedInstanceState.getString("imageUri"));
            }

            if (savedInstanceState.containsKey("outFile")) {
                portraitHelper.photoFile = new File(savedInstanceState.getString("outFile"));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isDataReady", dataReady);
        if (portraitHelper != null) {
            outState.putString("currentPhotoPath", portraitHelper.lastPhotoPath);
            // The Uri's text form is written under "imageUri", or null when there is no Uri.
            outState.putString("imageUri", portraitHelper.photoUri != null ? portraitHelper.photoUri.toString() : null);
            // outFile is written only when a photo file exists, so in that case a restore leaves
            // photoFile as initPage created it.
            if (portraitHelper.photoFile != null) {
                outState.putString("outFile", portraitHelper.photoFile.getAbsolutePath());
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 保存地址显示到共享缓存
        if (addressView != null) {
            ProfileCache cache = ProfileCache.ProfileCacheHolder.instance;
            cache.address = addressView.getText().toString();
        }
    }

}
