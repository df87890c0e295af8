/*
 * Runs DeviceWeatherActivity with a connected watch and three cities stored in the database, then
 * drives its search bar, city list and toolbar back button. setUp inserts the cities as c1 to c3
 * before each test builds the screen. Each test then waits through idleUntil for three rows and
 * the switch on, which shows that the cities and the auto-locate setting have loaded. tearDown
 * settles the settings store and stops Koin, then resets the locate flag and the city and deletes
 * the three rows.
 */
package com.transsion.module.device.view.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.City
import com.transsion.module.device.view.adapter.CityAdapter
import com.transsion.module.device.view.share.WeatherDataManager
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The watch's weather city picked on DeviceWeatherActivity while a watch is
 * connected: the screen lists the stored cities, a search narrows the list, and tapping a city
 * makes it the current one (saved, shown) with auto-locate switched off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceWeatherCitySearchTest {

    @Before
    fun setUp() {
        // Set before the screen's dependencies start, so code that reads AppHolder.sApplication
        // sees Robolectric's application.
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        startWeatherScreenWithWatch("AA:BB:CC:DD:EE:14")
        val dao = HealthDataBase.getInstance().getCityDao()
        // Inserted as Paris, London, Lagos; the screen shows them as Lagos, London, Paris, as the
        // first test asserts.
        dao.insertAndReturnId(City("c1", "Paris", 48.8f, 2.3f, listOf("Paris")))
        dao.insertAndReturnId(City("c2", "London", 51.5f, -0.1f, listOf("London")))
        dao.insertAndReturnId(City("c3", "Lagos", 6.5f, 3.4f, listOf("Lagos")))
    }

    // The database and the settings store outlive the test: the cities go, and auto-locate and
    // the city are put back as they start (the other weather tests expect auto-locate on).
    @After
    fun tearDown() {
        settleDataStore()
        stopKoin()
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            DataStoreUtil.input(app, WeatherDataManager.LOCATE_KEY, true)
            DataStoreUtil.input(app, "weather_city", "")
        }
        // A single statement deletes all three seeded ids. The where clause is fixed, so no
        // selection arguments are passed.
        HealthDataBase.getInstance().openHelper.writableDatabase.delete("City", "cityId IN ('c1', 'c2', 'c3')", null)
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms, about 5 s in all. It
     * returns silently on timeout and leaves the assertions that follow to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Maps the rows to their names so the list's content and order can be compared as a list.
     */
    private fun names(adapter: CityAdapter) = adapter.data.map { it.cityName }

    @Test
    fun searchingAndTappingACityMakesItTheWeatherCity() {
        val controller = Robolectric.buildActivity(DeviceWeatherActivity::class.java)
        // Set before setup, which runs onCreate and inflates the views under this theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val adapter = activity.getCityAdapter()!!
        // Waits for both the three rows and the switch, since the assertions below read both.
        idleUntil { adapter.data.size == 3 && activity.mBinding.checkSwitch.isChecked }
        assertFalse(activity.isFinishing)
        assertEquals(listOf("Lagos", "London", "Paris"), names(adapter))
        // auto-locate is on until a city is chosen: the binding shows the switch on and the texts
        assertTrue(activity.mBinding.checkSwitch.isChecked)
        assertEquals(View.VISIBLE, activity.mBinding.firstTextView.visibility)

        val search = activity.mBinding.searchBar.mSearchView!!
        search.setText("lon")
        // The search is triggered through the editor's IME search action; "lon" should leave only
        // London of the three names.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { names(adapter) == listOf("London") }
        // The latest toast goes into the failure message, so a search that ends in an error toast
        // explains the failure.
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), listOf("London"), names(adapter))

        val list = activity.mBinding.recyclerView
        // Laid out by hand at 1080×1920, so the filtered row gets a view holder at position 0 to
        // click.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits for both effects of the pick: the city's name shown in thirdTextView and
        // auto-locate switched off.
        idleUntil { activity.mBinding.thirdTextView.text.toString() == "London" && !activity.mBinding.checkSwitch.isChecked }

        assertEquals("London", activity.mBinding.thirdTextView.text.toString())
        assertFalse(activity.mBinding.checkSwitch.isChecked)
        assertEquals(View.GONE, activity.mBinding.firstTextView.visibility)
        // Reading the saved city back through WeatherDataManager shows that the pick was stored as
        // c2, not only displayed.
        assertEquals("c2", runBlocking { WeatherDataManager.getSavedCity(activity) }?.cityId)
        controller.pause().stop().destroy()
    }

    @Test
    fun theToolbarsBackEndsASearchBeforeItLeaves() {
        val controller = Robolectric.buildActivity(DeviceWeatherActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val adapter = activity.getCityAdapter()!!
        idleUntil { adapter.data.size == 3 && activity.mBinding.checkSwitch.isChecked }
        val toolbar = activity.mBinding.toolbar
        // The toolbar's navigation button is taken as its first ImageButton child.
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }

        // With a search open, the first back ends only the search and the activity stays. The
        // second back then finishes it.
        activity.mBinding.searchBar.startSearch()
        back.performClick()
        assertFalse(activity.mBinding.searchBar.isOnSearch)
        assertFalse(activity.isFinishing)

        back.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
