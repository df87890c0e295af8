/*
 * WebViewClient for WebViewActivity that keeps navigation inside the same WebView, sets the action
 * bar title from the page URL, and stops loading when a page has an SSL error.
 */
package app.account.privacy;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!TextUtils.isEmpty(url)) {
            // The policy check comes first, so a URL containing both names gets the privacy-policy
            // title; other URLs keep the current title.
            if (url.contains("policy.html")) {
                activity.getActionBar()
                        .setTitle(activity.getString(R.string.xn_privacy_policy));
            } else if (url.contains("terms.html")) {
                activity.getActionBar()
                        .setTitle(activity.getString(R.string.xn_user_agreement));
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
                                            WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        // Loading the URL here and returning true keeps each link inside this WebView instead of
        // handing it to another app.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view,
                                   SslErrorHandler handler, SslError error) {
        Log.d("com.palm.id.log", "onReceivedSslError");
        // Cancelling stops the load on any certificate error, so such a page is never shown.
        handler.cancel();
    }
}
