// Stand-in for the tab strip of the maker's widgets library (com.transsion.widgetslib, not served
// by any registry): a horizontally scrolling strip whose tab views follow the layout of the text or
// icon they anchor to. Only the members the project uses are here.
package com.transsion.widgetslib.widget.tablayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabLayout extends HorizontalScrollView {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class TabView extends LinearLayout {
        public static int defaultValue;

        /** The bounds of the anchor (text or icon) as last laid out, in this tab's coordinates. */
        public final Rect anchorBounds = new Rect();

        public TabView(Context context) {
            super(context);
        }

        /** Takes the anchor's new bounds and redraws the tab around them. */
        public void onAnchorViewLayoutChanged(View anchor) {
            anchorBounds.set(anchor.getLeft(), anchor.getTop(), anchor.getRight(), anchor.getBottom());
            invalidate();
        }
    }
}
