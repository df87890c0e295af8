/*
 * Write-response callback that ignores every status code it is given; NO_OP is a shared instance
 * that callers can pass instead of creating their own.
 */
package com.transsion.devices.watchvp;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class NoOpBleWriteResponse implements IBleWriteResponse {

    public static final NoOpBleWriteResponse NO_OP = new NoOpBleWriteResponse();

    @Override
    public void onResponse(int i) {}
}
