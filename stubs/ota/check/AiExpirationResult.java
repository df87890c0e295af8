/*
 * Stand-in for the Realtek DFU SDK's image info table (com.realsil.sdk:rtk-dfu, not served), under the
 * name the tree's verifier calls it by: per image, its pack bit, kind, id, a label and the version
 * compare flags (0: not compared, 1: compared by version). The SDK's tables per chip family are not
 * in the tree; the stand-in has one table of its own for every chip type.
 */
package ota.check;

public final class AiExpirationResult {
    static final AiExpirationResult[] TABLE = {
            new AiExpirationResult(1, 512, 0x0001, 0, "system config"),
            new AiExpirationResult(2, 1024, 0x0002, 0, "OTA header"),
            new AiExpirationResult(3, 1, 0x0003, 1, "patch"),
            new AiExpirationResult(4, 2048, 0x0004, 1, "app"),
            new AiExpirationResult(5, 4, 0x0005, 1, "data"),
    };

    public final int bit;
    public final int kind;
    public final int imageId;
    public final int flags;
    public final String label;

    AiExpirationResult(int bit, int kind, int imageId, int flags, String label) {
        this.bit = bit;
        this.kind = kind;
        this.imageId = imageId;
        this.flags = flags;
        this.label = label;
    }

    static AiExpirationResult byBit(int bit) {
        for (AiExpirationResult r : TABLE) {
            if (r.bit == bit) return r;
        }
        return null;
    }

    static AiExpirationResult byKind(int kind) {
        for (AiExpirationResult r : TABLE) {
            if (r.kind == kind) return r;
        }
        return null;
    }

    static AiExpirationResult byId(int imageId) {
        for (AiExpirationResult r : TABLE) {
            if (r.imageId == imageId) return r;
        }
        return null;
    }

    public static AiExpirationResult lookup(int icType, int imageKind) {
        return byKind(imageKind);
    }

    public static AiExpirationResult lookupById(int icType, int imageId) {
        return byId(imageId);
    }

    public static AiExpirationResult find(int icType, int imageId, int unused) {
        return byId(imageId);
    }

    @Override
    public String toString() {
        return String.format("ImageInfo{%s, bit=%d, kind=%d, imageId=0x%04X, flags=%d}", label, bit, kind, imageId, flags);
    }
}
