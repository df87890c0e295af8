/*
 * Stand-in for the SiFli push SDK's push-info maker (push.PacketHandler, not in the tree): makes
 * the push plan of an unzipped face. The SDK's own file order and naming are not in the tree; the
 * plan here is this build's own: every file under the face's folder, sorted by its path inside the
 * folder (which is also its name on the watch), cut into blocks of maxDataLen bytes when needSplit
 * is set, else one block per file (PushFileModule still cuts them to the watch's maxDataLen).
 */
package push;

import com.sifli.siflicore.error.SFException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class PacketHandler {
    /** Hears the result of PushInfoMakerTask. */
    public PushInfoListener listener;

    public static PushInfo makePushInfos(ArrayList files, int maxDataLen, boolean needSplit) throws SFException {
        ArrayList<DetailCard> cards = new ArrayList<>();
        for (Object file : files) {
            add(cards, (File) file, "");
        }
        cards.sort(Comparator.comparing(card -> card.name));
        long totalSize = 0;
        long largest = 0;
        for (DetailCard card : cards) {
            totalSize += card.size;
            largest = Math.max(largest, card.size);
        }
        int blockSize = needSplit ? maxDataLen : (int) Math.max(largest, 1);
        for (DetailCard card : cards) {
            card.sliceSize = blockSize;
            card.sliceCount = (int) ((card.size + blockSize - 1) / blockSize);
        }
        PushInfo info = new PushInfo();
        info.files = cards;
        info.blockSize = blockSize;
        info.totalSize = totalSize;
        info.totalBlocks = 0;
        return info;
    }

    private static void add(List<DetailCard> cards, File file, String prefix) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : Arrays.asList(children)) {
                    add(cards, child, prefix + file.getName() + "/");
                }
            }
        } else if (file.isFile()) {
            DetailCard card = new DetailCard();
            card.name = prefix + file.getName();
            card.size = file.length();
            card.file = file;
            cards.add(card);
        }
    }
}
