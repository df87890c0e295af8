/*
 * Line chart data whose highlight lookup picks the data set by the highlight's index and the entry
 * by its x, truncated to int.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

import chart.dataset.LineDataSet;
import chart.highlight.Highlight;

public final class LineChartData extends ChartDataBase<LineDataSet> {
    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        return ((LineDataSet) getDataSetAt(highlight.dataSetIndex)).getEntryForIndex((int) highlight.x);
    }
}
