/*
 * Delivers one parsed Spo2hData to the handler's spo2hListener when run, reading the listener at
 * run time so the one last set by receive is used.
 */
package app.device3;

import com.veepoo.protocol.model.datas.Spo2hData;

public final class Spo2hDataTask implements Runnable {
	public final Spo2hDataHandler handler;
	public final Spo2hData spo2hData;

    public Spo2hDataTask(Spo2hDataHandler spo2hDataHandler, Spo2hData spo2hData) {
        this.handler = spo2hDataHandler;
        this.spo2hData = spo2hData;
    }

    @Override
    public final void run() {
        this.handler.spo2hListener.onSpO2HADataChange(spo2hData);
    }
}
