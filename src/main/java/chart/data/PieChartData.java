/*
 * Pie chart data that treats data set 0 as the only one: index lookups, highlights and the y total
 * all read it.
 */
package chart.data;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;

import chart.dataset.IDataSet;
import chart.dataset.PieDataSet;
import chart.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data that only exposes a single pie data set, the one at index 0.
 */
public final class PieChartData extends ChartDataBase {
    @Override
    public final IDataSet getDataSetAt(int i) {
        // Any index other than 0 gives null, even when more data sets are stored.
        return i == 0 ? getFirstDataSet() : null;
    }


    public final PieDataSet getFirstDataSet() {
        // Throws IndexOutOfBoundsException while no data set has been added.
        return ((PieDataSet) dataSets.get(0));
    }


    @Override
    public final List<PieDataSet> getDataSets() {
        ArrayList dataSets = this.dataSets;

        // More than one set is only logged; the whole list is still returned.
        if (dataSets.size() > 1) {
            Log.e("MPAndroidChart", "Found multiple data sets while pie chart only allows one");
        }

        return dataSets;
    }


    public final float getYValueSum() {
        float sum = 0;

        // Sums y over the first set, e.g. entries 2 and 3.5 give 5.5; an empty set gives 0.
        for (int i = 0; i < getFirstDataSet().getEntryCount(); i++)
            sum += getFirstDataSet().getEntryForIndex(i).getY();

        return sum;
    }


    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        // x is truncated, so x = 2.7 reads entry 2.
        return getFirstDataSet().getEntryForIndex((int) highlight.x);
    }
}
