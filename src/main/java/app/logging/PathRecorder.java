package app.logging;

import android.location.Location;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a workout's GPS path to a text file, in the form SportRunningRecordRepo reads back: a
 * header "<start millis>,<provider>,1", one "longitude,latitude,HH:mm:ss,accuracy,satellites" line
 * per location and "===PART===" between the parts of a paused workout. Write failures are dropped,
 * so a full disk loses path points but never stops the workout.
 */
public final class PathRecorder {
    private static final String PART = "===PART===";

    @NotNull
    private final FileLogSink sink = new FileLogSink();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Points written since the header or the last part mark; a pause with none writes no mark.
     */
    private int partPoints;

    public PathRecorder(@NotNull String path, @NotNull String provider) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            sink.writer = new BufferedWriter(new FileWriter(file, false));
            sink.writer.write(System.currentTimeMillis() + "," + provider + ",1");
            sink.writer.newLine();
            sink.ready = true;
        } catch (IOException e) {
            sink.ready = false;
        }
    }

    public synchronized void addLocation(@NotNull Location location, int satellites) {
        write(location.getLongitude() + "," + location.getLatitude() + ","
                + timeFormat.format(new Date(location.getTime())) + ","
                + location.getAccuracy() + "," + satellites);
        partPoints++;
    }

    /**
     * Closes the current part; the next location starts a new one.
     */
    public synchronized void endPart() {
        write(PART);
        partPoints = 0;
    }

    /**
     * A pause ends the part, so the path is not drawn across the paused stretch.
     */
    public synchronized void pause() {
        if (partPoints > 0) {
            endPart();
        }
    }

    public synchronized void stop() {
        close();
    }

    public synchronized void close() {
        if (sink.writer == null) {
            return;
        }
        try {
            sink.writer.flush();
            sink.writer.close();
        } catch (IOException ignored) {
            // The file keeps what was flushed before the failure.
        }
        sink.writer = null;
        sink.ready = false;
    }

    private void write(String line) {
        if (!sink.ready || sink.writer == null) {
            return;
        }
        try {
            sink.writer.write(line);
            sink.writer.newLine();
            sink.writer.flush();
        } catch (IOException e) {
            sink.ready = false;
        }
    }
}
