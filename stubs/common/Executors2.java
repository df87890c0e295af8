// Stand-in for the palm-ID sign-in SDK's shared background executor (not served).
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Executors2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "palm-sdk");
        t.setDaemon(true);
        return t;
    });

    private Executors2() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
