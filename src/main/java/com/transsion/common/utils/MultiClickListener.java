/*
 * Click listener that runs a callback after ten clicks within 2000 ms, using a caller-supplied
 * array that holds the last ten click times.
 */
package com.transsion.common.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class MultiClickListener implements View.OnClickListener {
    public final long[] clickTimestamps;
    public final Function0 onTenClicks;

    public MultiClickListener(long[] clickTimestamps, Function0 onTenClicks) {
        this.clickTimestamps = clickTimestamps;
        this.onTenClicks = onTenClicks;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long[] copyOf = this.clickTimestamps;
        Function0 function0 = this.onTenClicks;
        // Shifts the window left so slot 9 gets the newest time, which needs at least 10 slots.
        // Clicks at 0, 200, …, 1800 ms give a span of 1800 and fire.
        System.arraycopy(copyOf, 1, copyOf, 0, 9);
        copyOf[9] = SystemClock.uptimeMillis();
        if (copyOf[9] - copyOf[0] <= 2000) {
            String content = "2000ms click 10次";
            LogUtil.logDebug(content);
            // Clearing the times means the next burst needs ten fresh clicks.
            Arrays.fill(copyOf, 0L);
            function0.invoke();
        }
    }
}
