/*
 * Lets one wrapped object serve as a task-result runnable, a one-argument consumer or a Flutter
 * message handler. Every callback casts the shared target to its own expected type, so an instance
 * works only for the callbacks matching the object it was built with.
 */
package com.transsion.hubsdk.core.app;

import functional.Consumer2;

import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;
import com.transsion.dalnolix.qiwo.HwSifliDevice;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.B_2;
import io.flutter.plugins.googlemaps.i_2;

import java.util.ArrayList;

public final class MessageHandlerAdapter implements TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, Consumer2, BasicMessageChannel.MessageHandler {
    public final Object target;

    public MessageHandlerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // functional.Consumer2
    public final void accept(Object obj) {
        HwSifliDevice.invokeHistorySleepCallback52((functions.Function1) this.target, obj);
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        ArrayList arrayList = new ArrayList();
        B_2 pendingReply = new B_2(arrayList, reply);
        i_2 accountView = (i_2) this.target;
        // Defer the reply until the target is ready, otherwise answer right away
        if (accountView.f == null) {
            // Only one deferred reply is kept: a second message arriving while f is still null
            // replaces the reply stored by the first.
            accountView.p = pendingReply;
        } else {
            // Runs the wrapped reply at once, on the thread that delivered the message.
            pendingReply.a();
        }
    }

    @Override // com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
    public final Object runForResult() {
        return TranThubActivityTaskManager.readTaskResult((TranThubActivityTaskManager) this.target);
    }
}
