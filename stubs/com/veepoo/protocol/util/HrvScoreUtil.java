package com.veepoo.protocol.util;

import com.veepoo.protocol.model.datas.HRVOriginData;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK's HRV score of a day (the SDK is not served; its formula is not
 * in the tree, so the score here is this build's own): the mean of the day's non-zero HRV values,
 * at most 100; 0 for a day without any.
 */
public class HrvScoreUtil {
    public int getSocre(List<HRVOriginData> list) {
        long sum = 0;
        int count = 0;
        for (HRVOriginData data : list) {
            String rate = data.getRate();
            if (rate == null || rate.isEmpty()) {
                continue;
            }
            for (String value : rate.split(",")) {
                int v = Integer.parseInt(value.trim());
                if (v > 0) {
                    sum += v;
                    count++;
                }
            }
        }
        return count == 0 ? 0 : (int) Math.min(100, sum / count);
    }
}
