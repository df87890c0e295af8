/*
 * Builds 20-byte ECG switch commands and recognises replies whose bytes 3 to 6 carry the same
 * signature the command writes. Matching replies are wrapped in a PolicyRunnable and passed to a,
 * but only while a switch listener is set.
 */
package app.device3;

import app.ecg.PolicyRunnable;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IECGSwitchListener;

public final class EcgSwitchHandler extends com.veepoo.protocol.a_2 {
    public IECGSwitchListener switchListener;
    public IBleWriteResponse writeResponse;

    @Override
    public final void handler(byte[] bytes) {
        super.handler(bytes);
        if (bytes.length < 20) {
            return;
        }
        // All four signature bytes must match what buildSwitchCommand writes; any other packet is
        // ignored.
        if (bytes[3]==(byte)0x55 && bytes[4]==(byte)0x01 && bytes[5]==(byte)0x73&& bytes[6]==(byte)0x40) {
            if (switchListener != null) {
                PolicyRunnable runnable = new PolicyRunnable(this, bytes , 1);
                a(runnable);
            }
        }
    }


    public static byte[] buildSwitchCommand(byte b) {
        // Positions 7 to 19 stay zero by Java array default, and byte 2 carries the caller's
        // switch value.
        byte[] byteSwitch = new byte[20];
            byteSwitch[0] = (byte) 0x94;
            byteSwitch[1] = (byte) 5;
            byteSwitch[2] = b;
            byteSwitch[3] = (byte) 0x55;
            byteSwitch[4] = 1;
            byteSwitch[5] = (byte) 0x73;
            byteSwitch[6] = (byte) 0x40;
            return byteSwitch;
    }

    @Override
    public final void a(byte[] bytes, IListener listener) {
        // The listener must be an IECGSwitchListener or the cast throws. It is stored before
        // handler runs so the listener check there sees it.
        switchListener = (IECGSwitchListener) listener;
        handler(bytes);
    }
}
