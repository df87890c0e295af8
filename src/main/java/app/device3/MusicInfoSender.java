/*
 * Builds music frames and sends them to the device: a volume-only frame and a full frame with
 * album, title, singer, play status and volume. Each entry is a type byte, a one-byte length and
 * the value bytes. The entries are joined, prefixed with 0xF0 and a one-byte total length, then
 * cut into 16-byte chunks. buildPacket wraps each chunk in a numbered 20-byte packet, and the
 * packets go out in order through the inherited send.
 */
package app.device3;

import ble.BleCallback;

import com.veepoo.protocol.model.datas.MusicData;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicInfoSender extends com.veepoo.protocol.a_2 {

    // Sends only the volume entry
    @Override
    public final void a(final com.inuker.bluetooth.library.a_2 connect, final String address, final BleCallback response, int cell) {
        super.a(connect, address, response, cell);

        // Build the raw bytes payload
        byte[] raw = {(byte) 0xA4, 0x01, VpBleByteUtil.loUint16((short) cell)};
        // The volume entry is type 0xA4, length 1, then one byte taken from cell.
        ArrayList<Byte> byteList = toByteList(raw);

        // Prefix the entries with the 0xF0 header and their length
        int total = byteList.size();
        // Two header bytes come before the entries; for this volume-only frame total is 3, so
        // fullPayload is 5 bytes and fits in one packet.
        byte[] fullPayload = new byte[total + 2];
        fullPayload[0] = (byte) 0xF0;
        // The total length goes into a single byte, so it can only describe frames whose entries
        // fit that one byte.
        fullPayload[1] = VpBleByteUtil.loUint16((short) total);
        for (int j = 0; j < total; j++) {
            fullPayload[j + 2] = byteList.get(j);
        }
        ArrayList<Byte> payloadBytes = toByteList(fullPayload);

        // Convert to protocol packets
        int payloadSize = payloadBytes.size();
        // This rounds up: 5 bytes give 0 full segments plus 1, so 1 packet; 33 bytes give 2 plus
        // 1, so 3 packets.
        int payloadSegments = payloadSize / 16;
        if (payloadSize % 16 != 0) {
            payloadSegments++;
        }
        ArrayList<byte[]> packets = new ArrayList<>();
        // Packet indices start at 1 because buildPacket takes the chunk offset from (index - 1) *
        // 16.
        for (int s = 1; s <= payloadSegments; s++) {
            packets.add(buildPacket(s, payloadBytes, payloadSegments));
        }

        // Send all packets
        if (!packets.isEmpty()) {
            for (byte[] pkt : packets) {
                super.send(pkt, connect, address, response);
            }
        }
    }

    // Sync full music info
    @Override
    public final void a(final com.inuker.bluetooth.library.a_2 connect, final String address, final BleCallback response, final MusicData musicData) {
        super.a(connect, address, response, musicData);

        // Build protocol packets if musicData isn't null
        ArrayList<byte[]> packets = new ArrayList<>();
        // A null musicData leaves packets empty, so nothing is sent, although super.a has already
        // run.
        if (musicData != null) {
            // A null or empty string gives an empty list, so that entry is left out of the frame
            // entirely.
            List<Byte> albumTlv = buildStringPacket((byte) 0xA0, musicData.getMusicAlbum());
            List<Byte> nameTlv = buildStringPacket((byte) 0xA1, musicData.getMusicName());
            List<Byte> singerTlv = buildStringPacket((byte) 0xA2, musicData.getSingerName());

            // Play status and volume are fixed-size entries of length 1, each keeping one byte of
            // its int value.
            ArrayList<Byte> stateTlv = toByteList(new byte[]{(byte) 0xA3, 0x01, VpBleByteUtil.loUint16((short) musicData.getPalyStatus())});
            ArrayList<Byte> volumeTlv = toByteList(new byte[]{(byte) 0xA4, 0x01, VpBleByteUtil.loUint16((short) musicData.getMusicVoiceLevel())});

            ArrayList<Byte> allTlv = new ArrayList<>();
            allTlv.addAll(albumTlv);
            allTlv.addAll(nameTlv);
            allTlv.addAll(singerTlv);
            allTlv.addAll(stateTlv);
            allTlv.addAll(volumeTlv);

            // Example: album "AB" gives 4 bytes, with no title or singer, plus 3 for status and 3
            // for volume, so 10; the full payload is 12 bytes and one packet.
            int total = allTlv.size();
            byte[] head = {(byte) 0xF0, VpBleByteUtil.loUint16((short) total)};
            byte[] fullPayload = new byte[head.length + total];
            int idx = 0;
            for (byte b : head) {
                fullPayload[idx++] = b;
            }
            for (int j = 0; j < total; j++) {
                fullPayload[idx++] = allTlv.get(j);
            }
            ArrayList<Byte> payloadBytes = toByteList(fullPayload);
            int payloadSize = payloadBytes.size();
            int payloadSegments = payloadSize / 16;
            if (payloadSize % 16 != 0) {
                payloadSegments++;
            }
            for (int s = 1; s <= payloadSegments; s++) {
                packets.add(buildPacket(s, payloadBytes, payloadSegments));
            }
        }

        // Send packets if any
        if (!packets.isEmpty()) {
            for (byte[] pkt : packets) {
                super.send(pkt, connect, address, response);
            }
        }
    }

    // Converts a byte array to a list of Byte
    public static ArrayList<Byte> toByteList(final byte[] bytes) {
        ArrayList<Byte> list = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            list.add(bytes[i]);
        }
        return list;
    }

    // Converts a 2-byte TLV header + UTF-8 string into a List<Byte>
    public static List<Byte> buildStringPacket(final byte type, final String content) {
        // Null and empty strings both give an empty list, never a zero-length entry.
        if (content != null && content.length() != 0) {
            byte[] utf8;
            try {
                utf8 = content.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If encoding fails the entry is dropped the same way as a missing string.
                return Collections.emptyList();
            }

            byte[] tlv = new byte[utf8.length + 2];
            tlv[0] = type;
            // The length counts UTF-8 bytes, not characters; "é" has length 2.
            tlv[1] = VpBleByteUtil.loUint16((short) utf8.length);

            for (int i = 0; i < utf8.length; i++) {
                tlv[i + 2] = utf8[i];
            }

            return toByteList(tlv);
        } else {
            return Collections.emptyList();
        }
    }

    // Builds a single packet (20 bytes)
    public static byte[] buildPacket(final int index, final ArrayList<Byte> bytes, final int total) {
        // The packet layout is 0x99, 0x01, packet index, packet count, then up to 16 payload
        // bytes; unused tail bytes stay zero.
        byte[] packet = new byte[20];
        packet[0] = (byte) 0x99;
        packet[1] = 0x01;
        packet[2] = VpBleByteUtil.loUint16((short) index);
        packet[3] = VpBleByteUtil.loUint16((short) total);
        int idx = (index - 1) * 16;
        for (int i = 0; i < 16; i++) {
            int pos = idx + i;
            // The last packet may be partial: with a 20-byte payload, packet 2 copies positions 16
            // to 19 and leaves packet bytes 8 to 19 zero.
            if (pos >= bytes.size()) {
                break;
            }
            packet[i + 4] = bytes.get(pos);
        }
        return packet;
    }
}
