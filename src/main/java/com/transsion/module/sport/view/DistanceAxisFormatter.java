/*
 * Formats distances for a chart axis with two decimals. Labels between 0 and 1 are hidden, and
 * values are mirrored in right-to-left locales.
 */
package com.transsion.module.sport.view;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.transsion.module.sport.utils.CalculatorKt;

import numbers.NumberUtil;

import java.util.Locale;

public final class DistanceAxisFormatter extends ValueFormatter {

    public final float maxValue;

    public DistanceAxisFormatter(float maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public @NonNull String getFormattedValue(float value) {
        // Only values strictly between 0 and 1 get an empty label. 0, negatives and values of 1 or
        // more are formatted. The check uses the unmirrored value.
        if (value > 0.0f) {
            if (value < 1.0f) {
                return "";
            }
        }

        // Mirror the axis for right-to-left layouts
        boolean rtl =
                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                        == 1;

        String label = CalculatorKt.formatTwoDecimals(
                NumberUtil.convert(rtl ?
                        (maxValue - value) :
                        value
                )
        );

        return label;
    }
}
