/*
 * Draws the image clipped to a circle centred in the view, then strokes a 1-pixel outline along
 * the same circle.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.account.annotation.Tagged;

import com.transsion.xuanniao.account.R;

@Tagged
public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float centerX = (width / 2);
        float centerY = (height / 2);
        // The radius is half the height, not the width, so a wide view shows a circle as tall as
        // the view; integer division comes first, so a height of 101 gives 50.
        float radius = (height / 2);
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(centerX, centerY, radius, direction);
        canvas.clipPath(path);

        // Drawing the image after clipPath keeps it inside the circle.
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0F);
        paint.setColor(getContext().getColor(R.color.xn_circle_bg));

        canvas.drawPath(path, paint);
    }
}
