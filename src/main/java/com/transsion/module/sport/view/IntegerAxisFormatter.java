/*
 * Axis formatter that formats the integer 0 with "%d" through StringFormatUtil.formatUs, whatever
 * value it receives.
 */
package com.transsion.module.sport.view;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.transsion.common.utils.StringFormatUtil;

public final class IntegerAxisFormatter extends ValueFormatter {

    @Override
    public @NonNull String getFormattedValue(float value) {
        return StringFormatUtil.formatUs(
                "%d",
                new Object[]{
                        0
                }
        );
    }
}
