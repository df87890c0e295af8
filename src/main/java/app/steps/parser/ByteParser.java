/*
 * Parses one-byte heart rate records. The byte is read unsigned (0–255), and a sample is kept with
 * the caller's time unless that time is after the parser's creation or the value is zero.
 */
package app.steps.parser;

import melritec.model.HeartRateSample;

import androidx.annotation.NonNull;

public final class ByteParser extends RecordParser<HeartRateSample> {

    public final int length;

    public ByteParser() {
        length = 1;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final void parse(long time, @NonNull byte[] data) {
        if (time > startTime) return;
        int v = 0xFF & data[0];
        if (v <= 0) return;
        records.add(new HeartRateSample(time, v));
    }
}
