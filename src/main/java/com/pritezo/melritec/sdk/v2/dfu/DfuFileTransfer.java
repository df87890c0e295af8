/*
 * Declares how a DFU file, picked by mode, type and Uri together with a CRC byte, is sent,
 * returning a single-value RxJava source.
 */
package com.pritezo.melritec.sdk.v2.dfu;

import android.net.Uri;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import androidx.annotation.NonNull;

public interface DfuFileTransfer {

    @NonNull
    SingleCreate transferFile(@NonNull FcDfuManager.DfuMode dfuMode, @NonNull FcDfuManager.DfuType dfuType, @NonNull Uri uri, byte crc);

}
