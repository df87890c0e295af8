/*
 * Wires one device connection to a set of feature objects and drives connect, close, user-info
 * updates and firmware-update startup over it. The init block builds a single DeviceConnection
 * from fcCore, then creates the data, settings and command helpers that all share it. Some helpers
 * are created eagerly, some lazily, and others only when connectOptions enables them. Auth, a
 * fixed one-packet request, user info and the data manager are registered on the connection with
 * one shared request holder. connect updates auth and user-info state first, may close or re-push
 * settings against the live link, and only then switches the connection to the given address.
 */
package app.melritec

import app.auth.AuthCommand
import app.auth.DeviceSettingsCommand
import app.auth.TimeSyncCommand
import app.bluetooth.CommandSender
import app.bluetooth.ConnectOptions
import app.bluetooth.DeviceCommands
import app.bluetooth.DeviceInfo2
import app.bluetooth.DeviceDialBaseBinding
import app.bluetooth.MessageFeature
import app.bluetooth.TextCommandSender
import app.bluetooth.GameSdkInitializer
import app.concurrent.SettingsHolder
import app.telecom.PhoneStateMonitor
import app.watch.sync.CapabilityFeature
import app.watch.sync.FeatureBinder
import app.watch.sync.CapabilityFeatureFactory
import app.watch.sync.LocaleSyncManager
import app.watch.sync.GpsHotStartFeature
import zaltavo.ZaltaVoController
import x8.AllaLioPacket
import allalio.SingleRequestOperation
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import sdkcore.BluetoothHolder
import app.core3.InternalStorage
import io.reactivex.rxjava3.core.Observable
import connection.ConnectFailedEvent
import connection.ConnectionConfig
import connection.DeviceConnection
import logging.AppLog
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Environment
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.connector.FcDisconnectedReason
import com.pritezo.melritec.sdk.core.FcCore
import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class FcConnectorImpl(
    fcCore: FcCore,
    connectOptions: ConnectOptions?,
    autoReconnect: Boolean
) : FcConnector {

    private val fcCore: FcCore
    val connector: DeviceConnection
    val dataManager: DeviceInfo2
    val commandHelper: DeviceCommands
    /**
     * These four lazies are built on first access without synchronization, so each feature object
     * exists only once a caller asks for it.
     */
    private val configLazy: Lazy<MessageFeature>
    private val deviceInfoLazy: Lazy<DeviceDialBaseBinding>
    private val featureLazy: Lazy<TextCommandSender>
    private val healthLazy: Lazy<CommandSender>
    private val authOperation: AuthCommand
    internal val userInfoOperation: DeviceSettingsCommand
    /**
     * Set only when bindFeatures or bindExtraFeatures is on; otherwise it stays null.
     */
    private var historySync: FeatureBinder? = null
    /**
     * Holds the pending wait-then-push of user info, so that close or the next connect can cancel
     * it.
     */
    private var connectDisposable: CallbackCompletableObserver? = null

    override fun connectedDevice(): BluetoothDevice? = connector.currentDevice()

    override val state: FcConnectorState
        get() = connector.currentState()

    override fun observeState(): Observable<FcConnectorState> {
        return connector.stateObservable
    }

    /**
     * The reason is recorded before switchDevice(null), so it is already in place when the link
     * drops; any pending user-info push is cancelled afterwards.
     */
    override fun close() {
        val log = AppLog.logger
        log.setTag("Fc#BaseConnectorImpl")
        log.debug("close")
        connector.disconnectedReason = FcDisconnectedReason.ACTIVE_CLOSE
        connector.switchDevice(null)
        connectDisposable?.dispose()
    }

    override fun dataFeature(): DeviceDialBaseBinding = deviceInfoLazy.value

    override fun configFeature(): DeviceInfo2 = dataManager

    override fun settingsFeature(): DeviceCommands = commandHelper

    override val disconnectedReason: FcDisconnectedReason
        get() = connector.disconnectedReason

    override fun messageFeature(): MessageFeature = configLazy.value

    /**
     * Writes the values into the shared userInfoOperation and runs it on the connection; emitted
     * items are dropped, so callers only see completion or error.
     */
    override fun setUserInfo(
        height: Float,
        weight: Float,
        age: Int,
        male: Boolean
    ): Completable {
        val mapped = userInfoOperation
        mapped.updateSettings(height, weight, age, male)
        val observable = connector.execute(mapped)
        return observable.ignoreElements()
    }

    override val textCommandSender: TextCommandSender
        get() = featureLazy.value

    override fun startDfu(path: File?, resume: Boolean): FcDfuManager {
        // A null path falls back to the app's external Downloads directory, which Android may
        // itself return as null when that storage is unavailable.
        val dir = path ?: fcCore.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        return FcDfuManager(fcCore, this, resume, dir)
    }

    override fun connect(
        address: String,
        userId: String,
        bindOrLogin: Boolean,
        male: Boolean,
        age: Int,
        height: Float,
        weight: Float
    ) {
        val log = AppLog.logger
        log.setTag("Fc#Connector")
        log.debug(
            "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f",
            address, userId, bindOrLogin, male, age, height, weight
        )

        val auth = authOperation
        val authChanged = synchronized(auth) {
            log.setTag("Fc#AuthOperation")
            log.debug("apply firstAuth:%b userId:%s bindOrLogin:%b", auth.firstAuth, userId, bindOrLogin)
            // Auth counts as unchanged only for the same userId and when bindOrLogin && firstAuth
            // equals the request. For example, stored ("u", true, firstAuth false) with request
            // ("u", true) gives false != true, so it is changed and firstAuth resets to true.
            val changed = !(auth.userId == userId && (auth.bindOrLogin && auth.firstAuth) == bindOrLogin)
            if (changed) {
                auth.userId = userId
                auth.bindOrLogin = bindOrLogin
                auth.firstAuth = true
            }
            // The session flag is overwritten on every call, whether or not auth changed.
            auth.session.bindOrLogin = bindOrLogin
            changed
        }
        log.setTag("Fc#Connector")
        log.debug("authChanged:%b", authChanged)

        if (authChanged) {
            // Enum order is compared here, so close runs only for states at or past PRE_CONNECTED.
            if (connector.currentState().compareTo(FcConnectorState.PRE_CONNECTED) >= 0) {
                close()
            }
        }

        val updated = userInfoOperation.updateSettings(height, weight, age, male)
        val state = connector.currentState()
        log.setTag("Fc#Connector")
        log.debug("userInfoChanged:%b state:%s", updated, state)
        // The new user info is pushed to a live link only when updateSettings reported a change
        // and the state is at least PRE_CONNECTED.
        if (updated && state >= FcConnectorState.PRE_CONNECTED) {
            // Cancelling first keeps at most one pending push.
            connectDisposable?.dispose()
            // Wait (up to 30s) for a matching connection state, then push the new user info
            val filtered = connector.stateObservable.startWithItem(state).filter(ConnectedStatePredicate)
            // If no state passes the filter within 30 s, firstOrError plus timeout ends the chain
            // with an error, which goes to ApplyUserInfoErrorLogger.
            val timeout = filtered.firstOrError()
                .timeout(30L, TimeUnit.SECONDS, Schedulers.computation())
            // The first matching state is handed to ReconnectOnRetryFunction built with this
            // connector, and the chain completes when its returned Completable does.
            val completable = SingleFlatMapCompletable(timeout, ReconnectOnRetryFunction(this))
            val started = completable.doOnSubscribe(ApplyUserInfoStartLogger)
            val observable = started.doOnDispose(ApplyUserInfoCancelLogger)
            val observer = CallbackCompletableObserver(ApplyUserInfoErrorLogger, ApplyUserInfoSuccessLogger)
            observable.subscribe(observer)
            connectDisposable = observer
        }

        val connection = connector
        // If this call throws, the failure branch records ERROR_UNKNOWN, drops the current device
        // and emits ConnectFailedEvent. Otherwise its result becomes the new device.
        runCatching { connection.bleClient.a(address) }
            .onSuccess { bleDevice ->
                log.setTag("Fc#BaseConnectorImpl")
                log.debug("connect address{%s}", address)
                // The closed flag is cleared before switching, so the new device starts from an
                // open connection.
                connection.closed = false
                connection.switchDevice(bleDevice)
            }
            .onFailure { error ->
                log.setTag("Fc#BaseConnectorImpl")
                log.error("connect address{%s} error", error, address)
                connection.disconnectedReason = FcDisconnectedReason.ERROR_UNKNOWN
                connection.switchDevice(null)
                connection.eventSubject.onNext(ConnectFailedEvent())
            }
    }

    override val settings: CommandSender
        get() = healthLazy.value

    /**
     * Only logs the instance hash when the object is collected, which helps trace leaked
     * connectors.
     */
    protected fun finalize() {
        val log = AppLog.logger
        log.setTag("Fc#Connector")
        log.debug("finalize %d", hashCode())
    }

    /**
     * The connector must exist first because every helper below takes it; dataManager must precede
     * commandHelper and the lazies that capture it.
     */
    init {
        this.fcCore = fcCore
        val builder = ConnectionConfig.Builder(fcCore)
        builder.mtu = 188
        builder.autoReconnect = autoReconnect
        builder.filterHciErrorInIdle = true
        connector = DeviceConnection(builder)

        // Without options, the data options value defaults to 0.
        dataManager = DeviceInfo2(
            connector,
            fcCore.storage.value as InternalStorage,
            connectOptions?.dataOptions ?: 0
        )

        if (connectOptions != null) {
            val sportDaily = connectOptions.sportDaily
            if (sportDaily != null) {
                // Created only when sportDaily is present; no reference is kept here.
                GpsHotStartFeature(
                    fcCore.context,
                    connector,
                    this,
                    fcCore.storage.value as InternalStorage,
                    sportDaily
                )
            }
        }

        commandHelper = DeviceCommands(
            connector,
            dataManager,
            fcCore.context,
            (fcCore.bluetoothHolder.value as BluetoothHolder).getAdapter(),
            fcCore.storage.value as InternalStorage
        )

        configLazy = lazy(LazyThreadSafetyMode.NONE) { MessageFeature(connector) }
        deviceInfoLazy = lazy(LazyThreadSafetyMode.NONE) { DeviceDialBaseBinding(connector, dataManager) }
        featureLazy = lazy(LazyThreadSafetyMode.NONE) { TextCommandSender(connector, dataManager) }
        healthLazy = lazy(LazyThreadSafetyMode.NONE) { CommandSender(connector) }

        authOperation = AuthCommand(connector)

        val userInfoOp = DeviceSettingsCommand()
        userInfoOp.enabled = true
        userInfoOperation = userInfoOp

        val context = fcCore.context
        if (connectOptions != null) {
            if (connectOptions.localeSyncEnabled) {
                LocaleSyncManager(context, connector, commandHelper)
            }

            if (connectOptions.bindFeatures || connectOptions.bindExtraFeatures) {
                // Passing configLazy.value forces the MessageFeature to be created now rather than
                // on first use.
                historySync = FeatureBinder(
                    context,
                    connector,
                    configLazy.value,
                    connectOptions.bindFeatures,
                    connectOptions.bindExtraFeatures
                )
            }

            if (connectOptions.errorLoggerEnabled) {
                // An anonymous PhoneStateMonitor subclass is created inline, gated on
                // errorLoggerEnabled.
                object : PhoneStateMonitor<CapabilityFeature>(context, this, CapabilityFeatureFactory()) {}
            }

            val gameIds = connectOptions.gameIds
            // A null or empty gameIds skips the game SDK setup.
            if (gameIds != null && gameIds.length != 0) {
                GameSdkInitializer(context, gameIds, commandHelper)
            }

            if (connectOptions.zaltaVoEnabled) {
                ZaltaVoController(context, connector, dataManager)
            }
        }

        // One shared handler for all operations registered below
        val requestHolder = PacketRequestHolder()
        // Auth, the fixed packet request, user info and the data manager all share this one
        // holder.
        connector.addOperation(authOperation, requestHolder)

        // A zeroed four-byte payload with one bit set by SettingsHolder.setBit is sent as a single
        // request.
        val packetBytes = ByteArray(4)
        SettingsHolder.setBit(packetBytes, 3, 0, true)
        connector.addOperation(
            SingleRequestOperation(
                AllaLioPacket(2.toByte(), 80.toByte(), packetBytes)
            ),
            requestHolder
        )

        connector.addOperation(userInfoOperation, requestHolder)
        connector.addOperation(dataManager, requestHolder)

        // Time sync is on by default when no options are given. It is registered without a request
        // holder and is re-triggered by a receiver for time, date and time-zone changes.
        if (connectOptions == null || connectOptions.timeSyncEnabled) {
            connector.addOperation(TimeSyncCommand(), null)
            val filter = IntentFilter("android.intent.action.TIME_SET").apply {
                addAction("android.intent.action.DATE_CHANGED")
                addAction("android.intent.action.TIMEZONE_CHANGED")
            }
            context.registerReceiver(LocationUpdateListener(this), filter)
        }
    }
}
