/*
 * Shows a web page from the intent's url extra under a toolbar titled by the title extra. The page
 * loads in a WebView created in code and added to the thirdRow container. JavaScript and
 * wide-viewport scaling are on, a loading dialog appears before loading starts, and page events go
 * to WebviewPageClient. The back key walks the page history before leaving the screen, and
 * onDestroy tears down the dialog and the WebView.
 */
package com.transsion.common.view.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.common.databinding.LinearToolbarBinding
import com.transsion.common.R
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.utils.LogUtil
import com.transsion.widgetslib.dialog.LoadingDialog

class WebviewActivity : BaseFoldActivity() {
    private val tag = WebviewActivity::class.java.simpleName
    lateinit var mBinding: LinearToolbarBinding
    var webView: WebView? = null
    var loadingDialog: LoadingDialog? = null //进度条
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        mBinding = LinearToolbarBinding.bind(view)
        setContentView(mBinding.root)
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        mBinding.toolbar.title = title
        mBinding.toolbar.setNavigationOnClickListener(WebviewBackListener(this))
        webView = WebView(this)
        mBinding.thirdRow.addView(webView)
        webView?.isVerticalScrollBarEnabled = false
        webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
        webSettings?.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings?.setSupportZoom(true) //是否可以缩放，默认true
        webSettings?.builtInZoomControls = true //是否显示缩放按钮，默认false
        webSettings?.displayZoomControls = false //隐藏控件
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.loadsImagesAutomatically = true //支持自动加载图片
        webSettings?.defaultTextEncodingName = "utf-8"
        webSettings?.textZoom = 100
        // The dialog is shown before loadUrl, and onDestroy dismisses it at the latest.
        loadingDialog = LoadingDialog.Builder(this).setMessage(R.string.common_loading).show()
        webView?.webViewClient = WebviewPageClient(this)
        LogUtil.logDebug("$tag url=$url")
        // A missing url extra loads an empty string rather than failing here.
        webView?.loadUrl(url?:"")
    }
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
        // The WebView is detached from its parent before stopLoading and destroy, because
        // WebView.destroy expects the view to be out of the view hierarchy.
        if (webView != null) {
            val parent = webView?.parent as ViewGroup
            parent.removeView(webView)
            webView?.stopLoading()
            webView?.settings?.javaScriptEnabled = false
            webView?.clearHistory()
            webView?.removeAllViews()
            webView?.webChromeClient = null
            webView?.destroy()
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes to the previous page while the WebView has history. With no history, the key
        // falls through to the default activity handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            webView?.goBack()
            true
        } else
            super.onKeyDown(keyCode, event)
    }
}
