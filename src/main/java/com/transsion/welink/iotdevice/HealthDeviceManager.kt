/*
 * Keeps a connected health watch shown as a card through IotCardSdk, by filling one shared
 * DisplayTemplateBean from device-manager, database and event-service data, then registering,
 * updating or unregistering it. getRegisterDevices is the entry point. On its first call it starts
 * one Main-thread coroutine whose children seed the card from connection history and the currently
 * connected device, then follow connection, disconnection, unbinding, battery and switch-state
 * flows. Every path changes the same lazily built bean in place, and controlId is recomputed from
 * the device MAC just before each fill. registerDevice adds the bean to devices at most once per
 * pid, updateDevice pushes changes, and an unbind removes it and clears its pid.
 */
package com.transsion.welink.iotdevice

import app.AppHolder as InjectApp
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.transsion.common.db.HealthDataBase
import com.transsion.iotcardsdk.IotCardSdk
import com.transsion.iotcardsdk.bean.DisplayTemplateBean
import com.transsion.iotcardsdk.bean.DisplayType
import com.transsion.spi.common.IBloodOxygenSpi
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.welink.R
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Singleton holder: all state below lives for the process, and the init block resolves the SPI
 * fields when the object is first accessed.
 */
object HealthDeviceManager {
    private const val TAG = "HealthDeviceManager"
    /**
     * Handle of the coroutine started by getRegisterDevices; any earlier job is cancelled before a
     * new one replaces it.
     */
    var job: Job? = null
    /**
     * Set to true before the collectors start, so a second getRegisterDevices call returns the
     * list even while it is still being filled.
     */
    var initialized: Boolean = false
    /**
     * Cards handed to IotCardSdk, kept unique by pid through registerDevice's check. Every
     * registerDevice call in this object passes the shared watch bean, so those entries show its
     * latest fields.
     */
    val devices = CopyOnWriteArrayList<DisplayTemplateBean>()
    /**
     * One mutable bean reused by every fill path: built on first use with the app package name and
     * type 2, then overwritten field by field as device events arrive.
     */
    private val watchDisplayTemplateBean : Lazy<DisplayTemplateBean> = lazy {
        DisplayTemplateBean(
            "", InjectApp.sApplication.packageName, "", null, null, "", 2, "", false,
            "", null, null, "", null, null, "", 0L
        )
    }
    private val bloodOxygenDisplayTemplateBean : Lazy<DisplayTemplateBean> = lazy {
        DisplayTemplateBean(
            "health-bloodOxygen", InjectApp.sApplication.packageName,
            application.getString(R.string.common_heart_rate_and_blood_oxygen), null, null, "", 13, "", true,
            "", null, null, "", null, null, "", 0L
        )
    }
    /**
     * Assigned at the start of getRegisterDevices; every fill path reads strings through it, so
     * none of them may run before that call.
     */
    private lateinit var application: Application
    /**
     * Last computed card id, "health-" plus a MAC, set by updateControlId; each fill path
     * recomputes it and then copies it into the bean.
     */
    private var controlId: String = ""
    /**
     * SPI implementations found through ServiceLoader. When none is on the classpath the field
     * stays null, and the work that needs it is skipped or falls back to an empty service map.
     */
    private var deviceManagerSpi: IDeviceManagerSpi? = null
    private var bloodOxygenSpi: IBloodOxygenSpi? = null
    private var tCircleEventSpi: ITCircleEventSpi? = null

