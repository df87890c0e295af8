/*
 * Holds a list of app-info entries, each grouping package names under one logoff flag.
 * LoggedAppEntry describes one package with its own logoff and closed flags.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoggedAppRes implements Serializable {

    public ArrayList<LoggedAppInfo> appInfos;

    public static class LoggedAppEntry implements Serializable {
        public String packageName;
        public boolean logoffFlag;
        public boolean closed;
    }

    public static class LoggedAppInfo implements Serializable {
        public List<String> appPackageList;
        public boolean logoffFlag;
    }
}
