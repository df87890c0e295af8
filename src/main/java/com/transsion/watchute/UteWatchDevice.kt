/*
 * Adapts one smartwatch model to the app's generic BaseDevice contract by turning each request
 * into calls on the shared WatchUteConnection object and its BLE connection. Settings arrive as
 * bit-coded operate types or typed beans, are converted to the SDK's models (DeviceParams,
 * DisturbEntity, Weather, DrinkWaterRemind), are often recorded in QueryState or persisted through
 * WatchUteConnection, and are then written to the watch. Reads come back through
 * queryOperateState, which mostly returns cached state rather than asking the watch. Dial uploads,
 * firmware updates and connection results finish asynchronously, through listeners and progress
 * entities reported to the device SPI, so most methods return before the watch has acted.
 */
package com.transsion.watchute

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import ble.client.BleClient as BleConnectionHolder
import ble.client.FeatureSupport
import com.google.gson.Gson
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.device.BaseDevice
import com.transsion.common.device.LanguageSyncListener
import com.transsion.common.global.QueryState
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.common.utils.getStringByName
import com.transsion.healthlife.rtk.RtkUpdateUtil
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceCallEntity
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import com.yc.utesdk.utils.open.PreferenceHelper
import com.yc.utesdk.watchface.close.WatchFaceDataManager
import com.yc.utesdk.watchface.open.DialPreviewBuilder
import watchface.dial.DialOrder
import io.flutter.view.FlutterMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.transsion.healthlife.watch_ute_adapter.utils.EmojiUtil
import models.DeviceParams
import callbacks.ConnectListener
import models.DisturbEntity
import models.DrinkWaterRemind
import models.SedentaryRemind
import models.UnitHourFormat
import models.Weather
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Base device for this watch family. Almost every call is delegated to WatchUteConnection, so the
 * connection it holds determines which watch receives each command; when getBleConnection()
 * returns null, the safe-call chains make the writes silent no-ops.
 */
