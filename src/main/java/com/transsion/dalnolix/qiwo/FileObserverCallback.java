package com.transsion.dalnolix.qiwo;

import reactive.CompletableEmitter;
import reactive.DeviceCallback;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;

public final class FileObserverCallback implements DeviceCallback, CallbackImpl {

    /**
     * The same flag goes to applyFlipLightUpEnable and to every FileObserver that is notified.
     */
    public final boolean enabled;

    public FileObserverCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void call(CompletableEmitter emitter) {
        DeviceSDKProxy.applyFlipLightUpEnable(enabled, emitter);
    }

    @Override
    public void onCallback(Object obj) {
        FileObserverHelper.notifyObserver(enabled, (FileObserver) obj);
    }
}
