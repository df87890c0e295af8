/*
 * Stand-in for the Realtek DFU SDK's image version rule (com.realsil.sdk:rtk-dfu, not served), under
 * the name loader.PackLoader imports it by: how an image id's version is compared (compareMode, the
 * flags of the stand-in's image table).
 */
package ota.check;

public final class ImageVersion {
    public final int compareMode;

    private ImageVersion(int compareMode) {
        this.compareMode = compareMode;
    }

    public static ImageVersion find(int formatVersion, int imageId) {
        AiExpirationResult r = AiExpirationResult.byId(imageId);
        return r == null ? null : new ImageVersion(r.flags);
    }

    public static ImageVersion load(int formatVersion, int imageId, int unused) {
        return find(formatVersion, imageId);
    }
}
