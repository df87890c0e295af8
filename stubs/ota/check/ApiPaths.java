/*
 * Stand-in for the Realtek DFU SDK's image info table of chip type 17 (by image kind) (com.realsil.sdk:rtk-dfu, not
 * served), under the name the tree's verifier calls it by; the stand-in keeps one table
 * (AiExpirationResult) for every chip type.
 */
package ota.check;

public final class ApiPaths {
    private ApiPaths() {
    }

    public static AiExpirationResult find(int kind) {
        return AiExpirationResult.byKind(kind);
    }
}
