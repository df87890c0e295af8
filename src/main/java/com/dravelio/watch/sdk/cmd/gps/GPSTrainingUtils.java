/*
 * Tests whether a training mode lies in 30 to 34 inclusive; 34 passes and 35 does not.
 */
package com.dravelio.watch.sdk.cmd.gps;

public class GPSTrainingUtils {

    private GPSTrainingUtils() {
    }

    public static boolean isGPSTraining(int trainingMode) {
        return 30 <= trainingMode && trainingMode < 35;
    }
}
