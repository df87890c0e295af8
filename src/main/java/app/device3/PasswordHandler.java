/*
 * Builds and sends the 0xA1 password command carrying the device time, and sends a raw
 * serial-number command. It also parses the 20-byte reply into a PwdData. The command path fills
 * in the current time when none is given, then packs password bytes, time and the 12/24-hour flag
 * into 13 bytes. The reply path parses through parsePwdData and hands the result to the password
 * listener when one is set. In every case it saves the result through VpSpSaveUtil.
 */
package app.device3;

import com.transsion.elrador.watch.plugin.model.DescriptorUtils;

import ble.BleCallback;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EPwdStatus;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;
import com.veepoo.protocol.shareprence.VpSpSaveUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.Calendar;

public final class PasswordHandler extends com.veepoo.protocol.a_2 {
    /**
     * Set to 1 by the only constructor and final, so the time bytes are always built and written
     * into the command.
     */
    public final byte mode;

    public IPwdDataListener listener;

    public PasswordHandler() {
        this.mode = 1;
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback response, String password, boolean is24Hour, DeviceTimeSetting timeSetting) {
        super.a(mClient, mac, response, password, is24Hour, timeSetting);
        if (timeSetting == null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // 获取到的月份是从0开始计数
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            timeSetting = new DeviceTimeSetting(year, month, day, hour, minute, second);
        }
        // The password must be a decimal number, or Integer.parseInt throws NumberFormatException
        // before anything is sent.
        int pwd = Integer.parseInt(password, 10);
        byte[] pswByte = VpBleByteUtil.intToBytes(pwd);
        byte[] timeBytes = null;
        if (mode == (byte) 0) {
        } else {

            int year = timeSetting.getYear();
            int month = timeSetting.getMonth();
            int day = timeSetting.getDay();
            int hour = timeSetting.getHour();
            int minute = timeSetting.getMinute();
            int second = timeSetting.getSecond();

            String yearHex = DescriptorUtils.appendHex(year, new StringBuilder("0"));
            // The first two hex digits become the high year byte and the next two the low byte, so
            // "07E8" gives 0x07 then 0xE8. A string shorter than four characters makes substring
            // throw.
            byte yearHeightByte = VpBleByteUtil.HexStringToBinary(yearHex.substring(0, 2))[0];
            byte yearLowByte = VpBleByteUtil.HexStringToBinary(yearHex.substring(2, 4))[0];
            // Month through second each keep only their low byte.
            byte highMonth = VpBleByteUtil.loUint16((short) month);
            byte highDay = VpBleByteUtil.loUint16((short) day);
            byte highHour = VpBleByteUtil.loUint16((short) hour);
            byte highMinute = VpBleByteUtil.loUint16((short) minute);
            byte highSecond = VpBleByteUtil.loUint16((short) second);
            byte[] allByte = {yearHeightByte, yearLowByte, highMonth, highDay, highHour, highMinute, highSecond};

            timeBytes = allByte;
        }
        byte[] setPasswordCmd = new byte[13];
        // Byte 0 is the command, bytes 1 and 2 are elements 3 and 2 of the intToBytes result, and
        // byte 3 is zero. Bytes 4 to 10 are year high, year low, month, day, hour, minute and
        // second. Byte 11 is the 24-hour flag and byte 12 is fixed at 1.
        setPasswordCmd[0] = (byte) 0xA1;
        setPasswordCmd[1] = pswByte[3];
        setPasswordCmd[2] = pswByte[2];
        setPasswordCmd[3] = 0;
        if (mode != (byte) 0) {
            setPasswordCmd[4] = timeBytes[0];
            setPasswordCmd[5] = timeBytes[1];
            setPasswordCmd[6] = timeBytes[2];
            setPasswordCmd[7] = timeBytes[3];
            setPasswordCmd[8] = timeBytes[4];
            setPasswordCmd[9] = timeBytes[5];
            setPasswordCmd[10] = timeBytes[6];
            setPasswordCmd[11] = is24Hour ? (byte) 0x01 : (byte) 0x00;   //12-24H
            setPasswordCmd[12] = (byte) 0x01;
        }
        super.send(setPasswordCmd, mClient, mac, response);
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback response, byte[] serialNumber) {
        super.a(mClient, mac, response, serialNumber);
        // The serial-number bytes are sent exactly as given, with no header added.
        super.send(serialNumber, mClient, mac, response);
    }

    @Override
    public final void a(byte[] bytes, IListener listener) {
        this.listener = (IPwdDataListener) listener;
        // The cast throws unless the listener is an IPwdDataListener, and it is stored before
        // handler runs so the listener check there sees it.
        handler(bytes);
    }

    @Override
    public final void handler(byte[] bytes) {
        super.handler(bytes);
        PwdData pwdData = parsePwdData(bytes);
        if (listener != null) {
            // The result reaches the listener through a. The save below runs whether or not a
            // listener is set, even for an UNKNOW result from a short packet.
            a(() -> listener.onPwdDataChange(pwdData));
        }
        VpSpSaveUtil mSpUtil = VpSpSaveUtil.getVpSpVariInstance(a_5);
        mSpUtil.saveDeviceFunctionA1(pwdData);
    }

