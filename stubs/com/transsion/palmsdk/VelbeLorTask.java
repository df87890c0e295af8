package com.transsion.palmsdk;

import android.os.Bundle;

/**
 * Stand-in for the palm-ID sign-in SDK's sign-in task (not served): sends the service's sign-in
 * request (ApiService.sendAuthIntent), whose answer reaches the forwarder.
 */
public final class VelbeLorTask implements Runnable {
    public final ApiService service;
    public final LoginResultForwarder forwarder;
    public final Bundle bundle;
    public final boolean isSilent;
    public final boolean isNeedJump;

    public VelbeLorTask(ApiService service, LoginResultForwarder forwarder, Bundle bundle, boolean isSilent, boolean isNeedJump) {
        this.service = service;
        this.forwarder = forwarder;
        this.bundle = bundle;
        this.isSilent = isSilent;
        this.isNeedJump = isNeedJump;
    }

    @Override
    public void run() {
        ApiService.sendAuthIntent(service, forwarder);
    }
}
