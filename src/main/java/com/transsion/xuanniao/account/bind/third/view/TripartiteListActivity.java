/*
 * Shows the third-party sign-in providers for the current account and runs binding and unbinding
 * for each one. onCreate fills a TripartitePresenter with the account tag and whether the account
 * has a phone or email. It then hides rows according to remote config and device features, and
 * attaches a click listener to each visible row. A click opens a bind or unbind dialog. When the
 * presenter delivers a token through onTokenReady, the activity opens a browser page, and the page
 * comes back as a seltalio-scheme intent that handleIntent parses to reload the list or report an
 * error. thirdType and thirdToken link those two halves and are kept in the saved-state bundle.
 */
package com.transsion.xuanniao.account.bind.third.view;

import app.account.util.AppUtils;
import android.text.Html;

import server.ServerEnv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.transsion.gslb.GslbSdk;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.LoginThird;
import com.transsion.xuanniao.account.pwd.view.VerifyPwdActivity;

import account.ui.BaseThemedActivity;

import analytics.Analytics;
import app.account.bind.TripartitePresenter;
import app.account.bind.TripartiteView;
import app.account.ui.DebouncedClickListener;
import app.config.SeltaLioConfig;
import app.security.TeeAccountStore;

import listener.BindEmailClickListener;
import listener.BindPhoneClickListener;
import listener.ConfirmBindListener;
import listener.ConfirmUnbindListener;
import listener.UnboundNowClickListener;

public class TripartiteListActivity extends BaseThemedActivity implements TripartiteView {
    /**
     * Presenter shared with the dialogs and listeners. Its pendingTag, initialized and unbound
     * fields decide which dialog opens, what each row shows and what result the activity returns.
     */
    public TripartitePresenter bindState;

    /**
     * Set in onTokenReady. A non-null value means a browser bind was started, and handleIntent
     * uses this to tell a bind redirect apart from other seltalio intents.
     */
    public String thirdToken;
    /**
     * Provider code of the pending bind, one of the codes the click listener passes: 1, 2, 7 or 8.
     */
    public int thirdType;

    /**
     * Confirms a bind before any token is requested, and the positive button hands thirdType to
     * ConfirmBindListener. Any code other than 2, 7 or 8 falls to the default and gets the title
     * of code 1, so the dialog always has a name to show.
     */
    public static void showBindDialog(TripartiteListActivity activity, int thirdType) {
        String thirdTag;
        switch (thirdType) {
            default:
            case 1:
                thirdTag = activity.getString(R.string.xn_facebook_title);
                break;

            case 2:
                thirdTag = activity.getString(R.string.xn_google_title);
                break;

            case 7:
                thirdTag = activity.getString(R.string.xn_line_app_title);
                break;

            case 8:
                thirdTag = activity.getString(R.string.xn_vk_app_title);
                break;
        }
        PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
        builder.params.title = activity.getString(R.string.xn_binding_authorization);
        // The provider title fills both format slots, and the result is parsed as HTML so that
        // markup in the string resource renders.
        builder.params.message = Html.fromHtml(activity.getFormattedString(R.string.xn_binding_third_tips, thirdTag, thirdTag), Html.FROM_HTML_MODE_LEGACY);
        builder.setPositiveButton(activity.getString(R.string.xn_open), new ConfirmBindListener(activity, thirdType));
        builder.setNegativeButton(activity.getString(R.string.xn_cancel), null);
        builder.show();

    }

    /**
     * When the account has a phone or email (initialized), asks the user to confirm the unbind.
     * Otherwise it logs bind_noti_show and shows a safety note whose layout offers to bind a
     * phone, bind an email, or unbind now.
     */
    public static void showUnbindDialog(TripartiteListActivity activity, int thirdType, String thirdTag) {
        if (activity.bindState.initialized) {
            PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
            builder.params.title = activity.getFormattedString(R.string.xn_unbound_title, thirdTag);
            builder.params.message = activity.getFormattedString(R.string.xn_unbound_msg, thirdTag);
            builder.setPositiveButton(activity.getString(R.string.xn_unbound_go), new ConfirmUnbindListener(activity, thirdType));
            builder.setNegativeButton(activity.getString(R.string.xn_unbound_not_now), null);
            builder.show();

        } else {
            Analytics analytics = Analytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("source", "ULT");
            analytics.logEvent(bundle, "bind_noti_show");
            PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
            builder.params.title = activity.getString(R.string.xn_safe_note);
            builder.setCustomLayoutId(R.layout.xn_unbundling_dialog);
            // The custom layout's views only exist after show() builds the dialog, so listeners
            // are attached to the returned dialog afterwards. Each listener receives the dialog so
            // it can close it.
            PromptDialog dialog = builder.show();
            dialog.findViewById(R.id.bindingPhone).setOnClickListener(new BindPhoneClickListener(activity, dialog));
            dialog.findViewById(R.id.bindingEmail).setOnClickListener(new BindEmailClickListener(activity, dialog));
            dialog.findViewById(R.id.unboundNow).setOnClickListener(new UnboundNowClickListener(dialog));

        }

    }

