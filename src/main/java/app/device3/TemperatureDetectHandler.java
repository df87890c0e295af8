/*
 * Sends 20-byte temperature-detection commands and decodes the device's reply into a
 * TemptureDetectData. O and Y send the same header with byte 2 set to 1 or 2. a() stores the
 * listener, reads operation, state, progress and two tenth-degree values from the packet, and
 * hands the result to the inherited a(Runnable) only when a listener is set.
 */
package app.device3;

import ble.BleCallback;
import app.bluetooth4.CommandHandler;
import app.command.AuthResultSender;
import app.task.DataCallbackTask;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ITemptureDetectDataListener;
import com.veepoo.protocol.model.datas.TemptureDetectData;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class TemperatureDetectHandler extends com.veepoo.protocol.a_2 {

    public ITemptureDetectDataListener listener;


    @Override // com.veepoo.protocol.a_2
    public final void O(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback bleCallback) {
        super.O(client, mac, bleCallback);
        // Bytes 0 and 1 are a header shared with Y. Only byte 2 differs, and bytes 3 to 19 stay
        // zero.
        byte[] command = new byte[20];
        command[0] = -121;
        command[1] = 1;
        command[2] = 1;
        super.send(command, client, mac, bleCallback);
    }

    @Override // com.veepoo.protocol.a_2
    public final void Y(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback bleCallback) {
        super.Y(client, mac, bleCallback);
        byte[] command = new byte[20];
        command[0] = -121;
        command[1] = 1;
        command[2] = 2;
        super.send(command, client, mac, bleCallback);
    }

    @Override // com.veepoo.protocol.a_2
    public final void a(byte[] data, IListener iListener) {
        // The listener is stored even when the packet is then rejected. Index 8 is the last byte
        // read, so at least 9 bytes are required.
        this.listener = (ITemptureDetectDataListener) iListener;
        if (data == null || data.length < 9) {
            return;
        }
        String[] hexStrings = VpBleByteUtil.byte2HexToStrArr(data);
        int[] values = VpBleByteUtil.byte2HexToIntArr(data);
        int operation = values[2];
        int deviceState = values[3];
        int progress = values[4];
        StringBuilder sb = new StringBuilder();
        sb.append(hexStrings[6]);
        // The value is in tenths: a raw 365 becomes 36.5f after the division below, then goes
        // through a String to AuthResultSender.parseFloat.
        int temperatureTenths = CommandHandler.parseAppended(16, hexStrings[5], sb);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(hexStrings[8]);
        int baseTenths = CommandHandler.parseAppended(16, hexStrings[7], sb2);
        TemptureDetectData detectData = new TemptureDetectData(operation, deviceState, progress, AuthResultSender.parseFloat(String.valueOf(temperatureTenths * 1.0f / 10.0f)), AuthResultSender.parseFloat(String.valueOf(baseTenths * 1.0f / 10.0f)));
        if (this.listener != null) {
            a(new DataCallbackTask(2, this, detectData));
        }
    }
}
