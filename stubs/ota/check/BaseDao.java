/*
 * Stand-in for the Realtek DFU SDK's image info table of the other chip types (by pack bit) (com.realsil.sdk:rtk-dfu, not
 * served), under the name the tree's verifier calls it by; the stand-in keeps one table
 * (AiExpirationResult) for every chip type.
 */
package ota.check;

public final class BaseDao {
    private BaseDao() {
    }

    public static AiExpirationResult find(int bit) {
        return AiExpirationResult.byBit(bit);
    }
}
