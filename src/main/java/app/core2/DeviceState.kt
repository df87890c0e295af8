/*
 * Holds the last-known data of a connected watch in plain mutable fields, and runs a one-time,
 * process-wide setup of the watch SDK and its logging. Initializer.init and the companion's
 * initialized flag work together, and the flag ensures the setup runs once, whichever thread calls
 * first. Apart from syncing, the fields have no locking of their own.
 */
package app.core2

import android.app.Application
import com.jieli.jl_rcsp.util.JL_Log
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.BatteryData
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.UIDataCustom
import com.veepoo.protocol.model.settings.CustomSettingData
import com.veepoo.protocol.model.settings.OadSetting
import logging.LogManager
import java.util.concurrent.atomic.AtomicBoolean

class DeviceState {
    var personInfo: PersonInfoData? = null

    var customSettings: CustomSettingData? = null

    var uiData: UIDataCustom? = null

    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var syncing: AtomicBoolean

    var retryCount: Int = 0

    var temperatureFormat: TCTemperatureFormat? = null

    var oadSetting: OadSetting? = null

    var connected: Boolean = false

    var batteryData: BatteryData? = null

    object Initializer {
        // Sets up the watch SDK and the Jieli logging only once per process.
        fun init(mContext: Application) {
            val s = instance
            // compareAndSet lets only the first caller past this line, so later or concurrent
            // calls return at once.
            if (!initialized.compareAndSet(false, true)) return

            VPOperateManager.getInstance().init(mContext)
            JL_Log.setTagPrefix("HealthLife_JLLog")
            JL_Log.configureLog(mContext, true, true)
            com.jieli.jl_bt_ota.util.JL_Log.setLog(true)
            com.jieli.jl_bt_ota.util.JL_Log.setIsSaveLogFile(mContext, true)
            LogManager.init(mContext)

        }

    }

    companion object {
        val initialized = AtomicBoolean()
        var instance: DeviceState? = null

    }

}
