/*
 * Stand-in for the Realtek DFU SDK's pack finder (com.realsil.sdk:rtk-dfu, not served), under the name
 * loader.PackLoader imports it by. A file of several packs starts with "RPMP" (the stand-in's own
 * mark; the SDK's is not in the tree).
 */
package finder;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import ota.check.LoadParams;
import pack.ImagePack;

public final class PackFinder {
    private PackFinder() {
    }

    /** The file's name when it holds several packs, else null. */
    public static String findMultiPack(LoadParams params) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(params.fileName)) {
            if (in.read(head) == 4 && head[0] == 'R' && head[1] == 'P' && head[2] == 'M' && head[3] == 'P') {
                return params.fileName;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    public static ImagePack openPack(LoadParams params) throws LoadFileException {
        return ImagePack.open(params.fileName);
    }
}
