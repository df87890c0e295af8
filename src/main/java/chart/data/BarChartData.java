/*
 * Bar chart data: a ChartDataList specialised to BarDataSet, adding nothing else.
 */
package chart.data;

import chart.dataset.BarDataSet;

public final class BarChartData extends ChartDataList<BarDataSet> {}
