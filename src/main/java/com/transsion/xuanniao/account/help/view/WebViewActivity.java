/*
 * Shows a web page inside the app when openUrl cannot hand the URL to an external browser, and
 * handles the offline state. openUrl first tries an ACTION_VIEW intent, limited to Chrome when
 * AppUtils says so, and otherwise starts this activity with title and url extras. onCreate sets up
 * the WebView with file and content access off, JavaScript off and mixed content blocked. On older
 * releases it matches forced dark to night mode, then attaches the page and progress clients. Each
 * onResume checks connectivity again and removes or shows the no-Wi-Fi page and prompt. onDestroy
 * tears down the WebView and dismisses the prompt.
 */
package com.transsion.xuanniao.account.help.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.webkit.WebViewFeature;

import account.ui.BaseThemedActivity;

import app.account.privacy.CopyLinkListener;
import app.account.privacy.LinkClickListener;
import app.account.privacy.NoWifiRetryListener;
import app.account.privacy.WebPageClient;
import app.account.util.AppUtils;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.NoWifiPage;

import analytics.Analytics;

import androidx.webkit.WebSettingsCompat;

public class WebViewActivity extends BaseThemedActivity {
    public String url;
    public NoWifiPage noWifiPage;
    public ProgressBar progressBar;
    public WebView webView;
    public NoNetDialogHolder noNetDialog;

    /**
     * Any exception from parsing or starting the external view, such as no app or no Chrome to
     * handle it, falls back to this activity.
     */
    public static void openUrl(int titleId, String url, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // setPackage limits resolution to Chrome, so if Chrome cannot take the intent,
            // startActivity throws and the fallback runs.
            if (AppUtils.isChromeEnabled(context)) {
                intent.setPackage("com.android.chrome");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", titleId);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the layout cannot be inflated, the activity finishes at once, and the return keeps
        // later steps from using views that were never created.
        try {
            setContentView(R.layout.xn_activity_web_view);
        } catch (Exception e) {
            finish();
            return;
        }
        url = getIntent().getStringExtra("url");
        progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        int titleId = getIntent().getIntExtra("title", -1);
        // -1 means no title extra was passed, so the action-bar title is left unchanged.
        if (titleId != -1) {
            this.getActionBar().setTitle(getString(titleId));
        }
        this.getActionBar().setDisplayHomeAsUpEnabled(true);
        webView = (WebView) this.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Mode 1 is LOAD_CACHE_ELSE_NETWORK: cached content is used when present, even if it is
        // stale.
        webSettings.setCacheMode(1);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setDomStorageEnabled(true);
        // Below Android 13, forced dark is set by hand from the night-mode bits; from 13 onward
        // this block is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                int mode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Undefined or day mode turns forced dark off, and night mode turns it on.
                if (mode == Configuration.UI_MODE_NIGHT_UNDEFINED || mode == Configuration.UI_MODE_NIGHT_NO) {
                    WebSettingsCompat.setForceDark(webView
                            .getSettings(), WebSettings.FORCE_DARK_OFF);
                } else if (mode == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(webView
                            .getSettings(), WebSettings.FORCE_DARK_ON);
                }
            }
        }
        // 设置 WebViewClient 和 WebChromeClient
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebProgressClient(this));

        // A null or empty URL, or one not starting with "http", is never loaded, and the page
        // stays blank.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            webView.loadUrl(this.url);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the Up button.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean netOk = false;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            try {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                    if (caps != null) {
                        // The network counts as usable when it has at least one of the Wi-Fi,
                        // cellular, VPN or Ethernet transports; otherwise netOk stays false.
                        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                !caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                                !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        }
                        else netOk = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (netOk) {
            // Back online: the no-Wi-Fi page is taken down and any prompt is dismissed, if either
            // was created.
            if (noWifiPage != null) {
                noWifiPage.removeFromActivity(this);
            }
            if (noNetDialog != null && noNetDialog.dialog != null) {
                noNetDialog.dialog.dismiss();
            }
        } else {
            // The no-Wi-Fi page is created once and reused on later resumes, with a retry listener
            // bound to this activity.
            if (noWifiPage == null) {
                noWifiPage = new NoWifiPage(this);
                noWifiPage.setReload(new NoWifiRetryListener(this));
            }
            // The attached flag stops the page being added twice; -1, -1 is MATCH_PARENT for both
            // width and height.
            if (!noWifiPage.attached) {
                ((ViewGroup) findViewById(android.R.id.content)).addView(noWifiPage, -1, -1);
                noWifiPage.attached = true;
            }

            // The holder is created once and keeps this activity and a new delegate for the
            // prompt's button.
            if (noNetDialog == null) {
                NoNetDialogDelegate delegate = new NoNetDialogDelegate();
                noNetDialog = new NoNetDialogHolder();
                noNetDialog.activity = this;
                noNetDialog.callback = delegate;
            }
            // The event is logged only when the prompt is not already showing, and the isFAQ extra
            // picks which event name is used.
            if (noNetDialog.dialog == null || !noNetDialog.dialog.isShowing()) {
                if (getIntent().getBooleanExtra("isFAQ", false)) {
                    Analytics.getInstance(this).logEvent(null, "hc_network_invalid_show");
                } else {
                    Analytics.getInstance(this).logEvent(null, "pc_network_invalid_show");
                }
                NoNetDialogHolder holder = noNetDialog;
                String link = this.url;
                Dialog dialog = holder.dialog;
                // The first time, the prompt is built and shown; after that, the same dialog is
                // shown again.
                if (dialog == null) {
                    WebViewActivity host = holder.activity;
                    PromptDialog.Builder builder = new PromptDialog.Builder(host, R.style.dialog_soft_input);
                    builder.setCustomLayoutId(R.layout.xn_privacy_no_net_dialog);
                    builder.params.title = host.getString(R.string.xn_no_net);
                    builder.setPositiveButton(host.getString(R.string.xn_got_it), new NoNetDialogClickListener(holder));
                    // The note and URL views are looked up after show(), because a Dialog creates
                    // its content when first shown.
                    holder.dialog = builder.show();
                    ((TextView) holder.dialog.findViewById(R.id.note)).setText(host.getFormattedString(R.string.xn_privacy_no_net, ""));
                    TextView urlView = (TextView) holder.dialog.findViewById(R.id.urlTextView);
                    urlView.setText(link);
                    // The click and long-click listeners both get the holder and the same URL that
                    // is shown in the prompt.
                    urlView.setOnClickListener(new LinkClickListener(holder, link));
                    urlView.setOnLongClickListener(new CopyLinkListener(holder, link));
                } else if (!dialog.isShowing()) {
                    holder.dialog.show();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // The WebView is removed from its parent before destroy(), which expects it to be out
            // of the view hierarchy.
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        // The prompt is dismissed so that its window does not outlive the activity.
        if (noNetDialog != null && noNetDialog.dialog != null) {
            noNetDialog.dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK: Back moves through the page history first and closes the
        // activity only when there is no history left.
        if (keyCode == 4 && this.webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
