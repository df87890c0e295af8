package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IScreenLightListener;
import com.veepoo.protocol.model.enums.EScreenLight;
import com.veepoo.protocol.model.settings.ScreenSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.BleCallback;

/**
 * Handles screen-light configuration and query commands.
 *
 * Command byte 0xB1 is used for both setting and reading; byte[1] carries the
 * sub-command (1 = set, 2 = read). The response reports the sub-command in
 * byte[2] and the result in byte[1].
 */
public final class ScreenLightCommand extends com.veepoo.protocol.a_2 {

    /**
     * Only the read sub-command is named; the set path passes a literal 1.
     */
    public final byte queryCode = 2;

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Writes a new screen-light schedule and level to the device.
     *
     * @param client  BLE client handle
     * @param address target device MAC address
     * @param resp    write-response callback
     * @param setting desired screen-light parameters
     */
    @Override
    public void a(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback resp,
                  ScreenSetting setting) {
        super.a(client, address, resp, setting);
        byte[] cmd = buildScreenLightCommand(setting, (byte) 1);
        super.send(cmd, client, address, resp);
    }

    /**
     * Requests the current screen-light configuration from the device.
     *
     * @param client  BLE client handle
     * @param address target device MAC address
     * @param resp    write-response callback
     */
    @Override
    public void w(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback resp) {
        super.w(client, address, resp);
        byte[] cmd = buildScreenLightCommand(null, queryCode);
        super.send(cmd, client, address, resp);
    }

    /**
     * Parses an inbound screen-light notification and delivers the result to
     * the registered listener.
     *
     * Packet layout:
     *   byte[1] = result code  (0x01 = success)
     *   byte[2] = operation    (0x01 = setting, 0x02 = read)
     *   byte[3] = start hour
     *   byte[4] = start minute
     *   byte[5] = end hour
     *   byte[6] = end minute
     *   byte[7] = screen level
     *   byte[8] = other level
     *   byte[9] = auto mode    (optional, length > 9)
     *   byte[10]= max level    (optional, length > 10)
     *
     * @param data     raw notification bytes
     * @param listener listener to notify (cast to IScreenLightListener)
     */
    @Override
    public void a(byte[] data, IListener listener) {
        EScreenLight lightState = EScreenLight.UNKONW;

        // Frames shorter than 9 bytes give UNKONW and a null ScreenSetting.
        if (data.length >= 9) {
            byte resultCode = data[1];
            byte opCode     = data[2];

            // Replies carry the operation in byte 2 and the result in byte 1. In outgoing
            // commands, byte 1 is the sub-command.
            if (opCode == 1) {
                lightState = resultCode == 1
                        ? EScreenLight.SETTING_SUCCESS
                        : EScreenLight.SETTING_FAIL;
            } else if (opCode == 2) {
                lightState = resultCode == 1
                        ? EScreenLight.READ_SUCCESS
                        : EScreenLight.READ_FAIL;
            } else {
                lightState = EScreenLight.UNKONW;
            }
        }

        ScreenSetting screenConfig = null;

        if (data.length >= 9) {
            int[] vals = VpBleByteUtil.byte2HexToIntArr(data);
            int startHour   = vals[3];
            int startMin    = vals[4];
            int endHour     = vals[5];
            int endMin      = vals[6];
            int screenLevel = vals[7];
            int otherLevel  = vals[8];

            screenConfig = new ScreenSetting(startHour, startMin,
                    endHour, endMin, screenLevel, otherLevel);

            // Auto mode is read only for frames of 10 to 20 bytes, max level only for 11 to 20
            // bytes. Longer frames keep the ScreenSetting defaults for them.
            if (data.length > 9 && data.length <= 20) {
                int autoMode = vals[9];
                screenConfig.setAuto(autoMode);
                if (data.length > 10) {
                    int maxLevel = vals[10];
                    screenConfig.setMaxLevel(maxLevel);
                }
            }
        }

        IScreenLightListener screenListener = (IScreenLightListener) listener;
        // screenConfig may be null here, for frames under 9 bytes.
        a(new ScreenLightNotifyTask(screenListener, lightState, screenConfig));
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /**
     * Builds the 20-byte ATT payload for screen-light commands.
     *
     * Byte layout (command 0xB1):
     *   [0]  0xB1  header
     *   [1]  commandType
     *   [2]  start hour
     *   [3]  start minute
     *   [4]  end hour
     *   [5]  end minute
     *   [6]  screen level
     *   [7]  other level
     *   [8]  auto mode
     */
    public byte[] buildScreenLightCommand(ScreenSetting setting, byte commandType) {
        byte[] payload = new byte[20];
        payload[0] = (byte) 0xB1;
        payload[1] = commandType;

        // A read sends only the header and sub-command; the remaining bytes are zero.
        if (commandType == queryCode) {
            return payload;
        }
        if (setting == null) {
            return payload;
        }

        // Each field is sent as intToBytes entry 3, one byte per value. Max level is read from
        // replies but is not written in this payload.
        payload[2] = VpBleByteUtil.intToBytes(setting.getStartHour())[3];
        payload[3] = VpBleByteUtil.intToBytes(setting.getStartMinute())[3];
        payload[4] = VpBleByteUtil.intToBytes(setting.getEndHour())[3];
        payload[5] = VpBleByteUtil.intToBytes(setting.getEndMinute())[3];
        payload[6] = VpBleByteUtil.intToBytes(setting.getLevel())[3];
        payload[7] = VpBleByteUtil.intToBytes(setting.getOtherLeverl())[3];
        payload[8] = VpBleByteUtil.intToBytes(setting.getAuto())[3];

        return payload;
    }
}
