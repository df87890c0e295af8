/*
 * Parses 5-byte heart rate records whose time is decoded from the record itself by DialCodec,
 * ignoring the time argument. The value in byte 4 is read unsigned, and records with a time after
 * the parser's creation or a value of 0 are dropped.
 */
package app.steps.parser;

import dial.codec.DialCodec;

import melritec.model.HeartRateSample;

import androidx.annotation.NonNull;

import java.util.GregorianCalendar;

public final class TimeValueParser extends RecordParser<HeartRateSample> {

    @NonNull
    public final GregorianCalendar calendar = new GregorianCalendar();
    public final int length;

    public TimeValueParser() {
        length = 5;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final void parse(long time, @NonNull byte[] data) {
        // Decoding reuses the instance's calendar instead of creating one per record.
        long t = DialCodec.decodeDateTime(data, 0, calendar);
        if (t > startTime) return;
        int v = 0xFF & data[4];
        if (v <= 0) return;
        records.add(new HeartRateSample(t, v));
    }
}
