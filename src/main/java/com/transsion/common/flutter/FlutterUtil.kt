/*
 * Owns one Flutter engine cached under "id_main" and the method channel that native code uses to
 * reach it. initEngine spawns the engine from a shared FlutterEngineGroup and caches it;
 * registerPlugins then builds platformChannel and attaches the plugins. getMainChannel and
 * ensureEngine rebuild the engine when the channel or the cache entry is missing. Pages open by
 * starting CustomFlutterActivity and then sending a route string over platformChannel through
 * pushRoute. Sensor and pressure results go out on pendingChannel when it is set, otherwise on the
 * main channel.
 */
package com.transsion.common.flutter

import android.app.Activity
import android.content.Context
import com.zalvevio.permissionhandler.PermissionHandlerPlugin
import com.google.gson.Gson
import com.tekartik.sqflite.SqflitePlugin
import com.transsion.common.R
import com.transsion.common.utils.LogUtil
import com.transsion.flutter_vap.FlutterVapPlugin
import com.transsion.trans_flutter_effect_light_plugin.TransFlutterEffectLightPlugin
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
import app.AppHolder
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.FlutterEngineGroupCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.imagepicker.ImagePickerPlugin
import io.flutter.plugins.pathprovider.PathProviderPlugin
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin
import io.flutter.plugins.urllauncher.UrlLauncherPlugin
import mea.hetian.flutter_qr_reader.FlutterQrReaderPlugin
import java.util.HashMap
import com.example.fl_a_analytics.FlAAnalyticsPlugin
import kotlin.reflect.KClass

object FlutterUtil {
    /**
     * Created once, when this object is initialized, from the application; each initEngine call
     * spawns a new engine from this same group.
     */
    val flutterEngine = FlutterEngineGroup(AppHolder.sApplication, null)
    /**
     * Stays null until registerPlugins runs; getMainChannel treats null as the signal to rebuild
     * the engine.
     */
    var platformChannel: MethodChannel? = null
    private val gson = Gson()
    /**
     * When non-null, this channel takes precedence over the main channel in the two send methods
     * below.
     */
    var pendingChannel:MethodChannel? = null
    fun getMainChannel(context: Context): MethodChannel {
        if(platformChannel == null){
            LogUtil.logInfo("FlutterUtil#getMainChannel isInitialized:")
            LogUtil.logInfo("refreshEngine")
            // Destroys any engine still cached under the key before a new one is built and put in
            // its place.
            FlutterEngineCache.getInstance().get("id_main")?.destroy()
            initEngine(context)
        }
        // If initEngine failed, its catch leaves platformChannel null, and this !! throws a
        // NullPointerException to the caller.
        return platformChannel!!
    }

    /**
     * Looks up the plugin instance of the given class in the cached engine's registry. It returns
     * null when no engine is cached or no plugin of that class was added; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : FlutterPlugin> getPluginByClass(cls: KClass<T>): T? {
        return FlutterEngineCache.getInstance().get("id_main")?.plugins?.get(cls.java) as T?
    }

    /**
     * @param route 页面名称
     * @param args  页面参数
     */
    fun openPage(context: Context, route: String, args: Map<String, Any>? = null, startForResult: Boolean = false) {
        val currentFlutterActivity = CustomFlutterActivity.currentActivity
        // When startForResult is true, no activity is started here and only the route is sent.
        // Otherwise the context must be an Activity, or the cast for the transition throws.
        // startActivity returns before the new activity exists, so the route goes straight to the
        // already-running cached engine.
        if (!startForResult) {
            context.startActivity(
                CustomFlutterActivity.Helpers.createActivityKey().build(context)
            )
            (context as Activity).overridePendingTransition(R.anim.enter_anim_end, R.anim.exit_anim_end)
        }
        pushRoute(route, args)
    }

    fun initEngine(context: Context) {
        try {
            // Spawns a fresh engine from the shared group rather than building a standalone one.
            val engine = flutterEngine.createAndRunEngine(
                FlutterEngineGroup.Options(context).apply {
                    setDartEntrypoint(null)
                    setInitialRoute("id_main")
                }
            )
            // The first route is set through the options above, before Dart execution starts; the
            // message and entrypoint call below have no effect once Dart is already running.
            val channel = engine.navigationChannel
            channel.channel.invokeMethod("setInitialRoute", "id_main")

            engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), null)

