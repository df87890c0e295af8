package com.transsion.hubsdk.core.app;

import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;

/**
 * The hub SDK's activity-manager task (target is the TranThubActivityManager, argument the String
 * passed to runTask), split from the CRP DFU-address callback it had been merged with.
 */
public final class ThubRunTask
        implements TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
{
    public final Object argument;
    public final Object target;

    public ThubRunTask(Object obj, Object obj2)
    {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
    public java.lang.Object run()
    {
        // Here target is a TranThubActivityManager and argument the String passed to runTask.
        return TranThubActivityManager.runTask((TranThubActivityManager) target, (String) argument);
    }
}
