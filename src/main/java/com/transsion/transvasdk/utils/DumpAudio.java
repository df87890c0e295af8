/*
 * Writes raw PCM bytes to files under the configured PCM save path for debugging. dumpAudioStart
 * opens one shared buffered stream, dumpAudio appends to it and dumpAudioEnd closes it, and all
 * three do nothing unless DebugMode.DEBUG is set. dumpAudioOnce writes a whole buffer to its own
 * file in one call, with its own stream and no debug check. File names carry a millisecond
 * timestamp, and an existing file of the same name is deleted before the new one is created.
 */
package com.transsion.transvasdk.utils;

import dfu.pack.LogHelper;

import android.util.Log;

import com.transsion.transvasdk.TransVAConfig;
import com.transsion.transvasdk.TransVATrackInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DumpAudio {

    public static final String TAG = "VASDK" + "-DumpAudio";

    /**
     * Shared by dumpAudioStart, dumpAudio and dumpAudioEnd; null means no dump is open, so writes
     * are silently skipped.
     */
    private static BufferedOutputStream bos;

    static SimpleDateFormat formatter =
        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);

    public static void dumpAudio(byte[] buf) {

        if (!DebugMode.DEBUG) {
            return;
        }

        try {
            if (bos != null) {
                // Bytes sit in the buffer and may only reach the file when dumpAudioEnd closes the
                // stream.
                bos.write(buf, 0, buf.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void dumpAudioEnd() {

        if (!DebugMode.DEBUG) {
            return;
        }

        try {
            if (bos != null) {
                bos.close();
                // Cleared so later dumpAudio calls are skipped until the next dumpAudioStart.
                bos = null;
                Log.d(TAG, "dumpAudioEnd");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * index is appended to the name, so files written within the same millisecond get different
     * names.
     */
    public static void dumpAudioOnce(TransVAConfig config, byte[] data, int  index) {
        String filePath =  config.getPCMSavePath() + "/"+"offline_dump_audio_"
            +generateFileName()+"_"+index+".pcm";
        LogHelper.log("dumpAudio:",filePath,TAG);
        BufferedOutputStream bos = null;
        try {
            File pcmFile = new File(filePath);
            if (!pcmFile.getParentFile().exists()) {
                if (!pcmFile.getParentFile().mkdirs()) {
                    Log.e(TAG, "failed to create parent dirs: " + pcmFile.getParentFile().getPath());
                    return;
                }
            }else{
                if (pcmFile.exists()){
                    pcmFile.delete();
                }

            }
            pcmFile.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(pcmFile));
            bos.write(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void dumpAudioStart(TransVAConfig config, boolean isCloud) {
        if (!DebugMode.DEBUG) {
            return;
        }
        String fileName =
            config.getPCMSavePath() + "/dump_audio_" + (isCloud ? "online_" : "offline_")
            + generateFileName() + ".pcm";
        LogHelper.log("dumpAudioStart file:", fileName, TAG);
        // The path is handed to the track info before the file is opened, so it is set even if
        // opening then fails.
        TransVATrackInfo.INSTANCE.setDumpAudio(fileName);
        try {
            File pcmFile = new File(fileName);
            if (!pcmFile.getParentFile().exists()) {
                if (!pcmFile.getParentFile().mkdirs()) {
                    Log.e(TAG, "failed to create parent dirs: " + pcmFile.getParentFile().getPath());
                    return;
                }
            } else {
                if (pcmFile.exists()) {
                    pcmFile.delete();
                }

            }

            pcmFile.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(pcmFile));
        } catch (IOException e) {
            e.printStackTrace();
            // A failed open leaves the stream null, so the following dumpAudio calls write
            // nothing.
            bos = null;
        }
    }

    private static String generateFileName() {
        return formatter.format(System.currentTimeMillis());
    }
}
