/*
 * Stand-in for the Realtek DFU SDK's pack entry filter (com.realsil.sdk:rtk-dfu, not served), under the
 * name the tree's verifier imports it by: the entries for the device's bank, by pack bit.
 */
package entries;

import java.util.ArrayList;
import java.util.Comparator;

import ota.check.LoadParams;
import packs.ImagePack;
import packs.PackEntry;
import section.SectionTypes;

public final class EntryFilter {
    private EntryFilter() {
    }

    public static ArrayList<PackEntry> filter(ImagePack pack, LoadParams params) {
        ArrayList<PackEntry> list = pack.getEntries(params);
        list.sort(Comparator.comparingInt(PackEntry::getBit));
        return list;
    }

    public static boolean isSectionType(int icType) {
        return SectionTypes.isSectionType(icType);
    }
}
