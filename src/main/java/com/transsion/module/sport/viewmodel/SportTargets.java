package com.transsion.module.sport.viewmodel;

import com.transsion.module.sport.R;

import ij.q_2;

public final class SportTargets {

    @q_2
    public static final int[] sportTargets = new int[]{
            R.string.sport_distance_target,
            R.string.sport_time_target,
            R.string.sport_cal_target
    };
}
