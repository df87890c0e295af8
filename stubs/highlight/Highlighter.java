/*
 * Stand-in for MPAndroidChart's highlighter interface (IHighlighter, com.github.PhilJay:MPAndroidChart
 * 3.1.0, which no Maven registry serves), under the shortened name and method the tree calls it by:
 * the value highlighted at a touch point, null for none.
 */
package highlight;

import com.github.mikephil.charting.highlight.Highlight;

public interface Highlighter {
    Highlight getHighlightByTouchPoint(float x, float y);
}
