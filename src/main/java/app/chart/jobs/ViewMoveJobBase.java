/*
 * Shared state for pooled chart jobs: a two-element x/y buffer, the target x, both transformers,
 * the chart and an optional listener invoked after the move.
 */
package app.chart.jobs;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.a_2$a;

import app.chart.utils.PointTransformer;
import app.chart.utils.RecyclePool;
import app.chart.utils.ValueTransformer;

/**
 * 类说明：一个用于执行值转换的转换视图作业的基类
 */
public abstract class ViewMoveJobBase extends RecyclePool.PoolObject implements Runnable {
    public float[] values = new float[2];
    public float xValue;
    public ValueTransformer valueTransformer;
    public a_2$a animationListener = null;
    public PointTransformer transformer;
    public BarLineChartBase chart;
}
