/*
 * Stand-in for the Realtek DFU SDK's version comparison (com.realsil.sdk:rtk-dfu, not served), under
 * the name the tree imports it by: the sign of image version minus device version, unsigned; with
 * flags 0 the image is not compared and counts as newer (1).
 */
package bluetooth.receiver;

public final class VersionCompare {
    private VersionCompare() {
    }

    public static int compareVersion(int imageVersion, int deviceVersion, int flags) {
        if (flags == 0) {
            return 1;
        }
        return Integer.signum(Integer.compareUnsigned(imageVersion, deviceVersion));
    }

    public static int compare(int imageVersion, int deviceVersion, int mode) {
        return compareVersion(imageVersion, deviceVersion, mode);
    }

    /** The callers pass the image's version as "address" (see images.ConfigKeys). */
    public static int compareImageVersion(int icType, int imageKind, int imageId, int imageVersion, int size,
                                          int deviceIcType, int deviceVersion, int specVersion, int flags,
                                          boolean strict) {
        return compareVersion(imageVersion, deviceVersion, flags);
    }
}
