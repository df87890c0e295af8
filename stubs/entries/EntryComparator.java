/*
 * Stand-in for the Realtek DFU SDK's image order (com.realsil.sdk:rtk-dfu, not served), under the name
 * the tree's verifier imports it by: images by group, then by image id.
 */
package entries;

import java.util.Comparator;

import images.ConfigKeys;

public class EntryComparator implements Comparator<ConfigKeys> {
    @Override
    public int compare(ConfigKeys a, ConfigKeys b) {
        int byGroup = Integer.compare(a.group, b.group);
        return byGroup != 0 ? byGroup : Integer.compare(a.imageId, b.imageId);
    }
}
