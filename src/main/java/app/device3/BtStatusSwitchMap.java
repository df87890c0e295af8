/*
 * Maps each BTInfo.BTStatus ordinal to a case number so a switch can branch on the enum: CONNECTED
 * is 1, DISCONNECTED 2, BROADCASTING 3, and any other status stays 0.
 */
package app.device3;

import com.veepoo.protocol.model.datas.BTInfo;

// Case indices for switches over BTInfo.BTStatus
public final class BtStatusSwitchMap {
    /**
     * Sized from values(), so every status constant has a slot.
     */
    public static final int[] $SwitchMap$com$veepoo$protocol$model$datas$BTInfo$BTStatus = new int[BTInfo.BTStatus.values().length];

    static {
        $SwitchMap$com$veepoo$protocol$model$datas$BTInfo$BTStatus[BTInfo.BTStatus.CONNECTED.ordinal()] = 1;
        $SwitchMap$com$veepoo$protocol$model$datas$BTInfo$BTStatus[BTInfo.BTStatus.DISCONNECTED.ordinal()] = 2;
        $SwitchMap$com$veepoo$protocol$model$datas$BTInfo$BTStatus[BTInfo.BTStatus.BROADCASTING.ordinal()] = 3;
    }
}
