/*
 * Drives DeviceWeatherActivity with the location service on but with both the GPS and network
 * providers off, so any locate attempt runs without a fix. Each test starts the screen through
 * startScreen, which polls until the stored auto-locate setting has turned the switch on. It then
 * moves the main looper's clock past the one-second delay so the switch's checks run. The polling
 * loops also sleep in real time, so work that does not run on the main looper has time to post its
 * result. tearDown destroys the screen, then writes back the locate flag and city and deletes the
 * test city, because these persist from test to test.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.module.device.view.share.WeatherDataManager
import kotlinx.coroutines.runBlocking
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.City
import com.transsion.module.device.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The weather screen's auto-locate switch, run by DeviceWeatherCommonViewJobs: a
 * switch turned on is checked (network, location service, location permission) a second after the
 * last change, then the phone is located; a failure turns the switch back off. A city picked on the
 * list closes the screen with it, for OtherSettingsActivity to send its weather to the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceWeatherAutoLocateTest {

    /**
     * Kept so tearDown can destroy whichever screen a test started; it stays null if a test never
     * reached startScreen, which the safe calls in tearDown allow.
     */
    private var controller: ActivityController<DeviceWeatherActivity>? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Set first, so anything that reads AppHolder.sApplication during the rest of the setup
        // sees Robolectric's application.
        AppHolder.sApplication = app
        startWeatherScreenWithWatch("AA:BB:CC:DD:EE:15")
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The location service reports on, so that check passes and a failure can only come from
        // the missing fix.
        shadowOf(locationManager).setLocationEnabled(true)
        // location is on, but no provider gives a fix
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    }

    @After
    fun tearDown() {
        // The screen is torn down before settleDataStore and stopKoin, so its destroy callbacks
        // still run with Koin started.
        controller?.pause()?.stop()?.destroy()
        settleDataStore()
        stopKoin()
        // the database and the settings store outlive the test: put back what a pick changed
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            DataStoreUtil.input(app, WeatherDataManager.LOCATE_KEY, true)
            DataStoreUtil.input(app, "weather_city", "")
        }
        // Only the c9 row inserted by aPickedCityIsReturnedToTheSettingsScreen is removed.
        HealthDataBase.getInstance().openHelper.writableDatabase.delete("City", "cityId = ?", arrayOf("c9"))
    }

    /** Starts the screen and waits for the stored auto-locate setting (on by default) to show. */
    private fun startScreen(): DeviceWeatherActivity {
        // Stored in the field before setup, so tearDown can still destroy the screen if an
        // assertion in this method fails.
        val controller = Robolectric.buildActivity(DeviceWeatherActivity::class.java).also { controller = it }
        // Set on the unstarted activity because setup runs onCreate, which inflates the views
        // under this theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Up to 250 rounds of idling plus a 20 ms sleep, about 5 s in all, before the assertion
        // below fails with the switch still off.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.mBinding.checkSwitch.isChecked) break
            Thread.sleep(20)
        }
        assertTrue(activity.mBinding.checkSwitch.isChecked)
        return activity
    }

    /**
     * Uses the same polling as startScreen, but it returns silently on timeout, so a timeout shows
     * up as the failure of the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun autoLocateWithoutAFixShowsTheFailureAndTurnsTheSwitchOff() {
        // All three location permissions are granted, so the permission check passes. The test
        // without permissions sees a request instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        val activity = startScreen()
        // the switch's change is taken a second later; the checks pass and locating starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // A non-null locationJob shows that locating started after the checks passed.
        assertTrue(activity.viewModel.locationJob != null)
        val fail = activity.getString(R.string.device_locate_fail)
        waitFor { !activity.mBinding.checkSwitch.isChecked }

        assertFalse(activity.mBinding.checkSwitch.isChecked)
        // The failure text is written into thirdTextView and also shown as a toast.
        assertEquals(fail, activity.mBinding.thirdTextView.text.toString())
        assertEquals(fail, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPickedCityIsReturnedToTheSettingsScreen() {
        // Inserted before startScreen, so the list loads this row, which waitFor expects as the
        // only one.
        HealthDataBase.getInstance().getCityDao().insertAndReturnId(City("c9", "Oslo", 59.9f, 10.7f, listOf("Oslo")))
        val activity = startScreen()
        waitFor { activity.getCityAdapter()!!.data.size == 1 }
        val list = activity.mBinding.recyclerView
        // Measured and laid out by hand at 1080×1920, so the RecyclerView binds its rows and
        // position 0 has a view holder to click.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The shadow keeps the result the activity set before finishing: RESULT_OK, and an Intent
        // with the City parcelable under "data".
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("c9", result.resultIntent.getParcelableExtra<City>("data")?.cityId)
    }

    @Test
    fun autoLocateWithoutLocationPermissionAsksForItAndTurnsTheSwitchOff() {
        // No permissions are granted here, so the check that runs a second after the switch change
        // stops before locating.
        val activity = startScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitFor { !activity.mBinding.checkSwitch.isChecked }

        assertFalse(activity.mBinding.checkSwitch.isChecked)
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
        // locationJob stays null, which shows that locating never started.
        assertEquals(null, activity.viewModel.locationJob)
    }
}
