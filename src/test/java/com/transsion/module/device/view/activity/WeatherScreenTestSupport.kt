package com.transsion.module.device.view.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sun.net.httpserver.HttpServer
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.healthlife.view.newHealthApiClient
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress

/**
 * What the weather screen runs on: Koin hands it the device screens' stand-in device manager with
 * a watch connected at [mac], and the phone is online (the search and the locate run only on a network with
 * internet).
 */
fun startWeatherScreenWithWatch(mac: String) {
    val manager = standInDeviceManager(HealthDeviceClient(UnSupportDevice("0000", "watch"), mac))
    startKoin { modules(module { single<IDeviceManagerSpi> { manager } }) }
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * The health API's weather service played on loopback: each request to transit/weather is
 * answered with [days] as the forecast. The API client is made anew (as a new process would make
 * it) so it reads the server's address; [stopWeatherServer] puts the code's own address back.
 */
fun startWeatherServer(days: String): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/ifit/transit/weather") { exchange ->
        val body = """{"msg":"","flag":1,"ret":$days}""".toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/ifit/")
    newHealthApiClient()
    return server
}

fun stopWeatherServer(server: HttpServer?) {
    server?.stop(0)
    System.clearProperty("healthlife.api.base_url")
    newHealthApiClient()
    // the weather fetched from it, which a later unit change would resend to a watch
    WeatherDataManager::class.java.getDeclaredField("weatherInfo").apply { isAccessible = true }.set(WeatherDataManager, null)
}
