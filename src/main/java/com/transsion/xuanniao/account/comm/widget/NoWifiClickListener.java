/*
 * Turns a click into a reload request on the given page, doing nothing while that page has no
 * reload listener.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.view.View;

public final class NoWifiClickListener implements View.OnClickListener {

    public final NoWifiPage noWifiPage;

    public NoWifiClickListener(NoWifiPage page) {
        this.noWifiPage = page;
    }

    @Override
    public final void onClick(View v) {
        NoWifiPage halfWifiPage = noWifiPage;
        // Read on each click, so a listener set after construction still applies.
        NoWifiPage.ReloadListener listener = halfWifiPage.reloadListener;
        if (listener != null) {
            listener.onReload();
        }
    }
}
