/*
 * Tracks contact-saving progress on the watch: a failure is only logged, while each success is
 * logged and turned into a percentage that goes to the Flutter dispatcher.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1;


import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.ConvertKt;
import com.transsion.wearablelinksdk.listener.OnContactsListener;

/**
 * 发送联系人
 */
public final class ContactsListenerImpl implements OnContactsListener {
    public final OdmTCConnectWatchV1 watch;

    public ContactsListenerImpl(OdmTCConnectWatchV1 watch) {
        super();
        this.watch = watch;
    }

    @Override
    public final void onSavedFail(int i) {
        String message = "onSavedFail " + i;
        this.watch.logDebug(message);
    }

    @Override
    public final void onSavedSuccess(int i) {
        String message = "onSavedSuccess " + i;
        this.watch.logDebug(message);
        // If the total count is null, no progress is sent for this success.
        final Number contactCount = this.watch.getContactCount();
        if (contactCount != null) {
            // Treats i as a zero-based index, with float division from the cast: for 10 contacts
            // and i = 4, (4 + 1) / 10 * 100 = 50, which is then truncated to an int.
            float percent = ((float) (i + 1)) / contactCount.intValue() * 100;
            this.watch.getFlutterDispatcher().onCommonNumberUpdated(ConvertKt.toCommonNumber((int) percent));
        }
    }
}
