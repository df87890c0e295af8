/*
 * Posts a contacts task after a delay, tagged with a token for cancellation.
 */
package com.transsion.transvasdk.asr;

import android.os.Handler;

/**
 * 延迟投递通讯录变更任务
 *
 */
public final class ContactsPoster {

    public static void postDelayedContacts(Handler handler, ContactsChangeTask runnable, Object token, long delay) {
        handler.postDelayed(runnable, token, delay);
    }
}
