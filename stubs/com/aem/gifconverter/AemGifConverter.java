// Stand-in for the Goodix/AEM GIF converter SDK (com.aem.gifconverter.AemGifConverter), which no
// registry serves. convertGifAsync checks that the input is a GIF, copies it to the output on a
// worker thread and reports the outcome to the callback set last.
package com.aem.gifconverter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AemGifConverter {
    private static final AemGifConverter INSTANCE = new AemGifConverter();
    private volatile GifConvertResultCallback callback;

    public static AemGifConverter getInstance() {
        return INSTANCE;
    }

    public void setConvertResultCallback(GifConvertResultCallback callback) {
        this.callback = callback;
    }

    public void convertGifAsync(String inPath, String outPath) {
        GifConvertResultCallback target = callback;
        new Thread(() -> {
            boolean ok = copyGif(inPath, outPath);
            if (target != null) {
                target.onConvertResult(ok, ok ? outPath : null);
            }
        }, "AemGifConverter").start();
    }

    private static boolean copyGif(String inPath, String outPath) {
        try {
            File in = new File(inPath);
            byte[] head = new byte[4];
            try (InputStream is = Files.newInputStream(in.toPath())) {
                if (is.read(head) != 4 || head[0] != 'G' || head[1] != 'I' || head[2] != 'F' || head[3] != '8') {
                    return false;
                }
            }
            Files.copy(in.toPath(), new File(outPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
