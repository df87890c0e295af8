/*
 * Final subclass of ClickListenerProxy that passes an action handler and a delegate click listener
 * straight to the parent constructor, adding nothing else.
 */
package com.cydetro.android.scaffold.ui.util;

import action.ActionHandler;

import com.transsion.module.mine.view.activity.ToggleOrTrimActionClickListener;

/**
 * 代理点击事件处理
 *
 */
public final class ProxyClickListener extends ClickListenerProxy {

    public ProxyClickListener(ActionHandler actionHandler, ToggleOrTrimActionClickListener delegateClickListener) {
        super(actionHandler, delegateClickListener);
    }

}
