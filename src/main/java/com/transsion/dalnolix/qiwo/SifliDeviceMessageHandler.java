/*
 * Wraps one target used in two roles. As a Consumer2 it passes the target, cast to Function1, with
 * each value to a HwSifliDevice static. As a channel handler it replies whether the target, cast
 * to BboxVersion, contains the message string.
 */
package com.transsion.dalnolix.qiwo;

import functional.Consumer2;

import functions.Function1;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.BboxVersion;
import io.flutter.plugins.googlemaps.Messages;

import java.util.ArrayList;

public final class SifliDeviceMessageHandler implements Consumer2<Object>, BasicMessageChannel.MessageHandler<Object> {
    public final Object target;

    public SifliDeviceMessageHandler(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        HwSifliDevice.invokeHistorySleepCallback53((Function1) this.target, object);
    }

    @Override
    public void onMessage(Object object, BasicMessageChannel.Reply<Object> reply) {
        BboxVersion bBoxVersion = (BboxVersion) target;
        // The message must be a list whose first item is a String; another shape throws here,
        // before the try, and no reply is sent.
        String message = (String) ((ArrayList) object).get(0);
        ArrayList<Object> list = new ArrayList<>();
        try {
            list.add(0, bBoxVersion.contains(message));
        } catch (Throwable th) {
            // On failure, the reply carries the error wrapped by Messages.wrapError instead of the
            // result.
            list = Messages.wrapError(th);
        }
        reply.reply(list);
    }
}
