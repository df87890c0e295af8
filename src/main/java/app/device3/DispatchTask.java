/*
 * Runnable that runs one of two deferred actions chosen by taskType. Type 0 delivers an
 * EcgDetectHandler's stored result to its ECG listener; any other type passes the target to
 * UriTransferTask.p. The target must match the class for its type, or the cast throws
 * ClassCastException.
 */
package app.device3;

import com.jieli.jl_rcsp.task.UriTransferTask;

public final class DispatchTask implements Runnable {

    public final int taskType;
    public final Object target;

    public DispatchTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                EcgDetectHandler handler = (EcgDetectHandler) target;
                handler.ecgListener.onEcgDetectResultChange(handler.result);
                break;
            default:
                UriTransferTask.p((UriTransferTask) target);
                break;
        }
    }
}
