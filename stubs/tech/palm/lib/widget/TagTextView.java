package tech.palm.lib.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the palm widgets library's tagged text view (not served by any registry): shows a
 * text followed by small tags in their own size and colour. The tags' background style is kept but
 * not drawn.
 */
public class TagTextView extends TextView {
    public int tagsIndex;
    public int tagTextSizeSp = 10;
    public int tagTextColor;
    public int tagsBackgroundRes;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagsIndex(int index) {
        tagsIndex = index;
    }

    public void setTagTextSize(int sp) {
        tagTextSizeSp = sp;
    }

    public void setTagTextColor(int color) {
        tagTextColor = color;
    }

    public void setTagsBackgroundStyle(int drawableRes) {
        tagsBackgroundRes = drawableRes;
    }

    public void setTextWithTags(CharSequence text, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (tags != null) {
            for (String tag : tags) {
                int start = builder.length();
                builder.append(' ').append(tag);
                builder.setSpan(new AbsoluteSizeSpan(tagTextSizeSp, true), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (tagTextColor != 0) {
                    builder.setSpan(new ForegroundColorSpan(tagTextColor), start, builder.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setText(builder);
    }
}
