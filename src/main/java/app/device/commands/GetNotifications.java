/*
 * Reads stored notifications, one per packet, and delivers them as a list to a
 * NotificationListListener. Each packet gives a type byte, a two-byte little-endian number and a
 * UTF-8 text. parseResponse builds a fresh list only from a complete reply, and deliverResult then
 * passes it on and calls finish.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.NotificationListListener;
import models.NotificationItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gets notifications from the device.
 * Response packets (3+N bytes):
 *   [0]: type byte
 *   [1:2]: id (low byte first)
 *   [3:]: content bytes (UTF-8)
 */
public final class GetNotifications extends BaseListCommand {

    public ArrayList notifications;

    public GetNotifications(ResultListener2 cb, int code) {
        super(cb, code);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((NotificationListListener) listener).onSuccess(notifications);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        ArrayList packets = payload();
        notifications = new ArrayList();
        for (int i = 0; i < packets.size(); i++) {
            byte[] pkt = (byte[]) packets.get(i);
            NotificationItem item = new NotificationItem(0);
            // Masked so types above 127 stay positive.
            item.type = pkt[0] & 255;
            // Low byte first: 0x34 then 0x12 gives 0x1234, or 4660. The result is stored in the
            // crc field.
            item.crc = (pkt[1] & 255) + ((pkt[2] & 255) << 8);
            // Everything after the third byte is text, so a packet of exactly three bytes gives an
            // empty string.
            byte[] contentBytes = Arrays.copyOfRange(pkt, 3, pkt.length);
            // Invalid UTF-8 sequences are replaced with the replacement character rather than
            // causing an error.
            item.content = new String(contentBytes, StandardCharsets.UTF_8);
            notifications.add(item);
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, -37, 112, 1, 0, 0, -113};
    }
}
