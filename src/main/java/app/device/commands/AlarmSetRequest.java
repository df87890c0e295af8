/*
 * Encodes an alarm as a command 0x9C frame. The frame is 0x6F, 0x9C, 0x71, a two-byte length, an
 * operation byte, the alarm id, a TLV list and the 0x8F end marker. buildRequest gathers the
 * alarm's fields into Tlv entries, encodes them with Tlv.encode and wraps the result; the request
 * is queued with urgent priority.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;
import util.bytes.ByteUtil;

public final class AlarmSetRequest extends BaseCommand2 {
    public final Alarm alarm;
    public final CRUD operation;

    public AlarmSetRequest(CommandCallback callback, CRUD operation, Alarm alarm) {
        super(callback);
        this.operation = operation;
        this.alarm = alarm;
        this.priority = Task.Priority.Urgent;
    }

    @Override
    public final byte[] buildRequest() {
        // Only CRUD.Update yields 0x01; every other operation is sent as 0x00.
        byte cmdType = (operation == CRUD.Update) ? (byte) 0x01 : (byte) 0x00;

        ArrayList<Tlv> tlvList = new ArrayList<>();
        // Tag 0x00 is always the WakeUp reminder type, whatever the alarm holds; the optional tags
        // below are added only when set.
        tlvList.add(new Tlv(0x00, 1, ReminderType.WakeUp.getValue()));

        Alarm alarm = this.alarm;
        if (alarm.getContent() != null && alarm.getContent().length() > 0) {
            tlvList.add(new Tlv(0x01, alarm.getContent()));
        }

        if (alarm.getWeek() > 0) {
            tlvList.add(new Tlv(0x02, 1, alarm.getWeek()));
        }

        int year = alarm.getYear();
        int month = alarm.getMonth();
        int day = alarm.getDay();

        // The date entry is sent only when year, month and day are all positive; a zero in any of
        // them leaves tag 0x03 out. Month and day keep just their low eight bits.
        if (year > 0 && month > 0 && day > 0) {

            byte[] yearBytes = ByteUtil.intToBytes(year, 2);
            byte[] tlvValue = new byte[4];
            tlvValue[0] = yearBytes[0];
            tlvValue[1] = yearBytes[1];
            tlvValue[2] = (byte) month;
            tlvValue[3] = (byte) day;

            tlvList.add(new Tlv(0x03, 4, tlvValue));
        }

        // Each time point becomes its own tag 0x04 entry of hour then minute, so an alarm with
        // three times yields three entries in list order.
        if (alarm.getTimePointList() != null) {
            for (int i = 0; i < alarm.getTimePointList().size(); i++) {
                TimePoint timePoint = alarm.getTimePointList().get(i);


                byte hour = (byte) timePoint.getHour();
                byte minute = (byte) timePoint.getMinute();

                byte[] tlvValue = new byte[2];
                tlvValue[0] = hour;
                tlvValue[1] = minute;

                tlvList.add(new Tlv(0x04, 2, tlvValue));
            }
        }

        byte[] tlvValue = new byte[2];
        tlvValue[0] = (byte) alarm.getRepeatPeriodUnit().getValue();
        tlvValue[1] = (byte) alarm.getRepeatPeriodValue();
        tlvList.add(new Tlv(0x05, 2, tlvValue));


        int isOn = (alarm.isOn()) ? 1 : 0;
        tlvList.add(new Tlv(0x06, 1, isOn));

        // Tag 0x07 always carries the constant 7, whatever the alarm holds.
        tlvList.add(new Tlv(0x07, 1, 7));
        tlvList.add(new Tlv(0x08, 1, alarm.getSnooze()));

        byte[] alarmData = Tlv.encode(tlvList);


        // The length counts the operation and id bytes plus the TLV data: 20 bytes of TLVs give a
        // length of 22 and a 28-byte frame.
        int dataLength = alarmData.length + 2;
        byte[] lengthBytes = ByteUtil.intToBytes(dataLength, 2);

        byte[] message = new byte[dataLength + 6];

        message[0] = 0x6F;       // 'o'
        message[1] = (byte) 0x9C; // custom command
        message[2] = 0x71;       // 'q'
        message[3] = lengthBytes[0];
        message[4] = lengthBytes[1];
        message[5] = cmdType;


        // Only the low eight bits of the id are sent.
        message[6] = (byte) alarm.getId();


        System.arraycopy(alarmData, 0, message, 7, alarmData.length);

        message[message.length - 1] = (byte) 0x8F;

        return message;
    }
}
