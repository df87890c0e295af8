/*
 * Holds one shared contact config, set by a caller and read by ContactsSender for avatar size and
 * maximum name length; the nested Holder class creates the single instance on the first
 * getInstance call.
 */
package com.dravelio.watch.sdk.cmd.contacts;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;

public class ContactsProvider {
    private CRPContactConfigInfo configInfo;

    private ContactsProvider() {
    }

    public static ContactsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public CRPContactConfigInfo getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(CRPContactConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    public static class Holder {
        private static final ContactsProvider INSTANCE = new ContactsProvider();

        private Holder() {
        }
    }
}
