/*
 * Stand-in for the Realtek DFU SDK's pack bit rules (com.realsil.sdk:rtk-dfu, not served), under the
 * name the tree's verifier imports it by: bits below 16 are the active DFU part's images, and an
 * image id is supported when the stand-in's image table (ota.check.AiExpirationResult) holds it.
 */
package bits;

import ota.check.AiExpirationResult;

public final class ImageBits {
    private ImageBits() {
    }

    public static boolean isPrimaryBit(int bit) {
        return bit < 16;
    }

    public static boolean isSupportedImageId(int imageId) {
        return AiExpirationResult.lookupById(0, imageId) != null;
    }
}
