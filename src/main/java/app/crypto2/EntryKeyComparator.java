/*
 * Orders map entries by their keys in natural String order. A key that is not a String throws
 * ClassCastException.
 */
package app.crypto2;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator<Map.Entry> {
    @Override // java.util.Comparator
    public int compare(Map.Entry o1, Map.Entry o2) {
        return ((String) o1.getKey()).compareTo((String) o2.getKey());
    }
}