    /**
     * forEach assigns each provider in turn, so when several implementations are registered, the
     * last one the loader yields is kept.
     */
    init {
        ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            this.javaClass.classLoader).forEach { service ->
                deviceManagerSpi = service
            }
        ServiceLoader.load(
            IBloodOxygenSpi::class.java,
            this.javaClass.classLoader).forEach { service ->
                bloodOxygenSpi = service
            }
        ServiceLoader.load(
            ITCircleEventSpi::class.java,
            this.javaClass.classLoader).forEach { service ->
                tCircleEventSpi = service
            }
    }

    /**
     * Reads the lazy watch bean; the first call builds it using InjectApp.sApplication.
     */
    private fun getWatchDisplayTemplateBean(instance: HealthDeviceManager):DisplayTemplateBean {
        return instance.watchDisplayTemplateBean.value
    }

    /**
     * While initialized is false, starts the tracking coroutine; either way it returns the live
     * list at once. Entries appear later, as child coroutines register the card, so callers may
     * get an empty list first.
     */
    fun getRegisterDevices(): CopyOnWriteArrayList<DisplayTemplateBean> {
        Log.d(TAG, "getRegisterDevices-----sList.size()${devices.size}, isInitialized=$initialized")
        // Set on every call, before the cached return.
        application = InjectApp.sApplication
        // 已初始化过，直接返回缓存
        if (initialized) {
            Log.d(TAG, "getRegisterDevices: already initialized, return cached list")
            return devices
        }

        // Set before any work runs, so later calls take the cached branch whatever the coroutine's
        // outcome.
        initialized = true
        // 取消旧任务并启动新的初始化任务
        job?.cancel()
        // Main-dispatched parent whose six child launches share its Job, so cancelling job stops
        // all of them.
        job = CoroutineScope(Dispatchers.Main).launch {
            Log.d(TAG, "initDeviceData")

            val sensorService = application.getSystemService(Context.SENSOR_SERVICE)
            val sensorManager = sensorService as SensorManager
            val sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL)
            sensorList?.forEach { sensor ->
                if (sensor.stringType.equals("android.sensor.oximetry")) {
                    return@forEach
                }
            }
            // Shadows the field with a non-null local that the child coroutines capture; with no
            // device-manager SPI, nothing below starts.
            val deviceManagerSpi = deviceManagerSpi?:return@launch
            // Seeds the card from connection history. An empty list ends this child; otherwise the
            // first entry fills the bean, whether it is connected or not.
            launch {
                val  deviceList = deviceManagerSpi.getHistoryConnectDeviceAsync()
                if (deviceList.isEmpty()) {
                    return@launch
                }
                // The list is fetched again after a 100 ms pause, and the bean is filled from the
                // first element of this second fetch, not from deviceList.
                delay(100)
                Log.d(TAG, "getHistoryConnectDeviceAsync")
                val d = deviceManagerSpi.getHistoryConnectDeviceAsync()[0]
                // controlId must be recomputed before the apply block copies it into the bean.
                updateControlId(d.mac)
                getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                    controlId = this@HealthDeviceManager.controlId
                    pid = d.pid
                    title = d.deviceName
                    // Only this one pid literal maps to type 15; every other pid, an empty one
                    // included, gets 2. The same rule appears in each fill path.
                    deviceTypeId = if (d.pid == "0x00140004260310fc00") {
                        15
                    } else {
                        2
                    }
                    deviceConnectedStatus =
                        d.mConnectState == com.transsion.spi.devicemanager.device.ConnectState.STATE_CONNECTED
                    deviceConnectedDesc =
                        if (d.mConnectState == com.transsion.spi.devicemanager.device.ConnectState.STATE_CONNECTED)
                            application.getString(R.string.common_tv_state_connected)
                        else
                            application.getString(R.string.common_tv_state_disconnect)
                    deviceLastConnectedTime = System.currentTimeMillis()
                    // A zero battery leaves extraInfoOneDesc as it was. Charging clears it;
                    // otherwise it becomes a locale-ordered percent, for example 45 gives "45%".
                    if (d.getBattery().battery != 0) {
                        extraInfoOneDesc = if (d.getBattery().isCharging) {
                            ""
                        } else {
                            getBatteryPercent(d.getBattery().battery)
                        }
                    }
                    packageName = application.packageName
                    targetPackageName = application.packageName
                    targetClassName = "com.transsion.module.sport.view.ActionActivity"
                    // Battery icons are attached only for a connected device. createBatteryIcon
                    // runs twice, once for the Icon and once for its PNG bytes.
                    if (d.mConnectState == com.transsion.spi.devicemanager.device.ConnectState.STATE_CONNECTED){
                        extraInfoOneIcon = createBatteryIcon(application, d.getBattery().battery, d.getBattery().isCharging)
                        newExtraInfoOneIcon = toPngBytes(createBatteryIcon(application, d.getBattery().battery, d.getBattery().isCharging))
                    } else {
                        extraInfoOneIcon = null
                        newExtraInfoOneIcon = null
                    }
                    // Charging switches the card to the battery-charge template; otherwise the
                    // template field is cleared.
                    cardDisplayType = if (d.getBattery().isCharging) {
                        DisplayType.BATTERY_CHARGE_TEMPLATE
                    } else {
                        null
                    }
                    displayMessage = d.getBattery().battery.toString()
                    // Adds the bean if its pid is new and registers it with the SDK on an IO
                    // coroutine.
                    registerDevice(this)
                }
            }
            // Follows plain connection changes. collectLatest cancels an unfinished block when a
            // newer state arrives; only STATE_CONNECTED is handled, and a null connected device
            // drops the event.
            launch {
                deviceManagerSpi.connectStateFlow
                    .collectLatest { state ->
                        val device = deviceManagerSpi.getConnectedDevice()
                        when (state) {
                            com.transsion.spi.devicemanager.device.ConnectState.STATE_CONNECTED -> {
                                device?: return@collectLatest
                                Log.d(TAG, "STATE_CONNECTED")
                                val macAddress = device.getMacAddress()
                                updateControlId(macAddress)
                                getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                                    controlId = this@HealthDeviceManager.controlId
                                    pid = device.pid
                                    title = device.deviceName
                                    deviceTypeId = if (device.pid == "0x00140004260310fc00") {
                                        15
                                    } else {
                                        2
                                    }
                                    deviceConnectedStatus = true
                                    deviceConnectedDesc = application.getString(R.string.common_tv_state_connected)
                                    deviceLastConnectedTime = System.currentTimeMillis()
                                    packageName = application.packageName
                                    targetPackageName = application.packageName
                                    targetClassName = "com.transsion.module.sport.view.ActionActivity"
                                    // Without the circle SPI the service map is empty. Here null
                                    // is passed as the switch state, unlike in the switch-state
                                    // collector below.
                                    deviceServiceMap = tCircleEventSpi?.getDeviceServiceMap(application, macAddress, null) ?: emptyMap()
                                    registerDevice(this)
                                }
                            }
                            else -> {}
                        }
                    }
            }
            // Handles per-MAC state changes: a disconnect greys the card out through an update,
            // and an unbind removes it.
            launch {
                deviceManagerSpi.connectStateWithMacFlow
                    .collectLatest { state ->
                        val device = HealthDataBase.getInstance().getDeviceHistoryDao().getByMac(state.mac)
                        when (state.connectState) {
                            com.transsion.spi.devicemanager.device.ConnectState.STATE_DISCONNECTED -> {
                                device?: return@collectLatest
                                Log.d(TAG, "STATE_DISCONNECTED")
                                updateControlId(device.mac)
                                getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                                    controlId = this@HealthDeviceManager.controlId
                                    pid = device.pid
                                    title = device.name!!
                                    deviceTypeId = if (device.pid == "0x00140004260310fc00") {
                                        15
                                    } else {
                                        2
                                    }
                                    deviceConnectedStatus = false
                                    deviceConnectedDesc = application.getString(R.string.common_tv_state_disconnect)
                                    deviceLastConnectedTime = System.currentTimeMillis()
                                    packageName = application.packageName
                                    targetPackageName = application.packageName
                                    targetClassName = "com.transsion.module.sport.view.ActionActivity"
                                    // Battery text, icons, charge template, message and service
                                    // map are all cleared, so the card keeps no battery state
                                    // after a disconnect.
                                    extraInfoOneDesc = ""
                                    extraInfoOneIcon = null
                                    newExtraInfoOneIcon = null
                                    cardDisplayType = null
                                    displayMessage = ""
                                    deviceServiceMap = emptyMap()
                                    // updateDevice, not registerDevice, so a disconnect never adds
                                    // an entry to devices.
                                    updateDevice(this, false)
                                }
                            }
                            // The unbind acts on the shared bean, whatever device the event names.
                            com.transsion.spi.devicemanager.device.ConnectState.STATE_UNTYING -> {
                                Log.d(TAG, "STATE_UNTYING")
                                val item = getWatchDisplayTemplateBean(this@HealthDeviceManager)
                                // This is a separate IO scope, not a child of job, so cancelling
                                // job does not stop the removal or the unregister.
                                CoroutineScope(Dispatchers.IO).launch {
                                    Log.d(TAG, "unregisterDevice $item")
                                    // Every entry with the bean's pid is removed, not only the
                                    // first.
                                    devices.removeAll { it.pid == item.pid }
                                    Log.d(TAG, "unregisterDevice----sList.size ${devices.size}")
                                    // A bean with an empty controlId is not sent to
                                    // unregisterCard; SDK failures are logged and swallowed.
                                    if (item.controlId.isNotEmpty()) {
                                        runCatching {
                                            IotCardSdk.unregisterCard(
                                                InjectApp.sApplication, item
                                            )
                                        }.onFailure {
                                            Log.e(TAG, "unregisterDevice failed $it")
                                        }
                                    }
                                }

                                // With pid cleared, later updateDevice calls with isResume false
                                // return early until a fill path sets a pid again.
                                getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                                    pid = ""
                                }
                            }
                            else -> {}
                        }
                    }
            }
            // Tracks battery changes of the connected device; nothing happens while no device is
            // connected.
            launch {
                deviceManagerSpi.getConnectDeviceBatteryFlow()
                    .collectLatest {batteryEntity->
                        this@HealthDeviceManager.deviceManagerSpi?.getConnectedDevice()?.let {device->
                            updateControlId(device.getMacAddress())
                            getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                                controlId = this@HealthDeviceManager.controlId
                                pid = device.pid
                                title = device.deviceName
                                deviceTypeId = if (device.pid == "0x00140004260310fc00") {
                                    15
                                } else {
                                    2
                                }
                                deviceConnectedStatus = true
                                deviceConnectedDesc = application.getString(R.string.common_tv_state_connected)
                                deviceLastConnectedTime = System.currentTimeMillis()
                                // Same zero-battery rule as the history path.
                                if (batteryEntity.battery != 0) {
                                    extraInfoOneDesc = if (batteryEntity.isCharging) {
                                        ""
                                    } else {
                                        getBatteryPercent(batteryEntity.battery)
                                    }
                                }
                                packageName = application.packageName
                                targetPackageName = application.packageName
                                targetClassName = "com.transsion.module.sport.view.ActionActivity"
                                extraInfoOneIcon = createBatteryIcon(application, batteryEntity.battery, batteryEntity.isCharging)
                                newExtraInfoOneIcon = toPngBytes(createBatteryIcon(application, batteryEntity.battery, batteryEntity.isCharging))
                                cardDisplayType = if (batteryEntity.isCharging) {
                                    DisplayType.BATTERY_CHARGE_TEMPLATE
                                } else {
                                    null
                                }
                                displayMessage = batteryEntity.battery.toString()
                                // The one-second wait runs inside collectLatest. A newer battery
                                // value arriving within that second cancels this update, so only
                                // the latest value reaches the SDK.
                                delay(1000)
                                updateDevice(this, false)
                            }
                        }
                    }
            }

            launch {
                // Without an ITCircleEventSpi this collector is not started. The scope has no
                // supervisor, so a failure here also cancels the sibling collectors under job.
                val circleSpi = tCircleEventSpi ?: return@launch
                // Each switch state rebuilds only deviceServiceMap for the connected device and
                // pushes the bean; all other fields keep their last values.
                circleSpi.tCircleSwitchStateFlow.collectLatest { state ->
                    val deviceSpi = this@HealthDeviceManager.deviceManagerSpi ?: return@collectLatest
                    val device = deviceSpi.getConnectedDevice() ?: return@collectLatest

                    getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                        deviceServiceMap = tCircleEventSpi?.getDeviceServiceMap(application, device.getMacAddress(), state) ?: emptyMap()
                        updateDevice(this, false)
                    }
                }
            }

            // 尝试注册已连接设备的卡片
            launch {
                // Registers the card at once if a device is already connected at startup, without
                // waiting for any flow to emit.
                val connectedDevice = deviceManagerSpi.getConnectedDevice()
                if (connectedDevice != null) {
                    Log.d(TAG, "getConnectedDevice")
                    val macAddress = connectedDevice.getMacAddress()
                    updateControlId(macAddress)
                    getWatchDisplayTemplateBean(this@HealthDeviceManager).apply {
                        controlId = this@HealthDeviceManager.controlId
                        pid = connectedDevice.pid
                        title = connectedDevice.deviceName
                        deviceTypeId = if (connectedDevice.pid == "0x00140004260310fc00") {
                            15
                        } else {
                            2
                        }
                        deviceConnectedStatus = true
                        deviceConnectedDesc = application.getString(R.string.common_tv_state_connected)
                        deviceLastConnectedTime = System.currentTimeMillis()
                        packageName = application.packageName
                        targetPackageName = application.packageName
                        targetClassName = "com.transsion.module.sport.view.ActionActivity"
                        // Unlike the history path, icons are set here with no connection check,
                        // and extraInfoOneDesc is left untouched.
                        extraInfoOneIcon = createBatteryIcon(application, connectedDevice.getBattery().battery, connectedDevice.getBattery().isCharging)
                        newExtraInfoOneIcon = toPngBytes(createBatteryIcon(application, connectedDevice.getBattery().battery, connectedDevice.getBattery().isCharging))
                        cardDisplayType = if (connectedDevice.getBattery().isCharging) {
                            DisplayType.BATTERY_CHARGE_TEMPLATE
                        } else {
                            null
                        }
                        displayMessage = connectedDevice.getBattery().battery.toString()
                        deviceServiceMap = tCircleEventSpi?.getDeviceServiceMap(application, macAddress, null) ?: emptyMap()
                        registerDevice(this)
                    }
                }
            }
        }
        // Returned right after the launch, so the coroutine may not have run yet.
        return devices
    }

    /**
     * Fire-and-forget on a new IO scope: the caller returns before the list or the SDK changes.
     */
    fun registerDevice(item: DisplayTemplateBean) {
        CoroutineScope(Dispatchers.IO).launch {

            Log.d(TAG, "registerDevice $item")
            // The lock makes the pid check and the add one step, so two concurrent registrations
            // of the same pid add a single entry.
            synchronized(devices) {
                if (devices.none { it.pid == item.pid }) {
                    devices.add(item)
                }
            }
            // registerCard is called whether or not the entry was added; failures are logged and
            // swallowed.
            runCatching {
                IotCardSdk.registerCard(
                    InjectApp.sApplication, item
                )
            }.onFailure {
                Log.e(TAG, "registerDevice failed $it")
            }
        }
    }
    /**
     * Renders an Icon to PNG bytes. A null icon, or a drawable that fails to load, yields null.
     */
    fun toPngBytes(icon: Icon?): ByteArray? {
        if (icon == null) return null
        val drawable = icon.loadDrawable(InjectApp.sApplication) ?: return null
        val bitmap = drawable.toBitmap()
        val baos = ByteArrayOutputStream()
        try {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            return baos.toByteArray()
        } finally {
            baos.close()
        }
    }

    /**
     * Picks one of ten icons by tens of percent, using drawables when charging and mipmaps
     * otherwise; zero gives null. For example, 5 gives battery1 and 45 falls in 40 until 50,
     * giving battery5. The values 95, 100 and any negative number reach else and give battery10.
     */
    fun createBatteryIcon(context: Application, battery: Int, isCharge: Boolean) : Icon? {
        Log.d(TAG, "battery = $battery ----- isCharge = $isCharge")
        if (battery == 0) {
            return null
        }
        return Icon.createWithResource(context,
            when(battery) {
                in 1 until 10 -> {if (isCharge) R.drawable.charge_battery1_icon else R.mipmap.battery1_icon}
                in 10 until 20 -> {if (isCharge) R.drawable.charge_battery2_icon else R.mipmap.battery2_icon}
                in 20 until 30 -> {if (isCharge) R.drawable.charge_battery3_icon else R.mipmap.battery3_icon}
                in 30 until 40 -> {if (isCharge) R.drawable.charge_battery4_icon else R.mipmap.battery4_icon}
                in 40 until 50 -> {if (isCharge) R.drawable.charge_battery5_icon else R.mipmap.battery5_icon}
                in 50 until 60 -> {if (isCharge) R.drawable.charge_battery6_icon else R.mipmap.battery6_icon}
                in 60 until 70 -> {if (isCharge) R.drawable.charge_battery7_icon else R.mipmap.battery7_icon}
                in 70 until 80 -> {if (isCharge) R.drawable.charge_battery8_icon else R.mipmap.battery8_icon}
                in 80 until 90 -> {if (isCharge) R.drawable.charge_battery9_icon else R.mipmap.battery9_icon}
                else -> {if (isCharge) R.drawable.charge_battery10_icon else R.mipmap.battery10_icon}
            }
        )
    }

    // 土耳其语和阿拉伯语把百分号放在数字前面
    private fun getBatteryPercent(battery: Int): String {
        // For example, battery 80 gives "%80" under tr or ar and "80%" for every other language.
        return if (Locale.getDefault().language != "tr" && Locale.getDefault().language.toString() != "ar") {
            "$battery%"
        } else {
            "%$battery"
        }
    }

    /**
     * A MAC m becomes "health-m". The id is only stored here; each fill path copies it into the
     * bean.
     */
    fun updateControlId(mac: String) {
        controlId = "health-${mac}"
    }
    /**
     * Pushes the bean's current fields to IotCardSdk without touching devices.
     */
    fun updateDevice(item: DisplayTemplateBean, isResume:Boolean) {
        Log.d(TAG, "updateDevice $item")
        // isResume true bypasses the empty-pid guard; every call in this object passes false.
        if (item.pid.isEmpty() && isResume.not()) {
            Log.d(TAG, "pid is empty")
            return
        }
        // SDK exceptions are logged, never rethrown, so a failed update does not end the collector
        // that called it.
        runCatching {
            IotCardSdk.updateCard(
                InjectApp.sApplication, item
            )
        }.onFailure {
            Log.e(TAG, "updateDevice failed $it")
        }
    }

}
