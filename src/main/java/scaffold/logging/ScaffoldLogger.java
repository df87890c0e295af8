package scaffold.logging;

import androidx.annotation.RestrictTo;

import com.cydetro.android.scaffold.support.logger.LogLevel;
import com.cydetro.android.scaffold.support.logger.LogRecord;
import com.cydetro.android.scaffold.support.logger.SupportLogger;
import com.cydetro.android.scaffold.support.logger.a_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Single shared instance; both methods go to the same SupportLogger.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ScaffoldLogger implements a_2 {

    public final SupportLogger logger = new SupportLogger("yg_logger_scaffold", false);

    @NonNull
    public static final ScaffoldLogger instance = new ScaffoldLogger();

    @Override
    public void a(@Nullable Object obj) {
        // Wraps obj at DEBUG level in a LogRecord, while b passes obj on unwrapped.
        logger.log(new LogRecord(logger.getName(), LogLevel.DEBUG, obj, null));
    }

    @Override
    public void b(@Nullable Object obj) {
        logger.info(obj);
    }
}
