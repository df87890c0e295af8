/*
 * Streaming peak detector fed one baseline deviation per sample by AdpcmDecoder, which also runs
 * the stage 2 and 3 calibration directly on these public fields. detectPeak scores the centre of a
 * 61-sample history with a five-point slope filter against high, mid and noise thresholds to build
 * trendState. Once trendState passes 2, the largest local extremum becomes a candidate peak, which
 * is accepted, swapped for the previous peak, or dropped according to its gap. In-range gaps feed
 * averageInterval, and the method returns intervalNumerator over that average, else 0. Every
 * windowCount·sampleRate calls, the thresholds are rescaled from the last seven window maxima.
 */
package app.signal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class PeakDetector {
    public boolean baselineReady;
    public double baseline;
    public double baseOffset;
    public int gapCounter;
    public boolean historyFilled;
    public double hScale;
    public double iScale;
    public double jScale;
    public int maxIntervalBound;
    public double midThreshold;
    public double minimumOffset;
    public int minIntervalBound;
    public boolean primed;
    public double highThreshold;
    public double noiseThreshold;
    public double paddedOffset;
    public int sampleCount;
    /**
     * Running call counter; the last high, low and trough indices are stamped with it.
     */
    public int sampleIndex;
    public int sampleRate;
    public int sampleTally;
    public int segmentCounter;
    /**
     * sumAccum and sampleTally accumulate filtered samples for AdpcmDecoder's baseline blocks of
     * 2·sampleRate.
     */
    public int sumAccum;
    public int updateCount;

    public int stage; // 2 = collecting, 3 = sliding window, 4 = peak detection
    public int minInterval;
    public int intervalNumerator;
    public int averagingWindow;
    public int lastHighIndex;
    public int lastLowIndex;
    public int lastTroughIndex;
    /**
     * Raised by threshold crossings in detectPeak; above 2 it triggers a peak search and is reset
     * to 0.
     */
    public int trendState;
    public int windowCount;
    public int intervalLimit;
    public int requiredPeaks;
    /**
     * Largest centre filter value in the current window, set to -1e8 after each rescale.
     */
    public double windowMax;
    public double calibrationMax;
    public boolean refreshPending;

    /**
     * Holds 61 deviations in stage 4, oldest first; evaluateFilter(61, …) reads around index 30.
     */
    public ArrayList<Double> sampleHistory;
    /**
     * Signed amplitudes of accepted peaks; the last entry can be replaced by a later candidate.
     */
    public ArrayList<Double> peakValues;
    /**
     * Every gap recorded once two or more peaks exist, whether in range or not.
     */
    public ArrayList<Integer> peakIntervals;
    /**
     * Holds only gaps strictly between minIntervalBound and maxIntervalBound; averageInterval, the
     * median gap and the returned rate read this list.
     */
    public ArrayList<Integer> peakIndices;
    public ArrayList<Double> windowBuffer;
    /**
     * Holds calibration block maxima appended by AdpcmDecoder; during detection, window maxima are
     * inserted at the front, capped at seven.
     */
    public ArrayList<Double> peakHistory;

    /**
     * Arithmetic mean; 0 for an empty list.
     */
    public static double mean(ArrayList values) {
        double sum = 0.0d;
        if (values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                sum = sum + ((Double) values.get(i)).doubleValue();
            }
            sum = sum / ((double) values.size());
        }
        return sum;
    }

    /**
     * Population variance around meanVal, dividing by the count; 0 for an empty list.
     */
    public static double variance(ArrayList values, double meanVal) {
        double sum = 0.0d;
        for (int i = 0; i < values.size(); i++) {
            double diff = ((Double) values.get(i)).doubleValue() - meanVal;
            sum += diff * diff;
        }
        if (values.size() > 0) {
            sum /= (double) values.size();
        }
        return sum;
    }

    /**
     * Needs at least one element; the strict comparison keeps the first index on ties.
     */
    public static int indexOfMax(ArrayList values) {
        int index = 0;
        double maxVal = ((Double) values.get(0)).doubleValue();
        for (int i = 1; i < values.size(); i++) {
            if (((Double) values.get(i)).doubleValue() > maxVal) {
                maxVal = ((Double) values.get(i)).doubleValue();
                index = i;
            }
        }
        return index;
    }

    /**
     * Element-wise sum sized by first; second must be at least as long.
     */
    public static ArrayList addLists(ArrayList first, ArrayList second) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < first.size(); i++) {
            result.add(Double.valueOf(((Double) first.get(i)).doubleValue() + ((Double) second.get(i)).doubleValue()));
        }
        return result;
    }

    /**
     * Gaussian closeness of each value to meanVal, exp(-(x - m)^2 / 2v), so a value at the mean
     * scores 1.
     */
    public static ArrayList gaussianWeights(ArrayList values, double meanVal, double varVal) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < values.size(); i++) {
            double diff = ((Double) values.get(i)).doubleValue() - meanVal;
            result.add(Double.valueOf(Math.exp(-(diff * diff) / (2.0d * varVal))));
        }
        return result;
    }

    /**
     * With refresh false, only the last six values count. An even count averages the middle two,
     * so [5, 1, 9, 3] gives (3 + 5) / 2 = 4; an empty list gives 0.
     */
    public static double median(ArrayList values, boolean refresh) {
        double result = 0.0d;
        int size = values.size();
        if (size > 0) {
            ArrayList subList = refresh ? new ArrayList(values) : (values.size() > 6) ? new ArrayList(values.subList(values.size() - 6, values.size())) : new ArrayList(values);
            Collections.sort(subList);
            int sz = subList.size();
            if (sz % 2 == 1) {
                return ((Double) subList.get((sz - 1) / 2)).doubleValue();
            }
            int half = sz / 2;
            return ((((Double) subList.get(half - 1)).doubleValue() + ((Double) subList.get(half)).doubleValue()) + 0.0d) / 2.0d;
        }
        return result;
    }

    /**
     * Five-point slope -2a - b + d + 2e, over indices 0..4 for type 5 or 28..32 for type 61; type
     * is reused as the index of the last term. A ramp 1, 2, 3, 4, 5 gives -2 - 2 + 4 + 10 = 10,
     * and other types give 0.
     */
    public static double evaluateFilter(int type, ArrayList data) {
        double result = 0.0d;
        switch (type) {
            case 5:
                result = ((((Double) data.get(0)).doubleValue() * -2.0d) - ((Double) data.get(1)).doubleValue()) + ((Double) data.get(3)).doubleValue();
                type = 4;
                break;
            case 61:
                result = ((((Double) data.get(28)).doubleValue() * -2.0d) - ((Double) data.get(29)).doubleValue()) + ((Double) data.get(31)).doubleValue();
                type = 32;
                break;
            default:
                return 0.0d;
        }
        return result + (((Double) data.get(type)).doubleValue() * 2.0d);
    }

    public final int detectPeak(ArrayList data) {
        double absSumTotal;
        double absSum;
        // sampleIndex stamps threshold crossings, while sampleCount measures the rescale window.
        sampleIndex++;
        sampleCount++;
        double filterResult = evaluateFilter(61, data);
        if (filterResult > windowMax) {
            windowMax = filterResult;
        }
        // A high crossing at least minInterval from the last trough sets trendState to 2 if a mid
        // crossing came within intervalLimit, else 1. A high crossing near the trough adds 2: with
        // a trough at 100, a high at 103 and minInterval 5, trendState goes from 1 to 3.
        if (filterResult > highThreshold) {
            lastHighIndex = sampleIndex;
            if (Math.abs(lastHighIndex - lastTroughIndex) >= minInterval) {
                if (Math.abs(lastHighIndex - lastLowIndex) < intervalLimit) {
                    trendState = 2;
                } else {
                    trendState = 1;
                }
            } else {
                trendState += 2;
            }
        } else if (filterResult > midThreshold) {
            lastLowIndex = sampleIndex;
            if (Math.abs(lastLowIndex - lastTroughIndex) < minInterval) {
                trendState += 1;
            } else {
                trendState = 1;
            }
        } else if (filterResult < 0.0d && Math.abs(filterResult) > noiseThreshold) {
            lastTroughIndex = sampleIndex;
            if (Math.abs(lastHighIndex - lastTroughIndex) >= minInterval) {
                trendState = 1;
            } else {
                trendState += 2;
            }
        }
        if (trendState > 2) {
            trendState = 0;
            double maxPeak = -Math.pow(10.0d, 7.0d);
            int maxPeakIdx = -1;
            // Finds the largest local maximum over indices 1..59; plateaus count, the first wins
            // ties, and -1 means none was found.
            for (int idx = 1; idx <= 59; idx++) {
                if (((Double) data.get(idx)).doubleValue() - ((Double) data.get(idx - 1)).doubleValue() >= 0.0d &&
                    ((Double) data.get(idx + 1)).doubleValue() - ((Double) data.get(idx)).doubleValue() <= 0.0d &&
                    ((Double) data.get(idx)).doubleValue() > maxPeak) {
                    maxPeakIdx = idx;
                    maxPeak = ((Double) data.get(idx)).doubleValue();
                }
            }
            double minTrough = Math.pow(10.0d, 7.0d);
            int minTroughIdx = -1;
            for (int idx = 1; idx <= 59; idx++) {
                if (((Double) data.get(idx)).doubleValue() - ((Double) data.get(idx - 1)).doubleValue() <= 0.0d &&
                    ((Double) data.get(idx + 1)).doubleValue() - ((Double) data.get(idx)).doubleValue() >= 0.0d &&
                    ((Double) data.get(idx)).doubleValue() < minTrough) {
                    minTroughIdx = idx;
                    minTrough = ((Double) data.get(idx)).doubleValue();
                }
            }
            if (maxPeakIdx == -1) {
                absSum = 0.0d;
            } else {
                // A trough deeper in magnitude than the highest peak replaces it as the candidate.
                if (minTroughIdx != -1 && maxPeak < Math.abs(minTrough)) {
                    maxPeakIdx = minTroughIdx;
                }
                if (primed) {
                    int recentSize = peakValues.size();
                    double avgInterval = averageInterval(peakIndices);
                    refreshPending = false;
                    // Median of the last six in-range gaps using integer division, so 101 and 104
                    // give 102; 0 when there are none.
                    int medianInterval = 0;
                    if (peakIndices.size() > 0) {
                        ArrayList intervalCopy = (peakIndices.size() > 6)
                            ? new ArrayList(peakIndices.subList(peakIndices.size() - 6, peakIndices.size()))
                            : new ArrayList(peakIndices);
                        Collections.sort(intervalCopy);
                        int sz = intervalCopy.size();
                        if (sz % 2 == 1) {
                            medianInterval = ((Integer) intervalCopy.get((sz - 1) / 2)).intValue();
                        } else {
                            int half = sz / 2;
                            medianInterval = (((Integer) intervalCopy.get(half - 1)).intValue() + ((Integer) intervalCopy.get(half)).intValue()) / 2;
                        }
                    }
                    double threshold = intervalNumerator;
                    int maxBound = maxIntervalBound;
                    int minBound = minIntervalBound;
                    // A new peak is accepted when there is no earlier peak or the gap reaches
                    // minIntervalBound, and there are fewer than two peaks or the gap is at least
                    // 0.6 of the median. With median 100, a gap of 55 fails once two peaks exist.
                    if ((recentSize <= 0 || gapCounter >= minBound) && (recentSize <= 1 || !(gapCounter < 0.6d * medianInterval))) {
                        peakValues.add((Double) data.get(maxPeakIdx));
                        if (peakValues.size() <= 1) {
                            absSum = 0.0d;
                            gapCounter = 0;
                        } else {
                            peakIntervals.add(Integer.valueOf(gapCounter));
                            // Out-of-range gaps go to peakIntervals but not peakIndices and return
                            // 0. An in-range gap yields intervalNumerator / averageInterval, for
                            // example 15000 / 250 = 60.
                            if (gapCounter >= maxBound || minBound >= gapCounter) {
                                absSum = 0.0d;
                            } else {
                                peakIndices.add(Integer.valueOf(gapCounter));
                                absSum = threshold / averageInterval(peakIndices);
                            }
                            gapCounter = 0;
                        }
                    } else if (recentSize <= 1) {
                        if (Math.abs(((Double) data.get(maxPeakIdx)).doubleValue()) > Math.abs(((Double) peakValues.get(recentSize - 1)).doubleValue())) {
                            peakValues.remove(peakValues.size() - 1);
                            peakValues.add((Double) data.get(maxPeakIdx));
                            gapCounter = 0;
                        }
                        absSum = 0.0d;
                    } else {
                        // Two or more peaks exist and the candidate came too soon. gapPlusLast is
                        // the interval the last peak would have if this candidate replaced it.
                        // peakIntervals is non-empty here because the second peak recorded a gap.
                        int gapPlusLast = gapCounter + peakIntervals.get(peakIntervals.size() - 1).intValue();
                        int lastInterval = peakIntervals.get(peakIntervals.size() - 1).intValue();
                        double localSum;
                        // Spread of the in-range gaps around avgInterval, over all of them or only
                        // the last averagingWindow.
                        if (peakIndices.size() < averagingWindow) {
                            localSum = 0;
                            for (int i = 0; i < peakIndices.size(); i++) {
                                localSum = localSum + (((Integer) peakIndices.get(i)).intValue() - avgInterval) * (((Integer) peakIndices.get(i)).intValue() - avgInterval);
                            }
                            absSumTotal = peakIndices.size() > 0 ? (1.0d * localSum) / ((double) peakIndices.size()) : 0.0d;
                        } else {
                            localSum = 0;
                            for (int idx = peakIndices.size() - 1; idx >= peakIndices.size() - averagingWindow; idx--) {
                                localSum = localSum + (((Integer) peakIndices.get(idx)).intValue() - avgInterval) * (((Integer) peakIndices.get(idx)).intValue() - avgInterval);
                            }
                            absSumTotal = (1.0d * localSum) / ((double) averagingWindow);
                        }
                        // Gaussian scores of the merged interval and the current last interval
                        // against the median gap.
                        double firstWeight = Math.exp(-(((gapPlusLast - medianInterval) * (gapPlusLast - medianInterval)) / (2.0d * absSumTotal)));
                        double lastWeight = Math.exp(-(((lastInterval - medianInterval) * (lastInterval - medianInterval)) / (2.0d * absSumTotal)));
                        // absSum is reused here as the mean peak magnitude over the same window.
                        if (peakValues.size() < averagingWindow) {
                            double absTotal = 0.0d;
                            for (int idx = 0; idx < peakValues.size(); idx++) {
                                absTotal += Math.abs(((Double) peakValues.get(idx)).doubleValue());
                            }
                            absSum = peakValues.size() > 0 ? (1.0d * absTotal) / ((double) peakValues.size()) : 0.0d;
                        } else {
                            double absTotal = 0.0d;
                            for (int idx = peakValues.size() - 1; idx >= peakValues.size() - averagingWindow; idx--) {
                                absTotal += Math.abs(((Double) peakValues.get(idx)).doubleValue());
                            }
                            absSum = (1.0d * absTotal) / ((double) averagingWindow);
                        }
                        // Median of the last six signed amplitudes, used as the centre for the
                        // magnitude scores.
                        double peakMedian = median(peakValues, false);
                        double peakVariance;
                        if (peakValues.size() < averagingWindow) {
                            peakVariance = 0.0d;
                            for (int idx = 0; idx < peakValues.size(); idx++) {
                                double diff = Math.abs(((Double) peakValues.get(idx)).doubleValue()) - absSum;
                                peakVariance += diff * (Math.abs(((Double) peakValues.get(idx)).doubleValue()) - absSum);
                            }
                            if (peakValues.size() > 0) {
                                peakVariance /= (double) peakValues.size();
                            }
                        } else {
                            peakVariance = 0.0d;
                            for (int idx = peakValues.size() - 1; idx >= peakValues.size() - averagingWindow; idx--) {
                                double diff = Math.abs(((Double) peakValues.get(idx)).doubleValue()) - absSum;
                                peakVariance += diff * (Math.abs(((Double) peakValues.get(idx)).doubleValue()) - absSum);
                            }
                            peakVariance /= (double) averagingWindow;
                        }
                        double newPeakWeight = Math.exp(-((Math.abs(((Double) data.get(maxPeakIdx)).doubleValue()) - peakMedian) * (Math.abs(((Double) data.get(maxPeakIdx)).doubleValue()) - peakMedian)) / (2.0d * peakVariance));
                        double oldPeakWeight = Math.exp(-((Math.abs(((Double) peakValues.get(peakValues.size() - 1)).doubleValue()) - peakMedian) * (Math.abs(((Double) peakValues.get(peakValues.size() - 1)).doubleValue()) - peakMedian)) / (2.0d * peakVariance));
                        // Cleared, so this branch returns 0 unless a rate is computed below.
                        absSum = 0.0d;
                        // Interval scores weigh 0.3 and amplitude scores 0.7: 0.8 and 0.5 give
                        // 0.59, which beats 0.9 and 0.4 at 0.55. The candidate then replaces the
                        // last peak, together with the merged gap.
                        if ((0.3d * firstWeight) + (0.7d * newPeakWeight) > (0.3d * lastWeight) + (0.7d * oldPeakWeight)) {
                            peakIntervals.remove(peakIntervals.size() - 1);
                            peakIntervals.add(Integer.valueOf(gapPlusLast));
                            peakValues.remove(peakValues.size() - 1);
                            peakValues.add((Double) data.get(maxPeakIdx));
                            // The last in-range gap is rewritten, and a rate returned, only when
                            // the merged gap is itself in range.
                            if (peakIndices.size() >= 1 && gapPlusLast < maxBound && minBound < gapPlusLast) {
                                peakIndices.remove(peakIndices.size() - 1);
                                peakIndices.add(Integer.valueOf(gapPlusLast));
                                absSum = threshold / averageInterval(peakIndices);
                            }
                            gapCounter = 0;
                        }
                    }
                } else {
                    primed = true;
                    absSum = 0.0d;
                }
            }
        } else {
            absSum = 0.0d;
        }
        // At each window end, every sampleRate·windowCount calls, windowMax joins peakHistory at
        // the front and any entry beyond seven drops off.
        if (sampleCount >= sampleRate * windowCount) {
            ArrayList weights = new ArrayList(Arrays.asList(Double.valueOf(1.0d), Double.valueOf(0.9d), Double.valueOf(0.8d), Double.valueOf(0.7d), Double.valueOf(0.6d), Double.valueOf(0.5d), Double.valueOf(0.4d)));
            double currentMax = windowMax;
            peakHistory.add(0, Double.valueOf(currentMax));
            if (peakHistory.size() > 7) {
                peakHistory.remove(peakHistory.size() - 1);
            }
            // Recency prior of 1.0 for the newest maximum, falling by 0.02 per step. It is added
            // to each entry's Gaussian closeness to the full-history median, and the highest total
            // picks scaleFactor.
            ArrayList combinedWeights = new ArrayList(Arrays.asList(Double.valueOf(1.0d), Double.valueOf(0.98d), Double.valueOf(0.96d), Double.valueOf(0.94d), Double.valueOf(0.92d), Double.valueOf(0.9d), Double.valueOf(0.88d)));
            updateCount++;
            // Setting refreshPending makes median() use the whole history rather than the last six
            // entries.
            refreshPending = true;
            double scaleFactor;
            double boost;
            // After seven windows, thresholds use scaleFactor plus the stored offsets. The offsets
            // refresh only when updateCount is a multiple of 3, and resetting it to 9 keeps that
            // to every third window (10, 11, 12, then back to 9).
            if (updateCount > 7) {
                double meanVal = mean(peakHistory);
                ArrayList updated = new ArrayList(combinedWeights);
                double varVal = variance(peakHistory, meanVal);
                double medianPeak = median(peakHistory, refreshPending);
                updated = addLists(updated, gaussianWeights(peakHistory, medianPeak, varVal));
                scaleFactor = ((Double) peakHistory.get(indexOfMax(updated))).doubleValue();
                midThreshold = (hScale * scaleFactor) + baseOffset;
                highThreshold = (iScale * scaleFactor) + paddedOffset;
                noiseThreshold = (jScale * scaleFactor) + minimumOffset;
                if (updateCount % 3 == 0) {
                    boost = scaleFactor * 0.1d;
                    baseOffset = boost;
                    paddedOffset = boost + 2.0d;
                    minimumOffset = boost;
                    updateCount = 9;
                }
            } else {
                // Early windows cut the prior to the history size and refresh the offsets every
                // time: scaleFactor 40 with hScale 0.5 gives mid = 20 + 4 = 24, and high =
                // 40·iScale + 6.
                double meanVal = mean(peakHistory);
                ArrayList updated = new ArrayList(combinedWeights.subList(0, peakHistory.size()));
                double varVal = variance(peakHistory, meanVal);
                double medianPeak = median(peakHistory, refreshPending);
                updated = addLists(updated, gaussianWeights(peakHistory, medianPeak, varVal));
                scaleFactor = ((Double) peakHistory.get(indexOfMax(updated))).doubleValue();
                boost = 0.1d * scaleFactor;
                baseOffset = boost;
                paddedOffset = boost + 2.0d;
                minimumOffset = boost;
                midThreshold = (hScale * scaleFactor) + boost;
                highThreshold = (iScale * scaleFactor) + paddedOffset;
                noiseThreshold = (jScale * scaleFactor) + boost;
            }
            sampleCount = 0;
            windowMax = -1.0E8d;
        }
        // Truncates the rate to an int; 0 when no rate was produced.
        return (int) absSum;
    }

    /**
     * Mean of all gaps while fewer than averagingWindow exist (0 when empty), otherwise of the
     * last averagingWindow: a window of 4 over [10, 20, 30, 40, 50] gives 35.
     */
    public final double averageInterval(ArrayList frames) {
        int localSum = 0;
        if (frames.size() < averagingWindow) {
            int total = 0;
            for (int i = 0; i < frames.size(); i++) {
                total += ((Integer) frames.get(i)).intValue();
            }
            return frames.size() > 0 ? (1.0d * total) / ((double) frames.size()) : 0.0d;
        }
        for (int idx = frames.size() - 1; idx >= frames.size() - averagingWindow; idx--) {
            localSum += ((Integer) frames.get(idx)).intValue();
        }
        return (1.0d * localSum) / ((double) averagingWindow);
    }
}
