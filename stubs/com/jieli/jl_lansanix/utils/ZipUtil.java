/*
 * Unpacks a zip into a folder, making parent folders as needed; an entry resolving outside the
 * folder stops everything with an IOException, leaving earlier entries written.
 */
package com.jieli.jl_lansanix.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the JieLi SDK's zip helper (the SDK is not served): unpacks an archive into a
 * folder, keeping its folders; an entry that would land outside the folder is refused.
 */
public final class ZipUtil {
    private ZipUtil() {
    }

    public static void unZipFolder(String zipFilePath, String outDirPath) throws Exception {
        File outDir = new File(outDirPath);
        String root = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
