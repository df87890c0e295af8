/*
 * Recomputes a WheelView's drawing bounds, text baseline and center offset from its font metrics
 * and height. It does this only when bounds are enabled, layout is not locked and the first item
 * has text.
 */
package widget.scroll;

import android.graphics.Paint;

import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

public final class WheelLayoutUpdater implements Runnable {
	public final WheelView wheel;

	public WheelLayoutUpdater(WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public final void run() {
		if (wheel.boundsEnabled && !wheel.layoutLocked) {
			String string = wheel.getItemText(0);
			if (string != null && !string.isEmpty()) {
				Paint.FontMetrics fontMetrics = wheel.textPaint.getFontMetrics();
				float height = (float) wheel.getHeight();
				// Ascent is negative, so descent minus ascent is the text height. With height 300,
				// ascent -30, descent 10, 5 visible items and an item height of 50, the top bound
				// is 40 + 125 = 165 and the bottom bound is -(125 - 40) = -85.
				wheel.topBound = (float) ((fontMetrics.descent - fontMetrics.ascent) + (wheel.visibleItemCount * wheel.itemHeight) * 0.5f);
				wheel.bottomBound = -((float) ((wheel.visibleItemCount * wheel.itemHeight) * 0.5f - (fontMetrics.descent - fontMetrics.ascent)));
				// With those numbers the baseline is (300 - 30) / 2 = 135 plus baselineOffset, and
				// the center offset is -(300 - 40) / 2 = -130.
				wheel.textBaseline = (height + fontMetrics.ascent) / 2.0f + wheel.baselineOffset;
				wheel.centerOffset = -((height - (float) (fontMetrics.descent - fontMetrics.ascent)) / 2.0f);
			}
		}
	}
}
