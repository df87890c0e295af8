/*
 * An ImageSpan that draws its drawable centred on the midpoint of the text's ascent-to-descent
 * band instead of on the baseline.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public final class CenteredImageSpan extends ImageSpan {


    @Override
    public final void draw(final @NonNull Canvas canvas, CharSequence text, int start, int end,
        float x, int top, int y, int bottom, final @NonNull Paint paint) {
        final Drawable drawable = getDrawable();
        // Ascent is negative, so (2y + descent + ascent) / 2 is the glyph band's midpoint; with
        // y=100, ascent=-40, descent=10 that is 85, and a drawable with bounds bottom 20 gets top
        // 75.
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centre the drawable vertically on the text line
        final int transY = ((y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2) -
            (drawable.getBounds().bottom / 2);
        // Save and restore keep the translation from leaking into whatever is drawn after this
        // span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

}
