package com.transsion.dalnolix.qiwo.http;

import com.transsion.dalnolix.qiwo.bean.DeviceUpgradeInfo;

/**
 * The firmware-upgrade server's answer: code 0 is success, data the newer firmware (null when the
 * watch is up to date). An empty bean (no answer) has code 0 and no data.
 */
public class VersionBean {
    private int code;
    private String message;
    private DeviceUpgradeInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DeviceUpgradeInfo getData() {
        return data;
    }

    public void setData(DeviceUpgradeInfo data) {
        this.data = data;
    }
}
