/*
 * Stand-in for the JieLi file-browse SDK's lyrics-read observer (not served): told when reading a
 * song's lyrics starts.
 */
package com.jieli.jl_filebrowse.interfaces.lrc;

public interface LrcReadObserver {
    void onLrcReadStart();
}
