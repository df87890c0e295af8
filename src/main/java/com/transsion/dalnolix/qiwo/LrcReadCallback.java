package com.transsion.dalnolix.qiwo;

import reactive.CodeEvent;
import reactive.CodeEventListener;

import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;

public final class LrcReadCallback implements CodeEventListener, CallbackImpl {

    @Override
    public void onEvent(CodeEvent codeEvent) {
        DeviceSDKProxy.runGetSleeps(codeEvent);
    }

    @Override
    public void onCallback(Object obj) {
        ((LrcReadObserver) obj).onLrcReadStart();

    }
}
