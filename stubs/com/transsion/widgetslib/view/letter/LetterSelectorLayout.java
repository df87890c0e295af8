package com.transsion.widgetslib.view.letter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the widgets library's letter index strip (the library is not served): a vertical
 * strip of letters; touching it picks the letter under the finger and tells the listener.
 * Only the members the device module calls are here.
 */
public class LetterSelectorLayout extends FrameLayout {
    private final Selector selector;

    // The touch-hint bubble's animation state, driven by the app's animator listeners
    // (app/letter): its scale and alpha, the two animators, and the delayed next round.
    public float bubbleScale;
    public int bubbleAlpha;
    public boolean animating;
    public boolean animationCancelled;
    public ValueAnimator scaleAnimator;
    public ValueAnimator alphaAnimator;
    public Runnable animationRunnable;
    public long animationDelay;

    /** Puts the bubble back to its start: full size, opaque, ready for the next round. */
    public void resetBubble() {
        bubbleScale = 1.0f;
        bubbleAlpha = 255;
        invalidate();
    }

    public LetterSelectorLayout(Context context) {
        this(context, null);
    }

    public LetterSelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selector = new Selector(new LetterView(context));
        addView(selector.layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Selector builder() {
        return selector;
    }

    public Selector getBuilder() {
        return selector;
    }

    /** Holds the strip and sizes its metrics for the current font scale. */
    public static final class Selector {
        public final LetterView layout;
        public final LetterView selectorView;

        Selector(LetterView view) {
            this.layout = view;
            this.selectorView = view;
        }

        public int adjustSize(int size) {
            float fontScale = layout.getResources().getConfiguration().fontScale;
            return Math.round(size * Math.max(fontScale, 1.0f));
        }

        public interface Listener {
            /** velX carries the touch action (MotionEvent.ACTION_*); byClick is true for touches. */
            void onLetterSelected(String letter, int position, int velX, boolean byClick);
        }
    }

    /** The strip itself: draws the visible letters top to bottom and marks the selected one. */
    public static final class LetterView extends View {
        public int topPadding;
        public int bottomPadding;
        public int letterPadding;
        public int letterColor;
        public int selectedColor;
        public int bubbleColor;
        public int panelColor;
        public int bubbleMarginEnd;
        public int panelHeight;
        public boolean showTouchBitmap;
        public Bitmap touchBitmap;
        public Bitmap starBubbleBitmap;
        public Bitmap starBitmap;
        public final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint panelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Selector.Listener letterSelectListener;
        public List<String> letters = new ArrayList<>();
        public final List<String> visibleLetters = new ArrayList<>();
        private String selectedLetter;

        public LetterView(Context context) {
            super(context);
            float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
            letterPaint.setTextSize(textSize);
            selectedPaint.setTextSize(textSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            selectedPaint.setTextAlign(Paint.Align.CENTER);
        }

        /** Takes over the colours set on the fields into their paints. */
        public void applyConfig() {
            letterPaint.setColor(letterColor);
            hintPaint.setColor(letterColor);
            selectedPaint.setColor(selectedColor);
            bubblePaint.setColor(bubbleColor);
            panelPaint.setColor(panelColor);
            invalidate();
        }

        /** Drops a selection that is no longer among the visible letters. */
        public void updateLetters() {
            if (selectedLetter != null && !visibleLetters.contains(selectedLetter)) {
                selectedLetter = null;
            }
            invalidate();
        }

        public void setSelectedLetter(String letter) {
            selectedLetter = letter;
            invalidate();
        }

        public String getSelectedLetter() {
            return selectedLetter;
        }

        private float slotHeight() {
            int count = visibleLetters.size();
            int usable = getHeight() - topPadding - bottomPadding;
            return count == 0 || usable <= 0 ? 0f : (float) usable / count;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float slot = slotHeight();
            if (slot <= 0f) return;
            float x = getWidth() / 2f;
            for (int i = 0; i < visibleLetters.size(); i++) {
                String letter = visibleLetters.get(i);
                Paint paint = letter.equals(selectedLetter) ? selectedPaint : letterPaint;
                float y = topPadding + slot * i + slot / 2f - (paint.descent() + paint.ascent()) / 2f;
                canvas.drawText(letter, x, y, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float slot = slotHeight();
            if (slot <= 0f) return false;
            int index = (int) ((event.getY() - topPadding) / slot);
            index = Math.max(0, Math.min(visibleLetters.size() - 1, index));
            String letter = visibleLetters.get(index);
            if (letterSelectListener != null) {
                letterSelectListener.onLetterSelected(letter, index, event.getActionMasked(), true);
            }
            return true;
        }
    }
}
