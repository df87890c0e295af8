/*
 * Runnable that passes one parsed drink record to the handler's listener and signals when the read
 * is finished.
 */
package app.device3;

import com.veepoo.protocol.model.datas.DrinkData;

public final class DrinkChangeTask implements Runnable {

    public final DrinkDataHandler drinkHandler;
    public final DrinkData drinkData;
    public final byte changeType;
    public final byte drinkCount;
    public final byte drinkTotal;

    public DrinkChangeTask(DrinkDataHandler drinkHandler, DrinkData drinkData, byte changeType, byte drinkCount, byte drinkTotal) {
        this.drinkHandler = drinkHandler;
        this.drinkData = drinkData;
        this.changeType = changeType;
        this.drinkCount = drinkCount;
        this.drinkTotal = drinkTotal;
    }

    @Override
    public final void run() {
        DrinkDataHandler drinkHandler = this.drinkHandler;
        drinkHandler.getClass();
        DrinkData drinkData = this.drinkData;
        // Records whose times failed validation have no start time and are not passed on.
        if (drinkData.getDrinkStartTime() != null) {
            drinkHandler.drinkListener.onDrinkDataChange(changeType, drinkData);
        }
        // Completion fires when count equals total and both are -1 or both are 0, or when
        // changeType is 0. Count 3 of total 5 with type 1 does not finish.
        if ((drinkCount == drinkTotal && drinkTotal == -1) ||
                (drinkCount == drinkTotal && drinkTotal == 0) ||
                changeType == 0) {
            drinkHandler.drinkListener.onReadDrinkComplete();
        }
    }
}
