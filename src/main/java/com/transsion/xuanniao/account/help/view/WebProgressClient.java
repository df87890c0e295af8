/*
 * A WebChromeClient for WebViewActivity. It logs console messages at error level and drives the
 * activity's progress bar, hiding it at 100 and otherwise showing the current percentage.
 */
package com.transsion.xuanniao.account.help.view;

import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebProgressClient extends WebChromeClient {

    public final WebViewActivity activity;

    public WebProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
        // Only ERROR messages are logged; every other level passes straight to the default
        // handling.
        switch (level) {
            case ERROR:
                Log.d("com.palm.id.log", "webview==" + consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                break;
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Relies on the activity having found progressBar in onCreate before this client is
        // attached.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }
}
