/*
 * Sets or reads the device's screen style and reports the reply as ScreenStyleData. The set path
 * builds a 20-byte command carrying the style index and the UI source, encoded as 0, 1 or 2 for
 * DEFAULT, SERVER and CUSTOM. y sends a 20-byte read request. parseStyle turns reply bytes 1 and 2
 * into a status, while byte 3 gives the screen index and byte 4 the UI source. The result goes to
 * the IScreenStyleListener inside a runnable passed to a.
 */
package app.device3;

import com.veepoo.protocol.a_2;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IScreenStyleListener;
import com.veepoo.protocol.model.datas.ScreenStyleData;
import com.veepoo.protocol.model.enums.EScreenStyle;
import com.veepoo.protocol.model.enums.EUIFromType;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.BleCallback;

public final class ScreenStyleCommand extends a_2 {
    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback callback, int screenIndex, EUIFromType uiFromType) {
        super.e(client, mac, callback, screenIndex);
        byte[] cmd = null;
        // The UI source decides the fromType value written at index 3 of the command.
        switch (uiFromType) {
            case DEFAULT:
                cmd = buildCommand(screenIndex, 0);
                break;
            case SERVER:
                cmd = buildCommand(screenIndex, 1);
                break;
            case CUSTOM:
                cmd = buildCommand(screenIndex, 2);
                break;
        }
        super.send(cmd, client, mac, callback);
    }

    @Override
    public final void a(byte[] value, IListener listener) {

        ScreenStyleData screenStyleData = new ScreenStyleData();

        if (value.length >= 4) {
            EScreenStyle status = parseStyle(value);

            byte typeByte = value[4];
            EUIFromType uiFromType;
            // A source byte of 0, or any value other than 1 and 2, maps to DEFAULT.
            if (typeByte == 0) {
                uiFromType = EUIFromType.DEFAULT;
            } else if (typeByte == 1) {
                uiFromType = EUIFromType.SERVER;
            } else if (typeByte == 2) {
                uiFromType = EUIFromType.CUSTOM;
            } else {
                uiFromType = EUIFromType.DEFAULT;
            }

            int[] intData = VpBleByteUtil.byte2HexToIntArr(value);
            // The screen index comes from byte 3 of the converted array.
            screenStyleData.setScreenIndex(intData[3]);
            screenStyleData.setStatus(status);
            screenStyleData.setScreenType(uiFromType);
        }

        // When the reply is shorter than 4 bytes, the listener still receives a ScreenStyleData
        // with no fields set.
        IScreenStyleListener IScreenStyleListener = (IScreenStyleListener) listener;
        Runnable runYablePost = () -> {
IScreenStyleListener.onScreenStyleDataChange(screenStyleData);
};
        this.a(runYablePost);
    }

    /**
     * Only bytes 0 to 3 are set and the other 16 stay zero. For example, index 3 with SERVER puts
     * the index in byte 2 and fromType 1 in byte 3.
     */
    public static byte[] buildCommand(int styleIndex, int fromType) {
        byte[] cmd = new byte[20];
        cmd[0] = -57;
        cmd[1] = 1;
        cmd[2] = VpBleByteUtil.loUint16((short) styleIndex);
        cmd[3] = VpBleByteUtil.loUint16((short) fromType);
        return cmd;
    }

    public static EScreenStyle parseStyle(byte[] data) {
        // Replies under 9 bytes are UNKONW whatever they contain. Byte 1 selects set (1) or read
        // (2), and byte 2 equal to 1 means success; for example, bytes 2 and 0 give READ_FAIL.
        if (data.length < 9) {
            return EScreenStyle.UNKONW;

        }
        byte x = data[1];
        byte y = data[2];
        if (x == 1) {
            if (y == 1) {
                return EScreenStyle.SETTING_SUCCESS;
            }
            return EScreenStyle.SETTING_FAIL;

        }

        if (x == 2) {
            if (y == 1) {
                return EScreenStyle.READ_SUCCESS;
            }
            return EScreenStyle.READ_FAIL;

        }
        return EScreenStyle.UNKONW;

    }

    @Override
    public final void handler(byte[] data) {

parseStyle(data);


    }

    @Override
    public final void y(com.inuker.bluetooth.library.a_2 iBleWrite, String mac, BleCallback callback) {
        // The read request differs from the set command in that byte 1 is 2 and it carries no
        // index or source.
        super.y(iBleWrite, mac, callback);

        byte[] cmd = new byte[20];
cmd[0] = -57;
cmd[1] = 2;

        super.send(cmd, iBleWrite, mac, callback);
    }
}
