// Stand-in for the maker's widgets library floating oval button (not served): a frame holding its
// oval shadow view behind the content. The press animators' listeners (ShadowScaleListener,
// ShadowScaleListener2) keep the current scale in mCurrentScale and scale the shadow view by it.
package com.transsion.widgetslib.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FloatingOvalButton extends FrameLayout {
    public float mCurrentScale = 1f;
    public final View mOvalShadowView;

    public FloatingOvalButton(Context context) {
        this(context, null);
    }

    public FloatingOvalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOvalShadowView = new View(context);
        addView(mOvalShadowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
