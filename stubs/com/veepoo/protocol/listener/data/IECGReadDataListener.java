package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDiagnosis;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the ECG
 * records read from the watch: the measurements, or the diagnoses of watches that report them.
 */
public interface IECGReadDataListener extends com.veepoo.protocol.listener.base.IListener {
    void readDataFinish(List<EcgDetectResult> results);

    void readDiagnosisDataFinish(List<EcgDiagnosis> diagnoses);
}
