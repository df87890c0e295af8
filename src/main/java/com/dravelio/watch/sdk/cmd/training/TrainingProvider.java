/*
 * Holds one process-wide flag that tells TrainingChangeListener whether the next history list was
 * requested or marks a sport end.
 */
package com.dravelio.watch.sdk.cmd.training;

/**
 * 运动监听，查询历史数据的标志
 */
public class TrainingProvider {
    private static boolean queryHistoryTraining = false;

    private TrainingProvider() {
    }

    public static boolean isQueryHistoryTraining() {
        return queryHistoryTraining;
    }

    public static void setQueryHistoryTraining(boolean queryHistoryTraining) {
        TrainingProvider.queryHistoryTraining = queryHistoryTraining;
    }
}
