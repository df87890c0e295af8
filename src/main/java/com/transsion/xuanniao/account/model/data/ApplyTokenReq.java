/*
 * Token application carrying the package name, its sign, the device id and applyTime as a long;
 * each final setter only assigns its field.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ApplyTokenReq implements Serializable {

    public String pkgName;
    public String sign;
    public String deviceId;
    public long applyTime;

    public final void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }
}