            // The engine must be cached before registerPlugins runs, because that method reads it
            // back by this key and returns early if it is absent.
            FlutterEngineCache.getInstance().put("id_main", engine)
            FlutterEngineGroupCache.getInstance().put("id_main", flutterEngine)
            registerPlugins(context)
        } catch (e:Exception){
            LogUtil.logWarn("FlutterUtil#initEngine error: $e")
        }

    }

    fun ensureEngine(context: Context){
        if(!FlutterEngineCache.getInstance().contains("id_main")){
            LogUtil.logInfo("refreshEngine")
            FlutterEngineCache.getInstance().get("id_main")?.destroy()
            initEngine(context)
        }
    }

    /**
     * Encodes the arguments into the route itself. For example, pushRoute("a", mapOf("x" to 1))
     * sends "a####{\"x\":1}", and null args send just "a".
     */
    fun pushRoute(routeName: String, args: Map<String, Any?>?) {
        val route = if (args == null) {
            routeName
        } else {
            routeName + "####" + gson.toJson(args)
        }
        // Does nothing when platformChannel is null; unlike the send methods, this one never
        // builds the engine.
        platformChannel?.invokeMethod("launch_page", route)
    }

    /**
     * fs must hold at least six values, or indexing throws; each value is truncated toward zero,
     * so 97.8 becomes 97.
     */
    fun sendHeartRateBloodOxygenData(countDownTime:String, fs: FloatArray) {
        val data = mutableMapOf<String, Any>(
            "bloodOxygen" to fs[0].toInt(),
            "heartRate" to fs[1].toInt(),
            "leaveState" to fs[2].toInt(),
            "liveState" to fs[3].toInt(),
            "algorithmState" to fs[4].toInt(),
            "sportState" to fs[5].toInt()
        )
        // Text that does not parse falls back to 16. For example, "30" gives 30 and "30s" gives
        // 16.
        val countDownTimeInt = try {
            val downTimeInt = countDownTime.toInt()
            LogUtil.logDebug("HeartRateBloodOxygen#sendHeartRateBloodOxygenData countDownTimeInt:$downTimeInt")
            downTimeInt
        } catch (e:Exception){
            LogUtil.logError("HeartRateBloodOxygen#sendHeartRateBloodOxygenData error:$e")
            16
        }

        data["countDownTime"] = countDownTimeInt
        LogUtil.logDebug("HeartRateBloodOxygen#sendHeartRateBloodOxygenData map:$data")
        // Uses pendingChannel if it is set; otherwise getMainChannel may destroy and rebuild the
        // engine before the call is sent.
        val app = AppHolder.sApplication
        (pendingChannel ?: getMainChannel(app)).invokeMethod("heart_rate_blood_oxygen_data", data)
    }

    fun sendPressureMeasureSuccess(){
        // Sends the event with a null argument, through the same channel choice as above.
        val app = AppHolder.sApplication
        (pendingChannel ?: getMainChannel(app)).invokeMethod("measure_pressure_success", null)
    }

    /**
     * Works only on the engine cached under "id_main" and does nothing if none is cached, so it
     * must follow the cache put in initEngine.
     */
    private fun registerPlugins(context:Context){
        val currEngine = FlutterEngineCache.getInstance().get("id_main") ?: return
        val pluginRegistry = currEngine.plugins
        val dartMessenger = currEngine.dartExecutor.binaryMessenger
        // Each call replaces platformChannel with a new channel on this engine's messenger. The
        // handler gets the application context, so it keeps no reference to an Activity.
        platformChannel =  MethodChannel(dartMessenger, "com.transsion.healthlife.platform_channel")
        // 设置方法调用处理器
        platformChannel?.setMethodCallHandler(DataMethodCallHandler(context.applicationContext, platformChannel, null))

        // Each add sits in its own try, so one failing plugin is logged and the rest are still
        // registered.
        try {
            pluginRegistry.add(io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin flutter_plugin_android_lifecycle, "+ "io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin"
            )
        }
        try {
            pluginRegistry.add(ImagePickerPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin image_picker_android, "+"io.flutter.plugins.imagepicker.ImagePickerPlugin"
            )
        }
        try {
            pluginRegistry.add(PathProviderPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin path_provider_android, "+"io.flutter.plugins.pathprovider.PathProviderPlugin"
            )
        }
        try {
            pluginRegistry.add(PermissionHandlerPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin permission_handler_android, "+"com.zalvevio.permissionhandler.PermissionHandlerPlugin"
            )
        }
        try {
            pluginRegistry.add(app.bridge.LocationRequestHandler())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin trans_flutter_lib_maps, "+"app.bridge.LocationRequestHandler"
            )
        }
        // This add is guarded by a lookup, not a try. An exception here escapes to initEngine's
        // catch, and every plugin after it is skipped.
        if(pluginRegistry.get(ResultCallback::class.java) == null){
            pluginRegistry.add(ResultCallback())
        }
        try {
            pluginRegistry.add(SharedPreferencesPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin shared_preferences_android, "+"io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin"
            )
        }
        try {
            pluginRegistry.add(SqflitePlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin sqflite, "+"com.tekartik.sqflite.SqflitePlugin"
            )
        }
        try {
            pluginRegistry.add(UrlLauncherPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin url_launcher_android, "+"io.flutter.plugins.urllauncher.UrlLauncherPlugin"
            )
        }
        try {
            pluginRegistry.add(io.flutter.plugins.imagecropper.ImageCropperPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin image_cropper, "+"io.flutter.plugins.imagecropper.ImageCropperPlugin"
            )
        }
        try {
            pluginRegistry.add(io.flutter.plugins.imageCompress.ImageCompressPlugin())
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin flutter_image_compress, "+"io.flutter.plugins.imageCompress.ImageCompressPlugin"
            )
        }
        try {
            // Built reflectively and cast to FlutterPlugin; a failed construction or cast is caught and
            // logged.
            val plugin = io.flutter.plugins.contactsService.ContactsServicePlugin::class.java.newInstance() as FlutterPlugin
            pluginRegistry.add(plugin)
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin contacts_service, "+"io.flutter.plugins.contactsService.ContactsServicePlugin"
            )
        }
        try {
            val plugin = flutter.nativeimage.FlutterNativeImagePlugin::class.java.newInstance() as FlutterPlugin
            pluginRegistry.add(plugin)
        } catch (e: Exception) {
            LogUtil.logError(
                "Error registering plugin flutter_native_image, "+"io.flutter.plugins.flutterNativeImage.FlutterNativeImagePlugin"
            )
        }
        try {
            val plugin = FlutterVapPlugin::class.java.newInstance() as FlutterPlugin
            pluginRegistry.add(plugin)
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin FlutterVapPlugin")
        }
        try {
            val plugin = dev.fluttercommunity.plus.wakelock.WakelockPlusPlugin::class.java.newInstance() as FlutterPlugin
            pluginRegistry.add(plugin)
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin WakelockPlusPlugin")
        }
        try {
            val plugin = TransFlutterEffectLightPlugin::class.java.newInstance() as FlutterPlugin
            pluginRegistry.add(plugin)
            LogUtil.logDebug("Add plugin TransFlutterEffectLightPlugin")
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin TransFlutterEffectLightPlugin")
        }
        try {
            // This is the only add that also catches Throwable, so Errors such as a missing class
            // are logged here. At the other adds, Errors escape even initEngine's Exception catch.
            pluginRegistry.add(TransFlutterServiceNativeCallDevicemanagerPlugin())
        } catch (e:Exception){
            LogUtil.logError("Error registering plugin TransFlutterServiceNativeCallDevicemanagerPlugin")
        } catch (e:Throwable){
            LogUtil.logError("Throwable registering plugin TransFlutterServiceNativeCallDevicemanagerPlugin")
        }
        try {
            pluginRegistry.add(dev.fluttercommunity.plus.connectivity.ConnectivityPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin ConnectivityPlugin")
        }
        try {
            pluginRegistry.add(de.gigadroid.flutter_udid.FlutterUdidPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin FlutterUdidPlugin")
        }
        try {
            pluginRegistry.add(FlAAnalyticsPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin fl_a_analytics, com.example.fl_a_analytics.FlAAnalyticsPlugin")
        }
        try {
            pluginRegistry.add(dev.fluttercommunity.plus.device_info.DeviceInfoPlusPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin DeviceInfoPlusPlugin")
        }
        try {
            // 注册二维码扫描插件
            pluginRegistry.add(FlutterQrReaderPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin FlutterQrReaderPlugin")
        }
        try {
            pluginRegistry.add(com.transsion.trans_flutter_lib_trans_connect_center_android.ElraDorCenterPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin ElraDorCenterPlugin")
        }
        try {
            pluginRegistry.add(sellalor.TransFlutterSellaLor())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin TransFlutterSellaLor")
        }
        try {
            pluginRegistry.add(app.remoteconfig.RemoteConfigPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin RemoteConfigPlugin")
        }
        try {
            pluginRegistry.add(com.example.fl_mcc.FlMccPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin FlMccPlugin")
        }
        try {
            pluginRegistry.add(bluetooth3.BluetoothPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin BluetoothPlugin")
        }
        try {
            pluginRegistry.add(com.transsion.trans_flutter_lib_watch_ota.TranssionWatchOTA())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin TranssionWatchOTA")
        }
        try {
            pluginRegistry.add(elrador.ElraDorSellaLor())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin ElraDorSellaLor")
        }
        try {
            pluginRegistry.add(com.transsion.elrador.watch.trans_connect_watch_connect_plugin.ElraDorGaldaViaPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin ElraDorGaldaViaPlugin")
        }
        try {
            pluginRegistry.add(MainHealthPlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin MainHealthPlugin")
        }
        try {
            pluginRegistry.add(com.drarorix.navigate.NativeNavigatePlugin())
        } catch (e: Exception) {
            LogUtil.logError("Error registering plugin NativeNavigatePlugin")
        }
    }

    /**
     * Starts CustomFlutterActivity and then sends the sport-detail route, with startTime,
     * sportType and two true flags encoded as JSON. The context must be an Activity, and the order
     * of keys in the HashMap JSON is not fixed.
     */
    fun openSportDetail(context: Context, dateTime:Long, typeId:Int) {
        val hashMap = HashMap<String,Any>()
        hashMap["startTime"] = dateTime
        hashMap["sportType"] = typeId
        hashMap["isSupportMap"] = true
        hashMap["isFromNative"] = true
        val currentFlutterActivity = CustomFlutterActivity.currentActivity
        context.startActivity(
            CustomFlutterActivity.Helpers.createActivityKey().build(context)
        )
        (context as Activity).overridePendingTransition(R.anim.enter_anim_end, R.anim.exit_anim_end)
        pushRoute("watch_sport_detail_tracker", hashMap)
    }
}
