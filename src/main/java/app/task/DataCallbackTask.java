/*
 * Carries a callback kind, its owner and its payload to whichever thread runs it; run picks its
 * action by kind, so the casts below hold only for the pairing the poster set up.
 */
package app.task;

import app.device3.TemperatureDetectHandler;

import com.veepoo.protocol.model.datas.TemptureDetectData;

/**
 * Posted by TemperatureDetectHandler (kind 2): hands the decoded temperature reading to the
 * handler's listener.
 */
public final class DataCallbackTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public DataCallbackTask(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        // Any kind other than 2 makes run do nothing; for kind 2, an owner or data of another type
        // throws ClassCastException.
        if (kind == 2) {
            ((TemperatureDetectHandler) owner).listener.onDataChange((TemptureDetectData) data);
        }
    }
}
