/*
 * Passes one UiData result to the holder's uiOperateListener when run; the listener field is read
 * at run time, not captured at construction.
 */
package app.device3;

import com.veepoo.protocol.model.datas.UiData;

public final class UiOperateTask implements Runnable {
	public final UiInfoHolder holder;
	public final UiData uiData;

    public UiOperateTask(UiInfoHolder uiInfoHolder, UiData uiData) {
        this.holder = uiInfoHolder;
        this.uiData = uiData;
    }

    @Override
    public final void run() {
        this.holder.uiOperateListener.onUIOprateCallckback(uiData);
    }
}
