/*
 * Maps DetectState values to case numbers 1–5 for switch statements over that enum, indexed by
 * ordinal. Any state not listed stays 0.
 */
package app.device3;

import com.veepoo.protocol.model.enums.DetectState;

public final class DetectStateSwitchMap {

    /**
     * Sized by the enum's value count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$veepoo$protocol$model$enums$DetectState = new int[DetectState.values().length];

    static {
        $SwitchMap$com$veepoo$protocol$model$enums$DetectState[DetectState.PROGRESS.ordinal()] = 1;
        $SwitchMap$com$veepoo$protocol$model$enums$DetectState[DetectState.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$veepoo$protocol$model$enums$DetectState[DetectState.FAILED.ordinal()] = 3;
        $SwitchMap$com$veepoo$protocol$model$enums$DetectState[DetectState.BUSY.ordinal()] = 4;
        $SwitchMap$com$veepoo$protocol$model$enums$DetectState[DetectState.LOW_POWER.ordinal()] = 5;
    }
}
