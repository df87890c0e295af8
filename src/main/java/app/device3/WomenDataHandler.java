/*
 * Builds the write and read commands for the women's health mode and decodes the reply. The
 * setting write packs a status code and, depending on that status, up to two dates, two cycle
 * values and a baby sex code into a 20-byte command. It throws before sending if a needed date is
 * null or invalid. The reply parser maps a result flag and an action byte to an EWomenOprateStatus
 * and hands it to the listener stored in the same call.
 */
package app.device3;

import com.transsion.elrador.watch.plugin.model.DescriptorUtils;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IWomenDataListener;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.datas.WomenData;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.model.enums.EWomenOprateStatus;
import com.veepoo.protocol.model.enums.EWomenStatus;
import com.veepoo.protocol.model.settings.WomenSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.text.SimpleDateFormat;

import packet2.DateFormatter;

import ble.BleCallback;

/**
 * Writes/reads the "women's health" mode (period tracking, pregnancy,
 * postpartum). Reply is parsed into [WomenData] and dispatched to
 * [IWomenDataListener].
 */
public final class WomenDataHandler extends com.veepoo.protocol.a_2 {

    public IWomenDataListener womenListener;

    @Override
    public final void F(com.inuker.bluetooth.library.a_2 device, String id, BleCallback response) {
        super.F(device, id, response);
        byte[] commandBytes = new byte[20];
        commandBytes[0] = -123;
        commandBytes[1] = 5;
        super.send(commandBytes, device, id, response);
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 device, String id, BleCallback response, WomenSetting setting) {
        super.a(device, id, response, setting);
        byte[] commandBytes = new byte[20];
        commandBytes[0] = -123;
        int mensesPeriod = setting.getMenesInterval();
        int mensesDuration = setting.getMenseLength();
        TimeData lastPeriod = setting.getMenesLasterday();
        TimeData babyBirth = setting.getConfinementDay();
        TimeData babyInfo = setting.getBabyBirthday();
        EWomenStatus status = setting.getWomenStatus();
        ESex babySex = setting.getBabySex();
        int statusCode = 0;
        // MENES is 1, PREREADY 2, PREING 3 and MAMAMI 4; NONE gets 0, and its command carries
        // nothing after byte 1.
        switch (status) {
            case MENES:
                statusCode = 1;
                break;
            case PREREADY:
                statusCode = 2;
                break;
            case PREING:
                statusCode = 3;
                break;
            case MAMAMI:
                statusCode = 4;
                break;
        }
        commandBytes[1] = (byte) statusCode;
        if (status != EWomenStatus.NONE) {
            // For PREING the getConfinementDay date replaces getMenesLasterday in bytes 2-5, and
            // the cycle bytes and baby fields stay zero.
            if (status == EWomenStatus.PREING) {
                lastPeriod = babyBirth;
            }
            // A missing required date throws NullPointerException before anything is sent.
            if (lastPeriod == null) {
                throw new NullPointerException("\u65e5\u671f\u8bbe\u7f6e\u4e3a\u7a7a");
            }
            byte[] dateBytes = encodeDate(lastPeriod);
            commandBytes[2] = dateBytes[0];
            commandBytes[3] = dateBytes[1];
            commandBytes[4] = dateBytes[2];
            commandBytes[5] = dateBytes[3];
            if (status != EWomenStatus.PREING) {
                commandBytes[6] = VpBleByteUtil.loUint16((short) mensesPeriod);
                commandBytes[7] = VpBleByteUtil.loUint16((short) mensesDuration);
                // Statuses other than MENES and PREREADY, such as MAMAMI, also need
                // getBabyBirthday in bytes 8-11 and a sex byte: WOMEN 2, MAN 1, otherwise 0.
                if (status != EWomenStatus.MENES && status != EWomenStatus.PREREADY) {
                    if (babyInfo == null) {
                        throw new NullPointerException("baby\u65e5\u671f\u8bbe\u7f6e\u4e3a\u7a7a");
                    }
                    byte[] babyDate = encodeDate(babyInfo);
                    commandBytes[8] = babyDate[0];
                    commandBytes[9] = babyDate[1];
                    commandBytes[10] = babyDate[2];
                    commandBytes[11] = babyDate[3];
                    int sexCode = 0;
                    switch (babySex) {
                        case WOMEN:
                            sexCode = 2;
                            break;
                        case MAN:
                            sexCode = 1;
                            break;
                    }
                    commandBytes[12] = (byte) sexCode;
                }
            }
        }
        super.send(commandBytes, device, id, response);
    }

    @Override
    public final void a(byte[] data, IListener listener) {
        super.a(data, listener);
        womenListener = (IWomenDataListener) listener;
        WomenData result = new WomenData(EWomenOprateStatus.UNKONW);
        // Replies under 19 bytes throw IllegalArgumentException instead of dispatching.
        if (data.length < 19) {
            throw new IllegalArgumentException("\u8fd4\u56de\u7684\u5973\u6027\u6570\u636e\u6709\u8bef\uff0c\u4e0d\u8db320\u4e2a\u5b57\u8282 ");
        }
        byte status = data[1];
        byte action = data[2];
        // Byte 1 is the result flag (1 success, 0 failure) and byte 2 the action, valid from 0 to
        // 5; action 5 is a read and the others are settings. So flag 1 with action 5 gives
        // READ_SUCCESS, flag 0 with action 2 gives SETTING_FAIL, and any other flag or action
        // gives UNKONW.
        boolean statusValid = status == 0 || status == 1;
        boolean actionValid = action == 0 || action == 1 || action == 3
                || action == 2 || action == 4 || action == 5;
        if (!statusValid || !actionValid) {
            result.setOprateStatus(EWomenOprateStatus.UNKONW);
        } else if (status == 1) {
            if (action == 5) {
                result.setOprateStatus(EWomenOprateStatus.READ_SUCCESS);
            } else {
                result.setOprateStatus(EWomenOprateStatus.SETTING_SUCCESS);
            }
        } else if (action == 5) {
            result.setOprateStatus(EWomenOprateStatus.READ_FAIL);
        } else {
            result.setOprateStatus(EWomenOprateStatus.SETTING_FAIL);
        }
        // The lambda reads womenListener when it runs, so a later call that replaces the listener
        // before then redirects this result.
        a(() -> womenListener.onWomenDataChange(result));
    }

    /**
     * Converts a date to four bytes: year high, year low, month, day; throws
     * IllegalArgumentException when isValidDateTime rejects the date.
     */
    public static byte[] encodeDate(TimeData date) {
        SimpleDateFormat dateFormat = DateFormatter.dateFormat;
        if (!DateFormatter.isValidDateTime(date.getDateAndClockForDb())) {
            throw new IllegalArgumentException("\u65e5\u671f\u4e0d\u5408\u6cd5\uff01");
        }
        int year = date.getYear();
        int month = date.getMonth();
        int day = date.getDay();
        // The "0"-prefixed hex string from appendHex is split into its first and second pairs of
        // characters, so a string 07E8 yields bytes 0x07 and 0xE8.
        StringBuilder builder = new StringBuilder().append("0");
        String hexYear = DescriptorUtils.appendHex(year, builder);
        byte[] yearHi = VpBleByteUtil.HexStringToBinary(hexYear.substring(0, 2));
        byte[] yearLo = VpBleByteUtil.HexStringToBinary(hexYear.substring(2, 4));
        byte monthByte = VpBleByteUtil.loUint16((short) month);
        byte dayByte = VpBleByteUtil.loUint16((short) day);
        return new byte[]{yearHi[0], yearLo[0], monthByte, dayByte};
    }
}
