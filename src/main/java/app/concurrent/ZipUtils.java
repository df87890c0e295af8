/*
 * Packs files and directory trees into a zip archive, and extracts a zip archive into a directory,
 * using java.util.zip. zip feeds each listed file to addToZip, which recurses into directories and
 * copies each file's bytes into its own entry. unzip walks the archive's entries and hands each to
 * extractEntry, which creates the directory or file under destDir and copies the entry's data into
 * it. Both directions stop at the first item that cannot be handled: zip adds no further inputs,
 * and unzip returns the files gathered so far.
 */
package app.concurrent;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zip and unzip utility class.
 *
 */
public final class ZipUtils {

    /**
     * Returns false only for a null srcFile or when a nested call does; I/O failures propagate as
     * IOException instead.
     */
    public static boolean addToZip(File srcFile, String parent, ZipOutputStream zos) throws IOException {
        if (srcFile == null) return false;

        // An entry name joins parent and the file's own name with File.separator, so a file b.txt
        // inside directory a, added with parent "", becomes entry "a/b.txt" on Android.
        var name = new StringBuilder(parent).append(parent.isEmpty() ? "" : File.separator).append(srcFile.getName()).toString();
        if (srcFile.isDirectory()) {
            final var files = srcFile.listFiles();
            // listFiles returns null when the directory cannot be listed, and that case is stored
            // the same way as an empty directory.
            if (files == null || files.length <= 0) {
                // This is a directory, but there are no files below.
                final var entry = new ZipEntry(name.concat("/"));
                entry.setComment(null);
                zos.putNextEntry(entry);
                zos.closeEntry();
            } else {
                // Recursion, continue traversing.
                for (var file : files) {
                    // A false from any child skips the remaining siblings and propagates up to
                    // zip.
                    if (!addToZip(file, name, zos)) {
                        return false;
                    }
                }
            }
        } else {
            // try-with-resources closes the source file even if a write fails; the zip stream
            // itself stays open for the next entry.
            try (final var bis = new BufferedInputStream(new FileInputStream(srcFile))) {
                var entry = new ZipEntry(name);
                entry.setComment(null);
                zos.putNextEntry(entry);
                final var buffer = new byte[8192];
                int count;
                while ((count = bis.read(buffer, 0, buffer.length)) != -1) {
                    zos.write(buffer, 0, count);
                }
                zos.closeEntry();
            }
        }

        return true;
    }

    /**
     * Adds the target to files before anything is checked, so the returned list also contains the
     * path that failed. Returns false when the target cannot become a directory or a new file, for
     * example a directory entry whose path already exists as a plain file.
     */
    public static boolean extractEntry(File destDir, ArrayList<File> files, ZipFile zipFile, ZipEntry zipEntry, String entryName) throws IOException {
        var file = new File(destDir, entryName);
        files.add(file);

        if (zipEntry.isDirectory()) {
            var success = false;
            // An existing directory counts as success; otherwise mkdirs creates it along with any
            // missing parents.
            if (file.exists()) {
                if (file.isDirectory()) {
                    success = true;
                }
            } else {
                if (file.mkdirs()) {
                    success = true;
                }
            }

            if (!success) {
                return false;
            }
        } else {
            var success = false;
            // An existing regular file is reused and overwritten by the copy below; otherwise the
            // parent directory is made sure of and an empty file is created.
            if (file.exists()) {
                if (file.isFile()) {
                    success = true;
                }
            } else {
                final var parent = file.getParentFile();
                // A target with no parent leaves success false, which fails the entry.
                if (parent != null) {
                    boolean dirSuccess;
                    if (parent.exists()) {
                        if (parent.isDirectory()) {
                            dirSuccess = true;
                        } else {
                            dirSuccess = false;
                        }
                    } else {
                        if (parent.mkdirs()) {
                            dirSuccess = true;
                        } else {
                            dirSuccess = false;
                        }
                    }
                    if (dirSuccess) {
                        try {
                            // createNewFile returns false if the file appeared in the meantime,
                            // which also fails the entry; an IOException here is printed and
                            // treated as failure rather than thrown.
                            if (file.createNewFile()) {
                                success = true;
                            }
                        } catch (IOException e) {
                            success = false;
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (!success) {
                return false;
            }

            // Copies the entry in 8 KB chunks; both streams are closed on exit, and read or write
            // errors propagate as IOException.
            try (final var bis = new BufferedInputStream(zipFile.getInputStream(zipEntry))) {
                try (final var bos = new BufferedOutputStream(new FileOutputStream(file))) {
                    final var buffer = new byte[8192];
                    int count;
                    while ((count = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, count);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Unzip the file.
     *
     * @param zipFile   ZIP File.
     * @param destDir   The path to output the file.
     */
    public static ArrayList<File> unzip(File zipFile, File destDir) throws IOException {
        final var files = new ArrayList<File>();
        // The ZipFile is closed on every exit, including the early return after a failed entry.
        try (final var zf = new ZipFile(zipFile)) {
            var entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Backslashes are turned into '/' so that "..\" forms hit the same test; an entry
                // whose name contains "../" is logged and skipped, and extraction goes on with the
                // next entry.
                var entryName = entry.getName().replace("\\", "/");
                if (entryName.contains("../")) {
                    Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                    continue;
                }

                if (!extractEntry(destDir, files, zf, entry, entryName)) {
                    /*
                     * unsuccessful to write the file.
                     */
                    return files;
                }
            }

        }
        return files;
    }

    /**
     * Compress the file.
     *
     * @param files   Files to be compressed, or folders.
     * @param zipFile The output ZIP file.
     */
    public static void zip(ArrayList<File> files, File zipFile) throws IOException {
        // Closing the stream writes the archive's central directory, so after a break the archive
        // still holds the entries added before it.
        try (final var zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (var file : files) {
                if (!addToZip(file, "", zipOutputStream)) {
                    break;
                }
            }
        }
    }

}
