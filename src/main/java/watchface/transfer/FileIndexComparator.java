/*
 * Orders files by the index FileIndexParser reads from their names, mapping the difference's sign
 * to 1, -1 or 0; indices 3 and 10 give -1.
 */
package watchface.transfer;

import java.io.File;
import java.util.Comparator;

public final class FileIndexComparator implements Comparator {
    public FileIndexComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long a = FileIndexParser.parseIndex(((File) obj).getName()) - FileIndexParser.parseIndex(((File) obj2).getName());
        if (0 < a) {
            return 1;
        }
        return a < 0 ? -1 : 0;
    }
}
