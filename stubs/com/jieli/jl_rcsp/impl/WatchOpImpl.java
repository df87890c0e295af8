package com.jieli.jl_rcsp.impl;

import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_lansanix.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the JieLi RCSP SDK's watch operations (the SDK is not served; the watch is a
 * device). It is the watch's dial file system, kept in memory: files are listed, their dial
 * information read, written from a phone file (progress in steps of 1 KB), deleted, made the
 * current dial or the current dial's custom background. The information of a dial is the dial id (a UUID) the
 * dial file carries; a file without one tells "null". An idle watch holds only its built-in dial
 * (/WATCH0, which tells the system-dial id, all zeros) until a dial is written to it. Every answer
 * comes at once on the caller's thread.
 */
public class WatchOpImpl {
    public static final int ERR_NOT_FOUND = 4097;
    private static final Pattern DIAL_ID =
            Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    private static final int BLOCK = 1024;

    public final RcspOpImpl rcspOp = new RcspOpImpl();
    private final List<FatFile> files = new CopyOnWriteArrayList<>();
    private final Map<String, String> messages = new ConcurrentHashMap<>();
    private String currentWatchPath;
    private final Map<String, String> customBgs = new ConcurrentHashMap<>();
    private static final int CLUSTER = 4096;

    public WatchOpImpl() {
        FatFile builtIn = new FatFile();
        builtIn.setName("WATCH0");
        builtIn.setPath("/WATCH0");
        builtIn.setSize(1);
        files.add(builtIn);
        messages.put(builtIn.getPath(), "00000000-0000-0000-0000-000000000000");
        currentWatchPath = builtIn.getPath();
    }

    public void listWatchList(OnWatchOpCallback callback) {
        callback.onSuccess(new ArrayList<>(files));
    }

    public void getWatchMessage(String path, OnWatchOpCallback callback) {
        FatFile file = find(path);
        if (file == null) {
            callback.onFailed(new BaseError(ERR_NOT_FOUND, "not found file: " + path));
            return;
        }
        String message = messages.get(file.getPath());
        callback.onSuccess(message == null ? "null" : message);
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback callback) {
        FatFile file = find(path);
        if (file == null) {
            callback.onFailed(new BaseError(ERR_NOT_FOUND, "not found file: " + path));
            return;
        }
        currentWatchPath = file.getPath();
        callback.onSuccess(file);
    }

    public void enableCustomWatchBg(String path, OnWatchOpCallback callback) {
        FatFile file = find(path);
        if (file == null) {
            callback.onFailed(new BaseError(ERR_NOT_FOUND, "not found file: " + path));
            return;
        }
        if (currentWatchPath != null) {
            customBgs.put(currentWatchPath, file.getPath());
        }
        callback.onSuccess(file);
    }

    /** The custom background the dial at {@code path} shows, or "null". */
    public void getCustomWatchBgInfo(String path, OnWatchOpCallback callback) {
        FatFile file = find(path);
        if (file == null) {
            callback.onFailed(new BaseError(ERR_NOT_FOUND, "not found file: " + path));
            return;
        }
        String bg = customBgs.get(file.getPath());
        callback.onSuccess(bg == null ? "null" : bg);
    }

    /** The current dial's file. */
    public void getCurrentWatchInfo(OnWatchOpCallback callback) {
        FatFile file = find(currentWatchPath);
        if (file == null) {
            callback.onFailed(new BaseError(ERR_NOT_FOUND, "no current watch"));
            return;
        }
        callback.onSuccess(file);
    }

    /** Writes the phone file at {@code filePath} to the watch as {@link FatUtil#getFatFilePath}. */
    public void createWatchFile(String filePath, boolean noNeedCheck, OnFatFileProgressListener listener) {
        listener.onStart(filePath);
        File source = filePath == null ? null : new File(filePath);
        if (source == null || !source.isFile()) {
            listener.onStop(FatUtil.ERR_FILE_NOT_FOUND);
            return;
        }
        byte[] data = new byte[(int) source.length()];
        try (InputStream in = new FileInputStream(source)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, Math.min(BLOCK, data.length - read));
                if (n < 0) {
                    break;
                }
                read += n;
                listener.onProgress(read * 100f / data.length);
            }
        } catch (IOException e) {
            listener.onStop(FatUtil.ERR_FILE_NOT_FOUND);
            return;
        }
        String path = FatUtil.getFatFilePath(filePath);
        FatFile old = find(path);
        if (old != null) {
            files.remove(old);
        }
        FatFile file = new FatFile();
        file.setName(path.substring(1));
        file.setPath(path);
        file.setSize((data.length + CLUSTER - 1) / CLUSTER);
        files.add(file);
        Matcher m = DIAL_ID.matcher(new String(data, StandardCharsets.ISO_8859_1));
        if (m.find()) {
            messages.put(path, m.group());
        } else {
            messages.remove(path);
        }
        listener.onStop(FatUtil.ERR_NONE);
    }

    public void deleteWatchFile(String path, OnFatFileProgressListener listener) {
        listener.onStart(path);
        FatFile file = find(path);
        if (file == null) {
            listener.onStop(FatUtil.ERR_FILE_NOT_FOUND);
            return;
        }
        files.remove(file);
        messages.remove(file.getPath());
        customBgs.remove(file.getPath());
        if (file.getPath().equals(currentWatchPath)) {
            currentWatchPath = null;
        }
        listener.onProgress(100f);
        listener.onStop(FatUtil.ERR_NONE);
    }

    private FatFile find(String path) {
        if (path == null) {
            return null;
        }
        for (FatFile file : files) {
            if (file.getPath().equalsIgnoreCase(path)) {
                return file;
            }
        }
        return null;
    }
}