    /**
     * Receives the token for the chosen provider and stores both values first, so that
     * handleIntent can later match the redirect. For example, ServerEnv.type 3 with provider 8
     * opens the pre-release host with authType=8, followed by the token, client id and package
     * name as query values.
     */
    @Override
    public final void onTokenReady(int thirdType, String token) {
        this.thirdType = thirdType;
        this.thirdToken = token;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Pins the intent to the browser package named below only when AppUtils reports it
            // enabled. Otherwise the system picks any handler for ACTION_VIEW.
            if (AppUtils.isChromeEnabled(this)) {
                intent.setPackage("com.android.chrome");
            }
            // 1 and 2: test server, 3: pre-release server, otherwise production
            int env = ServerEnv.type;
            String host = env != 1 && env != 2
                    ? env == 3 ? "https://pre-auth-account.example" : "https://auth-account.example"
                    : "https://test-auth-account.example";
            // The chosen host goes through GslbSdk.getDomain before the path and query are
            // appended.
            String url = GslbSdk.getDomain(host, true) + "/auth-page/authBind?actionType=1&authType=" + thirdType
                    + "&authToken=" + token + "&clientId=" + SeltaLioConfig.Holder.instance.seltaLio
                    + "&pkgName=" + getPackageName();
            intent.setData(Uri.parse(url));
            startActivity(intent);

        } catch (Exception e) {
            // Any failure while building the URL or starting the activity, such as no app able to
            // open it, ends in a toast instead of a crash.
            showToast(getString(R.string.xn_browser_unavailable));
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }


