/*
 * An RxJava completion action that only logs, under the Fc#ProtocolQueue tag, that the raw
 * protocol channel has completed.
 */
package app.ble4;

import logging.AppLog;
import io.reactivex.rxjava3.functions.Action;

public final class ProtocolQueueTask implements Action {
    @Override // io.reactivex.rxjava3.functions.Action
    public void run() {
        AppLog.Logger logger = AppLog.logger;
        logger.setTag("Fc#ProtocolQueue");
        logger.info("protocolRawChannel onCompleted");
    }
}
