/*
 * Base for fixed-length record parsers. Each subclass reports its record size, decodes one record
 * per parse call into the shared records list, and may adjust its limits when onSync receives an
 * event.
 */
package app.steps.parser;

import androidx.annotation.NonNull;

import app.util2.PacketDecoder;

import java.util.ArrayList;

public abstract class RecordParser<T> {

    /**
     * Captured at construction, and the subclasses drop any record timestamped after this moment.
     */
    public final long startTime = System.currentTimeMillis();
    @NonNull
    public final ArrayList<T> records = new ArrayList<>();

    public abstract int getLength();

    public abstract void parse(long time, @NonNull byte[] data);

    /**
     * Returns the live list rather than a copy, so later parse calls keep adding to what callers
     * hold.
     */
    @NonNull
    public ArrayList getRecords() {
        return records;
    }

    public void onSync(@NonNull PacketDecoder.Event event) {

    }
}