    /**
     * Runs for the launch intent and for later ones from onNewIntent. Only ACTION_VIEW intents
     * that carry data with the seltalio scheme are acted on; all others are ignored.
     */
    public final void handleIntent(Intent intent) {
        Uri uri = intent.getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null) {
            if (TextUtils.equals("seltalio", uri.getScheme())) {
                if (thirdToken != null) {
                    try {
                        // A missing or non-numeric status makes parseInt throw, and the catch
                        // below turns that into the network-unavailable toast.
                        int result = Integer.parseInt(uri.getQueryParameter("status"));
                        if (result == 1) {
                            // Status 1 means success, and reloading lets the presenter call
                            // refreshList with the new bindings.
                            bindState.loadTripartites();

                        } else {
                            String errCode = uri.getQueryParameter("errCode");
                            String errMsg = uri.getQueryParameter("errMessage");
                            Log.d("com.palm.id.log", "handleThirdH5Bind errCode = " + errCode);
                            // Order matters here: an empty errMessage gives the generic toast even
                            // when errCode is 400010. The already-bound dialog therefore needs
                            // both a message and that code.
                            if (TextUtils.isEmpty(errMsg)) {
                                showToast(getString(R.string.xn_net_unavailable));

                            } else if ("400010".equals(errCode)) {
                                final String thirdTag;
                                // Maps the pending provider code to a plain name; an unknown code
                                // leaves the name empty in the dialog.
                                switch (thirdType) {
                                    default:
                                        thirdTag = "";
                                        break;

                                    case 1:
                                        thirdTag = "Facebook";
                                        break;

                                    case 2:
                                        thirdTag = "Google";
                                        break;

                                    case 7:
                                        thirdTag = "LINE";
                                        break;

                                    case 8:
                                        thirdTag = "VK";
                                        break;
                                }
                                showAlreadyBoundDialog(thirdTag);

                            } else {
                                showToast(errMsg);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("com.palm.id.log", Log.getStackTraceString(e));
                        showToast(getString(R.string.xn_net_unavailable));
                    }

                } else if (!TextUtils.isEmpty(bindState.pendingTag)) {
                    Intent verifyIntent = new Intent(this, VerifyPwdActivity.class);
                    verifyIntent.putExtra("source", "BT");
                    verifyIntent.putExtra("havePhoneOrEmail", bindState.initialized);
                    verifyIntent.putExtra("operation", R.string.xn_bind_third);
                    verifyIntent.putExtra("accountId", bindState.pendingTag);
                    startActivityForResult(verifyIntent, 1007);

                } else {
                    // With neither a token nor an account tag, this screen has nothing to act on
                    // and closes.
                    finish();
                }
            }
        }
    }

    /**
     * Tells the user the provider account cannot be bound because it is already bound. The name is
     * inserted into an HTML-formatted string resource.
     */
    public final void showAlreadyBoundDialog(final String thirdTag) {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        builder.params.title = getString(R.string.xn_cannot_bind);
        builder.params.message = Html.fromHtml(getFormattedString(R.string.xn_bound_note, thirdTag), Html.FROM_HTML_MODE_LEGACY);
        builder.setPositiveButton(getString(R.string.xn_got_it), null);
        builder.show();
    }

    /**
     * Lets the presenter reach a Context through the TripartiteView interface.
     */
    @Override
    public final Context getContext() {
        return this;
    }


    /**
     * Called by the presenter after loading. A row shows the bound-to text filled with pendingTag
     * when the presenter reports that provider bound, and the unbound text otherwise. Rows hidden
     * in onCreate are still updated.
     */
    @Override
    public final void refreshList() {
        TextView tvFacebook = findViewById(R.id.facebookStatus);
        if (bindState.hasFacebook()) {
            tvFacebook.setText(getFormattedString(R.string.xn_bound_to, bindState.pendingTag));
        } else {
            tvFacebook.setText(getString(R.string.xn_unbind));
        }

        TextView tvGoogle = findViewById(R.id.googleStatus);
        if (bindState.hasGoogle()) {
            tvGoogle.setText(getFormattedString(R.string.xn_bound_to, bindState.pendingTag));
        } else {
            tvGoogle.setText(getString(R.string.xn_unbind));
        }

        TextView tvVk = findViewById(R.id.vkStatus);
        if (bindState.hasVk()) {
            tvVk.setText(getFormattedString(R.string.xn_bound_to, bindState.pendingTag));
        } else {
            tvVk.setText(getString(R.string.xn_unbind));
        }

        TextView tvLine = findViewById(R.id.lineStatus);
        if (bindState.hasLine()) {
            tvLine.setText(getFormattedString(R.string.xn_bound_to, bindState.pendingTag));
        } else {
            tvLine.setText(getString(R.string.xn_unbind));
        }

    }

    /**
     * Requests 1001 and 1002 returning RESULT_OK mark the account as having a phone or email and
     * set unbound, which later makes back and home navigation return RESULT_OK. A 1007 password
     * check that does not return RESULT_OK closes the screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1001:
            case 1002:
                if (resultCode == RESULT_OK) {
                    bindState.initialized = true;
                    bindState.unbound = true;
                }
                break;

            case 1007:
                if (resultCode != RESULT_OK) {
                    finish();
                }
                break;

            case 9001:
                break;
        }
    }

    /**
     * Reports RESULT_OK to the caller only when unbound was set by a successful 1001 or 1002
     * result; otherwise the default result stands.
     */
    @Override
    public final void onBackPressed() {
        if (bindState.unbound) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Setup order matters. The presenter gets its view before loadTripartites so it can call back,
     * and handleIntent runs last so that a seltalio intent which launched the activity finds a
     * ready presenter.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_tripartite_list);
        bindState = new TripartitePresenter();
        bindState.unbound = false;
        bindState.view = this;
        Intent intent = getIntent();
        // An accountId extra takes priority over the stored account. If neither exists, pendingTag
        // stays unset and a later seltalio intent without a token simply finishes the activity.
        if (intent.hasExtra("accountId")) {
            bindState.pendingTag = intent.getStringExtra("accountId");
            bindState.initialized = intent.getBooleanExtra("havePhoneOrEmail", false);

        } else {
            AccountRes account = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
            if (account != null) {
                bindState.pendingTag = account.username;
                // initialized is true when either email or phone is non-empty; for example, an
                // empty email with a phone set gives true.
                bindState.initialized = !TextUtils.isEmpty(account.email) || !TextUtils.isEmpty(account.phone);
            }
        }

        bindState.loadTripartites();
        getActionBar().setTitle(getString(R.string.xn_bind_third));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // With no SeltaLio or no auth params, every provider is shown. isShowTPLogin gates all four
        // before each per-provider flag.
        SeltaLio palm = SeltaLio.getInstance(this);
        VelbeLorParam auth = palm == null ? null : palm.getVelbeLorParam();

        // 根据配置决定是否显示
        boolean isAllTpLogin = auth == null || auth.isShowTPLogin();
        boolean isShowGoogle = isAllTpLogin && (auth == null || auth.isShowGoogleLogin());
        boolean isShowFacebook = isAllTpLogin && (auth == null || auth.isShowFacebookLogin());
        boolean isShowLine = isAllTpLogin && (auth == null || auth.isShowLineLogin());
        boolean isShowVK = isAllTpLogin && (auth == null || auth.isShowVKLogin());

        // The facebookL row needs two extra checks on top of the config flags: the device must
        // lack the RU system feature, and LoginThird.isFbSupport must be true.
        boolean hasRu = getApplicationContext().getPackageManager().hasSystemFeature("com.google.android.feature.RU");
        isShowFacebook = !hasRu && LoginThird.isFbSupport(this) && isShowFacebook;

        View facebookL = findViewById(R.id.facebookL);
        View googleL = findViewById(R.id.googleL);
        View lineL = findViewById(R.id.lineL);
        View vkL = findViewById(R.id.vkL);

        facebookL.setVisibility(isShowFacebook ? View.VISIBLE : View.GONE);
        googleL.setVisibility(isShowGoogle ? View.VISIBLE : View.GONE);
        lineL.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        vkL.setVisibility(isShowVK ? View.VISIBLE : View.GONE);

        // Hidden rows get no listener. Each visible row gets its own ThirdPartyClickListener,
        // which tells rows apart by view id.
        if (isShowFacebook) {
            facebookL.setOnClickListener(new ThirdPartyClickListener());
        }
        if (isShowGoogle) {
            googleL.setOnClickListener(new ThirdPartyClickListener());
        }
        if (isShowVK) {
            vkL.setOnClickListener(new ThirdPartyClickListener());
        }
        if (isShowLine) {
            lineL.setOnClickListener(new ThirdPartyClickListener());
        }

        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();

        // Logged on every onCreate, including recreation after a configuration change.
        Analytics.getInstance(this).logEvent(null, "third_party_account_show");
        handleIntent(intent);
    }

