/*
 * Declares how a DFU session starts for a given mode and type, yielding a BluetoothDevice through
 * a Single gated by a Completable.
 */
package com.pritezo.melritec.sdk.v2.dfu;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable;

import androidx.annotation.NonNull;

public interface DfuStarter {

    @NonNull
    SingleDelayWithCompletable<BluetoothDevice> startDfu(@NonNull FcDfuManager.DfuMode dfuMode, @NonNull FcDfuManager.DfuType dfuType);

}
