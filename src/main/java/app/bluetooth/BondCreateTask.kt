package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeUntil
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logging.AppLog
import java.util.concurrent.TimeUnit

/**
 * Create bond for input device.
 */
class BondCreateTask(
    private val owner: BluetoothBondHelper,
    private val device: BluetoothDevice,
    private val withTimeout: Boolean
) : Supplier<Completable> {
    override fun get(): Completable {
        // From API 31 bonding needs BLUETOOTH_CONNECT. Without it the task only logs and returns
        // a completed Completable, leaving the device untouched.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            && ContextCompat.checkSelfPermission(
                owner.context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.tag(owner.logTag)
            AppLog.d("createBond(%s) skip:no permission", device.address)
            return Completable.complete()
        }
        // An already bonded device is not bonded again. Only with withTimeout does it wait for the
        // headset profile; otherwise a completed Completable is returned.
        return if (device.bondState == BluetoothDevice.BOND_BONDED) {
            if (withTimeout) {
                // Wait up to 5 seconds for the headset profile connection state.
                val profileListener = ObservableCreate(ProfileListener(owner, device))
                val timer = Observable.timer(5, TimeUnit.SECONDS, Schedulers.computation())
                // takeUntil stops the profile stream when the 5-second timer fires.
                // ConnectionStateMapper then decides the outcome from the state seen.
                SingleFlatMapCompletable(
                    ObservableTakeUntil(profileListener, timer).lastOrError(),
                    ConnectionStateMapper(owner, device)
                )
            } else {
                Completable.complete()
            }
        } else {
            // Create the bond on the main thread after a short delay.
            val delay = CompletableObserveOn(
                Completable.timer(3, TimeUnit.SECONDS),
                AndroidSchedulers.mainThread()
            )
            // CreateBondRunnable rechecks the bond state when it runs, so a bond formed during the
            // delay is not created again.
            CompletableAndThenCompletable(delay, CompletableFromAction(CreateBondRunnable(owner, device))).onErrorComplete()
        }
    }
}
