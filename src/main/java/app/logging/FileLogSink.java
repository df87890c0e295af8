/*
 * Holds a ready flag and an optional writer for log output.
 */
package app.logging;

import org.jetbrains.annotations.Nullable;

import java.io.BufferedWriter;

public final class FileLogSink {
    public boolean ready;

    @Nullable
    public BufferedWriter writer;

}
