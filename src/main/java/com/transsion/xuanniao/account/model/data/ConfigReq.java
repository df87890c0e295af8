package com.transsion.xuanniao.account.model.data;

import android.content.Context;

import com.transsion.xuanniao.account.R;

import java.io.Serializable;

import app.config.SeltaLioConfig;

/**
 * The cloud-config request: which client asks, and in which language the texts should come.
 */
public class ConfigReq implements Serializable {

    public String appId;
    public String language;

    public static ConfigReq generateReq(Context context) {
        ConfigReq req = new ConfigReq();
        req.appId = SeltaLioConfig.Holder.instance.seltaLio;
        req.language = context.getResources().getString(R.string.xn_language);
        return req;
    }
}
