package app.ble.callback;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import com.github.mikephil.charting.highlight.Highlight;
import highlight.Highlighter;

import java.util.ArrayList;

/**
 * Turns a touch point into a Highlight for a pie or radar chart.
 */
public abstract class PieRadarHighlighter implements Highlighter {
    public Object chart;
    public Object highlights;

    public PieRadarHighlighter(PieRadarChartBase pieRadarChartBase) {
        this.highlights = new ArrayList<>();
        this.chart = pieRadarChartBase;
    }

    /**
     * Leaves chart and highlights null, so getHighlightByTouchPoint would then throw
     * NullPointerException.
     */
    public PieRadarHighlighter() {
    }

    public abstract Highlight buildHighlight(int i, float f, float f2);

    @Override
    public Highlight getHighlightByTouchPoint(float f, float f2) {
        PieRadarChartBase pieRadarChartBase = (PieRadarChartBase) this.chart;
        // Returns null if the distance exceeds getRadius(), or if the index for the angle lies outside
        // 0 to the entry count minus one.
        if (pieRadarChartBase.distanceToCenter(f, f2) > pieRadarChartBase.getRadius()) {
            return null;
        }
        float q = pieRadarChartBase.getAngleForPoint(f, f2);
        if (pieRadarChartBase instanceof PieChart) {
            pieRadarChartBase.getAnimator().getClass();
            q /= 1.0f;
        }
        int r = pieRadarChartBase.getIndexForAngle(q);
        if (r < 0 || r >= pieRadarChartBase.getData().getMaxEntryCountSet().getEntryCount()) {
            return null;
        }
        return buildHighlight(r, f, f2);
    }
}
