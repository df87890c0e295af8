/*
 * Turns a hex string, two characters per byte, into one sample value per byte. In raw mode, read
 * once from a feature flag when the singleton is built, each pair is only converted to an integer.
 * Otherwise each byte's low nibble drives an IMA-ADPCM style predictor in the shared AdpcmState.
 * Unless that state is disabled, the result then passes through a five-tap filter and a warm-up
 * count, and feeds the PeakDetector's baseline, calibration and detection stages. The singleton,
 * its AdpcmState and the detector all keep state across calls.
 */
package app.signal;

import app.codec.AdpcmState;

import log.Logger2;

import ble.client.FeatureSupport;


import com.yc.utesdk.utils.open.HexConverter;

import java.util.ArrayList;

public final class AdpcmDecoder {
    public static AdpcmDecoder instance;
    public static int maxSamples = 1000;
    public AdpcmState adpcmState;
    public ArrayList<Double> decodedSamples;
    public boolean rawMode;

    /**
     * Each two-character pair becomes one Double via HexConverter.hexToInt; the count is length/2,
     * so an odd trailing character is dropped and "0AFF3" yields two samples.
     */
    public static ArrayList parseHexSamples(String str) {
        ArrayList samples = new ArrayList();
        int length = str.length() / 2;
        for (int i = 0; i < length; i++) {
            HexConverter converter = HexConverter.getInstance();
            int start = i * 2;
            int next = i + 1;
            String substring = str.substring(start, next * 2);
            converter.getClass();
            samples.add(Double.valueOf(HexConverter.hexToInt(substring)));
        }
        return samples;
    }

    /**
     * The first call builds the decoder, binds it to AdpcmState.sharedState (creating that if
     * absent) and reads rawMode once, so the flag stays fixed; later calls return the same object.
     */
    public static AdpcmDecoder getInstance() {
        if (instance == null) {
            AdpcmDecoder adpcmDecoder = new AdpcmDecoder();
            if (AdpcmState.sharedState == null) {
                AdpcmState.sharedState = new AdpcmState();
            }
            adpcmDecoder.adpcmState = AdpcmState.sharedState;
            adpcmDecoder.decodedSamples = new ArrayList<>();
            adpcmDecoder.rawMode = FeatureSupport.isFunctionSupportedInList8(4096);
            instance = adpcmDecoder;
        }
        return instance;
    }

    // Builds a yyyyMMdd-style string from bytes 4-7.
    public static String encodeTimestamp(byte[] bytes) {
        // Bytes are masked to 0..255. The year is big-endian from bytes 4 and 5 and is not padded,
        // while month and day below 10 get a leading zero, so bytes 4-7 of 0, 100, 1, 5 give
        // "1000105".
        int day = bytes[7] & 255;
        int month = bytes[6] & 255;
        int yearHigh = (bytes[4] << 8) & 65280;
        int year = (bytes[5] & 255) | yearHigh;
        String dayText = String.valueOf(day);
        String monthText = String.valueOf(month);
        String paddedDay = day < 10 ? "0" + day : dayText;
        return year + (month < 10 ? "0" + month : monthText) + paddedDay;
    }

