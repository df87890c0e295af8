/*
 * Reads body-composition records from the watch, one id at a time. The caller fills ids and
 * totalCount, sets currentIndex and calls requestComponent for the first id. Each reply arrives at
 * handler as 20-byte packets, which it collects until the last one. It then decodes them into a
 * BodyComponent and requests the next id. After totalCount replies the listener gets every record
 * at once. ids must hold at least totalCount entries.
 */
package app.device3;

import com.veepoo.protocol.a_2;
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener;
import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;

import androidx.annotation.Nullable;
import ble.BleCallback;
import packet2.BloodGlucoseCodec;

public final class BodyComponentDataReader extends a_2 {
    public IBodyComponentReadDataListener listener;
    // number of component ids to read
    public int totalCount;
    /**
     * Position in ids of the record being read; handler advances it once per finished reply,
     * whether a record was decoded or not.
     */
    public int currentIndex;

    @Nullable
    public String totalPackets;
    @Nullable
    public com.inuker.bluetooth.library.a_2 client;
    @Nullable
    public BleCallback packetIndex;
    /**
     * Records decoded so far, kept across replies and handed whole to the listener.
     */
    public final ArrayList results = new ArrayList();
    public final ArrayList packets = new ArrayList();
    public int[] ids = new int[0];
    public final void requestComponent(int componentId) {
       // Bytes 0 to 2 are fixed, the id cut to 16 bits fills bytes 3 and 4, and the rest stays
       // zero.
       byte[] cmd = new byte[20];
cmd[0] = -109;
cmd[1] = 6;
cmd[2] = 1;
        short val = (short) componentId;
cmd[3] = VpBleByteUtil.loUint16(val);
cmd[4] = VpBleByteUtil.hiUint16(val);

        VpBleByteUtil.byte2HexForShow(cmd);

        super.send(cmd, client, totalPackets, packetIndex);
    }

    @Override
    public final void handler(@Nullable byte[] value) {
        super.handler(value);

        // A packet under five bytes has no full header and is ignored, so it neither counts toward
        // the reply nor moves on to the next id.
        if (value == null || value.length < 5) {
return;

        }

        byte pkgType = value[2];
        byte pkgIndex = value[3];
        byte pkgTotal = value[4];

        ArrayList pkgs = this.packets;
// Packet 1 starts a reply, so packets left from an earlier unfinished reply are dropped.
if (pkgIndex == 1) {
pkgs.clear();
}
pkgs.add(value);

        // Byte 3 is this packet's number and byte 4 the reply's packet count; a one-packet reply
        // has both equal to 1.
        if (pkgIndex == pkgTotal) {
            BodyComponent component = null;
            if (!pkgs.isEmpty()) {
                // each packet carries 15 payload bytes after a 5-byte header
                byte[] dataBuffer = new byte[pkgs.size() * 15];
                int index = 0;
                for (int i = 0; i < pkgs.size(); i++) {
                    byte[] pkg = (byte[]) pkgs.get(i);
                    // Bytes 5 to 19 of packet i land at offset i*15, and a shorter packet leaves
                    // zeros. With three packets the buffer is 45 bytes, and packet 2's byte 5
                    // lands at offset 30.
                    for (int j = 0; j < pkg.length && j < 20; j++) {
                        if (j >= 5) {
                            dataBuffer[index * 15 + j - 5] = pkg[j];
                        }
                    }
                    index++;
                }

                // A record needs at least two packets (30 bytes) and the marker byte; otherwise
                // nothing is added for this id.
                if (dataBuffer.length >= 30 && dataBuffer[0] == -96) {
                   byte type = dataBuffer[1];

                    // Fourteen 16-bit fields fill offsets 2 to 29, each built from a byte pair
                    // with the higher-offset byte passed first.
                    int bodyKeep = BloodGlucoseCodec.bytesToInt(dataBuffer[3], dataBuffer[2]);
                    int muscle = BloodGlucoseCodec.bytesToInt(dataBuffer[5], dataBuffer[4]);
                    int bodyAge = BloodGlucoseCodec.bytesToInt(dataBuffer[7], dataBuffer[6]);
                    int weight = BloodGlucoseCodec.bytesToInt(dataBuffer[9], dataBuffer[8]);
                    int fat = BloodGlucoseCodec.bytesToInt(dataBuffer[11], dataBuffer[10]);
                    int bmi = BloodGlucoseCodec.bytesToInt(dataBuffer[13], dataBuffer[12]);
                    int bone = BloodGlucoseCodec.bytesToInt(dataBuffer[15], dataBuffer[14]);
                    int adipose = BloodGlucoseCodec.bytesToInt(dataBuffer[17], dataBuffer[16]);
                    int muscle2 = BloodGlucoseCodec.bytesToInt(dataBuffer[19], dataBuffer[18]);
                    int heat = BloodGlucoseCodec.bytesToInt(dataBuffer[21], dataBuffer[20]);
                    int color = BloodGlucoseCodec.bytesToInt(dataBuffer[23], dataBuffer[22]);
                    int weight2 = BloodGlucoseCodec.bytesToInt(dataBuffer[25], dataBuffer[24]);
                    int score = BloodGlucoseCodec.bytesToInt(dataBuffer[27], dataBuffer[26]);
                    int size = BloodGlucoseCodec.bytesToInt(dataBuffer[29], dataBuffer[28]);

                    component = new BodyComponent(
                            bodyKeep, muscle, bodyAge, weight, fat,
                            bmi, bone, adipose, muscle2, heat,
                            color, weight2, score, size
                    );
                    component.toString();
                    component.setId(this.ids[this.currentIndex]);
                    component.setIdType(1);


                    // The time block is optional and needs a third packet (39 bytes or more) plus
                    // its own marker bytes at 30 and 31.
                    if (dataBuffer.length >= 39 && dataBuffer[30] == -95 && dataBuffer[31] == 7) {
                         byte year = dataBuffer[32];
                         byte month = dataBuffer[33];
                         byte day = dataBuffer[34];
                         byte hour = dataBuffer[35];
                         byte minute = dataBuffer[36];
                         byte second = dataBuffer[37];
                         byte dur = dataBuffer[38];

                        TimeData timeData = new TimeData();
                        // The year byte is added to 2000 as a signed byte.
                        timeData.year = 2000 + year;
                        timeData.month = month;
                        timeData.day = day;
                        timeData.hour = hour;
                        timeData.minute = minute;
                        timeData.second = second;

                        component.setTimeBean(timeData);
                        component.setDuration(dur);
                    }
                }
            }

            if (component != null) {
                // Byte 2 of the last packet replaces the type 1 set above.
                component.setIdType(pkgType);
                this.results.add(component);
            }

            this.currentIndex++;
            // The next id is requested only once this reply is fully handled; the listener fires
            // once, when currentIndex reaches totalCount.
            if (this.currentIndex < this.totalCount) {
                this.requestComponent(this.ids[this.currentIndex]);
            } else {
                IBodyComponentReadDataListener listener = this.listener;
                if (listener != null) {
                    listener.readBodyComponentDataFinish(this.results);
                }
            }
        }
    }
}
