package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.AppLog
import retry.RetryPolicy
import java.util.concurrent.TimeUnit

/**
 * Remove bond for input device.
 */
class RemoveBondTask(owner: BluetoothBondHelper, device: BluetoothDevice) : Supplier<Completable> {

    private val owner: BluetoothBondHelper = owner

    private val device: BluetoothDevice = device

    override fun get(): Completable {
        // From API 31 this needs BLUETOOTH_CONNECT. Without it only a log is written and a
        // completed Completable is returned.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            && ContextCompat.checkSelfPermission(
                owner.context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.tag(owner.logTag)
            AppLog.d("rm skip:no permission")
            return Completable.complete()
        }
        val bondState = device.bondState
        // Any state other than BOND_NONE, including a bond in progress, leads to removal.
        val status = BluetoothDevice.BOND_NONE != bondState

        AppLog.tag(owner.logTag)
        AppLog.d("rm bondState:%d", bondState)
        // BondStateListener completes once the device reports BOND_NONE. RemoveBondEndRunnable
        // then logs the state left at the end. An unbonded device gets a completed Completable.
        return if (status) {
            val scheduler = Schedulers.computation()
            // Cancel any running bond process, then remove the bond and wait for the result.
            CompletableAndThenCompletable(
                CompletableFromAction(CancelBondRunnable(device)).subscribeOn(scheduler),
                CompletableCreate(BondStateListener(owner, device)).timeout(REMOVE_BOND_TIMEOUT_MS, TimeUnit.MILLISECONDS, scheduler)
                        .retryWhen(RetryPolicy(0))
                .onErrorComplete().doOnComplete(RemoveBondEndRunnable(owner, device))
            )
        } else Completable.complete()
    }

    companion object {
        // The wait for BOND_NONE; its length is not in the tree (BondCreateTask's profile wait).
        const val REMOVE_BOND_TIMEOUT_MS = 5000L
    }
}
