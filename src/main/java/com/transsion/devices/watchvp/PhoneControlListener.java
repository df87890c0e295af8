/*
 * Receives phone-control commands from the watch. Only rejectPhone is acted on: it asks
 * WatchMediaControlUtil to perform media action 7 with the connection's context, and every other
 * command is an empty method. Two static helpers wrap any object in a java.lang.reflect.Proxy. Its
 * calls go through a ProxyHandler built from the target, an optional interceptor and an enabled
 * flag.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.WatchMediaControlUtil;
import com.veepoo.protocol.listener.data.IDeviceControlPhoneModelState;

import java.lang.reflect.Proxy;

import proxy.ProxyHandler;
import proxy.ProxyInterceptor;

public final class PhoneControlListener implements IDeviceControlPhoneModelState {
    // Wraps the target in a dynamic proxy that implements the given interfaces.
    public static Object createProxy(Object target, Class[] interfaces, ProxyInterceptor interceptor, boolean enabled) {
        // The proxy uses the target's class loader, so the given interfaces must be visible to it,
        // or Proxy.newProxyInstance throws IllegalArgumentException.
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), interfaces, new ProxyHandler<>(target, interceptor, enabled));
    }

    // Proxies every interface the target implements, without an interceptor.
    public static Object proxyAllInterfaces(Object target) {
        // getInterfaces lists only the interfaces the target's own class declares, not those
        // inherited from its superclasses.
        return createProxy(target, target.getClass().getInterfaces(), null, true);
    }

    @Override
    public final void appAnswerCall() {
    }

    @Override
    public final void pauseMusic() {
    }

    @Override
    public final void voiceDown() {
    }

    @Override
    public final void voiceUp() {
    }

    @Override
    public final void knocknotify(int option) {
    }

    @Override
    public final void nextMusic() {
    }

    @Override
    public final void pauseAndPlayMusic() {
    }

    @Override
    public final void previousMusic() {
    }

    @Override
    public final void outPttModel() {
    }

    @Override
    public final void cliencePhone() {
    }

    @Override
    public final void inPttModel() {
    }

    @Override
    public final void playMusic() {
    }

    @Override
    public final void oprateMusicFail() {
    }

    @Override
    public final void oprateMusicSuccess() {
    }

    @Override
    public final void sos() {
    }

    @Override
    public final void rejectPhone() {
        WatchMediaControlUtil watchMediaControlUtil = WatchMediaControlUtil.INSTANCE;
        WatchVpConnection.INSTANCE.getClass();
        watchMediaControlUtil.handleMediaAction(WatchVpConnection.getMContext(), 7);
    }
}
