/*
 * Checks that isVersionBelow compares the app's reported versionName, set here to 1.2.3, against a
 * required version: true for 9.0.0 and false for 1.0.0.
 */
package com.transsion.baselib.update

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The required-version test that lets a forced update skip the dialog's showing limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateVersionBelowTest {
    @Test
    fun anAppBelowTheRequiredVersionIsBelowIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.3"
        assertEquals(true, UpdateUtil.isVersionBelow(app, "9.0.0"))
        assertEquals(false, UpdateUtil.isVersionBelow(app, "1.0.0"))
    }
}
