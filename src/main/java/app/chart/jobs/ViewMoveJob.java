/*
 * Pooled chart job that puts an x value and a y of 0 through the value transformer, then hands the
 * resulting point to the point transformer with the chart. A listener, if one is attached, is
 * invoked afterwards, and the job returns itself to the shared pool.
 */
package app.chart.jobs;

import com.github.mikephil.charting.charts.BarLineChartBase;

import app.chart.utils.PointTransformer;
import app.chart.utils.RecyclePool;
import app.chart.utils.ValueTransformer;

/**
 * 类说明：一个用于执行值转换的转换视图作业
 */
public final class ViewMoveJob extends ViewMoveJobBase {

    public static final RecyclePool<ViewMoveJob> pool;

    static {
        // The prototype's fields are all null; newInstance copies the receiver's transformer, x,
        // value transformer and chart into a fresh job.
        pool = RecyclePool.create(2, new ViewMoveJob(null, 0, null, null));
        pool.replenishPercentage = 0.5f;
    }

    public ViewMoveJob(PointTransformer trans, float xValue, ValueTransformer valueTransformer, BarLineChartBase chart) {
        super();

        this.transformer = trans;
        this.xValue = xValue;
        this.valueTransformer = valueTransformer;
        this.chart = chart;
    }

    @Override
    public final RecyclePool.PoolObject newInstance() {
        return new ViewMoveJob(transformer, xValue, valueTransformer, chart);
    }

    @Override
    public final void run() {

        float[] pts = this.values;

        pts[0] = this.xValue;
        // The y slot is reset to 0 on each run because the values buffer stays with the job across
        // pool reuse.
        pts[1] = 0f;

        this.valueTransformer.transformPoints(pts);
        this.transformer.apply(pts, this.chart);

        if (this.animationListener != null) {
            this.animationListener.a();
        }

        // 先放回对象池，再清除引用
        pool.recycle(this);
        animationListener = null;
        chart = null;
    }
}