    public final ArrayList<Double> decodeAdpcm(String str) {
        ArrayList<Double> emptyList = new ArrayList<>();
        // Raw mode skips the predictor, filter and detector and leaves decodedSamples untouched.
        if (this.rawMode) {
            getInstance().getClass();
            return parseHexSamples(str);
        }
        AdpcmDecoder decoder = getInstance();
        decoder.getClass();
        // decoder and resetDecoder are the same singleton. Its state is reset and its list
        // replaced at the start of every call, so afterwards decodedSamples holds only this call's
        // output.
        AdpcmDecoder resetDecoder = getInstance();
        resetDecoder.adpcmState.reset();
        resetDecoder.decodedSamples = new ArrayList<>();
        // Declared outside the loop, so a pair that fails to parse reuses the previous byte (0 for
        // the first) and still yields a sample.
        byte currentByte = 0;
        ArrayList<Double> samples = new ArrayList<>();
        int length = str.length() / 2;
        int position = 0;
        while (position < length) {
            int next = position + 1;
            String substring = str.substring(position * 2, next * 2);
            try {
                currentByte = (byte) Integer.parseInt(substring, 16);
            } catch (Exception e) {
                Logger2.log("parse error=" + e.toString() + ",data=" + substring);
            }
            AdpcmState adpcmState = decoder.adpcmState;
            int predictor = adpcmState.predictor;
            int stepIndex = adpcmState.stepIndex;
            int[] stepTable = adpcmState.stepTable;
            // The step is read from the stored index before this byte's update; the refreshed step
            // only reaches a local, and the next byte reloads both values from the state.
            int step = stepTable[stepIndex];
            int nibbleToggle = 0;
            short sample = 0;
            byte heldByte = 0;
            int remaining = 1;
            // remaining starts at 1 and nibbleToggle at 0 for each byte, so this loop runs once
            // and decodes only the low nibble.
            while (remaining > 0) {
                int nibble;
                if (nibbleToggle == 0) {
                    nibble = currentByte & 15;
                    heldByte = currentByte;
                } else {
                    nibble = (heldByte >> 4) & 15;
                }
                nibbleToggle ^= 1;
                // The index moves by the nibble's table adjustment and is clamped to 0..88 before
                // the next stepTable lookup.
                stepIndex += adpcmState.indexAdjust[nibble];
                if (stepIndex < 0) {
                    stepIndex = 0;
                }
                if (stepIndex > 88) {
                    stepIndex = 88;
                }
                // IMA reconstruction uses step/8, plus step, step/2 and step/4 for bits 2, 1 and
                // 0, with bit 3 as the sign. For step 16, nibble 5 adds 2 + 16 + 4 = 22 and nibble
                // 13 subtracts the same 22.
                int sign = nibble & 8;
                int difference = step >> 3;
                if ((nibble & 4) != 0) {
                    difference += step;
                }
                if ((nibble & 2) != 0) {
                    difference += step >> 1;
                }
                if ((nibble & 1) != 0) {
                    difference += step >> 2;
                }
                predictor = sign != 0 ? predictor - difference : predictor + difference;
                // Keeps the predictor in signed 16-bit range so the short cast does not wrap.
                if (predictor > 32767) {
                    predictor = 32767;
                } else if (predictor < -32768) {
                    predictor = -32768;
                }
                step = stepTable[stepIndex];
                remaining--;
                sample = (short) predictor;
            }
            adpcmState.predictor = predictor;
            adpcmState.stepIndex = stepIndex;
            // A disabled state emits the raw ADPCM value, and nothing reaches the detector.
            if (!adpcmState.disabled) {
                ArrayList<Short> recentSamples = adpcmState.recentSamples;
                recentSamples.add(Short.valueOf(sample));
                int detected = 0;
                double filtered = 0.0d;
                // Weighted sum of the last five samples, oldest first, divided by 1.5, so a sum of
                // 300 gives 200; until five samples exist the filtered value stays 0.
                if (recentSamples.size() >= 5) {
                    if (recentSamples.size() > 5) {
                        recentSamples.remove(0);
                    }
                    for (int k = 0; k < 5; k++) {
                        filtered += (double) (adpcmState.coefficients[k] * recentSamples.get(k).shortValue());
                    }
                    filtered /= (double) 1.5f;
                }
                int warmupCount = adpcmState.warmupCount;
                // warmupCount only advances while inWarmup holds. Once it reaches 1000, the flag
                // clears on the following sample, which already goes to the detector.
                if (warmupCount >= 1000) {
                    adpcmState.inWarmup = false;
                }
                if (adpcmState.inWarmup) {
                    adpcmState.warmupCount = warmupCount + 1;
                } else {
                    short filteredSample = (short) filtered;
                    PeakDetector peakDetector = adpcmState.detector;
                    boolean baselineReady = peakDetector.baselineReady;
                    int sampleRate = peakDetector.sampleRate;
                    // The first baseline is the mean of the first 2·sampleRate filtered samples;
                    // with sampleRate 250 that is 500 samples, and a sum of 5000 gives 10.
                    if (!baselineReady) {
                        int sum = peakDetector.sumAccum + filteredSample;
                        peakDetector.sumAccum = sum;
                        int tally = peakDetector.sampleTally + 1;
                        peakDetector.sampleTally = tally;
                        if (tally == sampleRate * 2) {
                            peakDetector.baseline = (((double) sum) * 1.0d) / ((double) (sampleRate * 2));
                            peakDetector.sumAccum = 0;
                            peakDetector.sampleTally = 0;
                            peakDetector.baselineReady = true;
                        }
                    } else {
                        double previousBaseline = peakDetector.baseline;
                        // Measured against the baseline as it stood before this sample's possible
                        // update.
                        double deviation = (double) filteredSample - previousBaseline;
                        int sum = filteredSample + peakDetector.sumAccum;
                        peakDetector.sumAccum = sum;
                        int tally = peakDetector.sampleTally + 1;
                        peakDetector.sampleTally = tally;
                        // Every further 2·sampleRate samples the baseline becomes 0.3 of the old
                        // value plus 0.7 of the new block mean; old 10 and mean 20 give 17.
                        if (tally == sampleRate * 2) {
                            peakDetector.baseline = ((previousBaseline * 0.3d) + (((((double) sum) * 1.0d) / ((double) (sampleRate * 2))) * 0.7d));
                            peakDetector.sampleTally = 0;
                            peakDetector.sumAccum = 0;
                        }
                        // Once detectPeak has primed the detector, gapCounter counts every sample
                        // until peak handling there resets it.
                        if (peakDetector.primed) {
                            peakDetector.gapCounter++;
                        }
                        int stage = peakDetector.stage;
                        ArrayList<Double> sampleHistory = peakDetector.sampleHistory;
                        // Stage 4 keeps a sliding 61-sample history. The calibration hand-off
                        // seeds it with five values, so detectPeak first runs after 56 more
                        // samples and then on every sample.
                        if (stage == 4) {
                            if (peakDetector.historyFilled) {
                                sampleHistory.remove(0);
                                sampleHistory.add(Double.valueOf(deviation));
                                detected = peakDetector.detectPeak(sampleHistory);
                            } else {
                                sampleHistory.add(Double.valueOf(deviation));
                                if (sampleHistory.size() == 61) {
                                    detected = peakDetector.detectPeak(sampleHistory);
                                    peakDetector.historyFilled = true;
                                }
                            }
                        } else {
                            ArrayList<Double> windowBuffer = peakDetector.windowBuffer;
                            // Stage 2 fills a five-sample window, scores it with the slope filter
                            // and moves to stage 3; segmentCounter is incremented here, so this
                            // first window counts toward the block.
                            if (stage == 2) {
                                windowBuffer.add(Double.valueOf(deviation));
                                if (windowBuffer.size() == 5) {
                                    peakDetector.stage = 3;
                                    double filterValue = PeakDetector.evaluateFilter(5, windowBuffer);
                                    if (filterValue > peakDetector.calibrationMax) {
                                        peakDetector.calibrationMax = filterValue;
                                    }
                                    peakDetector.segmentCounter++;
                                }
                            } else {
                                // Stage 3 slides the window and tracks the largest filter value;
                                // each block of windowCount·sampleRate windows appends that
                                // maximum to peakHistory.
                                windowBuffer.remove(0);
                                windowBuffer.add(Double.valueOf(deviation));
                                double filterValue = PeakDetector.evaluateFilter(5, windowBuffer);
                                if (filterValue > peakDetector.calibrationMax) {
                                    peakDetector.calibrationMax = filterValue;
                                }
                                int segments = peakDetector.segmentCounter + 1;
                                peakDetector.segmentCounter = segments;
                                if (segments == peakDetector.windowCount * sampleRate) {
                                    peakDetector.segmentCounter = 0;
                                    ArrayList<Double> peakHistory = peakDetector.peakHistory;
                                    peakHistory.add(Double.valueOf(peakDetector.calibrationMax));
                                    // After requiredPeaks block maxima, thresholds come from the
                                    // last block's maximum and detection begins. Otherwise
                                    // calibration restarts at stage 2 with an empty window and a
                                    // maximum of -1e6.
                                    if (peakHistory.size() == peakDetector.requiredPeaks) {
                                        peakDetector.stage = 4;
                                        double calibrationMax = peakDetector.calibrationMax;
                                        // For a maximum of 50: mid = 50·hScale, high = 50·iScale +
                                        // 2, noise = 50·jScale. The offsets come to about 5 (the
                                        // 0.1 is a widened float literal), and the padded offset
                                        // to about 7.
                                        peakDetector.midThreshold = peakDetector.hScale * calibrationMax;
                                        peakDetector.highThreshold = (peakDetector.iScale * calibrationMax) + 2.0d;
                                        peakDetector.noiseThreshold = peakDetector.jScale * calibrationMax;
                                        peakDetector.baseOffset = 0.10000000149011612d * calibrationMax;
                                        peakDetector.paddedOffset = peakDetector.baseOffset + 2.0d;
                                        peakDetector.minimumOffset = peakDetector.baseOffset;
                                        sampleHistory.addAll(windowBuffer);
                                    } else {
                                        peakDetector.stage = 2;
                                        windowBuffer.clear();
                                        peakDetector.calibrationMax = -1.0E6d;
                                    }
                                }
                            }
                        }
                    }
                    // sampleCounter climbs to 100 and holds there until a sample with a nonzero
                    // detector result sets it to 0.
                    if (++adpcmState.sampleCounter >= 100) {
                        if (detected != 0) {
                            adpcmState.sampleCounter = 0;
                        } else {
                            adpcmState.sampleCounter = 100;
                        }
                    }
                }
                // This path outputs the filtered value truncated to short, during warm-up and
                // detection alike.
                sample = (short) filtered;
            }
            samples.add(Double.valueOf((double) sample));
            position = next;
        }
        decoder.decodedSamples.addAll(samples);
        return samples;
    }
}