    /**
     * Handles seltalio redirects delivered to an existing instance, using the thirdType and
     * thirdToken already held by the activity.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    /**
     * Home behaves like back: it returns RESULT_OK only after the unbound flag was set, then
     * finishes.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (bindState.unbound) {
                setResult(RESULT_OK);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One class serves all four rows through onSingleClick. For each row it logs that row's click
     * event with status 1 if the provider is bound and 0 if not, then opens the unbind or bind
     * dialog with that provider's code.
     */
    public final class ThirdPartyClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.facebookL) {
                if (bindState.hasFacebook()) {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    analytics.logEvent(bundle, "bind_facebook_cl");
                    showUnbindDialog(TripartiteListActivity.this, 1, getString(R.string.xn_facebook_title));
                } else {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 0);
                    analytics.logEvent(bundle, "bind_facebook_cl");
                    showBindDialog(TripartiteListActivity.this, 1);
                }

            } else if (v.getId() == R.id.googleL) {
                if (bindState.hasGoogle()) {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    analytics.logEvent(bundle, "bind_google_cl");
                    showUnbindDialog(TripartiteListActivity.this, 2, getString(R.string.xn_google_title));
                } else {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 0);
                    analytics.logEvent(bundle, "bind_google_cl");
                    showBindDialog(TripartiteListActivity.this, 2);
                }

            } else if (v.getId() == R.id.vkL) {
                if (bindState.hasVk()) {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    analytics.logEvent(bundle, "bind_vk_cl");
                    showUnbindDialog(TripartiteListActivity.this, 8, getString(R.string.xn_vk_app_title));
                } else {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 0);
                    analytics.logEvent(bundle, "bind_vk_cl");
                    showBindDialog(TripartiteListActivity.this, 8);
                }

            } else if (v.getId() == R.id.lineL) {
                if (bindState.hasLine()) {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    analytics.logEvent(bundle, "bind_line_cl");
                    showUnbindDialog(TripartiteListActivity.this, 7, getString(R.string.xn_line_app_title));
                } else {
                    Analytics analytics = Analytics.getInstance(TripartiteListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 0);
                    analytics.logEvent(bundle, "bind_line_cl");
                    showBindDialog(TripartiteListActivity.this, 7);
                }
            }
        }
    }

    /**
     * Reads back the pending bind written by onSaveInstanceState. If a key is absent, the type
     * becomes 0 and the token null.
     */
    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        thirdType = savedInstanceState.getInt("tpThirdType");
        thirdToken = savedInstanceState.getString("tpThirdToken");
    }

    /**
     * Saves the pending bind's code and token under tpThirdType and tpThirdToken, including a null
     * token when no bind is pending.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tpThirdType", thirdType);
        outState.putString("tpThirdToken", thirdToken);
    }
}
