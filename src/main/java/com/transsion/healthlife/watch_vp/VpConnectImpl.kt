/*
 * Drives a watch connection through the VPOperateManager singleton and reports the resulting state
 * to iDeviceReceiver. connect registers a status listener and opens the link. When the link
 * answers with code 0, confirmDevicePwd sends a request whose five responses each set a bit in
 * mCheckProgress, and checkAuthFinished waits for all five before it reports the watch as
 * connected. It then chains openJLNotify, startDeviceAuth and listJLWatchList, and that chain ends
 * by sending the social-message settings. DeviceState.instance is shared across these steps: one
 * connect status replaces it, and the setup responses fill in its OAD and custom settings.
 */
package com.transsion.healthlife.watch_vp

import android.app.Application
import android.text.format.DateFormat
import app.core2.DeviceState
import app.core2.WeatherTag
import app.jieli.auth.RcspAuthHandler
import rcsp.RcspAuthListener
import com.inuker.bluetooth.library.model.BleGattProfile
import com.jieli.jl_lansanix.model.FatFile
import com.jieli.jl_rcsp.model.base.BaseError
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect
import com.transsion.elrador.watch.plugin.connect.model.TcConnect
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IABleConnectStatusListener
import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener
import com.veepoo.protocol.listener.data.ISocialMsgDataListener
import com.veepoo.protocol.model.datas.FunctionSocailMsgData
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.settings.CustomSetting
import com.veepoo.protocol.model.settings.OadSetting
import connect2.ConnectResultCallback
import connect2.ConnectController
import connect2.ConnectStateListener
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import dial.WatchDialManager
import unnamed.logDebug
import ble.BleNotifyListener

/**
 * Holds per-connection state that connect sets before any callback reads it. createBond and
 * removeBond use the mac from the last connect, not the device argument they receive.
 */
