package app.ble4;

import logging.AppLog;
import task.Task2;

public final class ProtocolQueueTask implements Task2 {
    @Override // task.Task2
    public void run() {
        AppLog.Logger logger = AppLog.logger;
        // The tag is set on the shared logger just before the completion message is written.
        logger.setTag("Fc#ProtocolQueue");
        logger.info("protocolRawChannel onCompleted");
    }
}
