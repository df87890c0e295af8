package app.reader;

import com.sifli.siflicore.error.SFError;

/**
 * Receives the outcome of a reader task: its success flag and, on failure, the error.
 */
public interface ReaderTaskListener {
    void onResult(BleReaderTask task, boolean success, SFError error);
}
