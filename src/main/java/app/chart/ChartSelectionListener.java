package app.chart;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.data.Entry;

public interface ChartSelectionListener {

    /**
     * 当选择一个值的时候执行
     *
     * @param e         entry
     * @param highlight corresponding highlight object
     */
    void onValueSelected(Entry e, Highlight highlight);

    /**
     * Receives the pan offsets dX and dY.
     */
    void onChartTranslated(float dX, float dY);
}
