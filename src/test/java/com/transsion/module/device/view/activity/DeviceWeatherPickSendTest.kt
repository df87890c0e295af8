package com.transsion.module.device.view.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.City
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The weather city page as the more-settings page opens it, with a CRP watch
 * connected by the scan: a city tapped on its list has its weather fetched from the health API
 * (played on loopback) and sent to the watch, today's and the days after.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceWeatherPickSendTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var client: HealthDeviceClient? = null
    private var server: HttpServer? = null

    // the database, the settings store and the API's address outlive the test: put them back
    @After
    fun tearDown() {
        forgetCrpWatch(client)
        stopWeatherServer(server)
        runBlocking {
            DataStoreUtil.input(app, WeatherDataManager.LOCATE_KEY, true)
            DataStoreUtil.input(app, "weather_city", "")
        }
        HealthDataBase.getInstance().openHelper.writableDatabase.delete("City", "cityId = ?", arrayOf("c8"))
    }

    @Test
    fun aPickedCitysWeatherReachesTheWatch() {
        val watch = connectCrpWatchByScan("AA:BB:CC:DD:EE:14").also { client = it.first }.second
        // the phone has no location fix
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        server = startWeatherServer("""[
            {"cityName":"Oslo","currentTemperature":4,"dateMillis":1797379200000,"highTemperature":6,"iconId":1,"lowTemperature":1,"state":""},
            {"cityName":"Oslo","currentTemperature":2,"dateMillis":1797465600000,"highTemperature":3,"iconId":2,"lowTemperature":-1,"state":""}]""")
        HealthDataBase.getInstance().getCityDao().insertAndReturnId(City("c8", "Oslo", 59.9f, 10.7f, listOf("Oslo")))
        val controller = Robolectric.buildActivity(DeviceWeatherActivity::class.java, Intent(app, DeviceWeatherActivity::class.java)).setup()
        val activity = controller.get()
        assertTrue(idleMainUntil { activity.getCityAdapter()!!.data.any { it.cityId == "c8" } })
        val list = activity.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = activity.getCityAdapter()!!.data.indexOfFirst { it.cityId == "c8" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        assertTrue("sent", idleMainUntil { watch.todayWeather != null && watch.futureWeather != null })
        assertEquals("Oslo", watch.todayWeather.city)
        controller.pause().stop().destroy()
    }
}
