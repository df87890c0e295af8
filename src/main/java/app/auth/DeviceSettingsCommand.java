/*
 * Packs enabled, mode, height and width into a 4-byte packet of type 2, command 5. updateSettings
 * validates and stores the values and reports whether anything changed, and getRequest packs
 * whatever values are current.
 */
package app.auth;

import kotlin.Unit;

import allalio.FcOperation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x8.AllaLioPacket;

/**
 * 设备设置
 */
public final class DeviceSettingsCommand extends FcOperation<Unit> {
    public volatile boolean enabled;
    public volatile float height;
    public volatile int mode;// 1-127
    public volatile float width;

    public DeviceSettingsCommand() {
        super();
    }

    @Nullable
    @Override
    public AllaLioPacket getFallbackRequest() {
        return null;
    }

    @NonNull
    @Override
    public AllaLioPacket getRequest() {
        final boolean tmpEn = this.enabled;
        final int tmpMode = this.mode;
        final float tmpHei = this.height;
        final float tmpWid = this.width;
        // Scales the value to half-unit steps and drops any finer fraction: 170.3 gives (int) 1703
        // / 5 = 340, and 50 gives 100.
        final int heightInnerValue = ((int) (tmpHei * 10)) / 5;
        final int weightInnerValue = ((int) (tmpWid * 10)) / 5;

        // Byte 0 holds enabled in bit 7 and mode in bits 0 to 6, and byte 1 holds height bits 1
        // and up. Byte 2 holds height bit 0 in bit 7 with width bits 3 and up below it, and byte 3
        // holds width bits 0 to 2 in bits 5 to 7. For example, enabled, mode 20, height 170 and
        // width 50 give 0x94, 0xAA, 0x0C and 0x80.
        byte modeEnFlag = (byte) ((tmpEn ? 128 : 0) | tmpMode);
        byte height = (byte) (heightInnerValue >> 1);
        byte heightAndWidth = (byte) ((heightInnerValue << 7) | (weightInnerValue >> 3));
        byte weight = (byte) (weightInnerValue << 5);
        byte[] data = new byte[] { modeEnFlag, height, heightAndWidth, weight };

        return new AllaLioPacket((byte)2, (byte)5, data);
    }

    /**
     * Out-of-range input is replaced rather than rejected: a mode outside 1 to 127 becomes 20, and
     * a height or width outside (0, 500] becomes 170 or 50. All four values are stored, and true
     * is returned, only when at least one of them differs from the current value.
     */
    public boolean updateSettings(float height, float width, int mode, boolean enabled) {
        if(mode <= 0 || mode > 127)
            mode = 20;
        if(height <= 0 || height > 500)
            height = 170;
        if(width <= 0 || width > 500)
            width = 50;
        if(this.enabled != enabled ||
                this.mode != mode ||
                this.height != height ||
                this.width != width) {
            this.enabled = enabled;
            this.mode = mode;
            this.height = height;
            this.width = width;
            return true;
        }
        return false;
    }
}
