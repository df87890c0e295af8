/*
 * Follows the running step total through a step listener, reports each positive increase to a
 * callback, and can append timestamped totals to a log file. The constructor only builds
 * stepListener, which the caller must register with a step source. recordWriter may be set at any
 * time because each event reads it again. stepCount is the state shared between events.
 */
package com.transsion.module.sport.maps.lcoation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.text.format.DateFormat;

import app.logging.FileLogSink;

import com.transsion.common.step.StepChangeListener;
import com.transsion.common.utils.LogUtil;
import com.transsion.common.utils.StringFormatUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedWriter;

public final class StepRecorder {

    /**
     * Last step total the listener saw. It stays 0 until the first event, and that first event
     * only sets a baseline.
     */
    public int stepCount;

    public @Nullable FileLogSink recordWriter;
    public final @NonNull StepChangeListener stepListener;

    public final @NonNull Function2<Integer, Float, Unit> stepCallback;

    public StepRecorder(
            @NonNull Function2<? super Integer, ? super Float, Unit> stepCallback) {

        this.stepCallback = (Function2<Integer, Float, Unit>) stepCallback;
        this.stepListener = new StepChangeListener() {
            @Override
            public void onStepChanged(int stepCount, int liveStatus) {
                // Step delta scaled by a fixed factor of 0.75
                float sub = (stepCount - StepRecorder.this.stepCount) * 0.75F;

                // The first event after start (stepCount still 0) only records a baseline, and a
                // repeated or falling total gives no callback. For example, going from 100 to 120
                // calls back with 20 and 15.0.
                if (sub > 0.0f
                        && StepRecorder.this.stepCount > 0) {

                    StepRecorder.this.stepCallback.invoke(
                            stepCount - StepRecorder.this.stepCount,
                            sub
                    );
                }

                LogUtil.logDebug(
                        "step record change " + stepCount + "  " + "}" + StepRecorder.this.stepCount
                );

                // Updated only after the callback, so the delta above is measured against the
                // previous total.
                StepRecorder.this.stepCount = stepCount;

                if (StepRecorder.this.recordWriter != null) {

                    BufferedWriter bw = StepRecorder.this.recordWriter.writer;

                    if (bw != null) {

                        try {
                            // A bare time header is written once per writer, on the first event
                            // that finds ready false. Later events only append "HH:mm:ss,count"
                            // rows.
                            if (!StepRecorder.this.recordWriter.ready) {
                                bw.write(
                                        StringFormatUtil.formatUs(
                                                "%s\n",
                                                DateFormat.format(
                                                        "HH:mm:ss",
                                                        System.currentTimeMillis()
                                                )
                                        )
                                );
                                StepRecorder.this.recordWriter.ready = true;
                            }

                            bw.write(
                                    StringFormatUtil.formatUs(
                                            "%s,%d",
                                            DateFormat.format(
                                                    "HH:mm:ss",
                                                    System.currentTimeMillis()
                                            ),
                                            stepCount
                                    )
                            );

                            bw.newLine();
                        } catch (Exception e) {
                            // Write failures are logged and swallowed, so a broken file does not
                            // stop step counting on later events.
                            LogUtil.INSTANCE.d("write error ", e.getMessage());
                        }
                    }
                }
            }
        };
    }
}
