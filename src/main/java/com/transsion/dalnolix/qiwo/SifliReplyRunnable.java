package com.transsion.dalnolix.qiwo;

import functional.ProcessCallback;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.CallbackApi;
import io.flutter.plugins.googlemaps.Messages;

import java.util.List;

public final class SifliReplyRunnable implements ProcessCallback, BasicMessageChannel.Reply<Object> {
    /**
     * Holds the HwSifliDevice used by run(), or the channel name used by reply().
     */
    public final Object value;

    /**
     * The channel call's result, told of the reply; set by the channel-call constructor.
     */
    private CallbackApi api;

    public SifliReplyRunnable(HwSifliDevice device) {
        this.value=device;
    }

    /**
     * api is kept for reply(); the channel name is kept in value.
     */
    public SifliReplyRunnable(CallbackApi api, String channelName) {
        this.value = channelName;
        this.api = api;
    }

    @Override
    public void reply(Object reply) {
        if (reply instanceof List) {
            List list = (List) reply;
            // Error replies are read as code, message and details, so at least three items are
            // expected.
            if (list.size() > 1) {
                api.error(new Messages.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
                api.success();
            }
        } else {
            // A non-list reply is treated as a connection error on the channel named in value.
            api.error(Messages.createConnectionError((String) value));
        }
    }

    @Override
    public void run() {
        HwSifliDevice.runQuickReplyStep63((HwSifliDevice) value);
    }
}
