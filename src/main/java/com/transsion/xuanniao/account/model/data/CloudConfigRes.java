package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CloudConfigRes implements Serializable {

    public List<ConfigItem> cloudClientConfigs;
    public long timeStamp;
    public long sysTime;
    public long validPeriod;

    public static class ConfigItem implements Serializable {
        public int type;
        public HashMap<String, Object> configMap;
    }
}
