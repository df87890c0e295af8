/*
 * Stand-in for the UTE watch SDK's ECG decode state (app.codec.AdpcmState, not served), which the
 * tree's app.signal.AdpcmDecoder reads and writes: the IMA ADPCM predictor, step index and tables
 * (the standard IMA tables), the 5-tap smoothing filter's history, the warm-up count and the
 * R-peak detector. The SDK's filter taps and detector tuning are not in the tree: the taps here
 * sum to 1.5 (the decoder divides by 1.5, so a steady signal passes unchanged) and the detector is
 * set for a 250 Hz ECG, heart rates of 30 to 200 beats a minute; those values are this file's own.
 */
package app.codec;

import app.signal.PeakDetector;

import java.util.ArrayList;

public final class AdpcmState {
    private static final int SAMPLE_RATE = 250;

    public static AdpcmState sharedState;

    public final int[] stepTable = {
            7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60,
            66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337,
            371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552,
            1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894,
            6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350,
            22385, 24623, 27086, 29794, 32767};
    public final int[] indexAdjust = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};
    public final double[] coefficients = {0.1, 0.3, 0.7, 0.3, 0.1};

    public int predictor;
    public int stepIndex;
    public boolean disabled;
    public final ArrayList<Short> recentSamples = new ArrayList<>();
    public int warmupCount;
    public boolean inWarmup = true;
    public int sampleCounter;
    public final PeakDetector detector = new PeakDetector();

    public AdpcmState() {
        PeakDetector d = detector;
        d.sampleRate = SAMPLE_RATE;
        d.stage = 2;
        d.windowCount = 2;
        d.requiredPeaks = 3;
        d.hScale = 0.3;
        d.iScale = 0.6;
        d.jScale = 0.3;
        d.calibrationMax = -1.0E6d;
        d.intervalNumerator = 60 * SAMPLE_RATE;
        d.minIntervalBound = 60 * SAMPLE_RATE / 200;
        d.maxIntervalBound = 60 * SAMPLE_RATE / 30;
        d.minInterval = SAMPLE_RATE / 5;
        d.intervalLimit = SAMPLE_RATE / 10;
        d.averagingWindow = 6;
        d.sampleHistory = new ArrayList<>();
        d.peakValues = new ArrayList<>();
        d.peakIntervals = new ArrayList<>();
        d.peakIndices = new ArrayList<>();
        d.windowBuffer = new ArrayList<>();
        d.peakHistory = new ArrayList<>();
    }

    /** A new string starts the ADPCM decode afresh; the filter and the detector go on. */
    public void reset() {
        predictor = 0;
        stepIndex = 0;
    }
}
