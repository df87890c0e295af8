/*
 * Receives the watch's electronic-card count and passes it to the shared ElectronicCardCallback,
 * which then queries each saved card and emits the full result.
 */
package com.dravelio.watch.sdk.cmd.ecard;

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo;
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback;
import com.dravelio.watch.sdk.log.Logger;

public class ElectronicCardCountCallback implements CRPElectronicCardCountCallback {
    @Override
    public void onElectronicCardCount(CRPElectronicCardCountInfo crpElectronicCardCountInfo) {
        Logger.d("onElectronicCardCount: " + crpElectronicCardCountInfo);
        ElectronicCardCallback.getInstance().setCountInfo(crpElectronicCardCountInfo);
    }
}
