package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's blood components of a five-minute record (the SDK is not
 * served): total cholesterol, triglycerides, HDL, LDL and uric acid, as the watch sends them.
 */
public class BloodComponent {
    private int tCHO, tAG, hDL, lDL, uricAcid;

    public void setTCHO(int v) { tCHO = v; }
    public void setTAG(int v) { tAG = v; }
    public void setHDL(int v) { hDL = v; }
    public void setLDL(int v) { lDL = v; }
    public void setUricAcid(int v) { uricAcid = v; }

    @Override
    public String toString() {
        return "BloodComponent{TCHO=" + tCHO + ", TAG=" + tAG + ", HDL=" + hDL + ", LDL=" + lDL + ", uricAcid=" + uricAcid + '}';
    }
}
