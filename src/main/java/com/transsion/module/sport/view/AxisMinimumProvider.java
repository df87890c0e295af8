/*
 * Line-chart fill formatter that puts the fill baseline at Integer.MIN_VALUE (the float
 * -2147483648). The fill therefore reaches from the line to below any visible axis minimum.
 */
package com.transsion.module.sport.view;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class AxisMinimumProvider implements IFillFormatter {

    @Override
    public final float getFillLinePosition(@Nullable ILineDataSet axis, @Nullable LineDataProvider range) {
        return Integer.MIN_VALUE;
    }
}
