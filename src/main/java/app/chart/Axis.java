/*
 * Holds an axis's range, label entries and drawing options. calcMinMax turns data bounds into
 * axisMinimum, axisMaximum and axisRange. getLongestLabel formats each entry through
 * getValueFormatter, which rebuilds a default formatter whenever the decimal count changes.
 */
package app.chart;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public abstract class Axis extends ComponentBase {
    public int labelColor = -7829368;
    public float axisLineWidth = 1f; // 坐标线宽度
    public final int gridColor = -7829368; // 网格颜色
    public final float gridLineWidth = 1f; // 网格线宽度
    public float[] entries = new float[0]; // 坐标点
    public int labelCount = 6; // 数量
    public boolean forceLabels = false; // 是否强制标记
    public boolean drawLabels = true; // 是否绘制坐标
    public boolean drawGridLines = true; // 是否绘制网格线
    public final boolean drawAxisLine = true; // 是否绘制坐标线
    public final boolean drawZeroLine = true;
    public float spaceMin = 0f;
    public float spaceMax = 0;
    public int decimals; // 小数位
    public int labelRotation;
    public boolean customMinSet = false;
    public boolean customMaxSet = false;
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;

    public final int minLabels = 2;
    public final int maxLabels = 25;
    public ValueFormatter valueFormatter;

    public final ArrayList limitLines = new ArrayList<>();

    /**
     * Replaces the inherited text size and offsets with 10dp and 5dp converted to pixels.
     */
    public Axis() {
        super();
        textSize = Utils.convertDpToPixel(10f);
        xOffset = Utils.convertDpToPixel(5f);
        yOffset = Utils.convertDpToPixel(5f);
    }

    /**
     * Calculates the minimum / maximum and range values of the axis with the given
     * min and max values.
     */
    public void calcMinMax(float min, float max) {
        // A custom bound replaces the data bound and ignores its padding; otherwise spaceMin and
        // spaceMax widen the range. For example, data from 10 to 20 with spaceMin 1 and spaceMax 2
        // gives an axis from 9 to 22.
        if (customMinSet) {
            min = axisMinimum;
        } else {
            min -= this.spaceMin;
        }
        if (customMaxSet) {
            max = axisMaximum;
        } else {
            max = max + this.spaceMax;
        }
        float range = Math.abs(max - min);
        // A zero range, such as data from 5 to 5, is widened to 4 to 6 so the axis keeps a nonzero
        // span.
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }

    /**
     * 返回对应数组下标的标签字符串
     */
    public final String getFormattedLabel(int index) {
        // An out-of-range index gives an empty string instead of throwing.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().getFormattedValue(entries[index]);
    }

    public final String getLongestLabel() {
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            // The strict comparison keeps the first of several equally long labels.
            if (text != null && longest.length() < text.length())
                longest = text;
        }
        return longest;
    }

    public final ValueFormatter getValueFormatter() {
        // A formatter of any other type is kept as it is. Only a missing formatter, or a
        // DefaultValueFormatter whose digit count differs from decimals, is replaced.
        if (valueFormatter == null ||
                (valueFormatter instanceof DefaultValueFormatter &&
                        ((DefaultValueFormatter) valueFormatter).getDecimalDigits() != this.decimals)) {
            valueFormatter = new DefaultValueFormatter(this.decimals);
        }
        return valueFormatter;
    }

    /**
     * @param count the number of labels, limited to a min of 2 and a max of 25
     * @param force whether the label count is forced
     */
    public final void setLabelCount(int count, boolean force) {
        // The count is clamped to the range 2 to 25, so 30 becomes 25 and 0 becomes 2.
        if (count > maxLabels)
            count = maxLabels;
        if (count < minLabels)
            count = minLabels;
        this.labelCount = count;
        this.forceLabels = force;
    }
}
