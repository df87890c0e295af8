/*
 * Holds one registered instance of each watch-event listener, plus a few cached watch data beans,
 * so other code can read the current receiver for each event kind from public fields. Each setter
 * stores its argument in the matching field and replaces whatever was there, so the last
 * registration wins and no list of listeners is kept. This class never calls any listener; reading
 * the fields and dispatching events happens in code that holds this object. The fields are
 * @JvmField, so Java callers see plain public fields with no getter or setter, and nothing here
 * synchronizes them across threads.
 */
package app.device.receiver

import com.transsion.wearablelinksdk.ITransHealthDeviceReceiver
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener
import com.transsion.wearablelinksdk.listener.OnAssistLocateSportStateListener
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener
import com.transsion.wearablelinksdk.listener.OnCallOperationListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnContactsListener
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.wearablelinksdk.listener.OnGoalsListener
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener
import com.transsion.wearablelinksdk.listener.OnMusicFileTransListener
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import com.transsion.wearablelinksdk.listener.OnWatchAssistLocateSportListener
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import java.io.File

/**
 * Implements ITransHealthDeviceReceiver purely as a registry; holding a reference here keeps the
 * listener object reachable until the field is replaced or cleared.
 */
class TransHealthDeviceReceiverImpl : ITransHealthDeviceReceiver {
    /**
     * No setter in this class writes this field, so it stays null until some caller assigns it
     * directly.
     */
    @JvmField var epoFileRequestInterface: EpoFileRequestInterface? = null
    @JvmField var assistLocateSportListener: OnWatchAssistLocateSportListener? = null
    @JvmField var assistLocateSportStateListener: OnAssistLocateSportStateListener? = null
    /**
     * dialLayout, dialBackground, dialBackgroundListener and callInfo have no setter here either,
     * so they change only through direct assignment and may be null when read.
     */
    @JvmField var dialLayout: WatchDialLayoutBean? = null
    @JvmField var dialBackground: WatchDialBackgroundBean? = null
    @JvmField var dialBackgroundListener: OnTransDialBackgroundListener? = null
    @JvmField var callInfo: WatchCallInfoBean? = null
    @JvmField var connectionStateListener: OnConnectionStateListener? = null
    @JvmField var batteryChangeListener: OnWatchBatteryChangeListener? = null
    @JvmField var bloodOxygenListener: OnBloodOxygenChangeListener? = null
    @JvmField var sportDataListener: OnSportDataListener? = null
    @JvmField var stepsDataListener: OnWatchStepsDataListener? = null
    @JvmField var sleepChangeListener: OnSleepChangeListener? = null
    @JvmField var heartRateListener: OnHeartRateChangeListener? = null
    @JvmField var hrvChangeListener: OnHRVChangeListener? = null
    @JvmField var pressureChangeListener: OnPressureChangeListener? = null
    /**
     * Like the dial fields, faceTransListener has no setter here and is filled only by assigning
     * the field directly.
     */
    @JvmField var faceTransListener: OnWatchFaceTransListener? = null
    @JvmField var dialSwitchListener: OnWatchDialSwitchListener? = null
    @JvmField var findPhoneListener: OnWatchFindPhoneListener? = null
    @JvmField var cameraListener: OnWatchCameraListener? = null
    @JvmField var alarmChangeListener: OnAlarmChangedListener? = null
    @JvmField var callOperationListener: OnCallOperationListener? = null
    @JvmField var stepChangeListener: OnWatchStepChangeListener? = null
    @JvmField var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    @JvmField var mediaControlListener: OnMediaControlActionListener? = null
    @JvmField var quickReplyListener: OnQuickReplyMessageListener? = null
    @JvmField var goalsListener: OnGoalsListener? = null
    @JvmField var brightScreenTimeListener: OnBrightScreenTimeListener? = null
    @JvmField var batterySavingListener: OnBatterySavingListener? = null
    /**
     * The weather fields hold whatever was last assigned; a null futureWeatherList means nothing
     * has been stored, which is not the same as an empty list.
     */
    @JvmField var todayWeather: WatchTodayWeatherBean? = null
    @JvmField var contactsListener: OnContactsListener? = null
    @JvmField var futureWeatherList: List<WatchFutureWeatherBean>? = null

