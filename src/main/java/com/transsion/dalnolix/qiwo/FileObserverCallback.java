/*
 * Plays two callback roles with one flag fixed at construction. As a Completable source it gives
 * the flag and the emitter to the proxy. As a CallbackImpl it notifies each observer it is passed,
 * through FileObserverHelper.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;

public final class FileObserverCallback implements CompletableOnSubscribe, CallbackImpl {

    /**
     * The same flag goes to setFlipLightUpEnable and to every FileObserver that is notified.
     */
    public final boolean enabled;

    public FileObserverCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        DeviceSDKProxy.setFlipLightUpEnable(enabled, emitter);
    }

    @Override
    public void onCallback(Object obj) {
        // An object that is not a FileObserver fails here with ClassCastException.
        FileObserverHelper.notifyObserver(enabled, (FileObserver) obj);
    }
}
