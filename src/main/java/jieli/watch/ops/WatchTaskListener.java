package jieli.watch.ops;

import app.bluetooth4.ErrorInfo;

/**
 * What a watch task reports: a line of its test log, and its result (code 0 is success).
 */
public interface WatchTaskListener {
    void logTestInfo(String log);

    void onResult(ErrorInfo info);
}
