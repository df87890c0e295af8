package app.device3;

import ble.BleCallback;
import app.bluetooth4.CommandHandler;
import app.command.AuthResultSender;
import app.task.DataCallbackTask;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ITemptureDetectDataListener;
import com.veepoo.protocol.model.datas.TemptureDetectData;
import com.veepoo.protocol.util.VpBleByteUtil;

/**
 * Starts or stops temperature detection and turns incoming packets into TemptureDetectData.
 */
public final class TemperatureDetectHandler extends com.veepoo.protocol.a_2 {

    public ITemptureDetectDataListener listener;


    @Override // com.veepoo.protocol.a_2
    public final void O(com.inuker.bluetooth.library.a_2 client, String str, BleCallback bleCallback) {
        super.O(client, str, bleCallback);
        // The start and stop frames are identical 20-byte zero-padded frames except for byte 2 (1
        // here, 2 in Y).
        byte[] bArr = new byte[20];
        bArr[0] = -121;
        bArr[1] = 1;
        bArr[2] = 1;
        super.send(bArr, client, str, bleCallback);
    }

    @Override // com.veepoo.protocol.a_2
    public final void Y(com.inuker.bluetooth.library.a_2 client, String str, BleCallback bleCallback) {
        super.Y(client, str, bleCallback);
        byte[] bArr = new byte[20];
        bArr[0] = -121;
        bArr[1] = 1;
        bArr[2] = 2;
        super.send(bArr, client, str, bleCallback);
    }

    @Override // com.veepoo.protocol.a_2
    public final void a(byte[] bArr, IListener iListener) {
        // The listener is replaced before the length check, so even a rejected short packet
        // changes which listener later results go to.
        this.listener = (ITemptureDetectDataListener) iListener;
        // Index 8 is the highest byte read, so at least 9 bytes are needed; shorter or null
        // packets are dropped silently.
        if (bArr == null || bArr.length < 9) {
            return;
        }
        String[] strArrByte2HexToStrArr = VpBleByteUtil.byte2HexToStrArr(bArr);
        int[] iArrByte2HexToIntArr = VpBleByteUtil.byte2HexToIntArr(bArr);
        int i2 = iArrByte2HexToIntArr[2];
        int i3 = iArrByte2HexToIntArr[3];
        int i5 = iArrByte2HexToIntArr[4];
        StringBuilder sb = new StringBuilder();
        sb.append(strArrByte2HexToStrArr[6]);
        // Bytes 5 and 6 together form one value in tenths; bytes 7 and 8 form the second value.
        int appended = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[5], sb);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(strArrByte2HexToStrArr[8]);
        int appended2 = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[7], sb2);
        // Both values are scaled by 1/10, so a combined value of 365 becomes 36.5.
        TemptureDetectData temptureDetectData = new TemptureDetectData(i2, i3, i5, AuthResultSender.parseFloat(String.valueOf(appended * 1.0f / 10.0f)), AuthResultSender.parseFloat(String.valueOf(appended2 * 1.0f / 10.0f)));
        ITemptureDetectDataListener iTemptureDetectDataListener = this.listener;
        // With no listener the packet is parsed and then discarded.
        if (iTemptureDetectDataListener != null) {
            a(new DataCallbackTask(2, this, temptureDetectData));
        }
    }
}
