/*
 * Stand-in for the prisavan watch SDK's OTA packet (the SDK is not served): one piece of data to
 * send in OTA mode, its kind and its bytes.
 */
package ota;

import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType;

public class OtaPacket {
    public final int index;
    public OtaDataType dataType;
    public byte[] data;

    public OtaPacket(int index) {
        this.index = index;
    }
}
