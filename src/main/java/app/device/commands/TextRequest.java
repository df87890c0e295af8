/*
 * Sends a notification item's text in a command 0xDB frame along with its type and a CRC-16 of the
 * content. The item itself is updated: a missing CRC is filled in, and text over 100 bytes is
 * truncated in place, so the stored content and CRC match what is sent.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import models.NotificationItem;
import java.nio.charset.StandardCharsets;
import util.bytes.ByteUtil;

public final class TextRequest extends BaseCommand2 {
    public NotificationItem text;

    public TextRequest(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public final byte[] buildRequest() {
        NotificationItem item = this.text;


        // A stored crc of 0 means not yet computed; null or empty content gives two zero bytes and
        // so a crc of 0.
        if (item.crc == 0) {
            String content = item.content;
            byte[] crc;
            if (content == null || content.length() == 0) {
                crc = new byte[2];
            } else {
                crc = ByteUtil.crc16(content.getBytes(StandardCharsets.UTF_8));
            }
            // The CRC bytes are combined low byte first, so {0x34, 0x12} becomes 0x1234.
            item.crc = (crc[0] & 0xFF) + ((crc[1] & 0xFF) << 8);
        }


        // content must be non-null at this point.
        byte[] contentBytes = item.content.getBytes(StandardCharsets.UTF_8);

        if (contentBytes.length > 100) {

            contentBytes = ByteUtil.truncateUtf8(100, contentBytes);

            String truncatedContent = new String(contentBytes, StandardCharsets.UTF_8);
            byte[] crc = null;

            if (truncatedContent.length() != 0) {
                crc = ByteUtil.crc16(truncatedContent.getBytes(StandardCharsets.UTF_8));
            }

            item.crc = (crc[0] & 0xFF) + ((crc[1] & 0xFF) << 8);
            item.content = truncatedContent;
        }


        // The length covers the 0x01 sub-type, the type byte, the two CRC bytes and the content.
        byte[] lengthBytes = ByteUtil.intToBytes(contentBytes.length + 4, 2);

        byte[] commandHeader = new byte[]{
                0x6F,
                (byte) 0xDB,
                0x71,
                lengthBytes[0],
                lengthBytes[1],
                0x01
        };


        byte[] request = new byte[commandHeader.length + 4 + contentBytes.length];


        System.arraycopy(commandHeader, 0, request, 0, commandHeader.length);


        // The item's type is sent zero-based
        request[6] = (byte) (item.type - 1);

        System.arraycopy(ByteUtil.intToBytes(item.crc, 2), 0, request, 7, 2);

        System.arraycopy(contentBytes, 0, request, 9, contentBytes.length);

        request[request.length - 1] = (byte) 0x8F;

        return request;
    }
}
