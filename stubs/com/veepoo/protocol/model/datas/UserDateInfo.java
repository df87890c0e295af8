package com.veepoo.protocol.model.datas;

import java.io.Serializable;

/**
 * Stand-in for the Veepoo watch SDK's user date info (the SDK is not served): the watch's number
 * and the dates and health-service types of its account, as app.sms.SmsCommandHandler fills it and
 * stores it serialized (app.concurrent.SettingsHolder.deserializeUserInfo reads it back).
 */
public class UserDateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int deviceNubmer;
    private String updateDate;
    private String expireDate;
    private String basicType;
    private String oxygenType;
    private String hrvType;
    private String femaleType;
    private String ecgDisearseType;

    public void setDeviceNubmer(int v) { deviceNubmer = v; }
    public String getUpdateDate() { return updateDate; }
    public void setUpdateDate(String v) { updateDate = v; }
    public String getExpireDate() { return expireDate; }
    public void setExpireDate(String v) { expireDate = v; }
    public String getBasicType() { return basicType; }
    public void setBasicType(String v) { basicType = v; }
    public String getOxygenType() { return oxygenType; }
    public void setOxygenType(String v) { oxygenType = v; }
    public String getHrvType() { return hrvType; }
    public void setHrvType(String v) { hrvType = v; }
    public String getFemaleType() { return femaleType; }
    public void setFemaleType(String v) { femaleType = v; }
    public String getEcgDisearseType() { return ecgDisearseType; }
    public void setEcgDisearseType(String v) { ecgDisearseType = v; }
}
