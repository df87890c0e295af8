/*
 * Wraps one target in two roles. accept passes the target, cast to Function1, with the value to a
 * HwSifliDevice static. onMessage ignores the incoming message and replies with the target's flag,
 * reading the target as a BboxVersion.
 */
package com.transsion.dalnolix.qiwo;

import functional.Consumer2;

import functions.Function1;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.BboxVersion;
import io.flutter.plugins.googlemaps.Messages;

import java.util.ArrayList;

public final class SifliStateMessageHandler implements Consumer2<Object>, BasicMessageChannel.MessageHandler<Object> {
    public final Object target;

    public SifliStateMessageHandler(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        HwSifliDevice.invokeBrightScreenTimeCallback((Function1) this.target, object);
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply<Object> reply) {
        ArrayList<Object> arrayList = new ArrayList<>();
        try {
            // A target that is not a BboxVersion throws inside the try, so the reply carries a
            // wrapped error instead of the flag.
            arrayList.add(0, ((BboxVersion) target).flag);
        } catch (Throwable arg) {
            arrayList = Messages.wrapError(arg);
        }
        reply.reply(arrayList);
    }
}
