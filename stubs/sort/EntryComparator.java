/*
 * Stand-in for the Realtek DFU SDK's entry order, under the name loader.PackLoader imports it by:
 * entries by pack bit.
 */
package sort;

import java.util.Comparator;

import pack.PackEntry;

public class EntryComparator implements Comparator<PackEntry> {
    @Override
    public int compare(PackEntry a, PackEntry b) {
        return Integer.compare(a.bit, b.bit);
    }
}
