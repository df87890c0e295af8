/*
 * Clickable text span that draws its text in a theme colour without an underline and forwards
 * clicks to a SpanClickListener, ignoring any click that comes less than one second after the
 * previous one.
 */
package app.account.ui;

import account.ui.BaseThemedActivity;

import app.ui.BottomSheetScreenUtils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.R;

public final class ClickableLinkSpan extends ClickableSpan {
    public final SpanClickListener listener;
    public final int color;
    public long lastClickTime = 0;

    public ClickableLinkSpan(BaseThemedActivity baseThemedActivity, SpanClickListener spanClickListener) {
        // The colour is resolved once, at construction, from the theme attribute and colour
        // resource, and every later draw reuses it.
        this.color = BottomSheetScreenUtils.resolveColor(baseThemedActivity, R.attr.os_platform_basic_color, R.color.os_platform_basic_color_hios);
        this.listener = spanClickListener;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(@NonNull View view) {
        // Math.abs keeps the gap non-negative if the wall clock moved backwards. The timestamp is
        // updated on every click, even an ignored one, so with clicks at 0, 800 and 1600 ms only
        // the first fires, because each gap is 800.
        long abs = Math.abs(System.currentTimeMillis() - this.lastClickTime);
        this.lastClickTime = System.currentTimeMillis();
        if (abs >= 1000) {
            SpanClickListener spanClickListener = this.listener;
            // A null listener is allowed; the click is then only recorded.
            if (spanClickListener != null) {
                spanClickListener.onSpanClick();
            }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Runs after super has set the default link style, so the underline is turned off and the
        // stored colour replaces the default link colour.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.color);
    }

    public interface SpanClickListener {
        void onSpanClick();
    }
}
