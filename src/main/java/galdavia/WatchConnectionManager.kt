/*
 * Follows an FcConnector's state and publishes it to an OnConnectionStateListener as a
 * ConnectState, except while a disconnect with reason DISCONNECT_DFU is in progress. In that phase
 * each non-DISCONNECTED state starts a watch that ends on the first CONNECTED state or after 30
 * seconds, unless one is already running. bindConnectFlow builds a Completable around a caller's
 * block and ends with DelayedReconnectTask, which later clears dfuInProgress and publishes the
 * current state. dfuInProgress, reconnectDisposable and notifyState are shared between the init
 * subscription, that flow and StateNotifyTask.
 */
package galdavia

import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.connector.FcDisconnectedReason
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener.ConnectState
import app.melritec.FcConnector
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class WatchConnectionManager(val connector: FcConnector) {
    /**
     * Holds the pending 30-second reconnect watch; null or disposed means none is pending.
     */
    var reconnectDisposable: EmptyCompletableObserver? = null

    /**
     * Becomes true only at a DISCONNECT_DFU disconnect; while true, state changes are not
     * published.
     */
    var dfuInProgress = false

    /**
     * Last published state, kept to drop repeated publications.
     */
    @JvmField var notifyState : OnConnectionStateListener.ConnectState? = null

    var stateListener: OnConnectionStateListener? = null

    init {
        //background reconnect based on connector state change
        connector.observeState().subscribe(io.reactivex.rxjava3.functions.Consumer { o ->
            val state = o as FcConnectorState
            if (dfuInProgress) {
                if (state != FcConnectorState.DISCONNECTED) {
                    if (reconnectDisposable?.isDisposed != false) {
                        // startWithItem makes an already CONNECTED connector end the watch at
                        // once.
                        val observeState = connector.observeState()
                            .startWithItem(connector.state)
                            .filter(ConnectedPredicate)
                        val firstConnected = observeState.firstElement()
                        val sources = arrayOf<io.reactivex.rxjava3.core.CompletableSource>(
                            firstConnected.ignoreElement(),
                            io.reactivex.rxjava3.core.Completable.timer(30L, TimeUnit.SECONDS)
                        )

                        // ambArray completes with whichever source ends first. Example: CONNECTED
                        // arriving at 12 s ends the watch then; without it, the timer ends it at
                        // 30 s.
                        reconnectDisposable = io.reactivex.rxjava3.core.Completable.ambArray(*sources)
                            .subscribe() as EmptyCompletableObserver
                    }
                }
            } else {
                // Example: DISCONNECTED with reason DISCONNECT_DFU enters the DFU phase and drops
                // any pending watch without publishing; DISCONNECTED for another reason publishes
                // STATE_DISCONNECTED.
                dfuInProgress = state == FcConnectorState.DISCONNECTED
                        && connector.disconnectedReason == FcDisconnectedReason.DISCONNECT_DFU
                if (dfuInProgress) {
                    reconnectDisposable?.dispose()
                } else {
                    val connectState = toConnectState(state)
                    setNotifyState(connectState)
                }
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    fun setNotifyState(state: ConnectState) {
        val log = timber.log.Timber.Forest
        log.tag("FcSDK")
        log.i("setNotifyState:${notifyState}->$state")
        // Every call is logged, but equal consecutive states reach the listener only once.
        if (state == notifyState) return
        notifyState = state
        stateListener?.onStateChanged(state)
    }

    companion object {
        @JvmStatic
        fun toConnectState(fcState: FcConnectorState): ConnectState {
            // PRE_CONNECTING maps to disconnected while PRE_CONNECTED maps to connecting.
            return when (fcState) {
                FcConnectorState.DISCONNECTED,
                FcConnectorState.PRE_CONNECTING,
                -> ConnectState.STATE_DISCONNECTED
                FcConnectorState.CONNECTING,
                FcConnectorState.PRE_CONNECTED,
                -> ConnectState.STATE_CONNECTING
                FcConnectorState.CONNECTED -> ConnectState.STATE_CONNECTED
            }
        }
    }

    /**
     * Runs [block] with its error kept aside, waits while a reconnect is pending, then emits the
     * kept error if there is one; finally the state is published again after a delay.
     */
    fun bindConnectFlow(block: CompletableDoFinally): CompletableDoFinally {
        // Shared with StoredErrorOnSubscribe, so the block's error outlives onErrorComplete.
        val disconnectedError = AtomicReference<Throwable>()

        // onErrorComplete lets the later steps run even after the block fails.
        val completion = block.doOnError { disconnectedError.set(it) }.onErrorComplete()
        val cachedMessage = CompletableCreate(ReconnectWaitOnSubscribe(this))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val waitFor3AResult = CompletableCreate(StoredErrorOnSubscribe(disconnectedError))
        val concurrentCallbackAdapter = CompletableAndThenCompletable(cachedMessage, waitFor3AResult)
        // Order: block, then the reconnect wait on the io scheduler, then the step that receives
        // disconnectedError.
        val fold2 = CompletableAndThenCompletable(completion, concurrentCallbackAdapter)

        // doFinally runs on completion, error or dispose, so DelayedReconnectTask is scheduled in
        // every case.
        return CompletableDoFinally(fold2, DelayedReconnectTask(this))
    }
}
