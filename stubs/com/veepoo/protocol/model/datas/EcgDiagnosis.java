/*
 * Holds one ECG diagnosis as fields written only through setters, with no getters, so toString
 * (type, time, duration, heart rate, HRV, success) is the only readout this stub gives; the
 * Integer fields start null and the int fields 0 until set.
 */
package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's ECG diagnosis record (the SDK is not served): what the
 * watch's analysis of one ECG measurement reports (risks, indexes, intervals, the per-second
 * values and the filtered signal), as the SDK's reader fills it.
 */
public class EcgDiagnosis {
    private int angioscleroticRisk;
    private int chdRisk;
    private int[] detectBreath;
    private int[] detectHeart;
    private int[] detectHrv;
    private int[] detectQT;
    private int[] diagnosis8;
    private int diseaseRisk;
    private Integer diseaseRmssd;
    private Integer diseaseSdnn;
    private int duration;
    private int fatigueIndex;
    private int[] filterSignals;
    private int frequency;
    private int heartRate;
    private int hrv;
    private int leadOffType;
    private int myocarditisRisk;
    private int[] powers;
    private int pressureIndex;
    private Integer pwvMeanVal;
    private Integer qrsAmp;
    private Integer qrsTime;
    private Integer qtTime;
    private int respRate;
    private int[] risk32;
    private Integer stMeanAmp;
    private boolean success;
    private TimeData timeBean;
    private int type;

    public void setAngioscleroticRisk(int v) { angioscleroticRisk = v; }
    public void setChdRisk(int v) { chdRisk = v; }
    public void setDetectBreath(int[] v) { detectBreath = v; }
    public void setDetectHeart(int[] v) { detectHeart = v; }
    public void setDetectHrv(int[] v) { detectHrv = v; }
    public void setDetectQT(int[] v) { detectQT = v; }
    public void setDiagnosis8(int[] v) { diagnosis8 = v; }
    public void setDiseaseRisk(int v) { diseaseRisk = v; }
    public void setDiseaseRmssd(Integer v) { diseaseRmssd = v; }
    public void setDiseaseSdnn(Integer v) { diseaseSdnn = v; }
    public void setDuration(int v) { duration = v; }
    public void setFatigueIndex(int v) { fatigueIndex = v; }
    public void setFilterSignals(int[] v) { filterSignals = v; }
    public void setFrequency(int v) { frequency = v; }
    public void setHeartRate(int v) { heartRate = v; }
    public void setHrv(int v) { hrv = v; }
    public void setLeadOffType(int v) { leadOffType = v; }
    public void setMyocarditisRisk(int v) { myocarditisRisk = v; }
    public void setPowers(int[] v) { powers = v; }
    public void setPressureIndex(int v) { pressureIndex = v; }
    public void setPwvMeanVal(Integer v) { pwvMeanVal = v; }
    public void setQrsAmp(Integer v) { qrsAmp = v; }
    public void setQrsTime(Integer v) { qrsTime = v; }
    public void setQtTime(Integer v) { qtTime = v; }
    public void setRespRate(int v) { respRate = v; }
    public void setRisk32(int[] v) { risk32 = v; }
    public void setStMeanAmp(Integer v) { stMeanAmp = v; }
    public void setSuccess(boolean v) { success = v; }
    public void setTimeBean(TimeData v) { timeBean = v; }
    public void setType(int v) { type = v; }

    @Override
    public String toString() {
        return "EcgDiagnosis{type=" + type + ", time=" + timeBean + ", duration=" + duration + ", heartRate=" + heartRate
                + ", hrv=" + hrv + ", success=" + success + '}';
    }
}
