/*
 * WebViewClient that reports page loading back to WebviewActivity: a finished page closes the
 * activity's loading dialog, and a load error is logged and switches the activity's rows, hiding
 * secondRow and showing thirdRow. Navigation stays inside the WebView. Any state is held by the
 * activity; this client only keeps a reference to it.
 */
package com.transsion.common.view.activity;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.transsion.common.utils.LogUtil;
import com.transsion.widgetslib.dialog.LoadingDialog;

import org.jetbrains.annotations.Nullable;

public final class WebviewPageClient
        extends WebViewClient
{

    public final WebviewActivity activity;

    public WebviewPageClient(
            WebviewActivity activity
    )
    {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(
            @Nullable WebView view, @Nullable String url
    )
    {
        super.onPageFinished(
                view,
                url
        );
        // Dialog.dismiss can throw IllegalArgumentException, for example when its window is no
        // longer attached; the exception is logged so the page callback does not crash.
        try
        {
            LoadingDialog dialog = activity.getLoadingDialog();
            // A null dialog is skipped, leaving nothing to dismiss.
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
        catch (
                IllegalArgumentException e
        )
        {
            LogUtil logUtil = LogUtil.INSTANCE;
            // The logged text is "dismiss error:" plus the message plus a space; a null message
            // gives "dismiss error:null ".
            StringBuilder sb = new StringBuilder();
            sb.append(
                    "dismiss error:"
            );
            sb.append(
                    e.getMessage()
            );
            sb.append(
                    " "
            );
            String logStr = sb.toString();
            logUtil.getClass();
            LogUtil.logError(
                    logStr
            );
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            @Nullable WebView view, @Nullable WebResourceRequest request
    )
    {
        // Returning false lets the WebView load each requested URL itself instead of handing it to
        // another app.
        return false;
    }

    @Override
    public final void onReceivedError(
            @Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error
    )
    {
        // This callback also fires for failed sub-resources of a page, not only the main frame, so
        // any failed request switches the rows.
        super.onReceivedError(
                view,
                request,
                error
        );
        LogUtil logUtil = LogUtil.INSTANCE;
        String logStr = "onReceivedError";
        logUtil.getClass();
        LogUtil.logError(
                logStr
        );
        WebviewActivity webviewActivity = activity;
        // 8 is View.GONE and 0 is View.VISIBLE: the second row leaves the layout and the third is
        // shown, and nothing in this class switches them back.
        webviewActivity.getMBinding().secondRow.setVisibility(8);
        webviewActivity.getMBinding().thirdRow.setVisibility(0);
    }
}
