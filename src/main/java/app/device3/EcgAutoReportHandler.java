/*
 * Turns an automatic ECG report packet into a sample number and a timestamp. It wraps them in a
 * PermissionResultCallback and passes that to the inherited a method.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGAutoReportListener;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class EcgAutoReportHandler extends com.veepoo.protocol.a_2 {

    public IECGAutoReportListener listener;

    @Override
    public final void handler(byte[] bytes) {
        super.handler(bytes);
        // Packets under 20 bytes are dropped, but only after the base handler has seen them.
        if (bytes.length < 20) {
            return;
        }
        if (listener != null) {
            // Byte 2 is the number passed along, and bytes 3 to 8 give year, month, day, hour,
            // minute and second, one byte each.
            int[] header = VpBleByteUtil.byte2HexToIntArr(bytes);
            int number = header[2];
            int year = header[3];
            int month = header[4];
            int day = header[5];
            int hour = header[6];
            int min = header[7];
            int second = header[8];
            TimeData timeData = new TimeData(year, month, day, hour,
                    min, second);
            a(new PermissionResultCallback(this, number, timeData));
        }
    }

}
