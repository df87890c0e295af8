package app.device2;

import app.log.AppLog;
import reactive.CompletionCallback;
import reactive.action.RunAction;

/**
 * doFinally 时回调 CompletionCallback.onComplete() 的 Action 实现类
 */

public final class OtaDisposeAction implements RunAction {
    public final CompletionCallback emitter;


    public OtaDisposeAction(CompletionCallback emitter) {
        this.emitter = emitter;
    }


    /**
     * Logs, then completes the emitter on every run, with no error passed on.
     */
    @Override
    public final void run() {
        AppLog.Logger logger = AppLog.logger;
        logger.tag("Fc#OtaManager===");
        logger.d("disposable doFinally");
        emitter.onComplete();
    }
}
