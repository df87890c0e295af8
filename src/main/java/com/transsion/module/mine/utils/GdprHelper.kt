/*
 * Decides when to show a GdprDialogFragment consent dialog and stores the user's answer in
 * DataStore. checkPrivacyDialog shows the dialog when the remote agreement version is higher than
 * the last recorded one. showGdpr shows it only when no acceptance flag is stored; otherwise it
 * calls agreeMethod at once. Both register a fragment result listener under the dialog's
 * requestKey, dismiss the dialog and handle the "click" value in a coroutine on the activity's
 * lifecycleScope. Both handlers end in savePrivacyPolicyTags, which writes the shared keys and
 * toggles AthenaUtil.
 */
package com.transsion.module.mine.utils

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.PrivacyVersionBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.module.mine.view.fragment.GdprDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

object GdprHelper {

    suspend fun checkPrivacyDialog(context: FragmentActivity) {
        // A null answer from the repository ends the check with nothing stored and no dialog.
        val privacyVersion = UserRepository.getPrivacyVersion() ?: return
        try {
            // With no stored value the baseline is "3.0", so a first run shows the dialog only for
            // a remote version above 3.0.
            val version = DataStoreUtil.output(
                context.applicationContext,
                "key_privacy_click_version",
                "3.0"
            )
            LogUtil.logDebug("checkPrivacyDialog click_version = $version newVersion = ${privacyVersion.agreementVersion}")
            // The remote version is stored before the comparison, so it is saved whether or not
            // the dialog appears.
            DataStoreUtil.input(
                context.applicationContext,
                "key_privacy_policy_version_remote",
                privacyVersion.agreementVersion
            )
            // Versions are compared as floats, so "3.1" against "3.0" shows the dialog, while
            // "3.10" against "3.1" does not, since both are 3.1. A value that is not a number
            // counts as 0.
            if ((privacyVersion.agreementVersion?.toFloatOrNull() ?: 0f) > (version.toFloatOrNull()
                    ?: 0f)
            ) {
                // Showing the fragment and registering the listener are done on the main thread.
                withContext(Dispatchers.Main) {
                    val newPrivacyFragment = GdprDialogFragment(0)
                    // Custom text is passed only when the server sent some; otherwise the fragment
                    // gets no arguments.
                    privacyVersion.privacyPopupContent?.let {
                        newPrivacyFragment.arguments = Bundle().apply {
                            putString("KEY_CONTENT", it)
                        }
                    }
                    newPrivacyFragment.showFragmentSafely(
                        context.supportFragmentManager, "privacy_new", true
                    )
                    context.supportFragmentManager.setFragmentResultListener(
                        newPrivacyFragment.requestKey,
                        context
                    ) { _, data ->
                        newPrivacyFragment.dismiss()
                        // The handler is a suspend function, so it runs in a coroutine on the
                        // activity's lifecycleScope.
                        context.lifecycleScope.launch {
                            handleNewPrivacyClick(data, context, privacyVersion)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops.
            if (e is CancellationException) throw e
            // Any failure other than cancellation is only logged, and no dialog is shown.
            LogUtil.logDebug("checkPrivacyDialog failed $e")
        }
    }

    suspend fun showGdpr(
        context: Context, fragmentManager: FragmentManager, agreeMethod: (() -> Unit)? = null,
        disagreeMethod: (() -> Unit)? = null, isPolicy: Boolean = false, isNeedShow: Boolean = true
    ) {
        // This flag is written by savePrivacyPolicyTags and defaults to false until the user
        // answers.
        val isClick =
            DataStoreUtil.output(context, "key_privacy_policy_click", false)
        LogUtil.logDebug("showGdpr:$isClick")
        if (isClick) {
            AthenaUtil.setEnable(true)
            agreeMethod?.invoke()
        } else {
            LogUtil.logDebug("isNeedShow:$isNeedShow")
            // When isNeedShow is false and no consent is stored, neither callback is invoked.
            if (isNeedShow) {
                val fragment = GdprDialogFragment(0)
                fragment.showFragmentSafely(fragmentManager, "gdpr", true)
                fragmentManager.setFragmentResultListener(
                    fragment.requestKey,
                    context as ComponentActivity
                ) { _, result ->
                    fragment.dismiss()
                    (context as ComponentActivity).lifecycleScope.launch {
                        handleGdprClick(result, context, disagreeMethod, agreeMethod)
                    }
                }
            }
        }
    }

    internal suspend fun handleNewPrivacyClick(
        result: Bundle, activity: FragmentActivity, policyBean: PrivacyVersionBean
    ) {
        // Bundle.getInt returns 0 when "click" is missing, so a missing value counts as a decline.
        when (result.getInt("click")) {
            -1, 0 -> {
                // A decline still records the remote version as the clicked version, so the
                // version check will not show the dialog again until a higher version arrives.
                savePrivacyPolicyTags(activity, policyBean.agreementVersion, false)
            }

            1 -> {
                savePrivacyPolicyTags(activity, policyBean.agreementVersion, true)
                // The full language code is stored here, while handleGdprClick stores only "fr" or
                // "en".
                DataStoreUtil.input(
                    activity.applicationContext,
                    "key_privacy_click_language",
                    Locale.getDefault().language
                )
            }

            else -> {}
        }
    }

    // "click" is -1 or 0 when the terms are declined and 1 when they are accepted
    internal suspend fun handleGdprClick(
        result: Bundle, context: Context,
        disagreeMethod: (() -> Unit)?,
        agreeMethod: (() -> Unit)?
    ) {
        when (result.getInt("click")) {
            -1, 0 -> {
                // This flow always records version "3.0", whatever version the server reports.
                savePrivacyPolicyTags(context, "3.0", false)
                LogUtil.logDebug("GdprDialogFragment, user disagree the terms stated")
                disagreeMethod?.invoke()
            }

            1 -> {
                val bundle = Bundle().apply {
                    putString("status", "0")
                    putString("version", "3.0")
                }
                AthenaUtil.sendAthenaData(bundle, "privacy_policy_cl")
                savePrivacyPolicyTags(context, "3.0", true)
                // Any language other than French is stored as "en", so a German locale "de" is
                // saved as "en".
                val lang = if (Locale.getDefault().language == "fr") {
                    "fr"
                } else {
                    "en"
                }
                DataStoreUtil.input(
                    context, "key_privacy_click_language", lang
                )
                LogUtil.logDebug("GdprDialogFragment, user agree the terms stated and the language is ${Locale.getDefault().language}")
                agreeMethod?.invoke()
            }

            else -> {}
        }
    }

    private suspend fun savePrivacyPolicyTags(
        context: Context, policyVersion: String?,
        isPolicySign: Boolean
    ) {
        // Analytics are turned on only when the user agrees and turned off on a decline.
        AthenaUtil.setEnable(isPolicySign)
        DataStoreUtil.input(context.applicationContext, "key_privacy_policy_click", isPolicySign)

        DataStoreUtil.input(context.applicationContext, "key_privacy_click_version", policyVersion)

        // The time is saved as epoch milliseconds in string form.
        DataStoreUtil.input(
            context.applicationContext,
            "key_privacy_click_time",
            System.currentTimeMillis().toString()
        )

        DataStoreUtil.input(
            context.applicationContext,
            "key_privacy_agreement_upload",
            isPolicySign
        )
    }

}
