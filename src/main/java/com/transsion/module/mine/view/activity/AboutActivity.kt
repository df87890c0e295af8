/*
 * Shows the app's about screen: the logo, the version name and four rows that open the user
 * agreement, open the privacy policy, open a feedback page or run an update check. onCreate binds
 * the view model and starts a remote privacy fetch, whose result later picks the agreement and
 * policy URLs. The feedback row and the loading dialog share the view model's loadingState: the
 * click emits true before the fetch and false when it ends. A collector on the lifecycle scope
 * shows or dismisses a single LoadingDialog in response. onDestroy clears the dialog and the
 * activity reference.
 */
package com.transsion.module.mine.view.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.mine.databinding.AboutBinding
import com.transsion.baselib.utils.BaseLibLog
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.MultiClickListener
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.mine.R
import com.transsion.module.mine.viewmodel.AboutViewModel
import com.transsion.widgetslib.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutActivity : BaseFoldActivity() {
    lateinit var mBinding: AboutBinding

    companion object {
        /**
         * Opens the URL with an ACTION_VIEW intent in a new task. If no app can handle it, the
         * ActivityNotFoundException is caught and only logged, so the tap has no visible effect.
         */
        private fun openUrl(activity: AboutActivity, url: String) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                activity.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                LogUtil.logDebug("openUrlInBrowser failed")
            }
        }
    }

    private val viewModel by viewModel<AboutViewModel>()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Weak handle on this activity, used by the update check and the dialog builder. It is set in
     * onCreate and nulled in onDestroy, after which both paths skip their work.
     */
    private var activityRef: WeakReference<Activity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = AboutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        activityRef = WeakReference(this)

        // Started before the rows are wired so that remotePrivacy may hold server URLs by the time
        // a row is tapped. Until then, the rows fall back to the Contants URLs.
        viewModel.fetchRemotePrivacy()

        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        mBinding.toolbar.setNavigationOnClickListener(AboutFinishClickListener(this))

        val version = packageManager.getPackageInfo(packageName, 0).versionName
        mBinding.icon.setImageResource(R.mipmap.ifit_round_logo)
        mBinding.versionText.text = version

        mBinding.fourthItem.setDebouncedClickListener {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // A network counts as usable only when it is validated, not merely connected. With no
            // active network the capabilities are null, which gives false and shows the no-network
            // toast instead of opening a page.
            val isNetUsable = if (networkCapabilities == null) {
                false
            } else {
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).apply {
                    BaseLibLog.INSTANCE.info("isNetUsable===$this")
                }
            }

            if (isNetUsable) {
                // Uses the agreement URL from the remote fetch when one has arrived, otherwise the
                // bundled Contants value.
                val privacyUrl = viewModel.remotePrivacy.value?.userAgreementUrl ?: Contants.userAgreementUrl
                openUrl(this, privacyUrl)
            } else {
                val text = getString(R.string.common_network_not_available)
                ToastUtil.showForce(applicationContext, text)
            }
        }

        mBinding.thirdItem.setDebouncedClickListener {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val isNetUsable = if (networkCapabilities == null) {
                false
            } else {
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).apply {
                    BaseLibLog.INSTANCE.info("isNetUsable===$this")
                }
            }

            if (isNetUsable) {
                // Same pattern as the agreement row, but it reads the privacy policy field and its
                // Contants fallback.
                val privacyUrl = viewModel.remotePrivacy.value?.privacyPolicy ?: Contants.privacyPolicyUrl
                openUrl(this, privacyUrl)
            } else {
                val text = getString(R.string.common_network_not_available)
                ToastUtil.showForce(applicationContext, text)
            }
        }
        val multiClickListener = MultiClickListener(LongArray(10)) {
            //跳转到debug调试
            val intentCoreData = Intent("com.transsion.healthlife.DebugActivity")
            intentCoreData.setPackage(packageName)
            startActivity(intentCoreData)
        }

        mBinding.icon.setOnClickListener(multiClickListener)

        mBinding.secondItem.setDebouncedClickListener {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val isNetUsable = if (networkCapabilities == null) {
                false
            } else {
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).apply {
                    BaseLibLog.INSTANCE.info("isNetUsable===$this")
                }
            }

            if (isNetUsable) {
                // The feedback URL is fetched on the IO dispatcher. The language sent is the first
                // configured locale as a string, for example en_US.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.loadingState.emit(true)
                    val language = resources.configuration?.locales?.get(0).toString()
                    try {
                        val feedbackUrl = UserRepository.feedbackUrl(language)
                        // A null URL ends the flow silently and any exception shows the no-network
                        // toast. The finally block always emits false, so the dialog is dismissed
                        // even after a failure.
                        if (feedbackUrl != null) {
                            openUrl(this@AboutActivity, feedbackUrl)
                        }
                    } catch (e: Exception) {
                        ToastUtil.showForce(applicationContext, getString(R.string.common_network_not_available))
                    } finally {
                        viewModel.loadingState.emit(false)
                    }
                }
            } else {
                val text = getString(R.string.common_network_not_available)
                ToastUtil.showForce(applicationContext, text)
            }
        }

        mBinding.firstItem.setDebouncedClickListener {
            // The update check runs only while the weak reference still resolves, so a tap after
            // onDestroy does nothing.
            activityRef?.get()?.let { activity ->
                viewModel.checkUpdate(activity)
            }
        }


        lifecycleScope.launch {
            viewModel.loadingState.collect { isLoading ->
                if (isLoading) {
                    activityRef?.get()?.let { activity ->
                        if (loadingDialog?.isShowing != true) {
                            loadingDialog = LoadingDialog.Builder(activity).apply {
                                setMessage(R.string.common_loading)
                            }.show()?.apply {
                                setCancelable(true)
                            }
                        }
                    }
                } else {
                    // A false value dismisses and drops the dialog, so the next true builds a
                    // fresh one.
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so that a dialog still showing when the activity ends is not left
        // attached to it.
        loadingDialog?.dismiss()
        loadingDialog = null
        activityRef = null
    }
}