class VpConnectImpl(
    private val application: Application,
    val iDeviceReceiver: ConnectStateListener
) : ConnectController {
    /**
     * Empty until connect runs. After that it goes into the OadSetting, the status-listener
     * registration and the classic Bluetooth bond calls.
     */
    private var mac: String = ""
    /**
     * Bitmask of the setup responses seen so far. It returns to 0 only inside checkAuthFinished,
     * once it has reached 31.
     */
    private var mCheckProgress = 0
    /**
     * Kept so the disconnected notice from listener can name the device. It is still null if a
     * status arrives before connect has run.
     */
    private var tCDeviceInfo: TcConnect.TCDeviceInfo? = null

    init {
        // Runs before listener below is created, because Kotlin runs initializers and init blocks
        // in declaration order.
        DeviceState.Initializer.init(application)
    }

    private val listener: IABleConnectStatusListener = object : IABleConnectStatusListener() {
        override fun onConnectStatusChanged(mac: String, status: Int) {
            logDebug("onConnectStatusChanged, mac: $mac, status: $status")
            // Any other status value is only logged.
            when (status) {
                16 -> {
                    // A fresh DeviceState replaces the old one, so settings and flags stored
                    // during an earlier session are dropped.
                    DeviceState.instance = DeviceState()
                }
                32 -> {
                    // Only this status sends a notice to iDeviceReceiver from here. The connected
                    // notice comes from the setup chain in connect instead.
                    iDeviceReceiver.onStateChanged(
                        NotifyTcConnect.TCConnectStateInfo.newBuilder()
                            .setDeviceInfo(tCDeviceInfo)
                            .setState(NotifyTcConnect.TCConnectState.STATE_DISCONNECTED).build()
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Rebuilt from the stored custom settings on every read, with the ninth argument fixed to
         * UNSUPPORT whatever the device reported. It is null when there is no DeviceState or no
         * settings have been stored yet.
         */
        val customSetting: CustomSetting?
            get() = DeviceState.instance?.customSettings?.run {
                CustomSetting(
                    isHaveMetricSystem,
                    isMetricSystemValue,
                    is24Hour,
                    isOpenAutoHeartDetect,
                    isOpenAutoBpDetect,
                    sportOverRemain,
                    voiceBpHeart,
                    findPhoneUi,
                    EFunctionStatus.UNSUPPORT,
                    lowSpo2hRemain,
                    skin,
                    autoIncall,
                    autoHrv,
                    disconnectRemind
                )
            }

        /**
         * Asks the SDK for the watch's dial list. When action is given it runs on success, while
         * completion sets the syncing flag and pushes the social-message settings.
         */
        fun listJLWatchList(action: (() -> Unit)? = null) {
            VPOperateManager.getInstance()
                .listJLWatchList(object : WatchDialManager.DialInfoListener {
                    override fun onGettingWatchDialInfo() {
                        logDebug("#listJLWatchList#onGettingWatchDialInfo")
                    }

                    override fun onWatchDialInfoGetFailed(baseError: BaseError) {
                        logDebug("#listJLWatchList#onWatchDialInfoGetSuccess, error: $baseError")
                    }

                    override fun onWatchDialInfoGetStart() {
                        logDebug("#listJLWatchList#onWatchDialInfoGetStart")
                    }

                    override fun onWatchDialInfoGetSuccess(
                        list: MutableList<FatFile>?,
                        list2: MutableList<FatFile>?,
                        fatFile: FatFile?,
                    ) {
                        logDebug("#listJLWatchList#onWatchDialInfoGetSuccess")
                        // Success and complete both set syncing, so the flag ends up true
                        // whichever of the two callbacks arrives.
                        DeviceState.instance?.syncing?.set(true)
                        action?.invoke()
                    }

                    override fun onWatchDialInfoGetComplete() {
                        logDebug("#listJLWatchList#onWatchDialInfoGetComplete")
                        DeviceState.instance?.syncing?.set(true)
                        // Called with the default argument, so the phone entry goes out as
                        // SUPPORT_CLOSE.
                        setSocialMsgData()
                    }
                })
        }

        /**
         * Sends one fixed settings object in which every app entry is SUPPORT_OPEN and only phone
         * depends on deviceSupportPhone. The listener only logs what the device sends back.
         */
        fun setSocialMsgData(deviceSupportPhone: Boolean = false) {
            val haveDialFirmWare = AtomicBoolean(false)
            val data = FunctionSocailMsgData().apply {
                phone =
                    if (deviceSupportPhone) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                msg = EFunctionStatus.SUPPORT_OPEN
                qq = EFunctionStatus.SUPPORT_OPEN
                sina = EFunctionStatus.SUPPORT_OPEN
                facebook = EFunctionStatus.SUPPORT_OPEN
                twitter = EFunctionStatus.SUPPORT_OPEN
                flickr = EFunctionStatus.SUPPORT_OPEN
                linkin = EFunctionStatus.SUPPORT_OPEN
                whats = EFunctionStatus.SUPPORT_OPEN
                line = EFunctionStatus.SUPPORT_OPEN
                instagram = EFunctionStatus.SUPPORT_OPEN

                snapchat = EFunctionStatus.SUPPORT_OPEN
                skype = EFunctionStatus.SUPPORT_OPEN
                gmail = EFunctionStatus.SUPPORT_OPEN
                dingding = EFunctionStatus.SUPPORT_OPEN
                wxWork = EFunctionStatus.SUPPORT_OPEN
                tikTok = EFunctionStatus.SUPPORT_OPEN

                telegram = EFunctionStatus.SUPPORT_OPEN
                connected2_me = EFunctionStatus.SUPPORT_OPEN
                kakaoTalk = EFunctionStatus.SUPPORT_OPEN
                messenger = EFunctionStatus.SUPPORT_OPEN
                other = EFunctionStatus.SUPPORT_OPEN
                shieldPolice = EFunctionStatus.SUPPORT_OPEN

            }
            VPOperateManager.getInstance().settingSocialMsg(
                WeatherTag("setSocialMsgData"),
                object : ISocialMsgDataListener {
                    override fun onSocialMsgSupportDataChange(functionSocailMsgData: FunctionSocailMsgData?) {
                        logDebug("onSocialMsgSupportDataChange---$functionSocailMsgData")
                    }

                    override fun onSocialMsgSupportDataChange2(FunctionSocailMsgData2: FunctionSocailMsgData?) {
                        logDebug("onSocialMsgSupportDataChange2---$FunctionSocailMsgData2")
                    }
                }, data
            )
        }
    }

    /**
     * Called after each setup response. It does nothing until mCheckProgress reaches 31, then runs
     * action, resets the mask and moves on to openJLNotify. Example: after 0x01, 0x02 and 0x10 the
     * mask is 19, so it returns early; once 0x04 and 0x08 arrive it becomes 31 and proceeds.
     */
    private fun checkAuthFinished(action: () -> Unit) {
        logDebug("checkAuthFinished, mCheckProgress: $mCheckProgress")
        // 31: all five setup responses (bits 0x01..0x10) have arrived
        if (mCheckProgress != 31) {
            return
        }
        action.invoke()
        // With the mask reset, a repeated response cannot run action again until all five bits
        // have been collected again.
        mCheckProgress = 0
        openJLNotify()
    }

    /**
     * Each of the five responses ORs in its own bit and then calls checkAuthFinished, so the
     * responses may arrive in any order. The last argument passes whether the phone uses 24-hour
     * time.
     */
    private fun confirmDevicePwd(action: () -> Unit) {
        val haveDialFirmWare = AtomicBoolean(false)
        VPOperateManager.getInstance().confirmDevicePwd(
            WeatherTag("confirmDevicePwd"),
            {
                logDebug(" pwdData: $it")
                // The connected flag copied into the OadSetting below is the one written by
                // connectDevice's first callback.
                mCheckProgress = mCheckProgress or 0x01
                DeviceState.instance?.oadSetting = OadSetting(
                    mac,
                    it.deviceVersion,
                    it.deviceTestVersion,
                    it.deviceNumber,
                    DeviceState.instance?.connected ?: false
                )
                checkAuthFinished(action)
            }, {
                logDebug(" functionDeviceSupportData: $it")
                if (DeviceState.instance != null) {
                    it.wathcDay
                }
                mCheckProgress = mCheckProgress or 0x02
                checkAuthFinished(action)
            }, object : ISocialMsgDataListener {
                override fun onSocialMsgSupportDataChange(socialMsgData: FunctionSocailMsgData?) {
                    logDebug(" FunctionSocialMsgData: $socialMsgData")
                    mCheckProgress = mCheckProgress or 0x04
                    checkAuthFinished(action)
                }

                override fun onSocialMsgSupportDataChange2(socialMsgData2: FunctionSocailMsgData?) {
                    logDebug(" FunctionSocialMsgData2: $socialMsgData2")
                    mCheckProgress = mCheckProgress or 0x08
                    checkAuthFinished(action)
                }
            }, {
                logDebug(" customSettingData: $it")
                mCheckProgress = mCheckProgress or 0x10
                // Stored so that the companion's customSetting can rebuild a CustomSetting from it
                // later.
                DeviceState.instance?.customSettings = it
                checkAuthFinished(action)
            }, "0000", DateFormat.is24HourFormat(application)
        )
    }

    /**
     * When the notify channel is already open it goes straight to startDeviceAuth. Otherwise auth
     * starts only after the notify response and the MTU change callback have both come back.
     */
    private fun openJLNotify() {
        if (VPOperateManager.getInstance().isJLNotifyOpened) {
            logDebug("#openJLNotify, jl notify is opened")
            startDeviceAuth()
            return
        }
        VPOperateManager.getInstance().openJLDataNotify(object : BleNotifyListener {
            override fun onNotify(uuid: UUID, charac: UUID, value: ByteArray) {
                logDebug("#openJLNotify#onNotify service: $uuid")
            }

            override fun onResponse(code: Int) {
                logDebug("#openJLNotify#onResponse code: $code")
                // Auth waits for the MTU change to report back, whatever code onResponse carried.
                VPOperateManager.getInstance()
                    .changeMTU(247) { startDeviceAuth() }
            }
        })

    }

    /**
     * If RcspAuthHandler already holds an authenticated flag, it skips straight to
     * listJLWatchList. Otherwise the list is fetched only on auth success, and a failure ends the
     * chain with just a log entry.
     */
    internal fun startDeviceAuth() {
        if (RcspAuthHandler.InstanceHolder.INSTANCE.authenticated) {
            logDebug("#startDeviceAuth auth is passed")
            listJLWatchList()
            return
        }

        VPOperateManager.getInstance().startJLDeviceAuth(object : RcspAuthListener {
            override fun onRcspAuthStart() {
                logDebug("#startDeviceAuth#onRcspAuthStart")
            }

            override fun onRcspAuthSuccess() {
                logDebug("#startDeviceAuth#onRcspAuthSuccess")
                listJLWatchList()
            }

            override fun onRcspAuthFailed() {
                logDebug("#startDeviceAuth#onRcspAuthFailed")
            }
        })
    }

    /**
     * Stores the device and its mac before any SDK call, because the listener and the setup
     * callbacks read both.
     */
    override fun connect(
        tCDeviceInfo: TcConnect.TCDeviceInfo,
        callback: ConnectResultCallback<Unit>
    ) {
        this.tCDeviceInfo = tCDeviceInfo
        mac = tCDeviceInfo.deviceRemoteId
        VPOperateManager.getInstance().run {
            setAutoConnectBTBySdk(true)
            // Registered for this mac before connecting, so status changes during the connect
            // itself are delivered.
            registerConnectStatusListener(mac, listener)
            connectDevice(mac, { code: Int, bleGattProfile: BleGattProfile?, isOadModel: Boolean ->
                logDebug("#connect, code: $code, bleGattProfile: $bleGattProfile, isOadModel: $isOadModel")
                // The third callback value is written into connected, which confirmDevicePwd later
                // copies into the OadSetting.
                DeviceState.instance?.connected = isOadModel
            })
            { code ->
                logDebug("#connect, state: $code")
                // Only code 0 starts the setup chain. The connected notice is sent from inside
                // checkAuthFinished once all five responses are in.
                if (code == 0) {
                    confirmDevicePwd {
                        iDeviceReceiver.onStateChanged(
                            NotifyTcConnect.TCConnectStateInfo.newBuilder()
                                .setDeviceInfo(tCDeviceInfo)
                                .setState(NotifyTcConnect.TCConnectState.STATE_CONNECTED).build()
                        )
                    }
                } else {
                    // Any other code drops the link, and no state notice is sent from this branch.
                    disconnectWatch { }
                }
            }
        }
        // As for the other watches, the request is answered once it is issued; the connection
        // itself is reported through iDeviceReceiver.
        callback.onResult(Unit)
    }

    /**
     * Disconnects whichever watch the SDK currently holds; the given device is not consulted.
     */
    override fun disconnect(tCDeviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        VPOperateManager.getInstance().disconnectWatch { }
    }

    /**
     * Bonds the classic Bluetooth link for the mac stored by connect, using a listener that keeps
     * the interface defaults.
     */
    override fun createBond(tCDeviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        VPOperateManager.getInstance().run {
            connectBT(mac, object : IDeviceBTConnectionListener {})
        }
    }

    /**
     * Removes the classic Bluetooth bond for the mac stored by connect, with a listener that keeps
     * the interface defaults.
     */
    override fun removeBond(tCDeviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        VPOperateManager.getInstance().run {
            disconnectBT(mac, object : IDeviceBTConnectionListener {})
        }
    }

}
