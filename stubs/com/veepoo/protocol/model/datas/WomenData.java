package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWomenOprateStatus;

/**
 * Stand-in for the Veepoo watch SDK's women's-health reply (the SDK is not served): the outcome
 * of the read or setting it answers.
 */
public class WomenData {
    private EWomenOprateStatus oprateStatus;

    public WomenData(EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public EWomenOprateStatus getOprateStatus() { return oprateStatus; }
    public void setOprateStatus(EWomenOprateStatus v) { oprateStatus = v; }

    @Override
    public String toString() {
        return "WomenData{oprateStatus=" + oprateStatus + "}";
    }
}
