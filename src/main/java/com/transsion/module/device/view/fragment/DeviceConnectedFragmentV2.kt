/*
 * Hosts a Flutter screen on a cached engine stored under "id_main" and leaves that engine alive
 * when the fragment goes away. The method channel "android_main_page" is built on that engine's
 * messenger when the fragment is constructed, so the engine must already be cached by then.
 * onCreate asks Dart to show the connected-device view with the device image URL, and onResume
 * selects tab 2. onDestroy sends a flag saying whether the connected device is V2. While the view
 * is started, circle events are only logged.
 */
package com.transsion.module.device.view.fragment

import io.flutter.embedding.engine.FlutterEngineCache
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.LocaleUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.device.TCircleEvent
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.util.ServiceLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeviceConnectedFragmentV2 : FlutterFragment() {
    private var eventJob: Job? = null
    /**
     * Resolved on first use, which happens inside the coroutine started in onViewCreated; it
     * throws IllegalStateException if no implementation is found.
     */
    private val tCircleEventSpi: ITCircleEventSpi by lazy {
        ServiceLoader.load(ITCircleEventSpi::class.java).firstOrNull()
            ?: throw IllegalStateException("ITCircleEventSpi implementation not found")
    }
    /**
     * Stays nullable, so a missing provider makes onDestroy send false instead of throwing.
     */
    val mIDeviceManagerSpi: IDeviceManagerSpi? by lazy {
        ServiceLoader.load(IDeviceManagerSpi::class.java).firstOrNull()
    }


    /**
     * Runs during construction, and the !! throws NullPointerException if no engine is cached
     * under "id_main" yet.
     */
    private val channel = MethodChannel(
        FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.binaryMessenger,
        "android_main_page"
    )

    override fun provideFlutterEngine(context: Context): FlutterEngine? = FlutterEngineCache.getInstance().get("id_main")

    /**
     * Same cache key as used in provideFlutterEngine() and for the channel.
     */
    override fun getCachedEngineId(): String? = "id_main"
    override fun getRenderMode(): RenderMode = RenderMode.texture
    override fun shouldAttachEngineToActivity(): Boolean = true
    override fun shouldDestroyEngineWithHost(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws NoSuchElementException when no provider exists, unlike the firstOrNull
        // lookup in mIDeviceManagerSpi.
        val deviceManager = ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            DeviceConnectedFragmentV2::class.java.classLoader
        ).first()
        // Both calls run even when no device is connected; in that case the image URL sent is
        // null.
        deviceManager.getConnectedDevice().apply {
            channel.invokeMethod("showDeviceConnectedView", true)
            channel.invokeMethod("deviceImageUrl", this?.bigImageUrl)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventJob?.cancel(null)
        eventJob = null
        // This is false when there is no SPI, no device, or isDeviceV2 returns false.
        channel.invokeMethod("showDeviceConnectedView", mIDeviceManagerSpi?.getConnectedDevice()?.isDeviceV2()?:false)
    }

    // 恢复
    override fun onResume() {
        val localeLanguage = requireActivity().resources
        LocaleUtil.applyLocale(
            localeLanguage,
            requireActivity()
        )
        channel.invokeMethod("selectTab", 2)
        super.onResume()
    }

    override fun onViewCreated(v: View, p: Bundle?) {
        super.onViewCreated(v, p)
        // The job is kept so onDestroy can cancel it, although the view lifecycle scope also ends
        // with the view.
        eventJob = viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and starts again from scratch
                // each time it returns to STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only logs the events while the view is at least started
                    tCircleEventSpi.tCircleEventFlow.collect { event ->
                        when (event) {
                            is TCircleEvent.FindWatchEvent -> LogUtil.logDebug("DeviceConnectedFragmentV2 received FindWatchEvent: ${event.deviceId}")
                            is TCircleEvent.MessageSendEvent -> {
                                LogUtil.logDebug("DeviceConnectedFragmentV2 received MessageSendEvent: ${event.deviceId}, ${event.state}")
                            }
                            else -> {}
                        }
                    }

                }
            }
    }
}
