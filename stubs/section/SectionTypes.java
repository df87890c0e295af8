/*
 * Stand-in for the Realtek DFU SDK's chip types with section sizes (com.realsil.sdk:rtk-dfu, not
 * served), under the name the tree's verifier imports it by. The SDK's list is not in the tree: every
 * chip type counts, and an image whose section the device reports no size for passes the check.
 */
package section;

public final class SectionTypes {
    private SectionTypes() {
    }

    public static boolean isSectionType(int icType) {
        return icType > 0;
    }
}
