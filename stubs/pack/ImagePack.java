/*
 * Stand-in for the Realtek DFU SDK's pack file, under the name loader.PackLoader imports it by (the
 * verifier calls it packs.ImagePack, which holds the layout). isOta is the pack's over-the-air flag;
 * an entry is selectable when the stand-in's image table compares its version (group 254 images are
 * not), and is installed when it holds a whole image.
 */
package pack;

import android.content.Context;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import group.ImageIds;
import ota.check.LoadParams;

public class ImagePack extends packs.ImagePack {
    public boolean isOta;

    public static ImagePack open(String fileName) throws LoadFileException {
        try {
            return withFlag(fromBytes(Files.readAllBytes(new File(fileName).toPath()), new ImagePack()));
        } catch (IOException e) {
            throw new LoadFileException(e.getMessage(), 4097);
        }
    }

    public static ImagePack parse(Context context, String name, InputStream in, long offset) {
        return withFlag(parse(in, offset, new ImagePack()));
    }

    private static ImagePack withFlag(ImagePack pack) {
        if (pack != null) {
            pack.isOta = pack.mpPack;
        }
        return pack;
    }

    @Override
    protected packs.PackEntry newEntry() {
        return new PackEntry();
    }

    public List<packs.PackEntry> getBankInfo(int bank) {
        return getBankEntries(bank);
    }

    public ArrayList selectEntries(LoadParams params) {
        return getEntries(params);
    }

    public static boolean matchesEntry(PackEntry entry, LoadParams params) {
        return entry.bank == targetBank(params);
    }

    /** The stand-in's entries hold their bytes from parsing, so there is nothing to prepare. */
    public static void prepareEntry(PackEntry entry, LoadParams params) {
    }

    public boolean isSelectable(PackEntry entry) {
        return ImageIds.getGroup(entry.imageId) != 254;
    }

    public boolean shouldInstall(PackEntry entry) {
        return entry.createConfigKeysFromFile(packVersion, 0) != null;
    }

    public PackEntry getPreVerifyEntry() {
        return (PackEntry) getOtaHeaderEntry();
    }

    public void release() {
        close();
    }
}