    /**
     * The parameter is non-null, so from Kotlin this setter cannot clear the slot and Kotlin's
     * parameter check rejects a null from Java; removing the listener means writing null to the
     * field itself.
     */
    override fun setOnWatchAssistLocateSportListener(listener: OnWatchAssistLocateSportListener) {
        assistLocateSportListener = listener
    }

    override fun setOnAssistLocateSportStateListener(listener: OnAssistLocateSportStateListener) {
        assistLocateSportStateListener = listener
    }

    /**
     * The parameter is nullable, so passing null here unregisters the listener, and readers of
     * connectionStateListener must handle null.
     */
    override fun setOnConnectionStateListener(listener: OnConnectionStateListener?) {
        connectionStateListener = listener
    }

    override fun setOnWatchBatteryChangeListener(listener: OnWatchBatteryChangeListener?) {
        batteryChangeListener = listener
    }

    override fun setSportDataListener(listener: OnSportDataListener?) {
        this.sportDataListener = listener
    }

    override fun setWatchStepsDataListener(listener: OnWatchStepsDataListener?) {
        stepsDataListener = listener
    }

    override fun setSleepChangeListener(listener: OnSleepChangeListener?) {
        this.sleepChangeListener = listener
    }

    override fun setOnHeartRateChangeListener(listener: OnHeartRateChangeListener?) {
        heartRateListener = listener
    }

    /**
     * Follows the same non-null rule as the assist-locate setters, so the HRV and pressure
     * listeners can be cleared only by assigning their fields.
     */
    override fun setOnHRVChangeListener(listener: OnHRVChangeListener) {
        hrvChangeListener = listener
    }

    override fun setOnPressureChangeListener(listener: OnPressureChangeListener) {
        pressureChangeListener = listener
    }

    override fun setBloodOxygenChangeListener(listener: OnBloodOxygenChangeListener?) {
        bloodOxygenListener = listener
    }

    override fun setWatchFindPhoneListener(listener: OnWatchFindPhoneListener?) {
        this.findPhoneListener = listener
    }

    override fun setOnWatchCameraListener(listener: OnWatchCameraListener?) {
        this.cameraListener = listener
    }

    /**
     * The dial switch, call operation, quick reply and goals setters all take non-null listeners,
     * so once one of those slots is set it stays set unless its field is nulled directly.
     */
    override fun setWatchDialSwitchListener(onDialSwitchLisenter: OnWatchDialSwitchListener) {
        dialSwitchListener = onDialSwitchLisenter
    }
    override fun setOnCallOperationListener(onCallOperationListener: OnCallOperationListener) {
        callOperationListener = onCallOperationListener
    }

    override fun setOnWatchStepChangeListener(listener: OnWatchStepChangeListener?) {
        stepChangeListener = listener
    }

    override fun setAlarmChangeListener(listener: OnAlarmChangedListener?) {
        alarmChangeListener = listener
    }

    override fun setOnMediaControlActionListener(listener: OnMediaControlActionListener?) {
        mediaControlListener = listener
    }

    /**
     * The bright-screen-time and battery-saving setters are also non-null; a second call replaces
     * the earlier listener, and this class gives the earlier one no notice.
     */
    override fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener) {
        brightScreenTimeListener = listener
    }

    override fun setBatterySavingListener(listener: OnBatterySavingListener) {
        batterySavingListener = listener
    }

    /**
     * The contacts listener is nullable like the connection and battery ones, so passing null here
     * unregisters it.
     */
    override fun setContactListener(listener: OnContactsListener?) {
        contactsListener = listener
    }

    override fun setOnQuickReplyMessageListener(onMessageListener: OnQuickReplyMessageListener) {
        quickReplyListener = onMessageListener
    }

    override fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
        this.goalsListener = onThreeCircleGoalListener
    }

    override fun setOnFirmwareUpgradeListener(listener: OnFirmwareUpgradeListener?) {
        firmwareUpgradeListener = listener
    }

    override fun sendMusicFiles(files: List<File>, onTransListener: OnMusicFileTransListener) {

    }
}
