package com.transsion.widgetsbottomsheet.bottomsheet;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for the OS widgets library's bottom-sheet panel (outside code that no registry
 * serves): the sliding sheet of a panel activity, with its drag handle and the animators that
 * show it and slide it away before the activity finishes. Only the members the project uses are
 * here.
 */
public class OSBottomSheetPanel extends FrameLayout {
    public Activity activity;
    public Animator showAnimator;
    public Animator finishAnimator;
    public View handleView;
    private int customContentMaxHeight;

    public OSBottomSheetPanel(Context context) {
        this(context, null);
    }

    public OSBottomSheetPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /** Caps the panel's height (px); 0 means no cap. */
    public void setMCustomContentMaxHeight(int maxHeight) {
        customContentMaxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (customContentMaxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > customContentMaxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(customContentMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The handle fades out as the panel slides down: opaque at rest, clear once fully down. */
    public float getHandleAlpha(float translationY) {
        int height = getHeight();
        if (height <= 0) {
            return 1f;
        }
        float alpha = 1f - translationY / height;
        return Math.max(0f, Math.min(1f, alpha));
    }
}
