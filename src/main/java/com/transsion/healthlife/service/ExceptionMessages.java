/*
 * Extracts the message text from a refused foreground-service start, and the result may be null.
 */
package com.transsion.healthlife.service;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ExceptionMessages {
    public static String messageOf(ForegroundServiceStartNotAllowedException exception) {
        return exception.getMessage();
    }
}
