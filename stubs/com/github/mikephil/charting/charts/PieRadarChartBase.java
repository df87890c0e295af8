/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no Maven registry
 * serves. Only the members the project calls, under their real names; it holds the data and
 * draws it plainly (see charts/Chart.java).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** The base of the round charts: touch points are read as a distance and an angle from the centre. */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected float mRotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public abstract float getRadius();

    public abstract int getIndexForAngle(float angle);

    public float distanceToCenter(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** The angle of the point around the centre in degrees, 0 at the right, growing clockwise. */
    public float getAngleForPoint(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        double tx = x - cx;
        double ty = y - cy;
        double length = Math.sqrt(tx * tx + ty * ty);
        float angle = (float) Math.toDegrees(Math.acos(ty / length));
        if (x > cx) {
            angle = 360f - angle;
        }
        angle += 90f;
        if (angle > 360f) {
            angle -= 360f;
        }
        return angle;
    }
}
