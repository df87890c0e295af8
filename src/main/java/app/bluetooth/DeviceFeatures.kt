package app.bluetooth

import app.dial.DialPushInfo
import app.fc.model.CardsLimit
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The FC watch's settings commands, as FcWatchDevice calls them on the connector's settings
 * module: alarms, dial push info, custom cards, the dial command (0x70) and the language mode (0x3A).
 */
interface DeviceFeatures {
    fun requestAlarms(): Single<AlarmListResult>

    fun requestCustomCards(): Single<CardsLimit>

    fun requestDialPushInfo(): Single<DialPushInfo>

    fun setAlarms(alarms: ArrayList<FcAlarm>?): Completable

    fun sendCommand(mode: Int, s: ByteArray?): Completable

    fun setMode(mode: Byte): Completable
}
