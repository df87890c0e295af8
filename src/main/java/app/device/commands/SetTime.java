/*
 * Builds a request that sets the device clock to the current local date and time, together with
 * the local UTC offset. buildRequest reads the calendar fields and the default time zone's offset
 * at a single instant. It packs them into a 12-byte value, places that after a type TLV, and
 * frames the encoded TLVs with a five-byte header and a closing byte. The class has no parsing of
 * its own.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import app.device.tlv.Tlv;
import util.bytes.ByteUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * cmd 111 (0x6F), sub 146 (0x92) — Sets the device time.
 *
 * <p>Payload: TLV tag=0 (value 1), then TLV tag=4 (0x0c len) containing:
 * <pre>
 *   [year(2), month, day, hour, min, sec, 1, 0, sign, h, m]
 *   sign = 1 for a positive UTC offset, else 0
 * </pre>
 */
public final class SetTime extends BaseCommand2 {

    public SetTime(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final byte[] buildRequest() {
        Date dt = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0 and is sent as 1.
        int mon  = cal.get(Calendar.MONTH) + 1;
        int day  = cal.get(Calendar.DAY_OF_MONTH);
        int hr   = cal.get(Calendar.HOUR_OF_DAY);
        int min  = cal.get(Calendar.MINUTE);
        int sec  = cal.get(Calendar.SECOND);
        // The offset is in seconds for this instant, so any daylight saving in effect is included.
        int off  = TimeZone.getDefault().getOffset(dt.getTime()) / 1000;
        int sign = off > 0 ? 1 : 0;
        // UTC+5:30 gives 19800, sign 1, tzH 5, tzM 30. UTC-3 gives -10800, sign 0, then 10800, tzH
        // 3, tzM 0. A zero offset sends sign 0 with all zeros.
        if (off <= 0) off = -off;
        int tzH  = off / 3600;
        int tzM  = (off % 3600) / 60;

        byte[] yearBytes = ByteUtil.intToBytes(year, 2);
        byte[] tlvValue = new byte[]{
            yearBytes[0], yearBytes[1],
            (byte) mon, (byte) day, (byte) hr, (byte) min, (byte) sec,
            1, 0,
            (byte) sign, (byte) tzH, (byte) tzM
        };

        ArrayList<Tlv> tlvs = new ArrayList<>();
        Tlv typeTlv = new Tlv(0, 1, 1);
        Tlv timeTlv = new Tlv(4, 12, tlvValue);
        tlvs.add(typeTlv);
        tlvs.add(timeTlv);
        byte[] tlvBytes = Tlv.encode(tlvs);

        // Unlike the summary requests, the length here counts only the TLV bytes, with no zero
        // byte before them.
        byte[] payloadLen = ByteUtil.intToBytes(tlvBytes.length, 2);
        // Five header bytes, then the TLVs, then the closing byte.
        byte[] result = new byte[5 + tlvBytes.length + 1];
        byte[] header = {111, -110, 113, payloadLen[0], payloadLen[1]};
        System.arraycopy(header, 0, result, 0, 5);
        System.arraycopy(tlvBytes, 0, result, 5, tlvBytes.length);
        result[result.length - 1] = -113;
        return result;
    }
}
