package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.MealInfo;
import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of the blood-glucose command:
 * the measurement, the linear calibration and the per-meal calibration. The methods the tree calls
 * keep their names; those its missing notifiers call are named here after what they report.
 */
public interface IBloodGlucoseChangeListener extends com.veepoo.protocol.listener.base.IListener {
    /** A reading during the measurement: the watch's two values as it sends them. */
    void onBloodGlucoseDetect(int bg, int bgType);

    /** The watch cannot measure now (the status it reports). */
    void onBloodGlucoseStatus(int currentStatus, EBloodGlucoseStatus status);

    /** The measurement's function is off on the watch. */
    void onBloodGlucoseClosed();

    /** The measurement ended. */
    void onBloodGlucoseStopDetect();

    void onBloodGlucoseAdjustingSettingSuccess(boolean isOpen, float adjustValue);

    void onBloodGlucoseAdjustingSettingFailed();

    void onBloodGlucoseAdjustingReadSuccess(boolean isOpen, float adjustValue);

    void onBloodGlucoseAdjustingReadFailed();

    void onBGMultipleAdjustingSettingSuccess();

    void onBGMultipleAdjustingSettingFailed();

    void onBGMultipleAdjustingReadSuccess(boolean isOpen, MealInfo m1, MealInfo m2, MealInfo m3);

    void onBGMultipleAdjustingReadFailed();
}
