/*
 * Plays two unrelated roles. As a Single source it gives each emitter to
 * DeviceSDKProxy.runGetSleeps, and as a CallbackImpl it calls onLrcReadStart on each
 * LrcReadObserver it is passed.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;

public final class LrcReadCallback implements SingleOnSubscribe, CallbackImpl {

    @Override
    public void subscribe(SingleEmitter codeEvent) throws Exception {
        DeviceSDKProxy.runGetSleeps(codeEvent);
    }

    @Override
    public void onCallback(Object obj) {
        ((LrcReadObserver) obj).onLrcReadStart();

    }
}