abstract class UteWatchDevice : BaseDevice() {
    /**
     * Runs a full sync starting from timestamp 0 and always reports STATE_ASYNC_COMPLETE once the
     * suspend call returns.
     */
    override suspend fun asyncData(): AsyncDataState {
        LogUtil.debug("asyncData")
        WatchUteConnection.syncData(0L)
        LogUtil.debug("asyncData complete")
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    /**
     * Each bit of asyncType picks one sync, and the checks run in a fixed order: step (1), health
     * (4), sport (2), then sleep (8). For example, asyncType 5 syncs steps and then health data,
     * and asyncType 0 syncs nothing. The result is always STATE_ASYNC_COMPLETE, whichever bits are
     * set.
     */
    override suspend fun asyncTypeData(asyncType: Int): AsyncDataState {
        if (
            (asyncType.and(1))>0){
            WatchUteConnection.syncStepData()

        }
        if (
            (asyncType.and(4))>0){

            WatchUteConnection.syncHealthData(0L)

        }
        if (
            (asyncType.and(2))>0){
            WatchUteConnection.syncSportData(0L)

        }
        if (
            (asyncType.and(8))>0){
            WatchUteConnection.syncSleepData()

        }
return  AsyncDataState.STATE_ASYNC_COMPLETE
    }

    private val tag = "UteWatchDevice"

    /**
     * Created lazily on the first connect attempt and then reused, so battery callbacks keep going
     * to the same listener instance.
     */
    private var connectStateListener: ConnectListener? = null

    override val deviceType: Int get() {
        return 0
    }

    /**
     * Must run before the connection holder's getInstance() is used, as in closeGatt and the
     * firmware-update paths.
     */
    override fun init() {
        //初始化
        BleConnectionHolder.initialize(BaseDevice.getApplication())
    }

    /**
     * Tells the watch which way the phone's music volume moved since the last call. Direction 0 is
     * sent when the volume rose and 1 when it fell, each with the current volume percent. For
     * example, a change from 5 to 7 sends (0, percent). An unchanged volume sends nothing but
     * still updates the baseline. Because lastMediaVolume starts at 0, the first call with any
     * nonzero volume sends direction 0.
     */
    override fun calibrateMediaVolume() {
        // Without an AudioManager the method returns before logging or touching the baseline.
        val audioManager = ContextCompat.getSystemService(
            BaseDevice.getApplication(), AudioManager::class.java
        ) ?: return



        LogUtil.debug("$tag, calibrateMediaVolume sync")
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume > lastMediaVolume) {
            WatchUteConnection.getBleConnection()?.setMusicVolumeStatus(
                0,
                WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())
            )
        } else if (volume < lastMediaVolume) {
            WatchUteConnection.getBleConnection()?.setMusicVolumeStatus(
                1, WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())
            )
        }
        lastMediaVolume = volume
    }

    override val imageRes: Int get() {
        return R.drawable.bg_item_view_drawable
    }

    override fun getDialRadius(): Float {
        return 20F
    }

    override val operateList: ArrayList<Int> get() {
        return OperateFeature.INSTANCE.uteTotalOperate
    }

    override  fun getDisplayTime (): Int? {
        return WatchUteConnection.displayTime
    }
    override val deviceSportFunctions: Int get() {
        // The 0x600 bits are always set on top of mSportFunctions. For example, 0x1 becomes 0x601.
        return mSportFunctions or 0x600
    }

    /**
     * The mac argument is only logged: whatever device WatchUteConnection currently holds is
     * disconnected.
     */
    override fun disconnect(mac: String, reason: String ) {
        LogUtil.debug("$tag,disconnect(), mac=$mac,reason=$reason")
        WatchUteConnection.disconnect()
    }
    override fun  disconnectCurDevice( reason: String){
        LogUtil.debug("$tag,disconnectCurDevice(), mac=$mac,reason=$reason")
        WatchUteConnection.disconnect()
    }

    override fun isShowPreviewDials(): Boolean {
        return false
    }

    override val supportVersion: String get() {
        return "1.0.0"
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return true
    }


    override fun getBattery(): DeviceBatteryEntity {
        return WatchUteConnection.batteryEntity
    }


    /**
     * On Android 12 (API 31) and later the GATT close needs BLUETOOTH_CONNECT at runtime. Without
     * that permission the method only logs the reason and leaves the GATT open.
     */
    override fun closeGatt(s: String) {
        // The local copy shadows the field and holds the same value.
        val tag = tag

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission( BaseDevice.getApplication(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

            LogUtil.info("$tag, closeGatt() reason: $s")

        }else{
            // Any exception from close() is logged and swallowed, so callers never see a failure.
            try {
                BleConnectionHolder.getInstance()?.getConnection()?.bluetoothGatt?.close()
            } catch (tr: Exception) {
                LogUtil.warn("$tag, error: ${tr.message}")
            }
        }

    }

    override fun isSupportSwitchDial(): Boolean {
        return false
    }

    override fun musicPlayState(isPlaying: Boolean) {
        // The watch takes 1 for playing and 2 for paused.
        WatchUteConnection.getBleConnection()?.setMusicPlayStatus(if (isPlaying) 1 else 2)
    }

    override fun log(str: String) {
        LogUtil.debug(str)
    }


    /**
     * Removes the phone's bond with the watch's classic Bluetooth address, the one used for calls,
     * through the platform device manager. A null or empty classicMac skips this entirely.
     */
    override fun handleUntying() {
        // 取消绑定
        LogUtil.info("$tag, removeBond() mUteBleConnection:${WatchUteConnection.getBleConnection()}")
        LogUtil.info("WatchUteConnection, removeBond() mClassicMac: ${WatchUteConnection.classicMac}")
        if (!TextUtils.isEmpty(WatchUteConnection.classicMac)) {
            val callMac = WatchUteConnection.classicMac

            // An invalid address or a failing removeBond only logs an error, so untying continues.
            try {
                val device: BluetoothDevice =
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callMac)
                val man = TranBluetoothDeviceManager()
                man.removeBond(device)
            } catch (e: Exception) {
                LogUtil.error("call#removeBond An exception occurred while removing bond:$e")
            }
        }
    }


    override fun resolveConnectState(
        mac: String,
        connectReason: ConnectReason
    ): ConnectState {
        if (connectStateListener == null) {
            // On connect it syncs the data and then sends the user info (realConnectSetup).
            connectStateListener = ConnectStateListener(this)
        }
        // The listener is created once and reused across reconnects. It and the data listener
        // are attached before the connect coroutine starts, so no early callback is missed. The
        // method returns STATE_CONNECTING right away, and the real outcome arrives through the
        // listener.
        val listener = connectStateListener!!
        LogUtil.info("WatchUteConnection,beforeConnect()")
        WatchUteConnection.getDeviceApi()?.setBatteryListener(listener)
        WatchUteConnection.getDeviceApi()?.setDataListener(WatchUteConnection.deviceHelper)
        WatchUteConnection.getScope().launch {
            startConnect(mac)
        }
        return ConnectState.STATE_CONNECTING
    }




    /**
     * The order is: base-class unbind, then disconnect, then report STATE_UNTYING for the same mac
     * to listeners.
     */
    override fun unbind(mac: String) {
        super.unbind(mac)
        WatchUteConnection.disconnect()

        onConnectChange(mac,ConnectState.STATE_UNTYING)
    }

    /**
     * Applies one setting or action to the watch. For the Boolean toggles the new state is
     * recorded in QueryState under a key that queryOperateState reads back. The result is always
     * SUCCESS, including for unknown operate types and when no connection exists.
     */
    override  fun onOperate(
        operateType: Int,
        data: Pair<Any, Any>
    ): OperateFeature.OperateResult {
        when (operateType) {
            // Wrist-raise screen wake. Only liftWristBright is set on a fresh DeviceParams before
            // it is sent.
            2 -> {
                if (data.second is Boolean) {
                    LogUtil.debug("$tag----------setting screen light----state=${data.second}")
                    val deviceParams = DeviceParams()
                    deviceParams.liftWristBright = if (data.second as Boolean) 1 else 0
                    QueryState.inputState("lifting_bright_state", data.second as Boolean)
                    WatchUteConnection.getBleConnection()?.syncDeviceParameters(deviceParams)
                }
            }

            4 -> {
                // When auto heart-rate is switched on, a forced toast shows a tip string first,
                // and then the watch is told to start or stop automatic testing.
                if (data.second is Boolean) {
                    LogUtil.debug("$tag----------setting heart rate----state=${data.second}")
                    val state = (data.second) as Boolean
                    QueryState.inputState("heart_rate_state", data.second as Boolean)
                    if (state) {
                        ToastUtil.showForce(
                            BaseDevice.getApplication(),
                            BaseDevice.getApplication().getStringByName("health_device_heart_24hour_checktip")
                        )
                    }
                    WatchUteConnection.getBleConnection()?.autoTestHeartRate(state)
                }
            }

            // Sedentary reminder. Only enable comes from the caller; the window 10 to 22 and the
            // interval of 60 are fixed here.
            32 -> {
                LogUtil.debug("$tag----------sedentary reminder state: ${data.second}")
                val state = (data.second) as Boolean
                QueryState.inputState("sedentary_reminder_state", state)

                val entity = SedentaryRemind()

                entity.enable = if (data.second as Boolean) 1 else 0
                entity.startHour = 10
                entity.endHour = 22

                entity.interval = 60
                WatchUteConnection.getBleConnection()?.sendSedentaryRemind(entity)

            }

            // Makes the watch vibrate so it can be found.
            8 -> {
                LogUtil.debug("$tag----------find device")
                WatchUteConnection.getBleConnection()?.vibrateDevice()
            }

            64 -> {
                // action 1 shows the incoming call with its content, and action 2 dismisses the
                // caller screen. Other actions are ignored.
                if (data.second is DeviceCallEntity) {
                    val entity = data.second as DeviceCallEntity
                    LogUtil.verbose("CrpWatchDevice, action: ${entity.action}, content: ${entity.content}")
                    LogUtil.verbose("WatchUteConnection, sendCall() deviceCallEntity: $entity")
                    when (entity.action) {
                        1 -> WatchUteConnection.getBleConnection()?.callRemind(entity.content)
                        2 -> WatchUteConnection.getBleConnection()?.callerInterfaceDisappear()
                    }
                }
            }

            128 -> {
                // Message notification. Emoji characters are stripped first, then SMS (type 1) and
                // app messages are sent through different SDK calls.
                if (data.second is DeviceMessageEntity) {
                    LogUtil.debug("$tag, app reminder")
                    val entity = data.second as DeviceMessageEntity
                    LogUtil.debug("WatchUteConnection, sendMessage() type: ${entity.type}, content: ${entity.content}")
                    var content: String = entity.content
                    // 去掉过滤器不接受的字符
                    if (content.any { EmojiUtil.isEmojiCharacter(it) }) {
                        var buf: StringBuilder? = null
                        for (ch in content) {
                            if (!EmojiUtil.isEmojiCharacter(ch)) {
                                if (buf == null) {
                                    buf = StringBuilder(content.length)
                                }
                                buf.append(ch)
                            }
                        }
                        if (buf == null || buf.length != content.length) {
                            content = buf?.toString() ?: ""
                        }
                    }
                    val type = entity.type
                    // "Sender:text" is split on ':' and only the first two pieces are used. For
                    // example, "Bank:code 12:ok" sends ("Bank", "code 12"). With no colon, the
                    // whole content is sent as both title and body.
                    if (type == 1) {
                        // "名称:内容" 拆成两段
                        val parts = arrayOf(content, content)
                        if (content.contains(":")) {
                            val list = content.split(":")
                            if (list.size > 1) {
                                parts[0] = list[0]
                                parts[1] = list[1]
                            }
                        }
                        WatchUteConnection.getBleConnection()?.sendSmsRemind(parts[0], parts[1])
                    } else {
                        // App message types are translated to the watch's own codes. For example,
                        // type 3 becomes 1 and type 128 becomes 4. Unmapped types give -1, and
                        // nothing is sent for them.
                        val uteType = when (type) {
                            128 -> 4
                            2, 5 -> 2
                            3 -> 1
                            4 -> 7
                            6 -> 13
                            7 -> 8
                            8 -> 15
                            9 -> 11
                            10 -> 5
                            11 -> 6
                            else -> -1
                        }
                        if (uteType > 0) {
                            LogUtil.debug("WatchUteConnection, sendMessage() uteType: $uteType, content: $content")
                            WatchUteConnection.getBleConnection()?.sendAppRemind(uteType, content)
                        }
                    }
                }
            }

            // Drink-water reminder toggle. Only enable is set on a fresh DrinkWaterRemind, which
            // is saved through WatchUteConnection before it is sent to the watch.
            131072 -> {
                LogUtil.debug("$tag----------drink water reminder state: ${data.second}")
                if (data.second is Boolean) {
                    val state = (data.second) as Boolean
                    QueryState.inputState("drink_water_reminder", state)

                    val br: DrinkWaterRemind = DrinkWaterRemind()

                    br.enable = if (data.second as Boolean) 1 else 0

                    WatchUteConnection.saveDrinkWaterRemind(br)
                    WatchUteConnection.getBleConnection()?.drinkWaterRemind(br)

                }
            }
        }
        return OperateFeature.OperateResult.SUCCESS
    }





    override fun switchCameraView(isOpen: Boolean) {
        WatchUteConnection.getBleConnection()?.openCameraMode(isOpen)
    }

    /**
     * Kept on WatchUteConnection, so camera events from the watch reach this listener.
     */
    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
        WatchUteConnection.cameraListener = listener
    }

    /**
     * Answers a query or starts a long-running transfer, keyed by typeCode. With no BLE connection
     * it returns a bare Any() before any case runs. Most cases return values cached in QueryState
     * rather than values read from the watch.
     */
    override suspend fun queryOperateState(typeCode: Int, data: Pair<Any, Any>): Any {
        WatchUteConnection.getBleConnection()
                ?: return Any()
        when (typeCode) {
            // Dial file upload or cancel. isCircleWatch is only logged. Progress and completion
            // arrive through WatchFaceCallback, so Unit here means the upload has started, not
            // that it finished.
            1 -> {
                val isCircleWatch: Boolean = isCircleDial( )
                LogUtil.info(tag +", " + "getWatchDialOperateResult() isCircleWatch: " + isCircleWatch)
                if (data.first == OperateFeature.OperateType.OPERATE_SET_DIAL_BIN) {
                    val cxt= BaseDevice.getApplication()

                    var upZipDir: String = data.second as String
                    LogUtil.info("WatchUteConnection#setDialBin:$upZipDir")
                    // A path outside /data is treated as a Flutter asset key. The asset is copied
                    // in 1 KB chunks to cacheDir/temp.bin, overwriting any earlier copy, and the
                    // upload then reads that file.
                    if (!upZipDir.startsWith("/data")) {
                        val inStream = cxt.assets.open(FlutterMain.getLookupKeyForAsset(upZipDir))

                        //拷贝到缓存目录下
                        upZipDir = cxt.cacheDir.path + File.separator + "temp.bin"
                        val file = File(upZipDir)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        var out: FileOutputStream? = null
                        try {
                            out = FileOutputStream(upZipDir)
                            var read: Int
                            val temp = ByteArray(1024)
                            while ((inStream.read(temp).also { read = it }) > 0) {
                                out.write(temp, 0, read)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            WatchUteConnection.getDeviceSpi()?.transDialProgressState(
                                DeviceUploadDialEntity.DeviceUploadDialErrorEntity(WatchUteConnection.getMac())
                            )
                            return Unit
                        } finally {
                            out?.close()
                            inStream.close()
                        }
                    }

                    // The listener must be set before prepareSyncWatchFaceData, so the callback
                    // knows which file to send once the watch is ready.
                    WatchUteConnection.getBleConnection()?.setWatchFaceListener(WatchFaceCallback(upZipDir))
                    WatchUteConnection.getBleConnection()?.prepareSyncWatchFaceData()

                    return Unit
                } else if (data.first == OperateFeature.OperateType.OPERATE_CANCEL_DIAL_BIN) {
                    WatchUteConnection.getBleConnection()?.stopOnlineDialData()
                    return Unit
                }
                return Any()
            }
            // Reads the stored wrist-raise state, pushes it to the watch again and returns it. The
            // cast expects a Boolean to be stored under that key.
            2 -> {
                val state = QueryState.readState("lifting_bright_state") as Boolean
                val deviceParams = DeviceParams()
                deviceParams.liftWristBright = if (state) 1 else 0
                WatchUteConnection.getBleConnection()?.syncDeviceParameters(deviceParams)
                return state
            }

            4 -> {
                return QueryState.readState("heart_rate_state")
            }


            32 -> {
                return QueryState.readState("sedentary_reminder_state")
            }

            // Converts the connection's stored do-not-disturb window into the SPI entity, field by
            // field.
            256 -> {
                val disturbEntity = WatchUteConnection.queryNoDisturbTime()
                return DeviceNoDisturbEntity(
                    disturbEntity.startHour,
                    disturbEntity.startMinute,
                    disturbEntity.endHour,
                    disturbEntity.endMinute
                )
            }

            512 -> {
                return WatchUteConnection.checkOta()
            }

            // Returns 5 when there is no device SPI or no known latest firmware version. Otherwise
            // it starts the update with the connected device's address, or an empty string when
            // there is none, and returns the update call's result.
            1024 -> {
                return if (WatchUteConnection.getDeviceSpi() == null) {
                    5
                } else if (RemoteVersionChecker.latestVersion == null) {
                    5
                } else {
                    RtkUpdateUtil.update(
                        RemoteVersionChecker.context,
                        RemoteVersionChecker.latestVersion!!,
                        BleConnectionHolder.getInstance()?.getDeviceAddress() ?: "",
                        RemoteVersionChecker.btServerVersion.toString(),
                        // The SDK's default DFU key is not known here, so none is given.
                        null
                    )
                }
            }

            // Reads the stored JSON under "drink_water_entity" (the JSON of a fresh
            // DrinkWaterRemind is passed with the key), parses it back with Gson, and saves it
            // into WatchUteConnection so later drink-water queries see it.
            131072 -> {
                val json = DataStoreUtil.output(
                    BaseDevice.getApplication(),
                    "drink_water_entity",
                    Gson().toJson(DrinkWaterRemind())
                )
                val remind = Gson().fromJson(json.toString(), DrinkWaterRemind::class.java)
                WatchUteConnection.saveDrinkWaterRemind(remind)
                return QueryState.readState("drink_water_reminder")
            }

            524288 -> {
                // The answer depends only on one feature bit of list 6: 70 when it is supported,
                // 100 otherwise.
                return if (FeatureSupport.isFunctionSupportedInList6(524288)) 70 else 100
            }

            // Contact sync. Any throwable, including a failed cast of data.second, is returned as
            // a Result.failure value instead of being thrown.
            1048576 -> {
                try {
                    return WatchUteConnection.syncContacts(data.second as List<DeviceContactEntity>)
                } catch (e: Throwable) {
                    return Result.failure<Any>(e)
                }
            }

            else -> {}
        }
        return Any()
    }

    override    fun setDeviceName(name: String) {

    }
    override    fun queryTimeFormat (): Int?{
        return  WatchUteConnection.timeFormat
    }
    override   fun queryTemperatureFormat (): Int?{
        return  WatchUteConnection.temperatureFormat
    }
    override   fun queryDrinkWaterPeriod(): Int{
        return WatchUteConnection.drinkWaterRemind.period
    }
    /**
     * Builds the bean from the connection's stored reminder: enable 1 maps to true, and period is
     * turned into a String, the reverse of sendDrinkWaterReminder.
     */
    override   suspend   fun queryDrinkWaterReminder(): WatchDrinkWaterBean{
        val source = WatchUteConnection.queryDrinkWaterRemind()
        val isEnable = source.enable == 1
        return WatchDrinkWaterBean(isEnable
            , source.startHour,
            source.startMinute, 0, source.period.toString(), 0)
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean {
        return WatchUteConnection.getCustomDialLayout()
    }


    /**
     * The new value is stored on WatchUteConnection before the IO coroutine persists it, so the
     * coroutine reads the updated value. The watch write does not wait for the persist.
     */
    override  fun sendDisplayTime (value: Int ) {
        val deviceParams = DeviceParams()
        deviceParams.displayTime = value




        WatchUteConnection.displayTime = value
        CoroutineScope(Dispatchers.IO).launch {
            WatchUteConnection.setDisplayTime()
        }
        WatchUteConnection.getBleConnection()?.syncDeviceParameters(deviceParams)
    }
    /**
     * Only a value of 1 selects hourFormat 1; every other value, including 0 and 2, sends 0.
     */
    override   fun sendTimeFormat (value: Int ) {
        val timeFormat = UnitHourFormat()
        WatchUteConnection.timeFormat = value
        CoroutineScope(Dispatchers.IO).launch {
            WatchUteConnection.setTimeFormat()
        }
        timeFormat.hourFormat = if (WatchUteConnection.timeFormat == 1) 1 else 0

        WatchUteConnection.getBleConnection()?.setUnitHourFormat(timeFormat)
    }
    /**
     * The mapping is inverted: app value 0 sends temperatureUnit 1, and any other value sends 0.
     */
    override   fun sendTemperatureFormat (value: Int) {
        val parms = DeviceParams()

        WatchUteConnection.temperatureFormat = value
        CoroutineScope(Dispatchers.IO).launch {
            WatchUteConnection.setTemperatureFormat()

        }

        parms.temperatureUnit =  (if(value == 0)1 else 0)
        WatchUteConnection.getBleConnection()?.syncDeviceParameters(parms)
    }



    /**
     * Also records enable in QueryState and saves the reminder before sending, so
     * queryDrinkWaterPeriod and queryDrinkWaterReminder see the new values right away.
     */
    override  fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean ) {
        val br: DrinkWaterRemind = DrinkWaterRemind().apply {
            enable = if (watchDrinkWaterBean.enable) 1 else 0
            // period is a String in the bean, and a non-numeric value throws NumberFormatException
            // here.
            period = watchDrinkWaterBean.period.toInt()
            startHour = watchDrinkWaterBean.startHour
            startMinute = watchDrinkWaterBean.startMinute
        }
        QueryState.inputState("drink_water_reminder", watchDrinkWaterBean.enable)

        WatchUteConnection.saveDrinkWaterRemind(br)
        WatchUteConnection.getBleConnection()?.drinkWaterRemind(br)
    }

    /**
     * Uploads a custom dial background. A null bitmap returns without doing anything. The preview
     * is composed with the text color that sendWatchDialLayout stored, so the layout should be
     * sent first for the chosen color to apply. Progress is reported through
     * WatchFaceProgressReporter, which must be set before the transfer is prepared.
     */
    override suspend fun sendWatchDialBackgroundInfo(watchDialBg: WatchDialBackgroundBean) {
        //自定义表盘
        val bitmap:Bitmap = watchDialBg.bitmap?:return


        LogUtil.info("WatchUteConnection,setCustomBg#")

        WatchUteConnection.getBleConnection()?.setWatchFaceListener(WatchFaceProgressReporter())
        LogUtil.info("WatchUteConnection,bitmap width:" + bitmap.width + "  height:" + bitmap.height)
        LogUtil.info("WatchUteConnection,config width:" + PreferenceHelper.getInstance().getDialWidth() + "  height:" + PreferenceHelper.getInstance().getDialHeight())

        val dialBitmap = DialPreviewBuilder.composePreview(WatchUteConnection.textColor, bitmap)
        // When packing reports false, an upload-error entity is sent for the current mac and no
        // transfer is started.
        val canStart = DialPreviewBuilder.packDialData(dialBitmap)
        LogUtil.info("WatchUteConnection,isCanStart:$canStart")
        if (canStart) {
            WatchUteConnection.getBleConnection()?.prepareSyncWatchFaceData()
        } else {
            WatchUteConnection.getDeviceSpi()?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialErrorEntity(WatchUteConnection.getMac())
            )
        }
    }

    /**
     * Baseline for calibrateMediaVolume: the music-stream volume seen on the previous call,
     * starting at 0.
     */
    private var lastMediaVolume=0


    /**
     * Stores the text color for the next background upload and replaces the dial order list by
     * time position. Both branches add the same five DialOrder entries and differ only in the last
     * argument, 25 versus 200. Any other timePosition leaves the existing list unchanged.
     */
    override suspend fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean): Unit{
        LogUtil.info("setCustomLayout#watchDialLayoutBean:$watchDialLayoutBean")
        WatchUteConnection.textColor = watchDialLayoutBean.textColor

       when (watchDialLayoutBean.timePosition) {
            0 -> {//上
                val tempList: ArrayList<DialOrder> = ArrayList()
                tempList.add(DialOrder(57, 145, 25))
                tempList.add(DialOrder(58, 160, 25))
                tempList.add(DialOrder(7, 172, 25))
                tempList.add(DialOrder(59, 183, 25))
                tempList.add(DialOrder(60, 198, 25))
                WatchFaceDataManager.getInstance().dialOrderList = tempList
            }

            1 -> {//底部
                val tempList: ArrayList<DialOrder> = ArrayList()
                tempList.add(DialOrder(57, 145, 200))
                tempList.add(DialOrder(58, 160, 200))
                tempList.add(DialOrder(7, 172, 200))
                tempList.add(DialOrder(59, 183, 200))
                tempList.add(DialOrder(60, 198, 200))
                WatchFaceDataManager.getInstance().dialOrderList = tempList
            }

        }
    }

    /**
     * Only updates the shared sevenDayWeather object; nothing is sent here. The values reach the
     * watch on the next sendFutureWeather call, which also overwrites todayWeatherType with the
     * first forecast day's type.
     */
    override  fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {

        val bi = todayWeatherBean.temp
        sevenDayWeather .apply {
            currentTemperature = bi
           pm25 = todayWeatherBean.pm25
            city = todayWeatherBean.city
            todayWeatherType = toUteWeatherType(todayWeatherBean.weatherId)
        }



        LogUtil.debug("$tag, sendFutureWeather() tFutureWeatherBeans: $sevenDayWeather")
    }
    /**
     * Shared by sendTodayWeather and sendFutureWeather, so the current temperature, PM2.5 and city
     * set by the first are carried along when the second sends.
     */
    private val sevenDayWeather = Weather()
    /**
     * Fills all seven forecast days and sends the combined weather. An empty list returns before
     * anything is sent or changed.
     */
    override   fun sendFutureWeather(
        futureWeatherBeans: List<WatchFutureWeatherBean>
    ) {

        val tFutureWeatherBeans = ArrayList<WatchFutureWeatherBean>()
        for (item in futureWeatherBeans) {
            tFutureWeatherBeans.add(item)
        }
        // 不足七天时补齐
        if (futureWeatherBeans.isEmpty()) return
        val size = futureWeatherBeans.size
        // Short forecasts are padded by repeating the last day. For example, 4 days get 3 copies
        // of day 4, so indexes 0 to 6 all exist. Lists longer than 7 keep only their first seven
        // days.
        if (size < 7) {
            val start = 7 - futureWeatherBeans.size
            for (index in 0 until start) {
                tFutureWeatherBeans.add(futureWeatherBeans.last())
            }
        }
        LogUtil.debug("$tag, sendFutureWeather() tFutureWeatherBeans: $tFutureWeatherBeans")


        val sevenInfo: Weather = sevenDayWeather .apply {
            todayWeatherType = toUteWeatherType(tFutureWeatherBeans[0].weatherId)
            todayHighTemperature = tFutureWeatherBeans[0].highTemperature
            todayLowTemperature = tFutureWeatherBeans[0].lowTemperature
            secondDayWeatherType = toUteWeatherType(tFutureWeatherBeans[1].weatherId)
            secondDayHighTemperature = tFutureWeatherBeans[1].highTemperature
            secondDayLowTemperature = tFutureWeatherBeans[1].lowTemperature
            thirdDayWeatherType = toUteWeatherType(tFutureWeatherBeans[2].weatherId)
            thirdDayHighTemperature = tFutureWeatherBeans[2].highTemperature
            thirdDayLowTemperature = tFutureWeatherBeans[2].lowTemperature
            fourthDayWeatherType = toUteWeatherType(tFutureWeatherBeans[3].weatherId)
            fourthDayHighTemperature = tFutureWeatherBeans[3].highTemperature
            fourthDayLowTemperature = tFutureWeatherBeans[3].lowTemperature
            fifthDayWeatherType = toUteWeatherType(tFutureWeatherBeans[4].weatherId)
            fifthDayHighTemperature = tFutureWeatherBeans[4].highTemperature
            fifthDayLowTemperature = tFutureWeatherBeans[4].lowTemperature
            sixthDayWeatherType = toUteWeatherType(tFutureWeatherBeans[5].weatherId)
            sixthDayHighTemperature = tFutureWeatherBeans[5].highTemperature
            sixthDayLowTemperature = tFutureWeatherBeans[5].lowTemperature
            seventhDayWeatherType = toUteWeatherType(tFutureWeatherBeans[6].weatherId)
            seventhDayHighTemperature = tFutureWeatherBeans[6].highTemperature
            seventhDayLowTemperature = tFutureWeatherBeans[6].lowTemperature
        }
        LogUtil.debug ("WatchUteConnection, sendFutureWeather()" + " sevenDayWeatherInfo: " + sevenDayWeather)
        WatchUteConnection.getBleConnection()?.setWeather(sevenInfo)
    }

    /**
     * Maps the app's weather id to the watch's weather code. For example, 0x15 gives 7, 0x10 gives
     * 9, and any id not listed, including 0 and 1, gives 1.
     */
    private fun toUteWeatherType(weatherId:Int):Int{
       when(weatherId){
            0x2, 0x5 -> {
                return 11
            }

            0x3 -> {
                return 3
            }

            0x4 -> {
                return 2
            }

            0x6 -> {
                return 4
            }

            0x7 -> {
                return 5
            }

            0x8, 0x15 -> {
                return 7
            }

            0x9, 0xa, 0xb, 0x10, 0x14 -> {
                return 9
            }

            0xc, 0xd, 0xe -> {
                return 6
            }

            0x11 -> {
                return 12
            }

            0x12, 0x13 -> {
                return 10
            }

            else -> {
                return 1
            }
        }
    }

    /**
     * Only height, weight and sex are passed through. Age is reduced to a flag: age above 1 gives
     * userAgeType 0, and 0 or 1 gives 1, so age 30 sends 0.
     */
    override   fun sendUserInfo(weight: Float, height: Int, age: Int, sex: Int) {

        LogUtil.debug("WatchUteConnection, sendUserInfo($weight, $height, $age, $sex)");
        //设置用户信息
        val deviceParams = DeviceParams()

        deviceParams.userSex = sex
        deviceParams.userHeight = height
        deviceParams.userAgeType = if (age > 1) 0 else 1
        deviceParams.userWeight = weight
        WatchUteConnection.getScope().launch {
            WatchUteConnection.sendUser(deviceParams)
        }
    }

    override   fun sendStepGoal(value: Int) {
        val d = DeviceParams()
        d.stepGoal = value

        WatchUteConnection.getScope().launch {
            WatchUteConnection.sendStep(d)
        }
    }

    override   fun sendNoDisturbTime(
        deviceNoDisturbEntity: DeviceNoDisturbEntity
    ) {
        // The requested window is copied into a second DisturbEntity, dE. That copy is persisted
        // on an IO coroutine and written to the watch at once, without waiting for the persist.
        val disturbEntity = DisturbEntity().apply {
            startHour = deviceNoDisturbEntity.startHour

            startMinute = deviceNoDisturbEntity.startMinute
            endHour = deviceNoDisturbEntity.endHour

            // 结束分钟
            endMinute = deviceNoDisturbEntity.endMinute
        }
        val b1 = disturbEntity.startHour
        val c = disturbEntity.startMinute
        val d = disturbEntity.endHour
        val e = disturbEntity.endMinute
        val dE = DisturbEntity()
        dE.startHour = b1
        dE.startMinute = c
        dE.endHour = d
        dE.endMinute = e
        CoroutineScope(Dispatchers.IO).launch {

            WatchUteConnection.sendNoDisturb(dE)
        }
        WatchUteConnection.getBleConnection()?.setDoNotDisturb(dE)

    }

    override    fun syncTime( ) {
        WatchUteConnection.getScope().launch {
            WatchUteConnection.syncTime()
        }
    }

    override   fun abortSendWatchDial() {
        WatchUteConnection.getBleConnection()?.stopOnlineDialData()
    }

    /**
     * Cancels the running update job, reports an update-error entity with the connected address
     * (empty when none), and then aborts and closes the DFU adapter, in that order.
     */
    override   fun abortFirmwareUpdateProgressState() {
        val application = RemoteVersionChecker.context

        val c = BleConnectionHolder.getInstance()
        val s = c?.getDeviceAddress() ?: ""
        LogUtil.info("abort $s")
        RtkUpdateUtil.updateJob?.cancel(null)
        RtkUpdateUtil.getDeviceManagerSpi()?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity(s)
        )

        val mDfuAdapter = GattDfuAdapter.getInstance(application)
        mDfuAdapter.abort()
        mDfuAdapter.close()
    }

    /**
     * The scope argument is not used; a full sync from timestamp 0 runs in the caller's coroutine.
     */
    override suspend fun queryWatchData(scope: CoroutineScope) {
        WatchUteConnection.syncData(0L)
    }
    override   fun abortSendWatchDialBackgroundInfo() {
        WatchUteConnection.getBleConnection()?.stopOnlineDialData()
    }

    override fun startMeasureBloodOxygen() {
        LogUtil.debug("WatchUteConnection,startTestOxygen true")
        WatchUteConnection.getBleConnection()?.startOxygenTest(true)
    }
    override fun stopMeasureBloodOxygen() {
        LogUtil.debug("WatchUteConnection,startTestOxygen false")
        WatchUteConnection.getBleConnection()?.startOxygenTest(false)
    }

    /**
     * Language is sent only when feature list 4 has bit 1048576. If list 5 also has bit 256, a
     * LanguageSyncListener is installed and the watch's current language is queried before the new
     * id is written.
     */
    override fun syncLanguage(lan: String) {
        if (FeatureSupport.isFunctionSupportedInList4(1048576)) {
            if (FeatureSupport.isFunctionSupportedInList5(256)) {
                WatchUteConnection.getBleConnection()?.setConnectionListener(LanguageSyncListener())
                WatchUteConnection.getBleConnection()?.queryCurrentLanguage()
            }
            // Maps an ISO language code to the watch's id. Chinese depends on region: zh with
            // country TW or HK gives 23, and any other zh gives 1. Unlisted codes fall back to 2,
            // the same id as English.
            val languageId =  when (lan) {
                "zh" -> {
                    if (Locale.getDefault().country == "TW" || Locale.getDefault().country == "HK") {
                        23
                    } else 1
                }
                "en" -> 2
                "ko" -> 3
                "ja" -> 4
                "de" -> 5
                "es" -> 6
                "fr" -> 7
                "it" -> 8
                "pt" -> 9
                "ar" -> 10
                "hi" -> 12
                "pl" -> 13
                "ru" -> 14
                "nl" -> 15
                "tr" -> 16
                "th" -> 21
                "cs" -> 22
                "in" -> 19
                "hu" -> 26
                "ro" -> 27
                "sk" -> 25
                "bg" -> 38
                "fa" -> 40
                "ms" -> 64
                "el" -> 90
                "ps" -> 72
                "sl" -> 77
                "sr" -> 75
                "sv" -> 74
                "uk" -> 88
                "fi" -> 98
                "da" -> 57
                "hr" -> 51
                "vi" -> 99
                else -> 2
            }

            WatchUteConnection.getBleConnection()?.setDeviceLanguage(languageId)
            }
        }

         companion object {
             const val ZERO_VALUE=0

    }
}
