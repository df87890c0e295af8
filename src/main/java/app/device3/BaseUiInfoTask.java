/*
 * Holds one UIDataServer value and, when run, passes it to the baseUiInfoListener of the given
 * UiInfoHolder, which is read at run time.
 */
package app.device3;

import com.veepoo.protocol.model.datas.UIDataServer;

public final class BaseUiInfoTask implements Runnable {
	public final UiInfoHolder holder;
	public final UIDataServer uiData;

    public BaseUiInfoTask(UiInfoHolder uiInfoHolder, UIDataServer serverData) {
        this.holder = uiInfoHolder;
        uiData = serverData;
    }

    @Override
    public final void run() {
        this.holder.baseUiInfoListener.onBaseUiInfo(uiData);
    }
}
