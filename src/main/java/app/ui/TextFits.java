/*
 * Measures whether text fits a width within a line limit by laying it out with a StaticLayout
 * built from the requested size and letter spacing. fitsOnOneLine appends padding characters and
 * delegates to fitsInLines with a limit of one line.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextFits {
    public static boolean fitsInLines(Context context, CharSequence text, float textSize, float letterSpacing, int maxLines, int width) {
        // A null context or a width of zero or less yields false without measuring.
        if (context != null && width > 0) {
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setLetterSpacing(letterSpacing);
            String string = String.valueOf(text);
            // Appending "a" means the text must still fit with one more character after it, at
            // line spacing 1.0 with no extra padding.
            int lineCount = new StaticLayout(text == null ? null : string + "a", textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getLineCount();
            return lineCount <= maxLines;
        }
        return false;
    }

    // Checks whether the text, padded with two extra characters, fits on a single line.
    public static boolean fitsOnOneLine(Context context, CharSequence text, float textSize, float letterSpacing, int width) {
        StringBuilder sb = new StringBuilder();
        int padding;
        // Two 'a' characters are added here, and fitsInLines adds a third, so for text "Hello" the
        // measured string is "Helloaaa".
        for (padding = 2; padding > 0; padding--) {
            sb.append('a');
        }
        if (padding < 0) {
            int trim = -padding;
            text = text.toString().substring(0, text.length() > trim ? text.length() - trim : 1);
        }
        return fitsInLines(context, sb.length() > 0 ? String.valueOf(text) + sb.toString() : text, textSize, letterSpacing, 1, width);
    }
}
