package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.model.enums.EWomenStatus;

/**
 * Stand-in for the Veepoo watch SDK's women's-health setting to write (the SDK is not served):
 * the state, the period's cycle and length and last day, the confinement day, and the baby's
 * birthday and sex.
 */
public class WomenSetting {
    private final EWomenStatus womenStatus;
    private final int menesInterval;
    private final int menseLength;
    private final TimeData menesLasterday;
    private final TimeData confinementDay;
    private final TimeData babyBirthday;
    private final ESex babySex;

    public WomenSetting(EWomenStatus womenStatus, int menesInterval, int menseLength, TimeData menesLasterday,
                        TimeData confinementDay, TimeData babyBirthday, ESex babySex) {
        this.womenStatus = womenStatus;
        this.menesInterval = menesInterval;
        this.menseLength = menseLength;
        this.menesLasterday = menesLasterday;
        this.confinementDay = confinementDay;
        this.babyBirthday = babyBirthday;
        this.babySex = babySex;
    }

    public EWomenStatus getWomenStatus() { return womenStatus; }
    public int getMenesInterval() { return menesInterval; }
    public int getMenseLength() { return menseLength; }
    public TimeData getMenesLasterday() { return menesLasterday; }
    public TimeData getConfinementDay() { return confinementDay; }
    public TimeData getBabyBirthday() { return babyBirthday; }
    public ESex getBabySex() { return babySex; }
}
