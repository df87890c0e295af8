/*
 * Parses step records of 2, 6 or 8 bytes into StepRecords, rejecting step counts outside 1 to a
 * maximum that onSync can raise.
 */
package app.steps.parser;

import melritec.model.StepRecord;

import logging.AppLog;

import app.util2.PacketDecoder;

import androidx.annotation.NonNull;

public final class StepParser extends RecordParser<StepRecord> {

    public final boolean hasDetail;
    public final boolean hasExtra;
    public final int length;
    public int maxStep;

    public StepParser(boolean hasDetail, boolean hasExtra) {
        this.hasDetail = hasDetail;
        this.hasExtra = hasExtra;
        // The record size is 8 with detail and extra, 6 with detail only, and 2 without detail,
        // even if hasExtra is set.
        length = hasDetail ? hasExtra ? 8 : 6 : 2;
        maxStep = 3000;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final void parse(long time, @NonNull byte[] data) {
        if (time > startTime) return;
        // Big-endian unsigned 16-bit step count, e.g. bytes 0x01 0x2C give 300.
        int step = ((0xFF & data[0]) << 8) | (0xFF & data[1]);
        if (step <= 0 || step > maxStep) {
            String msg = new StringBuilder("step error:").append(step).append(" > ").append(maxStep).toString();
            AppLog.logger.log(msg);
            return;
        }
        int cal, dis;
        if (hasDetail) {
            cal = ((0xFF & data[2]) << 8) | (0xFF & data[3]);
            dis = ((0xFF & data[4]) << 8) | (0xFF & data[5]);
            if (hasExtra) {
                int reserved = (0xFF & data[6]) << 8 | (0xFF & data[7]);
            }
        } else {
            cal = 0;
            dis = 0;
        }
        // Calories are divided by 100000 and distance by 1000, e.g. a raw distance of 1500 becomes
        // 1.5. Without detail both are 0.
        records.add(new StepRecord(time, step, cal / 100000f, dis / 1000f));
    }

    @Override
    public final void onSync(@NonNull PacketDecoder.Event event) {
        // The maximum is 600 per whole minute of the event timestamp, never below 3000: 300000 ms
        // is 5 minutes, giving 3000, and 600000 ms gives 6000.
        int step = (int) (event.timestamp / 1000 / 60) * 600;
        maxStep = step < 3000 ? 3000 : step;
    }
}
