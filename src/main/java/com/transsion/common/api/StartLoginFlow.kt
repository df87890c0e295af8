package com.transsion.common.api

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Starts SeltaLio login and suspends until a LoginAuthCallback cancels this coroutine; loginStatus
 * then holds the outcome.
 */
internal suspend fun CoroutineScope.startLoginFlow(application: Application, source: String?, loginStatus: Ref.IntRef) {
    AthenaUtil.sendAthenaData(Bundle(), "seltaLio_login_show");
    var shouldSilentLogin = false;
    var isXuanniaoInstalled = false;
    if (application != null) {
        // Silent login needs the SeltaLio app installed, enabled, authorized and supporting silent
        // mode; any failed check yields false.
        shouldSilentLogin = try {
            val ai = application.applicationContext.packageManager
                .getApplicationInfo("tech.palm.id", 0);
            if (ai == null || !ai.enabled) {
                false // SeltaLio app not installed or disabled
            } else {
                val openId = SeltaLioUtil.mSeltaLio?.isAuthorized() ?: false;

                if (!openId) {
                    false // SeltaLio app not logged in
                } else {
                    val supportsSilent = SeltaLioUtil.isSilentModeSupported(application);
                    if (!supportsSilent) {
                        false // SeltaLio app logged in but not in silent mode
                    } else {
                        // Set only on the silent path, so both flags passed to login are either
                        // true or false together.
                        isXuanniaoInstalled = true;
                        true // SeltaLio app in silent mode, silent login
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false // SeltaLio app not installed
        }
    }
    SeltaLioUtil.mSeltaLio?.login(application, shouldSilentLogin, isXuanniaoInstalled, LoginAuthCallback(source, loginStatus, application));
    // Suspends until the login callback cancels the job
    awaitCancellation();
};
