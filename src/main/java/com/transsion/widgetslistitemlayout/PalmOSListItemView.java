/*
 * A list row that inflates a fixed child layout into itself, then binds its title, subtitle, two
 * icons and bottom divider to final fields. Optional XML attributes fill in the title and left
 * icon at construction. Setters later change the left icon, the divider's visibility and whether
 * the row is clickable, logging the divider and click changes. The getters hand out the bound
 * views so callers can adjust them directly.
 */
package com.transsion.widgetslistitemlayout;

import logging.PriorityLogger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PalmOSListItemView extends FrameLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView leftImageView;
    public final ImageView rightImageView;
    public final View bottomDivider;
    /**
     * Holds the value last passed to setBottomDividerVisible; it stays false until that setter is
     * called.
     */
    public boolean bottomDividerVisible;
    /**
     * Only setInteractiveType reads this value: 0 makes the row non-clickable, and any other value
     * makes it clickable.
     */
    public int interactiveType = 1; // 默认交互类型
    public final float cornerRadius;
    public final GradientDrawable backgroundDrawable;

    public PalmOSListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no theme attribute supplies default styling.
        super(context, attrs, 0);

        // 加载布局
        LayoutInflater.from(context).inflate(
                tech.palm.commonlib.R.layout.view_os_list_item, this, true
        );

        // 绑定视图
        leftImageView = findViewById(tech.palm.commonlib.R.id.os_list_item_left_icon);
        // These lookups only find views because the inflate call above attached the layout to this
        // view, so the inflate must stay first.
        titleView = findViewById(tech.palm.commonlib.R.id.os_list_item_title);
        subtitleView = findViewById(tech.palm.commonlib.R.id.os_list_item_subtitle);
        rightImageView = findViewById(tech.palm.commonlib.R.id.os_list_item_right_icon);
        bottomDivider = findViewById(tech.palm.commonlib.R.id.os_list_item_bottom_divider);
        // Converts 8dp to pixels for the current screen density. At density 2.0 this gives 16.0f.
        this.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()
        );
        // The background is kept in a field so the same drawable can be changed later; it starts
        // fully transparent.
        this.backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(Color.TRANSPARENT);
        setBackground(backgroundDrawable);


        // 应用自定义属性
        if (attrs != null) {
            // Default style attribute and default style resource are both 0, so only the XML
            // attributes and the theme supply values.
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, tech.palm.commonlib.R.styleable.PalmOSListItemView, 0, 0
            );
            try {
                if (typedArray.hasValue(tech.palm.commonlib.R.styleable.PalmOSListItemView_palm_lil_title)) {
                    CharSequence title = typedArray.getText(
                            tech.palm.commonlib.R.styleable.PalmOSListItemView_palm_lil_title
                    );
                    // An attribute that is present but resolves to null text leaves the inflated
                    // title unchanged.
                    if (title != null) {
                        titleView.setText(title);
                    }
                }
                if (typedArray.hasValue(tech.palm.commonlib.R.styleable.PalmOSListItemView_palm_lil_left_image)) {
                    int resId = typedArray.getResourceId(tech.palm.commonlib.R.styleable.PalmOSListItemView_palm_lil_left_image, 0);
                    // getResourceId returns the default 0 when the value is not a resource
                    // reference, so the icon is set and shown only for a real id.
                    if (resId != 0) {
                        leftImageView.setImageResource(resId);
                        leftImageView.setVisibility(View.VISIBLE);
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                typedArray.recycle();
            }
        }
    }

    public final void setLeftImage(Drawable drawable){
        // A null drawable is ignored, so the current icon, visibility and size stay as they were.
        if(drawable != null){
            leftImageView.setImageDrawable(drawable);
            leftImageView.setVisibility(View.VISIBLE);
            // 40dp is converted and truncated to whole pixels. At density 3.0 the icon becomes 120
            // by 120 px.
            int size = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()
            );
            // Width and height are written onto the existing layout params, which the parent set
            // on the inflated child.
            leftImageView.getLayoutParams().width = size;
            leftImageView.getLayoutParams().height = size;
            // Writing to the params object does not trigger a new layout pass by itself, so one is
            // requested here.
            leftImageView.requestLayout();
        }

    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getViewSubtitle() {
        return subtitleView;
    }

    public TextView getViewTitle(){
        return titleView;
    }

    public void setBottomDividerVisible(boolean visible) {
        this.bottomDividerVisible = visible;
        PriorityLogger.log(3, "OSListItemView", "setBottomDividerVisible: " + this.bottomDividerVisible);
        // GONE, unlike INVISIBLE, also removes the divider's space from the layout.
        bottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setInteractiveType(int type) {
        this.interactiveType = type;
        PriorityLogger.log(3, "OSListItemView", "setInteractiveType: " + this.interactiveType);
        setClickable(type != 0);
    }

    public void setLeftImageStrokeColor(int color) {
    }
}
