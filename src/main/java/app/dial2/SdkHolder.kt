/*
 * Builds the process-wide FcSDK from the Application and publishes it in the volatile sdk field.
 * init plants a Timber debug tree and sets detailed BLE logging. It then counts started activities
 * to flip the SDK's foreground watcher, installs an RxJava error handler that drops listed
 * exception types, and creates the connector before publishing.
 */
package app.dial2

import timber.log.Timber

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bluetooth.BluetoothConfig
import app.melritec.FcConnector
import app.foreground.ForegroundWatcher
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.melritec.sdk.cache.FcDatabase
import com.pritezo.melritec.sdk.exception.FcException
import com.pritezo.melritec.sdk.v2.FcSDK
import com.polidea.rxandroidble3.LogConstants
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.TimeoutException

object SdkHolder {

    @Volatile
     var sdk: FcSDK? = null

    @Volatile
     var database: FcDatabase? = null

    val lock = Any()

    /**
     * Each call plants another debug tree, registers another lifecycle callback and builds a new
     * SDK.
     */
    fun init(application: Application) {
        // plant a debug tree into the logger
        val forest = Timber.Forest
        val debugTree: Timber.Tree = Timber.DebugTree()
        if (debugTree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        Timber.plant(debugTree)
        // merge new BLE log options into the current log setup
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setLogLevel(LogConstants.DEBUG)
                .setMacAddressLogSetting(LogConstants.MAC_ADDRESS_FULL)
                .setUuidsLogSetting(LogConstants.UUIDS_FULL)
                .setShouldLogAttributeValues(true)
                .setShouldLogScannedPeripherals(false)
                .build()
        )
        val options = FcSDK.Builder(application)
            .apply {
                withBluetooth = true
                bluetoothConfig = BluetoothConfig(509)
            }

        val fcSdk = FcSDK(options)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts activities between onStart and onStop. Lifecycle callbacks arrive on the main
            // thread, so a plain Int is used.
            private var startedCount = 0

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Only the change from 0 to 1 marks the app as in the foreground. Moving from A to
                // B starts B before stopping A, so the count goes 1, 2, 1 and never toggles.
                if (startedCount == 0) {
                    fcSdk.apply {
                        (core.foregroundWatcher.value as ForegroundWatcher).setForeground(
                            true
                        )
                    }
                }
                startedCount++
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // Reaching zero means no activity is started, so the watcher is told the app is in
                // the background.
                startedCount--
                if (startedCount == 0) {
                    fcSdk.apply {
                        (core.foregroundWatcher.value as ForegroundWatcher).setForeground(
                            false
                        )
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}

        })
        // Subclasses of these types are ignored too, because the filter tests with
        // isAssignableFrom.
        val ignoredExceptions = HashSet<Class<out Throwable>>()
        ignoredExceptions.addAll(listOf(
            BleException::class.java,
            FcException::class.java,
            TimeoutException::class.java,
            InterruptedException::class.java))
        // Replaces the global RxJava error handler. Without one, undeliverable errors reach the
        // default handler, which can crash the app.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorFilter(ignoredExceptions))
        // reading the lazy value creates the connector now
        val connector = fcSdk.connector.value as FcConnector
        // Assigned last, so readers of sdk only ever see an instance whose connector already
        // exists.
        sdk = fcSdk
    }
}
