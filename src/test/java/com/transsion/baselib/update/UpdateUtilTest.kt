/*
 * Tests the app-update check under Robolectric by changing the package's versionName and saving a
 * remote version config in the DataStore. One group of tests calls hasUpdate on pairs of versions
 * to check when an update is due. The other calls checkUpdateFlow on an activity whose getDisplay
 * returns the default display. It then idles the main looper and examines the dialog left in
 * UpdateUtil.currentDialog or the dialogs ShadowDialog has seen. The shared callback and dialog
 * fields are reset around each test.
 */
package com.transsion.baselib.update

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.Display
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// The manifest's App is not in the build yet; the check needs the package info and the DataStore.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateUtilTest {

    /**
     * The Robolectric application whose package info and DataStore the tests change.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    // The host's dialog callback and the shown dialog are kept process-wide: the manifest's App
    // (started by most other tests) sets the callback, which replaces the built-in dialog.
    @Before
    fun setUp() {
        // A null callback makes the check use its built-in dialog, and clearing the dialog stops
        // one test's dialog from reaching the next.
        UpdateUtil.updateCallback = null
        UpdateUtil.currentDialog = null
    }

    @After
    fun tearDown() {
        // Drops this test's dialog so it does not stay in the shared field.
        UpdateUtil.currentDialog = null
    }

    /**
     * Builds the remote config JSON; only latest_version and require_version change between tests,
     * and update_desc stays empty.
     */
    private fun config(latest: String, required: String) =
        """{"android":{"file_size":"20M","latest_version":"$latest","require_version":"$required","update_desc":[]}}"""

    private fun setLocalVersion(version: String) {
        // Changing the shadow's package info changes the versionName the package manager reports
        // for this app.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    /** Saves the remote config as the last check did, then asks whether an update is due. */
    private fun needsUpdate(local: String, remote: String): Boolean = runBlocking {
        setLocalVersion(local)
        // The required version is fixed at 1.0.0, below every local version used, so only
        // latest_version decides the result.
        DataStoreUtil.input(app, "latestVersionConfig", config(remote, "1.0.0"))
        UpdateUtil.hasUpdate(app)
    }

    @Test
    fun aNewerRemoteVersionNeedsAnUpdate() {
        // 1.2.5 against 1.3.0: the second segment is higher remotely, so an update is due.
        assertTrue(needsUpdate("1.2.5", "1.3.0"))
    }

    @Test
    fun theThirdSegmentAndUnequalSegmentCountsGiveNoUpdate() {
        // A higher third segment alone gives no update.
        assertFalse(needsUpdate("1.2.5", "1.2.9"))
        // 1.3 has fewer segments than 1.2.5, and the test expects no update.
        assertFalse(needsUpdate("1.2.5", "1.3"))
        assertFalse(needsUpdate("1.3.0", "1.2.5"))
    }

    /** Robolectric's activity context has no display; a device's has the default one. */
    class DisplayActivity : Activity() {
        /**
         * Returns the window manager's default display in place of the null one Robolectric gives
         * an activity.
         */
        @Suppress("DEPRECATION")
        override fun getDisplay(): Display = windowManager.defaultDisplay
    }

    @Test
    fun aForcedUpdatesUpgradeNowOpensTheStorePage() {
        setLocalVersion("1.2.5")
        val activity = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        // Both the latest and the required version are 1.3.0, above the local 1.2.5.
        val json = config("1.3.0", "1.3.0")
        runBlocking {
            UpdateUtil.checkUpdateFlow(activity, Gson().fromJson(json, VersionConfig::class.java), false, json)
        }
        // Runs the posted work that shows the dialog before it is examined.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = UpdateUtil.currentDialog!!
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The positive button opens the store page for this package with ACTION_VIEW and closes
        // the dialog.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", intent.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun twoChecksInARowShowOneDialog() {
        setLocalVersion("1.2.5")
        val activity = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        val json = config("1.3.0", "1.3.0")
        runBlocking {
            // Two checks run one after the other, before the main looper runs anything.
            repeat(2) {
                UpdateUtil.checkUpdateFlow(activity, Gson().fromJson(json, VersionConfig::class.java), false, json)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        // Dismissing every shown dialog before the assert means none stays open, even if the count
        // check fails.
        shown.forEach { it.dismiss() }
        assertEquals(1, shown.size)
    }
}
