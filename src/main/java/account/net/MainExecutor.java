package account.net;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the account screens' work on the main thread: server answers and delayed UI steps are
 * posted to its handler.
 */
public final class MainExecutor {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Holder {
        public static final MainExecutor instance = new MainExecutor();
    }
}
