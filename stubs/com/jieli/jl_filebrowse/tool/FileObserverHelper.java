/*
 * Stand-in for the JieLi file-browse SDK's observer helper (not served): tells one registered
 * observer that the watch's file read stopped, and whether it reached the end.
 */
package com.jieli.jl_filebrowse.tool;

import com.jieli.jl_filebrowse.interfaces.FileObserver;

public final class FileObserverHelper {
    private FileObserverHelper() {
    }

    public static void notifyObserver(boolean isEnd, FileObserver observer) {
        observer.onFileReadStop(isEnd);
    }
}
