/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no Maven registry
 * serves. Only the members the project calls, under their real names; it holds the data and
 * draws it plainly (see charts/Chart.java).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and a left and a right y axis. Values map to pixels through each axis's
 * mAxisMinimum and mAxisRange, so a caller that sets those fields after setData() moves the plot.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawBorders = false;
    protected final RectF mContentRect = new RectF();
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override
    public void notifyDataSetChanged() {
        // Only the axis bounds are recomputed here; MPAndroidChart also recomputes the axis
        // labels, the legend and the content offsets at this point, whereas this stub computes the
        // labels and offsets in calculateOffsets on every draw.
        if (mData == null) {
            return;
        }
        calcMinMax();
    }

    /** The axes' bounds from the data's (fixed bounds stay). */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    /** The area the values are plotted in, after room for the axis labels and the legend. */
    public RectF getContentRect() {
        return mContentRect;
    }

    /** x pixel of an x value. */
    public float pixelX(float x) {
        // Values map linearly onto the content rect, with no zoom or scroll applied, unlike
        // MPAndroidChart, whose Transformer matrix also carries the viewport's zoom and
        // translation.
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return mContentRect.left + (x - mXAxis.mAxisMinimum) / range * mContentRect.width();
    }

    /** y pixel of a y value on the axis given. */
    public float pixelY(float y, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        float range = yAxis.mAxisRange == 0f ? 1f : yAxis.mAxisRange;
        return mContentRect.bottom - (y - yAxis.mAxisMinimum) / range * mContentRect.height();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        return mLabelPaint.measureText(axis.getLongestLabel()) + axis.getXOffset() * 2f;
    }

    protected void calculateOffsets() {
        if (mXAxis.isEnabled()) {
            mXAxis.computeAxisValues(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        }
        if (mAxisLeft.isEnabled()) {
            mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        }
        // The minimum offset on each side is a fixed 10 dp in this stub, while MPAndroidChart uses
        // its settable min offset, 15 dp by default.
        float min = Utils.convertDpToPixel(10f);
        float left = Math.max(min, labelWidth(mAxisLeft));
        float right = Math.max(min, labelWidth(mAxisRight));
        float top = min;
        float bottom = min;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xLabelHeight = mXAxis.getTextSize() + mXAxis.getYOffset() * 2f;
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += xLabelHeight;
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                top += xLabelHeight;
            }
        }
        if (mLegend.isEnabled()) {
            bottom += mLegend.getTextSize() * 2f;
        }
        mContentRect.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // MPAndroidChart computes offsets when the data or size changes and also draws highlighted
        // values, limit lines and markers; this stub recalculates offsets on every draw and draws
        // none of those.
        calculateOffsets();
        drawGridAndAxes(canvas);
        int clip = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        canvas.restoreToCount(clip);
        drawLabels(canvas);
        if (mDrawBorders) {
            canvas.drawRect(mContentRect, mBorderPaint);
        }
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** The values; the chart type draws them inside the content rect. */
    protected abstract void drawData(Canvas canvas);

    private void drawGridAndAxes(Canvas canvas) {
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                setLinePaint(mGridPaint, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
                for (int i = 0; i < mXAxis.mEntryCount; i++) {
                    float px = pixelX(mXAxis.mEntries[i]);
                    canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mGridPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                setLinePaint(mAxisLinePaint, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
                XAxis.XAxisPosition p = mXAxis.getPosition();
                if (p != XAxis.XAxisPosition.TOP && p != XAxis.XAxisPosition.TOP_INSIDE) {
                    canvas.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right, mContentRect.bottom, mAxisLinePaint);
                }
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.top, mAxisLinePaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            if (axis.isDrawGridLinesEnabled()) {
                setLinePaint(mGridPaint, axis.getGridColor(), axis.getGridLineWidth());
                for (int i = 0; i < axis.mEntryCount; i++) {
                    float py = pixelY(axis.mEntries[i], axis.getAxisDependency());
                    canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mGridPaint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                setLinePaint(mAxisLinePaint, axis.getAxisLineColor(), axis.getAxisLineWidth());
                float px = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mContentRect.left : mContentRect.right;
                canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mAxisLinePaint);
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setTextPaint(mXAxis, Paint.Align.CENTER);
            XAxis.XAxisPosition p = mXAxis.getPosition();
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                String label = mXAxis.getFormattedLabel(i);
                float px = pixelX(mXAxis.mEntries[i]);
                if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, px, mContentRect.bottom + mXAxis.getYOffset() + mXAxis.getTextSize(), mLabelPaint);
                }
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, px, mContentRect.top - mXAxis.getYOffset(), mLabelPaint);
                }
                if (p == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                    canvas.drawText(label, px, mContentRect.bottom - mXAxis.getYOffset(), mLabelPaint);
                }
                if (p == XAxis.XAxisPosition.TOP_INSIDE) {
                    canvas.drawText(label, px, mContentRect.top + mXAxis.getYOffset() + mXAxis.getTextSize(), mLabelPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            float px;
            Paint.Align align;
            if (left) {
                align = outside ? Paint.Align.RIGHT : Paint.Align.LEFT;
                px = outside ? mContentRect.left - axis.getXOffset() : mContentRect.left + axis.getXOffset();
            } else {
                align = outside ? Paint.Align.LEFT : Paint.Align.RIGHT;
                px = outside ? mContentRect.right + axis.getXOffset() : mContentRect.right - axis.getXOffset();
            }
            setTextPaint(axis, align);
            for (int i = 0; i < axis.mEntryCount; i++) {
                float py = pixelY(axis.mEntries[i], axis.getAxisDependency());
                canvas.drawText(axis.getFormattedLabel(i), px, py + axis.getTextSize() / 2.5f + axis.getYOffset(), mLabelPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        setTextPaint(mLegend, Paint.Align.LEFT);
        float size = mLegend.getTextSize();
        float x = mContentRect.left;
        float y = getHeight() - getPaddingBottom() - size / 2f;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            form.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, form);
            x += size * 1.2f;
            canvas.drawText(set.getLabel(), x, y, mLabelPaint);
            x += mLabelPaint.measureText(set.getLabel()) + size;
        }
    }

    private void setLinePaint(Paint paint, int color, float width) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }

    private void setTextPaint(com.github.mikephil.charting.components.ComponentBase c, Paint.Align align) {
        mLabelPaint.setTypeface(c.getTypeface());
        mLabelPaint.setTextSize(c.getTextSize());
        mLabelPaint.setColor(c.getTextColor());
        mLabelPaint.setTextAlign(align);
    }
}
