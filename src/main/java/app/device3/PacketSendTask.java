package app.device3;

import android.os.SystemClock;

import java.util.ArrayList;

import ble.BleCallback;

/**
 * Runnable that sends a list of packets one after another through the
 * WeatherSender, pausing 50 ms after each packet.
 *
 * The sender's aborted flag is set while further packets remain and cleared
 * with the last one.
 */
public final class PacketSendTask implements Runnable {

    public final ArrayList      packets;
    public final WeatherSender  sender;
    public final BleCallback    writeResponse;
    public final String         address;
    public final com.inuker.bluetooth.library.a_2 client;

    public PacketSendTask(WeatherSender sender,
                          ArrayList   packets,
                          com.inuker.bluetooth.library.a_2 client,
                          String      address,
                          BleCallback writeResponse) {
        this.sender        = sender;
        this.packets       = packets;
        this.client        = client;
        this.address       = address;
        this.writeResponse = writeResponse;
    }

    @Override
    public void run() {
        WeatherSender owner = sender;
        for (int i = 0; i < packets.size(); i++) {
            byte[] packet = (byte[]) packets.get(i);
            owner.send(packet, client, address, writeResponse);
            // aborted stays true until the last packet has been sent, then becomes false. With an
            // empty list the loop never runs and aborted is left unchanged.
            owner.aborted = (i != packets.size() - 1);
            // The pause also follows the last packet, so n packets take at least n * 50 ms.
            SystemClock.sleep(50L);
        }
    }
}
