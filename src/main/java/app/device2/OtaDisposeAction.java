/*
 * Action that, when run, logs a dispose message under the OTA manager tag and then completes the
 * held CompletableEmitter, so the Completable built on that emitter finishes.
 */
package app.device2;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.functions.Action;
import logging.AppLog;

/**
 * doFinally 时回调 CompletionCallback.onComplete() 的 Action 实现类
 */

public final class OtaDisposeAction implements Action {
    public final CompletableEmitter emitter;


    public OtaDisposeAction(CompletableEmitter emitter) {
        this.emitter = emitter;
    }


    @Override
    public final void run() {
        AppLog.Logger logger = AppLog.logger;
        logger.tag("Fc#OtaManager===");
        logger.d("disposable doFinally");
        emitter.onComplete();
    }
}
