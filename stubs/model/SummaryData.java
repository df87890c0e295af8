/*
 * Stand-in for the prisavan watch SDK's summary value (the SDK is not served): a summary type and
 * its value; the step summary has type 0.
 */
package model;

public class SummaryData {
    public final int type;
    public final long value;

    public SummaryData(int steps) {
        this(0, steps);
    }

    public SummaryData(int type, long value) {
        this.type = type;
        this.value = value;
    }
}
