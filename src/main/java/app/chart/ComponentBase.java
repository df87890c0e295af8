/*
 * Position, text and enabled settings that chart components such as Axis and LegendEntry inherit.
 */
package app.chart;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    public float xOffset = 5f;
    public float yOffset = 5f;

    public float textSize = Utils.convertDpToPixel(10f);// 文字大小
    public int textColor = -16777216;// 文字颜色

    public boolean enabled = true;// 是否可用
}
