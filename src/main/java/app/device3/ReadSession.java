package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDiagnosis;

import java.util.ArrayList;
import java.util.List;

/**
 * An ECG record read: the records and diagnoses collected so far and the listener DataFinishTask
 * hands them to when the read ends.
 */
public class ReadSession extends com.veepoo.protocol.a_2 {
    public IECGReadDataListener listener;
    public final List<EcgDetectResult> detectResults = new ArrayList<>();
    public final List<EcgDiagnosis> diagnosisResults = new ArrayList<>();
}
