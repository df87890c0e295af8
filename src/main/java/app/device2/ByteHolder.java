package app.device2;

import ij.r_2;

/**
 * byte[] 字节数组持有者
 */

public final class ByteHolder {
    /**
     * Public and mutable, so callers read and replace the array directly.
     */
    @r_2
    public byte[] data;
}
