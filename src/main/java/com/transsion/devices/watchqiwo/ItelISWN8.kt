/*
 * Describes the itel ISW-N8 watch model to the base device framework. It supplies fixed identity
 * values, feature flags and volume numbers, and converts dials between the app's entity and the
 * SDK's bean. Both createTransDevice and init run the companion's initSdk before a HwSifliDevice
 * is built from mApplication. initSdk does its setup at most once per loaded class, guarded by a
 * lock on the companion and a flag set only after every step has succeeded.
 */
package com.transsion.devices.watchqiwo

import com.transsion.wearlink.qiwo.trim.VideoTrimmerUtil
import config.ApiPaths
import config.SdkFactory
import app.AppHolder
import app.bluetooth7.BluetoothSdk
import com.prisavan.qjs.utils.SFSDK
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean
import app.AppHolder as ApplicationHolder
import com.transsion.dalnolix.qiwo.HwSifliDevice
import java.util.ArrayList

class ItelISWN8 : BaseWearableDevice() {
    override val imageRes: Int
        get() = 0
    override val deviceName: String
        get() = "itel ISW-N8"
        // The device name is fixed; assignments are ignored.
        override fun setDeviceName(name: String) {
        }
    override val pid: String
        get() = "0x00000002160310101b"

    /**
     * Only in-watch dials keep their own index. Custom dials get index 5, and any other type,
     * unknown ones included, becomes a bin dial with index 5. The circle flag is always true,
     * whatever the entity says.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        return when (entity.dialType) {
            "dial_type_in_watch" -> WatchDialBean(
                "dial_type_in_watch",
                entity.dialIndex,
                true
            )

            "dial_type_custom" -> WatchDialBean(
                "dial_type_custom",
                5,
                true
            )

            else -> WatchDialBean(
                "dial_type_bin",
                5,
                true
            )
        }
    }

    /**
     * Unlike toWatchDialBean, an unknown type keeps its name but gets index 0, and the circle flag
     * is copied from the bean. For example, the bean ("other", 3, false) becomes ("other", 0,
     * false), whereas an entity of type "other" maps to ("dial_type_bin", 5, true), so unknown
     * types do not round-trip.
     */
    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialEntity(
                    dialEntity.dialType,
                    dialEntity.dialIndex,
                    dialEntity.isCirCle
                )
            }

            "dial_type_custom" -> {
                return WatchDialEntity(
                    "dial_type_custom",
                    5,
                    dialEntity.isCirCle
                )

            }
            "dial_type_bin" -> {
                return WatchDialEntity(
                    "dial_type_bin",
                    5,
                    dialEntity.isCirCle
                )
            }
            else -> {
                return WatchDialEntity(
                    dialEntity.dialType,
                    0,
                    dialEntity.isCirCle
                )
            }
        }
    }

    /**
     * Setup runs here as well as in init, so the Bluetooth and SF SDKs are ready whichever entry
     * point the framework calls first.
     */
    override fun createTransDevice(): ITransHealthDevice {
        initSdk()
        return HwSifliDevice(mApplication)
    }

    override fun init() {
        initSdk()
    }

    override val supportVersion: String
        get() = ""

    override fun isL1Watch(): Boolean
        = true

    override val operateList: ArrayList<Int>
        get() = OperateFeature.itelN8TotalOperate
    override val deviceType: Int
        get() = 0
    /**
     * Adds bits 0x600 to the inherited mSportFunctions and keeps any bits already set; for
     * example, 0x1 becomes 0x601.
     */
    override val deviceSportFunctions: Int
        get() = mSportFunctions or 0x600
    override fun isShowPreviewDials(): Boolean
        = false
    override fun isCircleDial(): Boolean
        = true
    override fun isNewNotifyAppList(): Boolean
        = true
    override fun isSupportSwitchDial(): Boolean
        = true

    override fun getVolumeThreshold(): Int {
        return 10
    }

    override fun getVolumeStep(): Int {
        return 20
    }

    companion object {
        /**
         * Read and written only inside synchronized(this) on the companion, so two threads that
         * call initSdk at once cannot both run the setup.
         */
        private var initialized2 = false

        /**
         * The steps run in order: Bluetooth init, building the SdkFactory config and handing it to
         * ApiPaths, assigning the application holder, then SFSDK init. The flag is set last, so if
         * any step throws, the next call repeats the whole sequence from the start.
         */
        fun initSdk() {
            synchronized(this) {
                if (!initialized2) {
                    val application = AppHolder.sApplication
                    BluetoothSdk.init(application)
                    val config = SdkFactory.create(application)
                        .build()
                    ApiPaths.setConfig(config)
                    ApplicationHolder.sApplication = application
                    SFSDK.getInstance().init(application)
                    // This is the only call in these files that registers the trim screen's UI,
                    // and ItelISWN8P.initSdk leaves it out, so VideoCutDialog is in place only
                    // after this class's initSdk has run.
                    VideoTrimmerUtil.setActivityUiEx(VideoCutDialog())
                    initialized2 = true
                }
            }
        }
    }
}
