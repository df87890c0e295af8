package scaffold.logging;

import androidx.annotation.RestrictTo;

import com.cydetro.android.scaffold.support.logger.LogLevel;
import com.cydetro.android.scaffold.support.logger.a_2;
import com.cydetro.android.scaffold.support.logger.b_2;
import com.cydetro.android.scaffold.support.logger.g_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Single shared instance; both methods go to the same g_2 field.
 */
@RestrictTo
public final class ScaffoldLogger implements a_2 {

    public final g_2 logger = new g_2("yg_logger_scaffold");

    @NonNull
    public static final ScaffoldLogger instance = new ScaffoldLogger();

    @Override
    public void a(@Nullable Object obj) {
        // Wraps obj at DEBUG level in a b_2, while b passes obj on unwrapped.
        logger.c(new b_2(logger.a, LogLevel.DEBUG, obj, null));
    }

    @Override
    public void b(@Nullable Object obj) {
        logger.a(obj);
    }
}
