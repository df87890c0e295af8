package app.ble.command;

import com.yc.utesdk.utils.open.HexConverter;

public final class DeviceValueQuery {
    public static int getValueOf(String value) {
        // Order kept: HexConverter.getInstance() runs before hexToInt is called.
        HexConverter.getInstance();
        return HexConverter.hexToInt(value);
    }
}
