/*
 * Labels a chart axis either as plain numbers or as minutes and seconds. The choice follows the
 * chart view model's display mode, which is read again for every label.
 */
package com.transsion.module.sport.view;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.transsion.common.utils.ContextKt;
import com.transsion.common.utils.StringFormatUtil;
import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportRunDetailChartViewModel;

public final class PaceAxisFormatter extends ValueFormatter {

    public final SportDetailChartFragment fragment;

    public PaceAxisFormatter(SportDetailChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public @NonNull String getFormattedValue(float paceValue) {
        SportRunDetailChartViewModel viewModel = fragment.getChartViewModel();
        // Display mode 2 shows the raw value with two decimals, so 3.5 becomes "3.50". Every other
        // mode takes the time branch.
        if ((viewModel).getDisplayMode() == 2) {
            return StringFormatUtil.formatUs(
                    "%.2f",
                    new Object[]{
                            paceValue
                    }
            );
        } else {
            // Seconds are taken as 1500 minus the axis value, then split into minutes and seconds
            int totalSeconds =
                    (int) Math.max(0.0f, 1500.0f - paceValue);

            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            // The pattern comes from a string resource, so it can vary by locale. The numbers are
            // filled in by formatUs.
            return StringFormatUtil.formatUs(
                    ContextKt.getStringFromApplication(
                            viewModel,
                            R.string.sport_pace_format
                    ),
                    new Object[]{
                            minutes,
                            seconds
                    }
            );
        }
    }
}
