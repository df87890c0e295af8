/*
 * When the watch reports the languages it supports, LanguageUtils picks the one matching the
 * phone's locale, and that code is sent straight back to the watch, so the device display language
 * follows the phone.
 */
package com.dravelio.watch.sdk.cmd.language;

import androidx.camera.camera2.internal.o_2;

import com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;

import java.util.Arrays;

public class LanguageCallback implements CRPDeviceLanguageCallback {

    @Override
    public void onDeviceLanguage(int order, int[] languages) {
        Logger.d(o_2.b(order, "onDeviceLanguage: ", ", ").append(Arrays.toString(languages)).toString());
        // Comes back as 0 when the locale is empty or nothing matches, and that 0 is still sent to
        // the watch.
        byte localDisplayLanguage = LanguageUtils.getLocalDisplayLanguage(languages);
        Logger.d("onDeviceLanguage show: " + localDisplayLanguage);
        BleConnectProxy.getInstance().getBleConnectionProxy()
                .getBleConnection().sendDeviceLanguage(localDisplayLanguage);
    }

}
