/*
 * Records named millisecond timestamps for voice behavior in a process-wide singleton and reports
 * the gap between two of them. Values go into an untyped map keyed by name, reads return 0 for
 * unknown names, and the clear methods empty the maps.
 */
package com.transsion.transvasdk.utils;

import java.util.HashMap;

public class TransTimeStamp {

    public static class HOLDER {
        private static TransTimeStamp INSTANCE = new TransTimeStamp();

        private HOLDER() {}
    }

    public static TransTimeStamp getInstance() {
        return TransTimeStamp.HOLDER.INSTANCE;
    }

    private static final String TAG = "TransTimeStamp";

    /**
     * Holds Long values boxed by put, which is why reads cast the result of getOrDefault to long.
     */
    private HashMap mVbHashMap = new HashMap();//voice behavior
    private HashMap mTtsHashMap = new HashMap();//text to speech

    private TransTimeStamp() {

    }

    public void clearTtsTimeStamp() {
        if (mTtsHashMap != null && !mTtsHashMap.isEmpty()) {
            mTtsHashMap.clear();
        }
    }

    public void clearVbTimeStamp() {
        if (mVbHashMap != null && !mVbHashMap.isEmpty()) {
            mVbHashMap.clear();
        }
    }

    public long getVbTimeStampOffset(String offsetStart, String offsetEnd) {
        long start = 0;
        long end = 0;
        if (mVbHashMap != null && !mVbHashMap.isEmpty()) {
            start = (long) mVbHashMap.getOrDefault(offsetStart, 0L);
            end = (long) mVbHashMap.getOrDefault(offsetEnd, 0L);
        }
        // A missing or zero mark on either side yields 0 rather than a partial difference: marks
        // 1000 and 1250 give 250, but with only the end mark set the result is 0.
        return (start != 0 && end != 0) ? (end - start) : 0;
    }

    public long getVbTimeStamp(String node) {
        long time = 0;
        if (mVbHashMap != null && !mVbHashMap.isEmpty()) {
            time = (long) mVbHashMap.getOrDefault(node, 0L);
        }
        return time;
    }

    public void recordVbTimeStamp(String key) {
        if (mVbHashMap != null) {
            // Recording an existing key again replaces its earlier time.
            mVbHashMap.put(key, System.currentTimeMillis());
        }
    }

    public void recordVbTimeStamp(String key, long value) {
        if (mVbHashMap != null) {
            mVbHashMap.put(key, value);
        }
    }
}
