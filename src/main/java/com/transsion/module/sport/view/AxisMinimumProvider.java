package com.transsion.module.sport.view;

import androidx.annotation.Nullable;

import chart.FillPositionFormatter;

import chartdata.ChartDataSet;

import chartprovider.ChartDataProvider;

public final class AxisMinimumProvider implements FillPositionFormatter {

    @Override
    public final float getMinimum(@Nullable ChartDataSet axis, @Nullable ChartDataProvider range) {
        // Returns Integer.MIN_VALUE as a float, -2147483648, for every data set.
        return Integer.MIN_VALUE;
    }
}
