/*
 * Holds a BleDevice2 made by the factory singleton with the byte 11, plus a static counter shared
 * by all instances.
 */
package watchface.transfer;

import app.ble.BleConnectionFactory;
import app.ble.BleDevice2;

public final class BitmapDecoderHolder {

    public static int counter;

    public final BleDevice2 device = BleConnectionFactory.SingletonHolder.instance.createDevice((byte) 11);
}
