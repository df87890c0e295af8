/*
 * Stand-in for the JieLi file-browse SDK's file observer (not served): the SDK tells each
 * registered observer of the watch's file reads. Holds only the members the project calls.
 */
package com.jieli.jl_filebrowse.interfaces;

public interface FileObserver {
    /** A file read from the watch starts. */
    void onFileReadStart();

    /** The file read stops; isEnd tells whether it reached the end. */
    void onFileReadStop(boolean isEnd);
}
