/*
 * Retry action for WebViewActivity's no-network page. It leaves that page only once the active
 * network reports Wi-Fi, cellular, VPN or Ethernet transport, and then reloads the activity's
 * stored URL into its WebView. Each failed check returns early, so the offline page stays shown.
 */
package app.account.privacy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.transsion.xuanniao.account.comm.widget.NoWifiPage;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

public final class NoWifiRetryListener implements
        NoWifiPage.ReloadListener {

    public final WebViewActivity webView;

    public NoWifiRetryListener(WebViewActivity webView) {
        this.webView = webView;
    }

    @Override
    public void onReload() {
        if (webView != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) (webView.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
            if (connectivityManager == null) {
                return;
            }
            try {
                Network nw = connectivityManager.getActiveNetwork();
                if (nw == null) {
                    return;
                }
                NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
                if (actNw == null) {
                    return;
                }
                // A network with none of these four transports, for example one only over
                // Bluetooth, counts as offline.
                if (!(actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                        || (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))) {
                    return;
                }

            } catch (Exception e) {
                // An exception while querying connectivity is treated like having no network: it
                // is logged and the page stays.
                e.printStackTrace();
                return;
            }

            webView.noWifiPage.removeFromActivity(webView);
            // Only URLs starting with "http", which covers https, are reloaded. An empty or
            // other-scheme URL leaves the WebView without a new load after the offline page is
            // removed.
            if (!TextUtils.isEmpty(webView.url) && webView.url.startsWith("http")) {
                webView.webView.loadUrl(webView.url);
            }
        }
    }
}
