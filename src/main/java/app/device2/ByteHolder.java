/*
 * Mutable box whose public field holds one nullable byte array.
 */
package app.device2;

import androidx.annotation.Nullable;

/**
 * byte[] 字节数组持有者
 */

public final class ByteHolder {
    @Nullable
    public byte[] data;
}