    public static PwdData parsePwdData(byte[] bytes) {
        String[] value_str_16 = VpBleByteUtil.byte2HexToStrArr(bytes);
        PwdData mPwdData = new PwdData();
        // A short packet gives a PwdData with only the UNKNOW status set, and no other field is
        // read.
        if (bytes.length<20){
            mPwdData.setmStatus(EPwdStatus.UNKNOW);
            return mPwdData;
        }

        int pwdFlag = VpBleByteUtil.hexStrToInt(value_str_16[1] + "" + value_str_16[2]);


        // Bytes 4 and 5 form a big-endian hex number, so "01" and "2C" give 0x012C = 300.
        int deviceNumber = Integer.valueOf(value_str_16[4] + "" + value_str_16[5], 16);
        mPwdData.setDeviceNumber(deviceNumber);

        // The version joins the hex strings of bytes 6 to 8 with dots, and the test version adds
        // byte 9.
        String version = value_str_16[6] + "." + value_str_16[7] + "." + value_str_16[8];
        mPwdData.setDeviceVersion(version);

        String version_test = value_str_16[6] + "." + value_str_16[7] + "." + value_str_16[8] + "." + value_str_16[9];
        mPwdData.setDeviceTestVersion(version_test);

        byte pwdStatus = bytes[3];
        byte haveDrinkData = bytes[10];
        byte openNightTurnWriste = bytes[11];

        byte findPhoneFunction = bytes[18];
        byte wearDetectFunction = bytes[19];

        // Byte values other than 0 and 1 leave the drink flag unset.
        if (haveDrinkData == (byte) 0x00) {
            mPwdData.setHaveDrinkData(false);
        } else if (haveDrinkData == (byte) 0x01) {
            mPwdData.setHaveDrinkData(true);
        }


        EFunctionStatus openNightTurnStatus;
        EFunctionStatus findPhonefuction;
        EFunctionStatus wearDetectfuction;

        // Byte 11 maps 0 to closed and 2 to unsupported, the reverse of bytes 18 and 19. Values
        // outside 0 to 2 leave this field unset.
        if (openNightTurnWriste == (byte) 0x00) {
            openNightTurnStatus = EFunctionStatus.SUPPORT_CLOSE;
            mPwdData.setOpenNightTurnWriste(openNightTurnStatus);
        } else if (openNightTurnWriste == (byte) 0x01) {
            openNightTurnStatus = EFunctionStatus.SUPPORT_OPEN;
            mPwdData.setOpenNightTurnWriste(openNightTurnStatus);
        } else if (openNightTurnWriste == (byte) 0x02) {
            openNightTurnStatus = EFunctionStatus.UNSUPPORT;
            mPwdData.setOpenNightTurnWriste(openNightTurnStatus);
        }

        // Here 0 means unsupported, 1 open and 2 closed.
        if (findPhoneFunction == (byte) 0x00) {
            findPhonefuction = EFunctionStatus.UNSUPPORT;
        } else if (findPhoneFunction == (byte) 0x01) {
            findPhonefuction = EFunctionStatus.SUPPORT_OPEN;
        } else if (findPhoneFunction == (byte) 0x02) {
            findPhonefuction = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            //对于不知道value中的值有哪些的情况时，默认为不支持
            findPhonefuction = EFunctionStatus.UNSUPPORT;
        }
        mPwdData.setFindPhoneFunction(findPhonefuction);


        if (wearDetectFunction == (byte) 0x00) {
            wearDetectfuction = EFunctionStatus.UNSUPPORT;
        } else if (wearDetectFunction == (byte) 0x01) {
            wearDetectfuction = EFunctionStatus.SUPPORT_OPEN;
        } else if (wearDetectFunction == (byte) 0x02) {
            wearDetectfuction = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            //对于不知道value中的值有哪些的情况时，默认为不支持
            wearDetectfuction = EFunctionStatus.UNSUPPORT;
        }
        mPwdData.setWearDetectFunction(wearDetectfuction);


        // In status byte 3, values 0, 2 and 4 are check, setting and read failures, and 1, 3 and 5
        // the matching successes. Value 6 is check-and-time success, and any other value gives
        // UNKNOW.
        switch (pwdStatus) {
            case (byte) 0x01:
                mPwdData.setmStatus(EPwdStatus.CHECK_SUCCESS);
                break;
            case (byte) 0x00:
                mPwdData.setmStatus(EPwdStatus.CHECK_FAIL);
                break;
            case (byte) 0x03:
                mPwdData.setmStatus(EPwdStatus.SETTING_SUCCESS);
                break;
            case (byte) 0x02:
                mPwdData.setmStatus(EPwdStatus.SETTING_FAIL);
                break;
            case (byte) 0x05:
                mPwdData.setmStatus(EPwdStatus.READ_SUCCESS);
                break;
            case (byte) 0x04:
                mPwdData.setmStatus(EPwdStatus.READ_FAIL);
                break;
            case (byte) 0x06:
                mPwdData.setmStatus(EPwdStatus.CHECK_AND_TIME_SUCCESS);
                break;
            default:
                mPwdData.setmStatus(EPwdStatus.UNKNOW);
        }
        return mPwdData;
    }
}
