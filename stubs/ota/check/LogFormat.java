/*
 * Stand-in for the Realtek DFU SDK's image info table of chip type 10 (by pack bit) (com.realsil.sdk:rtk-dfu, not
 * served), under the name the tree's verifier calls it by; the stand-in keeps one table
 * (AiExpirationResult) for every chip type.
 */
package ota.check;

public final class LogFormat {
    private LogFormat() {
    }

    public static AiExpirationResult find(int bit) {
        return AiExpirationResult.byBit(bit);
    }
}
