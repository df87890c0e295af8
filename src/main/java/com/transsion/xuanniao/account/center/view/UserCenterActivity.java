/*
 * Shows the signed-in account's center screen. On create it reads the login flag in the
 * AccountPrefs preferences and either builds the page through initView or launches the login
 * screen for a result. initView wires a UserCenterPresenter whose view field points back here
 * (cleared in onDestroy), loads the stored account from TeeAccountStore, renders it through
 * showSavedAccount and asks the presenter to fetch a fresh copy. Child screens for login,
 * password, binding, safety and profile report back through onActivityResult, which reloads or
 * patches presenter.account and re-renders. isReady gates the resume work, and isRequestingLogin
 * survives recreation so login is launched only once.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.BindEmailOrPhoneSelectionActivity;
import com.transsion.xuanniao.account.comm.widget.RoundImageView;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

import java.io.File;

import analytics.Analytics;
import account.ui.BaseThemedActivity;
import listener.MenuClickListener;
import listener.SetPasswordClickListener;
import listener.SkipPasswordClickListener;
import logging.LogFormatter;
import account.usercenter.policy.AgreeCheckChangeListener;
import account.usercenter.policy.PolicyHelper;
import account.usercenter.policy.PrivacyPolicyClickListener;
import account.usercenter.policy.UsageAgreementClickListener;
import account.usercenter.policy.UserCenterKeyListener;
import prefs.PrefsManager;
import app.account.privacy.PrivacyDialogHelper;
import account.request.AccountProfileApi;
import account.request.CloudConfigApi;
import account.request.LoginApi;
import account.request.NoopCallback;
import app.security.TeeAccountStore;
import account.login.AccountManager;
import settings.SettingsNavigator;
import tips.SecurityTipDialog;
import account.address.AccountEditView;
import account.address.AvatarCache;
import account.address.CloudConfigCallback;
import account.address.UserCenterPresenter;
import app.account.util.BitmapSaveTask;
import app.account.util.PalmBrand;
import app.account.util.ImageUtils;
import app.account.ui.ClickableLinkSpan;
import app.account.ui.DebouncedClickListener;
import android.text.method.LinkMovementMethod;

public class UserCenterActivity
        extends
            BaseThemedActivity
        implements
            AccountEditView {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; this one is
     * the login screen launched from onCreate when the saved login flag is false.
     */
    public final int requestLogin = 1001;
    /**
     * On RESULT_OK this code only sets isReady so onResume does its work; any other result
     * finishes the screen.
     */
    public final int requestResume = 1002;
    // 登录成功，更新个人中心页面
    public final int requestRefresh = 1003;
    // 登出成功，删除账号信息
    public final int requestLogout = 1004;
    // 安全中心页面返回
    public final int requestSafeCenter = 1005;
    // 个人资料页面返回
    public final int requestPersonInfo = 1007;
    /**
     * Result of the set-password screen; on success onActivityResult may chain to binding or to
     * the safety center, depending on pendingSecurityAction.
     */
    public final int requestSetPassword = 1009;
    /**
     * Set once initView has built the page and cleared by onSaveEnd; onResume returns early while
     * it is false, because the placeholder view it resizes exists only after setContentView.
     */
    public boolean isReady;
    public PopupWindow popupWindow;
    /**
     * True while the login screen launched from onCreate is open; it is saved as isReqLogin so a
     * recreated activity does not launch login a second time.
     */
    public boolean isRequestingLogin;
    /**
     * Created in initView and null before it, so several onActivityResult branches check it before
     * use.
     */
    public UserCenterPresenter presenter;
    /**
     * Picks or captures a new avatar; its photo path, URI and output file are saved and restored
     * across recreation.
     */
    public PortraitHelper portraitPicker;
    /**
     * Built lazily by showBrandUpgradeDialog and then reused, so later calls reshow the same
     * dialog instead of building a new one.
     */
    public PolicyHelper brandUpgradeDialog;
    /**
     * Built lazily in onSaveStart the first time the privacy update dialog is needed.
     */
    public PrivacyDialogHelper privacyAgreementHelper;

    public static final int NONE_STATE = 0x000;

    /**
     * Follow-up to run after the set-password screen succeeds: 1 opens binding, 2 opens the safety
     * center, NONE_STATE does nothing. It is reset after every set-password result.
     */
    public int pendingSecurityAction = NONE_STATE;

    /**
     * One debounced listener shared by the info row, safety row, privacy row, account id and
     * portrait; it branches on the clicked view's id.
     */
    public final class UserCenterClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View view) {
            if (view.getId() == R.id.infoL) {
                // 登录信息
                Analytics.getInstance(UserCenterActivity.this).logEvent(null, "uc_personal_info_cl");
                // With no account loaded yet, fetch it with the tag goPersonInfo; showSavedAccount
                // sees that tag and opens the profile once the data arrives.
                if (presenter.account == null) {
                    // 登录中
                    presenter.fetchAccount("goPersonInfo");
                    return;
                }
                openPersonInfo();
            } else if (view.getId() == R.id.safeCenterL) {
                // 账户安全
                Analytics.getInstance(UserCenterActivity.this).logEvent(null, "uc_account_security_cl");
                if (presenter != null) {
                    // True when the id field is empty or a password exists, so only an account
                    // that has an id but no password is stopped here. With no account loaded the
                    // value is false and the dialog is shown as well.
                    boolean needSetPassword = presenter.account != null
                            ? (TextUtils.isEmpty(presenter.account.xuanniaoId) || presenter.account.existPassword)
                            : false;
                    if (!needSetPassword) {
                        Analytics analytics = Analytics.getInstance(UserCenterActivity.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "user_center_safe");
                        analytics.logEvent(bundle, "no_password_show");
                        // The prompt offers to set a password or skip it; the return below keeps
                        // the safety center from opening behind the dialog.
                        PromptDialog.Builder b = new PromptDialog.Builder(
                                UserCenterActivity.this,
                                R.style.dialog_soft_input
                        );
                        AlertDialogParams params = b.params;
                        params.title = getString(R.string.xn_set_pwd_note);
                        params.message = getString(R.string.xn_safe_set_pwd_tips);
                        b.setPositiveButton(
                                getString(R.string.xn_dialog_set_pwd),
                                new SetPasswordClickListener(UserCenterActivity.this)
                        );
                        b.setNegativeButton(
                                getString(R.string.xn_not_set_pwd),
                                new SkipPasswordClickListener(UserCenterActivity.this)
                        );
                        b.show();
                        return;
                    }
                }
                // Reached when a password already exists or presenter is null; on return,
                // onActivityResult reloads the account from storage and re-renders.
                startActivityForResult(
                        new Intent(UserCenterActivity.this, SafeCenterActivity.class),
                        requestSafeCenter
                );
            } else if (view.getId() == R.id.privacyCenterL) {
                // 隐私中心
                Analytics.getInstance(UserCenterActivity.this).logEvent(null, "uc_privacy_cl");
                startActivity(
                        new Intent(UserCenterActivity.this, PrivacyCenterActivity.class)
                );
            }
            // A separate if, not else-if: the portrait id matches none of the branches above, so
            // only this block runs for it. A click on the account id matches no branch and does
            // nothing beyond the debounce.
            if (view.getId() == R.id.portrait) {
                // An empty avatar URL (or no account, which yields "") opens the picker after a
                // permission check; otherwise the current URL is shown in the preview screen.
                if (TextUtils.isEmpty(presenter.account != null ? presenter.account.avatarUrl : "")) {
                    Analytics.getInstance(UserCenterActivity.this).logEvent(null, "uc_modify_photo_cl");
                    if (portraitPicker.checkPermissions()) {
                        portraitPicker.showPickerDialog();
                    }
                } else {
                    Intent it = new Intent(UserCenterActivity.this, PortraitPreviewActivity.class);
                    it.putExtra("url", presenter.account != null ? presenter.account.avatarUrl : "");
                    startActivity(it);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves picker state so a camera or crop round trip survives recreation; a null URI or
        // file is left out, and restore checks each key before reading it.
        super.onSaveInstanceState(outState);
        if (portraitPicker != null && getFilesDir() != null) {
            outState.putString("currentPhotoPath", portraitPicker.lastPhotoPath);
            if (portraitPicker.photoUri != null)
                outState.putString("imageUri", portraitPicker.photoUri.toString());
            if (portraitPicker.photoFile != null)
                outState.putString("outFile", portraitPicker.photoFile.getAbsolutePath());
        }
        // Stored even before initView, so onCreate can tell that a login launch is already
        // pending.
        outState.putBoolean("isReqLogin", isRequestingLogin);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so portraitPicker exists only if initView ran there; before login
        // the saved picker state is dropped.
        if (portraitPicker != null && getFilesDir() != null) {
            if (savedInstanceState.containsKey("currentPhotoPath")) {
                portraitPicker.lastPhotoPath = savedInstanceState.getString("currentPhotoPath");
            }
            // An empty saved URI string is skipped rather than parsed.
            if (savedInstanceState.containsKey("imageUri")
                    && !TextUtils.isEmpty(savedInstanceState.getString("imageUri")))
                portraitPicker.photoUri = Uri.parse(savedInstanceState.getString("imageUri"));
            if (savedInstanceState.containsKey("outFile")) {
                portraitPicker.photoFile = new File(savedInstanceState.getString("outFile"));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(presenter!=null) {
            // Drop the presenter's reference back to this activity once the activity is destroyed.
            presenter.view = null;
        }
    }

    @Override
    public final void showProgress() {
        // Deletes the picker's temporary photo file when it exists as a regular file; no progress
        // UI is shown here, and any failure is printed and ignored.
        try {
            if (portraitPicker != null) {
                if (portraitPicker.photoFile != null) {
                    if (portraitPicker.photoFile.isFile()) {
                        portraitPicker.photoFile.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    @Override
    public final File getOutputFile() {
        // Precondition: initView has run, since portraitPicker is null before it.
        return portraitPicker.photoFile;
    }

    @Override
    public final void showSavedAccount(final AccountRes account, String tag) {
        // A null account leaves the page as it is; otherwise avatar, name, id line and both badges
        // are rendered, and the tag goPersonInfo opens the profile afterwards.
        if (account == null)
            return;
        RoundImageView portrait = findViewById(R.id.portrait);
        // Avatar source order when the files dir exists: the local cache for avatarUrl, else
        // base64 data carried by the account (decoded, shown, then saved in the background), else
        // a download followed by Glide. Without a files dir, Glide loads the URL directly.
        if (getFilesDir()!=null) {
            Bitmap bm=AvatarCache.loadAvatar(UserCenterActivity.this,account.avatarUrl);
            if (bm == null) {
                if(TextUtils.isEmpty(account.base64Avatar)) {
                    //如果没有base64文件，则使用远端网络地址
                    AvatarCache.downloadAvatar(
                            this,
                            account.avatarUrl,
                            filePath -> {
                                // A null path from the download callback makes Glide load the
                                // remote URL instead; placeholder, error and fallback all use the
                                // default portrait.
                                String url = null==filePath ? account.avatarUrl : filePath;
                                    Glide.with(getApplicationContext()).load(url)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.xn_portrait_default)
                                                .error(R.drawable.xn_portrait_default)
                                                .fallback(R.drawable.xn_portrait_default))
                                            .into(portrait);
                                Log.d("com.palm.id.log","saveAvatar success 1");
                            });
                }else{
                    //优先使用base64文件
                    Bitmap bitmap = ImageUtils.decodeBase64Bitmap(account.base64Avatar);
                    portrait.setImageBitmap(bitmap);
                    //把Base64文件保存到本地文件
                    String url = account.avatarUrl;
                    AvatarSaveCallback callback = new AvatarSaveCallback();
                    // Saving needs a slash in the URL to derive a file name; otherwise the
                    // callback runs with null and nothing is written.
                    if (!TextUtils.isEmpty(url) && url.lastIndexOf("/") != -1
                            && getFilesDir()!=null) {
                        String fileName = url.substring(url.lastIndexOf("/"));
                        File dir = AvatarCache.getAvatarDir(UserCenterActivity.this);
                        File cacheFile = new File(dir.getAbsolutePath()
                                + "/OriPicture/avatar");
                        // Create the nested OriPicture/avatar folders on first use.
                        if (!cacheFile.exists())
                            cacheFile.mkdirs();
                        String filePath = cacheFile.getPath() + "/" + fileName;
                        // The write runs on a new thread so the UI thread is not blocked;
                        // AvatarSaveCallback only logs when it is done.
                        new Thread(new BitmapSaveTask(bitmap, url, filePath, callback)).start();
                    }else{
                        callback.onFileSaved(null);
                    }
                }

            } else {
                portrait.setImageBitmap(bm);
            }
        }else{
            Glide.with(getApplicationContext()).load(account.avatarUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.xn_portrait_default)
                            .error(R.drawable.xn_portrait_default)
                            .fallback(R.drawable.xn_portrait_default))
                    .into(portrait);
        }

        TextView name = findViewById(R.id.nickName);
        // The nickname takes precedence; with none set, the username is shown as the name and also
        // on the id line below.
        if (TextUtils.isEmpty(account.nickname)) {
            name.setText(account.username);
        } else {
            name.setText(account.nickname);
        }
        TextView mobile = findViewById(R.id.accountId);
        mobile.setText(account.username);
        // goPersonInfo comes from an info-row click that first had to fetch the account.
        if ("goPersonInfo".equals(tag)) {
            openPersonInfo();
        }
        TextView info = (TextView) findViewById(R.id.infoLabel);
        // This reads presenter.account, not the argument, so the badges follow whatever the
        // presenter holds; with no account loaded the profile badge is hidden.
        boolean needPerfect = presenter.account != null
                ? TextUtils.isEmpty(presenter.account.avatarUrl)
                : false;
        // An empty avatar URL shows a red dot on the profile label and makes the perfectInfo hint
        // visible.
        if (needPerfect) {
            info.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.xn_red_point,
                    0
            );
            findViewById(R.id.perfectInfo).setVisibility(View.VISIBLE);
        } else {
            info.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            findViewById(R.id.perfectInfo).setVisibility(View.GONE);
        }
        // 1: 未设置密码，2: 未绑定手机和邮箱
        int safeState = -1;
        // safeState stays -1 with no account or an empty id field. The password is checked before
        // the contacts, so an account with no password and no phone or email yields 1, not 2.
        AccountRes current = presenter.account;
        if (current != null && !TextUtils.isEmpty(current.xuanniaoId)) {
            if (!current.existPassword) {
                safeState = 1;
            } else if (TextUtils.isEmpty(current.phone) && TextUtils.isEmpty(current.email)) {
                safeState = 2;
            }
        }
        TextView safeInfo = findViewById(R.id.safeCenter);
        final TextView perfectSafe = findViewById(R.id.perfectSafe);
        // States 1 and 2 both show the red dot and differ only in the hint text; -1 clears the dot
        // and hides the hint.
        if (safeState == 1) {
            safeInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.xn_red_point,
                    0
            );
            perfectSafe.setText(getString(R.string.xn_set_pwd));
            perfectSafe.setVisibility(View.VISIBLE);
        } else if (safeState == 2) {
            safeInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.xn_red_point,
                    0
            );
            perfectSafe.setText(getString(R.string.xn_set_safe));
            perfectSafe.setVisibility(View.VISIBLE);
        } else {
            safeInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            perfectSafe.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        LogFormatter.log("onActivityResult ", requestCode, ",", "com.palm.id.log", resultCode);
        // Login result: success builds the page, anything else closes the center, which has
        // nothing to show without an account.
        if (requestCode == requestLogin) {
            isRequestingLogin = false;
            if (resultCode == RESULT_OK) {
                initView();
            } else {
                finish();
            }
        } else if (requestCode == requestResume) {
            if (resultCode == RESULT_OK) {
                // refresh
                isReady = true;
            } else {
                finish();
            }
        } else if (requestCode == 9001) {// requestBind
            if (resultCode == RESULT_OK) {
                if (presenter != null) {
                    AccountRes account = presenter.account;
                    if (account != null) {
                        account.existPassword = true;
                    }
                    // Persist before rendering so later reloads from TeeAccountStore see the
                    // change.
                    TeeAccountStore.SingletonHolder.instance.saveAccount(UserCenterActivity.this, account);
                    showSavedAccount(presenter.account, null);
                    this.openPersonInfo();
                }
            }
        } else if (requestCode == requestSetPassword) {
            if (resultCode == RESULT_OK) {
                if (presenter != null) {
                    AccountRes account = presenter.account;
                    if (account != null) {
                        account.existPassword = true;
                    }
                    TeeAccountStore.SingletonHolder.instance.saveAccount(UserCenterActivity.this, account);
                    showSavedAccount(presenter.account, null);
                    // pendingSecurityAction picks the follow-up: 1 starts binding without waiting
                    // for a result, 2 reopens the safety center for a result.
                    if (pendingSecurityAction == 1) {
                        Intent bindIntent = new Intent(
                                UserCenterActivity.this,
                                BindEmailOrPhoneSelectionActivity.class);
                        bindIntent.putExtra("bind_source", "req_bind_from_set_pwd");
                        bindIntent.putExtra("accountId",
                                presenter.account != null ? presenter.account.username : "");
                        startActivity(bindIntent);
                    } else if (pendingSecurityAction == 2) {
                        startActivityForResult(new Intent(
                                        UserCenterActivity.this,
                                        SafeCenterActivity.class),
                                requestSafeCenter);
                    }
                }
            }
            // Reset on every set-password result, success or not, so a stale action cannot fire on
            // a later return.
            pendingSecurityAction = NONE_STATE;
        } else if (requestCode == requestRefresh) {
            // Refresh rebuilds the whole page through initView whatever the resultCode, which also
            // replaces presenter and picker.
            initView();
        } else if (requestCode == requestLogout) {
            if (resultCode == RESULT_OK) {
                // 登出成功，释放资源
                onSaveEnd();
            } else {
                // 登出失败，重新读取缓存
                if (presenter != null) {
                    // On failure the in-memory account is reloaded from storage, but the page is
                    // not re-rendered here.
                    presenter.account = TeeAccountStore.SingletonHolder.instance.loadAccount(UserCenterActivity.this);
                }
            }
        } else if (requestCode == requestSafeCenter) {
            if (presenter != null) {
                // The safety center can change the stored account, so reload it and re-render.
                presenter.account = TeeAccountStore.SingletonHolder.instance.loadAccount(UserCenterActivity.this);
                showSavedAccount(presenter.account, null);
            }
        } else if (requestCode == requestPersonInfo) {
            if (presenter != null) {
                // The profile screen can change the stored account, so reload it and re-render.
                presenter.account = TeeAccountStore.SingletonHolder.instance.loadAccount(UserCenterActivity.this);
                showSavedAccount(presenter.account, null);
            }
        }
        if (portraitPicker != null) {
            // Every result, including those handled above, is forwarded to the picker too.
            portraitPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login flag in AccountPrefs decides whether the page can be built now or login must
        // come first.
        boolean isLogin = getApplicationContext()
                .getSharedPreferences(
                        "AccountPrefs",
                        Context.MODE_PRIVATE)
                .getBoolean("is_logged_in", false);
        // 先判断 sdk登录状态
        if (isLogin) {
            initView();
        } else {
            // Skip launching login when the saved state says one is already pending, e.g. after
            // rotation while the login screen is open; the page stays empty until its result
            // arrives.
            if (savedInstanceState == null
                    || !savedInstanceState.getBoolean("isReqLogin")) {
                Intent intent = new Intent(
                        UserCenterActivity.this,
                        LoginActivity.class
                );
                intent.putExtra(
                        "source",
                        getIntent().getStringExtra("source")
                );
                // The caller's source and isFinish are passed on to the login screen; its result
                // comes back as requestLogin.
                intent.putExtra("isFinish", true);
                startActivityForResult(intent, requestLogin);
            }
            isRequestingLogin = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The privacy check runs on every resume, before the isReady gate, so it happens even
        // while the page is not built.
        onSaveStart();
        if (!isReady) {
            return;
        }
        // Size the bottom placeholder to the navigation bar height; initView does the same once
        // when building the page.
        final View holder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        layoutParams.height = getNavBarHeight();
        holder.setLayoutParams(layoutParams);
        // Cloud config is refreshed only when CloudConfigRes says it is due and a network is
        // connected.
        if (CloudConfigRes.needRefresh(this)) {
            // 仅在有可用网络时刷新云端配置
            UserCenterPresenter currentPresenter = presenter;
            Context context = currentPresenter.getActivity();
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    boolean connected = false;
                    try {
                        Network activeNetwork = connectivityManager.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                            // Counts as connected only with a Wi-Fi, cellular, VPN or Ethernet
                            // transport; an exception from the query leaves it false.
                            connected = capabilities != null
                                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (connected) {
                        // configApi is created once and then kept on the presenter.
                        if (currentPresenter.configApi == null) {
                            currentPresenter.configApi = new CloudConfigApi();
                        }
                        UserCenterActivity activity = currentPresenter.getActivity();
                        // The callback is given both the presenter and its activity.
                        CloudConfigCallback callback = new CloudConfigCallback(currentPresenter, currentPresenter.getActivity());
                        CloudConfigApi.fetchCloudConfig(activity, callback);
                    }
                }
            }
        }
        boolean isLogin = getApplicationContext()
                .getSharedPreferences(
                        "AccountPrefs",
                        Context.MODE_PRIVATE)
                .getBoolean("is_logged_in", false);
        // The show event is logged only while the saved flag says logged in.
        if (isLogin) {
            Analytics.getInstance(this).logEvent(null, "user_center_show");
        }
    }

    @Override
    public final void onSaveEnd() {
        // Logout completion: clear isReady, log out, open settings, record user_log_out in
        // AccountPrefs and close this screen. Reached when the logout screen returns RESULT_OK.
        isReady = false;
        AccountManager.logout(this);
        Uri.parse("content:///setting");
        SettingsNavigator.navigate(this, null);
        SharedPreferences savedAccount = getApplicationContext().getSharedPreferences(
                "AccountPrefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savedAccount.edit();
        // Written with apply, so the flag is stored asynchronously while finish proceeds.
        editor.putBoolean("user_log_out", true);
        editor.apply();
        finish();
    }

    @Override
    public final void onSaveStart() {
        // 判断登录成功，是否用户重新操作登录操作
        SharedPreferences savedAccount = getApplicationContext().getSharedPreferences(
                "AccountPrefs",
                Context.MODE_PRIVATE);
        // Only a logged-in user is checked for a pending privacy update.
        boolean isLogin = savedAccount.getBoolean("is_logged_in", false);
        if (isLogin) {
            // 判断是否需要隐私协议更新弹框
            //  1.tudc重新登录不需要隐私合规弹框
            boolean isTudcRelogin = savedAccount.getBoolean("key_tudc_relogin", false);
            // The relogin flag suppresses the dialog once: it is cleared and the method returns,
            // so the next resume checks again.
            if (isTudcRelogin) {
                SharedPreferences.Editor editor = savedAccount.edit();
                editor.putBoolean("key_tudc_relogin", false);
                editor.apply();
                return;
            }
            // 2.需要重新确认隐私合规弹框
            try {
                // Any exception from the check or the dialog is logged and swallowed so resume
                // carries on.
                if (CloudConfigRes.privacyNeedAgree(UserCenterActivity.this)) {
                    //需要更新隐私协议
                    if (privacyAgreementHelper == null) {
                        PrivacyCallback callback = new PrivacyCallback(UserCenterActivity.this);
                        PrivacyDialogHelper helper = new PrivacyDialogHelper();
                        helper.activity = UserCenterActivity.this;
                        helper.activityHolder = callback;
                        privacyAgreementHelper = helper;
                    }
                    privacyAgreementHelper.showPrivacyUpdateDialog();
                }
            } catch (Exception e) {
                Log.d("com.palm.id.log",Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen; the call still goes to super and its return value is used.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Precondition: portraitPicker exists, which means initView has run.
        portraitPicker.onRequestPermissionsResult(requestCode, grantResults);
    }

    public final void initView() {
        // Called from onCreate when logged in and again after a login or refresh result; each call
        // replaces presenter and picker and re-reads the stored account.
        setContentView(R.layout.xn_activity_user_center);
        UserCenterPresenter userCenterPresenter = new UserCenterPresenter();
        userCenterPresenter.source = "";
        userCenterPresenter.userApi = new AccountProfileApi();
        userCenterPresenter.loginApi = new LoginApi();
        userCenterPresenter.authApi = new NoopCallback();
        presenter = userCenterPresenter;
        // The view link lets the presenter call back into showSavedAccount and the other view
        // methods.
        userCenterPresenter.view = UserCenterActivity.this;
        ActionBar bar = getActionBar();
        // The mask covers custom, title and home but the value sets only custom, so title and home
        // are turned off and the custom bar is on.
        bar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM
                        | ActionBar.DISPLAY_SHOW_TITLE
                        | ActionBar.DISPLAY_SHOW_HOME
        );
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setCustomView(R.layout.xn_user_center_action_bar);
        // Any failure while filling the custom bar is ignored so the rest of the page still loads.
        try {
            TextView title = (TextView) bar.getCustomView().findViewById(R.id.title);
            title.setText(PalmBrand.applyBrand(getString(R.string.xn_app_name)));
            View menu = bar.getCustomView().findViewById(R.id.menu_action);
            // A resource flag decides whether the menu button is wired for logout or hidden.
            boolean showLogoutButton = this.getResources().getBoolean(R.bool.sdk_logout_is_show);
            if (showLogoutButton) {
                menu.setOnClickListener(new MenuClickListener(this, 0));
            } else {
                menu.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        UserCenterClickListener listener = new UserCenterClickListener();
        findViewById(R.id.infoL).setOnClickListener(listener);
        findViewById((R.id.safeCenterL)).setOnClickListener(listener);
        findViewById((R.id.privacyCenterL)).setOnClickListener(listener);

        // The plain privacy center label is set only when no brand is detected and the FAQ flag is
        // off.
        boolean topo_show = TextUtils.isEmpty(PalmBrand.detectBrand())
                && !getResources().getBoolean(R.bool.sdk_faq_is_show);
        if (topo_show) {
            TextView topo = (TextView) findViewById(R.id.privacyCenter);
            topo.setText(R.string.xn_privacy_center);
        }
        findViewById(R.id.accountId).setOnClickListener(listener);
        findViewById(R.id.portrait).setOnClickListener(listener);
        portraitPicker = new PortraitHelper(this, new UserCenterPortraitListener(this));
        ((OverBoundNestedScrollView) findViewById(R.id.scrollView)).enableOverBound();
        // Show the stored account at once, then fetch with the tag update to refresh it.
        presenter.account = TeeAccountStore.SingletonHolder.instance.loadAccount(UserCenterActivity.this);
        showSavedAccount(presenter.account, null);
        presenter.fetchAccount("update");
        // From here onResume may size the placeholder too; it is done below as well for the path
        // where onResume already ran.
        isReady = true;
        View holder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        layoutParams.height = getNavBarHeight();
        holder.setLayoutParams(layoutParams);
        try {
            // Errors while checking or showing the brand note are logged and ignored.
            if (PolicyHelper.needShowNote(UserCenterActivity.this)) {
                showBrandUpgradeDialog();
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log",Log.getStackTraceString(e));
        }
    }

    public final void showBrandUpgradeDialog() {
        // First call builds the helper and dialog; later calls only reshow the existing dialog
        // when it is hidden.
        if (brandUpgradeDialog == null) {
            // Confirm and logout both record have_agree_brand; logout then asks the presenter to
            // log out, forced or not by a resource flag.
            DialogInterface.OnClickListener click_confirm = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences.Editor editor = getApplicationContext()
                            .getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("have_agree_brand", true);
                    editor.apply();
                }
            };
            DialogInterface.OnClickListener click_logout = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences.Editor editor = getApplicationContext()
                            .getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("have_agree_brand", true);
                    editor.apply();
                    boolean isForce = UserCenterActivity.this.getResources().getBoolean(R.bool.sdk_logout_is_force);
                    presenter.logout(isForce);
                }
            };
            PolicyHelper helper = new PolicyHelper();
            // Helper fields are set by hand: activity plus the two button listeners used when the
            // dialog is built below.
            helper.lastClickTime = 0L;
            helper.activity = UserCenterActivity.this;
            helper.confirmListener = click_confirm;
            helper.logoutListener = click_logout;
            brandUpgradeDialog = helper;
        }
        PolicyHelper helper = brandUpgradeDialog;
        Dialog noteDialog = helper.dialog;
        if (noteDialog == null) {
            UserCenterActivity activity = helper.activity;
            PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
            builder.setCustomLayoutId(R.layout.xn_brand_upgrade_note);
            String title = activity.getString(R.string.xn_u_update);
            AlertDialogParams params = builder.params;
            params.title = title;
            // Not cancelable, so outside taps do not close it; key events go to
            // UserCenterKeyListener.
            params.cancelable = false;
            params.onKeyListener = new UserCenterKeyListener(helper);
            DialogInterface.OnClickListener confirmListener = helper.confirmListener;
            if (confirmListener != null) {
                builder.setPositiveButton(activity.getString(R.string.xn_confirm), confirmListener);
            }
            DialogInterface.OnClickListener logoutListener = helper.logoutListener;
            if (logoutListener != null) {
                builder.setNegativeButton(activity.getString(R.string.xn_logout), logoutListener);
            }
            // getButton(-1) is DialogInterface.BUTTON_POSITIVE, the confirm button; it is kept on
            // the helper that the checkbox listener receives.
            helper.agreeButton = (helper.dialog = builder.show()).getButton(-1);
            ((TextView) helper.dialog.findViewById(R.id.note))
                    .setText(PalmBrand.applyBrand(activity.getString(R.string.xn_account_update_tips, "Sample Account")));
            if (PrefsManager.getInstance(activity).prefs.getBoolean("is_logged_in", false)) {
                // 已登录时需勾选协议才能确认
                helper.agreeButton.setEnabled(false);
                ((CheckBox) helper.dialog.findViewById(R.id.agreementCheck))
                        .setOnCheckedChangeListener(new AgreeCheckChangeListener(helper));
                // The agreement text gets two tappable spans, each found by a case-insensitive
                // search for its link title.
                helper.agreementView = (TextView) helper.dialog.findViewById(R.id.agreement);
                String userAgreement = activity.getString(R.string.xn_user_agreement);
                String privacyPolicy = activity.getString(R.string.xn_privacy_policy);
                String agreementText = PalmBrand.applyBrand(
                        activity.getString(R.string.xn_u_agreement, "Sample Account", userAgreement, privacyPolicy));
                SpannableString spannable = new SpannableString(agreementText + " ");
                int agreementStart = agreementText.toLowerCase().indexOf(userAgreement.toLowerCase());
                UsageAgreementClickListener agreementClick = new UsageAgreementClickListener(helper);
                spannable.setSpan(new ClickableLinkSpan(activity, agreementClick), agreementStart,
                        userAgreement.length() + agreementStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int privacyStart = agreementText.toLowerCase().indexOf(privacyPolicy.toLowerCase());
                PrivacyPolicyClickListener privacyClick = new PrivacyPolicyClickListener(helper);
                spannable.setSpan(new ClickableLinkSpan(activity, privacyClick), privacyStart,
                        privacyPolicy.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.agreementView.setText(spannable);
                // LinkMovementMethod lets the clickable spans receive taps.
                helper.agreementView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // When logged out the agreement row is hidden and the confirm button is left
                // enabled.
                helper.dialog.findViewById(R.id.privacyL).setVisibility(View.GONE);
            }
        } else if (!noteDialog.isShowing()) {
            // Reshow the dialog built earlier instead of building a new one.
            helper.dialog.show();
        }
    }

    public final void openPersonInfo() {
        // Same rule as the safety row: open the profile when the id field is empty or a password
        // exists; otherwise, including when no account is loaded, a tip dialog asks to set a
        // password first.
        boolean isSafe = presenter.account != null
                ? (TextUtils.isEmpty(presenter.account.xuanniaoId) || presenter.account.existPassword)
                : false;
        if (isSafe) {
            startActivityForResult(
                    new Intent(
                            UserCenterActivity.this,
                            PersonInfoActivity.class),
                    requestPersonInfo);
        } else {
            SecurityTipDialog.show(
                    UserCenterActivity.this,
                    getString(R.string.xn_set_pwd_note_msg),
                    "profile");
        }
    }
}
