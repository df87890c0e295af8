/*
 * A chart component that carries a label text and its paint alignment.
 */
package app.chart;

import android.graphics.Paint;

public final class LegendEntry extends ComponentBase {
    public Paint.Align alignment; // 对齐
    public String label; // 标签文字
}
