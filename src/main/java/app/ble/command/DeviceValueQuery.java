package app.ble.command;

import com.yc.utesdk.utils.open.c_2;

public final class DeviceValueQuery {
    public static int getValueOf(String value) {
        // Order kept: c_2.c() runs before c_2.d is called.
        c_2.c();
        return c_2.d(value);
    }
}
