/*
 * Holds the string resource ids of the distance, time and calorie target labels, in that fixed
 * order.
 */
package com.transsion.module.sport.viewmodel;

import com.transsion.module.sport.R;

import androidx.annotation.NonNull;

public final class SportTargets {

    @NonNull
    public static final int[] sportTargets = new int[]{
            R.string.sport_distance_target,
            R.string.sport_time_target,
            R.string.sport_cal_target
    };
}
