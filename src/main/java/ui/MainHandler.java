package ui;

import android.os.Handler;

/**
 * The account screens' shared main-thread handler, made on first use.
 */
public final class MainHandler {
    public static Handler instance;
}
