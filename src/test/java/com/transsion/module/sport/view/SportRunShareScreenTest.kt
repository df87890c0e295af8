/*
 * Stores a motion record together with a three-point tracker file, opens the share screen with the
 * record's start time in the "id" extra, and turns its pager to page 1, the custom page. Three
 * tests share this setup. One checks a ride's card texts. One swaps the account service in
 * SeltaLioUtil for SignedIn and checks the name shown. One taps the share card and follows the
 * chooser intent to the image's content URI. Card views fill in after asynchronous loading, so
 * each test polls the main looper up to 300 times with 10 ms sleeps.
 */
package com.transsion.module.sport.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.view.CommonShareFragment
import com.transsion.module.sport.R
import com.transsion.palmsdk.SeltaLio
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import sport.databinding.SportShareIncludeBinding

// Sharing a stored phone workout: the share screen's custom page shows the record on the sport
// card. A ride is shown with its average speed in km/h, not a pace. Tapping the custom share card
// renders it as an image and offers it to the phone's share targets through a
// content URI of the app's file provider.
@RunWith(RobolectricTestRunner::class)
class SportRunShareScreenTest {
    /**
     * A getter, so each read returns the application of the currently running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by shareCustomPage; null if that never ran, so tearDown's safe calls skip it.
     */
    private var controller: ActivityController<SportRunShareActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    /**
     * Applies pick to the view itself first, then to its children depth first, returning the first
     * non-null result.
     */
    private fun <T> find(view: View, pick: (View) -> T?): T? {
        pick(view)?.let { return it }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), pick)?.let { return it }
        }
        return null
    }

    /**
     * Stores a workout of [type] started at [start] with its route in the tracker file [track], opens
     * its share screen and turns it to the custom page; gives the screen's content view.
     */
    private fun shareCustomPage(type: Int, start: Long, track: String, record: MotionRecordEntity.() -> Unit): ViewGroup {
        // The type passed in is 2 for the ride test and 1 for the other two tests.
        HealthDataBase.getInstance().getMotionRecordDao().insert(MotionRecordEntity(type).apply {
            mStartTime = start
            // The caller's block runs after mStartTime is set; mTrackerFilePath is assigned after
            // it, so the tracker path always comes from this helper.
            record()
            // the route the location service wrote to its tracker file
            mTrackerFilePath = File(app.filesDir, track).apply {
                // A header line, then longitude, latitude and time points 10 s apart, each 0.001
                // degrees of longitude further east.
                writeText("0,remote\n121.4000,31.2000,08:00:00\n121.4010,31.2000,08:00:10\n121.4020,31.2000,08:00:20\n")
            }.path
        })
        controller = Robolectric.buildActivity(
            SportRunShareActivity::class.java, Intent().putExtra("id", start)
        ).setup()
        val root = controller!!.get().findViewById<ViewGroup>(android.R.id.content)
        // The !! fails at once if the screen has no ViewPager2; false turns the page without a
        // smooth scroll, so the change is not left to an animation.
        find(root) { it as? ViewPager2 }!!.setCurrentItem(1, false)
        return root
    }

    @Test
    fun aStoredRideIsSharedOnTheSportCardWithItsSpeedDistanceAndCalories() {
        val start = 1_702_000_000_000L
        // 20,000 of distance shows as "20.00", and over 3,600 s that is an average of 20 km/h.
        val root = shareCustomPage(2, start, "ride.txt") {
            mEndTime = start + 3_600_000L
            mDurationInSecond = 3600
            mTotalDistance = 20_000
            mCalories = 480
        }

        var card: SportShareIncludeBinding? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            card = find(root) { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SportShareIncludeBinding }
            // Stops once the distance has been bound; the layout alone shows other text there.
            if (card != null && card.distanceText.text.toString().startsWith("20.00")) break
            Thread.sleep(10)
        }
        assertNotNull(card)
        card!!
        assertTrue("distance=${card.distanceText.text}", card.distanceText.text.toString().startsWith("20.00"))
        assertTrue("calories=${card.caloriesText.text}", card.caloriesText.text.toString().startsWith("480"))
        // A ride's label reads as average speed rather than pace.
        assertEquals(app.getString(R.string.common_avg_speed), card.labelText.text.toString())
        // The pace view carries the speed for a ride, which is why its text ends with the km/h
        // unit.
        assertTrue("pace=${card.paceText.text}", card.paceText.text.toString().endsWith(app.getString(R.string.common_km_h)))
    }

    /** Signed in to an account whose profile the account server answers with [profile]. */
    private class SignedIn(private val profile: String) : SeltaLio() {
        /**
         * Only requestAccessToken does anything: it hands the given profile string to onSuccess at
         * once. Login checks answer true and the other calls do nothing.
         */
        override fun login(context: Context?, fetchUserInfo: Boolean, precheck: Boolean, callback: AuthListener?) {}
        override fun authorize(activity: Activity?) {}
        /**
         * The callback arrives with a star type, so it is cast to the String callback that the
         * profile JSON is passed to.
         */
        @Suppress("UNCHECKED_CAST")
        override fun requestAccessToken(scope: String?, state: String?, params: LinkedHashMap<*, *>?, callback: ProfileCallback<*>?) {
            (callback as ProfileCallback<String>).onSuccess(profile)
        }
        override fun requestProfile(callback: LogoutCallback?) {}
        override fun isLoggedIn() = true
        override fun isAuthorized() = true
        override fun refreshToken(listener: ProfileCallback<String>?) {}
        override fun getAccessToken() = "token"
    }

    @Test
    fun anAccountWithoutNicknameOrAvatarIsNamedByItsUsernameOnTheShareScreen() {
        val keys = listOf("user_name", "avatar_url", "xuanniao_id")
        // Saves the current values, read with "" as the default, so finally can put them back.
        val kept = keys.associateWith { runBlocking { DataStoreUtil.output(app, it, "") } }
        // Blanks the keys so the name shown can only come from the account profile, not from an
        // earlier test's store.
        runBlocking { keys.forEach { DataStoreUtil.input(app, it, "") } }
        // The profile has an id and a username but no nickname or avatar, so the username is what
        // the screen should show.
        SeltaLioUtil.mSeltaLio = SignedIn("""{"xuanniaoId":"x-1","username":"ann_runs"}""")
        try {
            val start = 1_702_200_000_000L
            shareCustomPage(1, start, "walk.txt") {
                mEndTime = start + 1_800_000L
                mDurationInSecond = 1800
                mTotalDistance = 3_000
                mCalories = 150
            }
            val activity = controller!!.get()
            var name: String? = null
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idle()
                // Reads the username from the view model of the first CommonShareFragment, if one
                // is attached yet.
                name = activity.supportFragmentManager.fragments.filterIsInstance<CommonShareFragment<*>>()
                    .firstOrNull()?.getViewModel()?.userName?.value
                if (name == "ann_runs") break
                Thread.sleep(10)
            }
            assertEquals("ann_runs", name)
            // the screen keeps the name and the account id it was given before the keys are put back
            for (i in 0 until 300) {
                // Reads both stored keys as a pair; the loop asserts nothing and only waits, up to
                // about 3 s, for the screen's writes.
                val stored = runBlocking { DataStoreUtil.output(app, "user_name", "") to DataStoreUtil.output(app, "xuanniao_id", "") }
                if (stored == ("ann_runs" to "x-1")) break
                Thread.sleep(10)
            }
        } finally {
            // Clears the swapped account service so later tests do not see SignedIn.
            SeltaLioUtil.mSeltaLio = null
            // Restores the saved values in finally, so a failed assertion still leaves the store
            // as it was found.
            runBlocking { kept.forEach { (key, value) -> DataStoreUtil.input(app, key, value) } }
            settleDataStore()
        }
    }

    @Test
    fun tappingTheShareCardOffersItsImageToShareTargets() {
        // FileProvider keeps an authority's roots for the process; each test has its own files dir
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val start = 1_702_100_000_000L
        shareCustomPage(1, start, "run.txt") {
            mEndTime = start + 1_800_000L
            mDurationInSecond = 1800
            mTotalDistance = 5_000
            mCalories = 300
        }
        val activity = controller!!.get()
        var page: CommonShareFragment<*>? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The page must be resumed and already hold the bound sport card, since a page without
            // it has nothing to render.
            page = activity.supportFragmentManager.fragments.filterIsInstance<CommonShareFragment<*>>().firstOrNull {
                it.isResumed && it.view?.let { v -> find(v) { c -> DataBindingUtil.getBinding<ViewDataBinding>(c) as? SportShareIncludeBinding } } != null
            }
            if (page != null) break
            Thread.sleep(10)
        }
        assertNotNull(page)
        // a phone's clock is long past the card's 500 ms tap guard; Robolectric's starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // cv_share is the custom share card in the common module's layout.
        page!!.requireView().findViewById<View>(com.transsion.common.R.id.cv_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The share goes out as a chooser whose EXTRA_INTENT holds the actual send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI's authority equals the package name, so the image is served by the app's own
        // provider.
        assertEquals(app.packageName, image.authority)
        // read returns -1 for an empty stream, so a result of 0 or more shows the URI resolves to
        // an image file that has at least one byte.
        assertEquals(true, app.contentResolver.openInputStream(image)!!.use { it.read() } >= 0)
    }
}
