/*
 * Encodes the schedule into a command 0x9D frame. An enabled byte at index 6 is followed by TLV
 * entries for start time, end time, interval, duration and days, then the 0x8F marker.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import models.HealthSummary;
import app.device.tlv.Tlv;
import java.util.ArrayList;

public final class DoNotDisturbRequest extends BaseCommand2 {
    public HealthSummary schedule;

    public DoNotDisturbRequest(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public final byte[] buildRequest() {
        ArrayList tlvList = new ArrayList();
        // schedule must be set before buildRequest, and its startTime and endTime must be
        // non-null.
        HealthSummary settings = schedule;


        tlvList.add(new Tlv(0x00, 2, new byte[]{
                (byte) settings.startTime.getHour(),
                (byte) settings.startTime.getMinute()
        }));

        tlvList.add(new Tlv(0x01, 2, new byte[]{
                (byte) settings.endTime.getHour(),
                (byte) settings.endTime.getMinute()
        }));

        tlvList.add(new Tlv(0x02, 2, settings.interval));
        tlvList.add(new Tlv(0x03, 2, settings.duration));
        tlvList.add(new Tlv(0x04, 1, settings.days));

        byte[] tlvData = Tlv.encode(tlvList);
        int tlvDataLength = tlvData.length;

        // The eight extra bytes hold the five header bytes, the zero at index 5, the enabled byte
        // and the end marker.
        byte[] request = new byte[tlvDataLength + 8];

        request[0] = 0x6F;
        request[1] = (byte) 0x9D;
        request[2] = 0x71;
        request[3] = 0x15;
        request[4] = 0x00;
        request[5] = 0x00;
        request[6] = (byte) (settings.enabled ? 0x01 : 0x00);

        System.arraycopy(tlvData, 0, request, 7, tlvData.length);
        request[request.length - 1] = (byte) 0x8F;

        return request;
    }
}
