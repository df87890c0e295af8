/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no Maven registry
 * serves. Only the members the project calls, under their real names; it holds the data and
 * draws it plainly (see charts/Chart.java).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** A pie of the first data set: each entry's slice is its share of the y values' sum. */
public class PieChart extends PieRadarChartBase<ChartData<IDataSet<Entry>>> {

    public PieChart(Context context) {
        super(context);
    }

    @Override
    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    public int getIndexForAngle(float angle) {
        if (mData == null || mData.getDataSetCount() == 0) {
            return -1;
        }
        IDataSet<Entry> set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (end > a) {
                return i;
            }
        }
        return -1;
    }
}
