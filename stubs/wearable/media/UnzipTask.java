/*
 * Stand-in for the SiFli watch-face push SDK's unzip task (not in the tree): unpacks the face's
 * zip into the output folder (emptied first; entries that would leave it are refused) and tells
 * the helper's callback.
 */
package wearable.media;

import files.UnzipHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipTask implements Runnable {
    private final UnzipHelper helper;
    private final String zipPath;
    private final String outputDir;

    public UnzipTask(UnzipHelper helper, String zipPath, String outputDir) {
        this.helper = helper;
        this.zipPath = zipPath;
        this.outputDir = outputDir;
    }

    @Override
    public void run() {
        boolean ok;
        String error = null;
        try {
            File out = new File(outputDir);
            clear(out);
            out.mkdirs();
            String root = out.getCanonicalPath() + File.separator;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
                ZipEntry entry;
                byte[] buffer = new byte[8192];
                while ((entry = in.getNextEntry()) != null) {
                    File target = new File(out, entry.getName());
                    if (!target.getCanonicalPath().startsWith(root)) {
                        throw new IOException("zip entry outside the folder: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    target.getParentFile().mkdirs();
                    try (OutputStream o = new FileOutputStream(target)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            o.write(buffer, 0, n);
                        }
                    }
                }
            }
            ok = true;
        } catch (IOException e) {
            ok = false;
            error = e.toString();
        }
        UnzipHelper.Callback callback = helper.callback;
        if (callback != null) {
            callback.onUnzipFinished(ok, outputDir, error);
        }
    }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            clear(f);
            f.delete();
        }
    }
}
