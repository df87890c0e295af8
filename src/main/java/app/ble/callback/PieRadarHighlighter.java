/*
 * Converts a touch point on a pie or radar chart into a Highlight. getHighlightByTouchPoint
 * rejects points outside the radius, maps the point's angle to an entry index through the chart,
 * and passes only valid indexes to the subclass's buildHighlight.
 */
package app.ble.callback;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import com.github.mikephil.charting.highlight.Highlight;
import highlight.Highlighter;

import java.util.ArrayList;

public abstract class PieRadarHighlighter implements Highlighter {
    /**
     * Stored as Object and cast to PieRadarChartBase on each touch lookup. The no-arg constructor
     * leaves it null.
     */
    public Object chart;
    /**
     * Only the chart constructor creates this list. With the no-arg constructor it stays null.
     */
    public Object highlights;

    public PieRadarHighlighter(PieRadarChartBase pieRadarChartBase) {
        this.highlights = new ArrayList<>();
        this.chart = pieRadarChartBase;
    }

    public PieRadarHighlighter() {
    }

    /**
     * Called only with an index already checked against the entry count of the chart's largest
     * data set.
     */
    public abstract Highlight buildHighlight(int index, float x, float y);

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        PieRadarChartBase pieRadarChartBase = (PieRadarChartBase) this.chart;
        // Returns null if the distance exceeds getRadius(), or if the index for the angle lies outside
        // 0 to the entry count minus one.
        if (pieRadarChartBase.distanceToCenter(x, y) > pieRadarChartBase.getRadius()) {
            return null;
        }
        float angle = pieRadarChartBase.getAngleForPoint(x, y);
        if (pieRadarChartBase instanceof PieChart) {
            pieRadarChartBase.getAnimator().getClass();
            angle /= 1.0f;
        }
        int index = pieRadarChartBase.getIndexForAngle(angle);
        if (index < 0 || index >= pieRadarChartBase.getData().getMaxEntryCountSet().getEntryCount()) {
            return null;
        }
        return buildHighlight(index, x, y);
    }
}
