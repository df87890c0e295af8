package com.transsion.transvasdk.server

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The phone online (a validated Wi-Fi network, the internet permission) with the voice SDK's
 * websockets pointed at a new loopback voice server through the setting transvasdk.server.ws.
 */
fun onlineWithLoopbackVoiceServer(app: Application): LoopbackVoiceServer {
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    return LoopbackVoiceServer().also { System.setProperty("transvasdk.server.ws", it.url()) }
}
