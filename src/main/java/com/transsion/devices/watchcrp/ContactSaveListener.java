/*
 * Bridges the watch library's contact-save callbacks to a suspended coroutine. The stored
 * continuation resumes with TRUE for a success carrying a non-negative value and with FALSE for a
 * failure. The reported value is logged in both cases.
 */
package com.transsion.devices.watchcrp;

import com.caltenex.ble.conn.listener.CRPContactListener;
import com.transsion.common.utils.ContextKt;
import com.transsion.common.utils.LogUtil;

public final class ContactSaveListener
        implements CRPContactListener
{

    public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;

    public ContactSaveListener(
            kotlinx.coroutines.CancellableContinuation<Boolean> continuation
    )
    {
        this.continuation = continuation;
    }

    @Override
    public final void onSavedFail(
            int i
    )
    {
        com.transsion.common.api.IntLogger.logInt("contact# onSavedFail:", i, LogUtil.INSTANCE);
        Boolean bool = Boolean.FALSE;
        // A failure resumes with FALSE, so the caller can tell it apart from a success.
        ContextKt.resumeSafely(continuation, bool);
    }

    @Override
    public final void onSavedSuccess(
            int i
    )
    {
        com.transsion.common.api.IntLogger.logInt("contact# onSavedSuccess:", i, LogUtil.INSTANCE);
        // A success with a negative value resumes nothing here, so the coroutine keeps waiting for
        // another callback or for cancellation.
        if (i >= 0)
        {
            Boolean bool = Boolean.TRUE;
            ContextKt.resumeSafely(continuation, bool);
        }
    }
}
