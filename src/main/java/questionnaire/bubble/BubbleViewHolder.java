/*
 * State shared by the bubble's click listeners and read on each click; BubbleCallback declares no
 * members.
 */
package questionnaire.bubble;

import android.view.View;
import android.widget.ImageView;

import app.work.BubbleInfo;

public final class BubbleViewHolder {
    public ImageView leftImage, rightImage;
    public BubbleInfo questionnaire;
    public View bubbleView;

    public interface BubbleCallback {}
}
