/*
 * Decodes device replies about display language and shortcut switches and hands the results to the
 * registered callbacks. Language replies are routed by a four-character hex flag. The "AFAA" reply
 * may also carry five language values, which are saved to preferences before the callback fires.
 * Each handled reply first cancels the pending command timeout.
 */
package app.command;

import callbacks.CallbackRegistry;

import app.ble.command.DeviceValueQuery;

import com.yc.utesdk.command.CommandTimeOutUtils;
import com.yc.utesdk.utils.open.PreferenceHelper;

/**
 * 设备语言、快捷功能开关响应处理
 */
public final class DeviceSettingsResponder {

    public static DeviceSettingsResponder instance;

    /**
     * flagStr picks the reply kind, dataText is the frame as hex text and rawData is the same
     * frame as bytes. Both recognised flags need at least three bytes in rawData. Unknown flags
     * are ignored and leave the timeout running.
     */
    public static void handleLanguageFrame(String flagStr, String dataText, byte[] rawData) {
        if (flagStr.equals("AFAA")) {
            int len = dataText.length();
            // A 40-character text is 20 bytes, but only the last 30 characters are read, so the
            // first 10 are skipped. Any other length skips the preference update but still reports
            // the language.
            if (len == 40) {
                // Five 6-character fields taken from the end of the hex text
                String sub1 = dataText.substring(len - 6, len);
                // With len 40, sub1 is characters 34 to 39 and sub5 is characters 10 to 15, so
                // display slot 1 holds the field nearest the end.
                String sub2 = dataText.substring(len - 12, len - 6);
                String sub3 = dataText.substring(len - 18, len - 12);
                String sub4 = dataText.substring(len - 24, len - 18);
                String sub5 = dataText.substring(len - 30, len - 24);

                int tag1 = DeviceValueQuery.getValueOf(sub1);
                int tag2 = DeviceValueQuery.getValueOf(sub2);
                int tag3 = DeviceValueQuery.getValueOf(sub3);
                int tag4 = DeviceValueQuery.getValueOf(sub4);
                int tag5 = DeviceValueQuery.getValueOf(sub5);

                PreferenceHelper.getInstance().putInt(tag1, "BandLanguageDisplay1");
                PreferenceHelper.getInstance().putInt(tag2, "BandLanguageDisplay2");
                PreferenceHelper.getInstance().putInt(tag3, "BandLanguageDisplay3");
                PreferenceHelper.getInstance().putInt(tag4, "BandLanguageDisplay4");
                PreferenceHelper.getInstance().putInt(tag5, "BandLanguageDisplay5");
            }

            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            // The & 255 turns the signed byte into 0 to 255, so a byte 0xF0 reports 240 instead of
            // -16.
            CallbackRegistry.getInstance().onQueryCurrentLanguage(true, rawData[2] & 255);
        } else if (flagStr.equals("AFAB")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().onDeviceLanguageStatus(true, rawData[2] & 255);
        }
    }

    public static void handleShortcutFrame(byte[] rawData) {
        // The second byte picks the reply type. Any other value is dropped without cancelling the
        // timeout.
        switch (rawData[1] & 255) {
            case 1:
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                // The payload is everything after the two header bytes, so a 2-byte frame gives an
                // empty array.
                byte[] payload1 = new byte[rawData.length - 2];
                System.arraycopy(rawData, 2, payload1, 0, rawData.length - 2);
                CallbackRegistry.getInstance()
                        .onDeviceShortcutSwitch(true, payload1);
                break;
            case 2:
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                byte[] payload2 = new byte[rawData.length - 2];
                System.arraycopy(rawData, 2, payload2, 0, rawData.length - 2);
                CallbackRegistry.getInstance()
                        .onDeviceShortcutSwitchStatus(true, payload2);
                break;
        }
    }
}
