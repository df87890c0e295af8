/*
 * Describes the itel ISW-N8P watch model. It has its own name and pid, and its volume step is 19,
 * one less than the N8's. Dial conversion and feature flags match ItelISWN8. createTransDevice and
 * init both go through the companion's initSdk before a HwSifliDevice is created from
 * mApplication. That setup runs once under a lock, with a flag of its own.
 */
package com.transsion.devices.watchqiwo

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

class ItelISWN8P : BaseWearableDevice() {
    override val imageRes: Int
        get() = 0
    override val deviceName: String
        get() = "itel ISW-N8P"
        // The device name is fixed; assignments are ignored.
        override fun setDeviceName(name: String) {
        }
    override val pid: String
        get() = "0x00000002160310101c"

    /**
     * In-watch dials keep their index. Custom dials map to index 5, and every other type is sent
     * as a bin dial with index 5. The circle flag is always true.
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
     * Custom and bin beans both get index 5. Unrecognised types keep their name but drop to index
     * 0, so they do not survive a round trip through toWatchDialBean, which turns them into bin
     * dials. isCirCle is copied unchanged.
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
     * initSdk must come before the device is constructed, so the SDKs it sets up are ready even
     * when this is the first call on the model.
     */
    override fun createTransDevice(): ITransHealthDevice {
        initSdk()
        return HwSifliDevice(
            mApplication
        )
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
     * ORs 0x600 into mSportFunctions; bits already set stay set, so 0x4 gives 0x604.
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
        return 19
    }

    companion object {
        /**
         * This flag is separate from ItelISWN8's initialized2. Each class therefore runs its full
         * setup sequence once of its own, and setup done by one class does not stop the other's
         * from running.
         */
        private var initialized3 = false

        /**
         * Runs the same steps as ItelISWN8.initSdk, but without registering a trim UI. The flag is
         * set only after SFSDK init returns, so an exception partway through leaves it false, and
         * the next call retries every step.
         */
        fun initSdk() {
            synchronized(this) {
                if (!initialized3) {
                    val application = AppHolder.sApplication
                    BluetoothSdk.init(application)
                    val config = SdkFactory.create(application)
                        .build()
                    ApiPaths.setConfig(config)
                    ApplicationHolder.sApplication = application
                    SFSDK.getInstance().init(application)
                    initialized3 = true
                }
            }
        }
    }
}
