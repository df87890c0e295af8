package com.cydetro.android.scaffold.ui.util;

import action.ActionHandler;

import com.transsion.module.mine.view.activity.ToggleOrTrimClickListener2;

/**
 * 代理点击事件处理
 *
 */
public final class ProxyClickListener extends ClickListenerProxy {

    /**
     * Passes the handler and delegate straight to ClickListenerProxy, adding no behaviour.
     */
    public ProxyClickListener(ActionHandler actionHandler, ToggleOrTrimClickListener2 delegateClickListener) {
        super(actionHandler, delegateClickListener);
    }

}
