/*
 * Encodes a notification message as a command 0x79 frame. buildRequest builds sub-entries for the
 * title, an optional phone number, the content and a timestamp, each made of a two-byte length, a
 * type byte and UTF-8 data. It places them after a fixed block of length, message id, a zero byte
 * and a prefix. When remainingLength is not -1, it is the byte budget shared by the title entry
 * and the content, and the content is shortened to fit.
 */
package app.device.commands;

import android.text.TextUtils;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import util.bytes.ByteUtil;

public final class SocialMessagePacket extends BaseCommand2 {
    public SocialMessage message;
    /**
     * A value of -1 means no budget, and content is then capped at 357 bytes.
     */
    public int remainingLength;

    @Override
    public final byte[] buildRequest() {
        // The prefix is the two-byte encoding of 2, the byte 0x01 and the message type.
        byte[] messageIdBytes = ByteUtil.intToBytes(2, 2);
        byte[] messageIdPrefix = new byte[4];
        messageIdPrefix[0] = messageIdBytes[0];
        messageIdPrefix[1] = messageIdBytes[1];
        messageIdPrefix[2] = 0x01;
        messageIdPrefix[3] = (byte) this.message.getType();

        // The pattern yields 15 characters with T between date and time, so the timestamp entry is
        // 18 bytes with a length field of 16.
        String timestamp = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.ENGLISH)
                .format(new Date(this.message.getTime()))
                .replace(' ', 'T');

        byte[] timestampBytes = timestamp.getBytes(StandardCharsets.UTF_8);
        // Each sub-entry's length field counts the type byte plus the data, which is why one is
        // added.
        byte[] timestampHeader = ByteUtil.intToBytes(timestampBytes.length + 1, 2);
        byte[] timestampTlv = new byte[timestampBytes.length + 3];
        timestampTlv[0] = timestampHeader[0];
        timestampTlv[1] = timestampHeader[1];
        timestampTlv[2] = 0x04;
        System.arraycopy(timestampBytes, 0, timestampTlv, 3, timestampBytes.length);

        byte[] titleBytes = this.message.getTitle().getBytes(StandardCharsets.UTF_8);
        // Titles over 90 bytes are cut with ByteUtil.truncateUtf8 to a 90-byte limit before the
        // entry is built.
        if (titleBytes.length > 90) {
            titleBytes = ByteUtil.truncateUtf8(90, titleBytes);
        }

        byte[] titleHeader = ByteUtil.intToBytes(titleBytes.length + 1, 2);
        byte[] titleTlv = new byte[titleBytes.length + 3];
        titleTlv[0] = titleHeader[0];
        titleTlv[1] = titleHeader[1];
        titleTlv[2] = 0x02;
        System.arraycopy(titleBytes, 0, titleTlv, 3, titleBytes.length);

        // The content budget is what remains after the whole title entry, header included; a
        // budget of zero or less sends empty content.
        int maxContentLength = this.remainingLength == -1
                ? 357
                : this.remainingLength - titleTlv.length;

        String content = this.message.getContent();
        if (content == null || content.isEmpty() || maxContentLength <= 0) {
            content = "";
        } else {
            byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
            if (contentBytes.length > maxContentLength) {
                byte[] ellipsisBytes = "...".getBytes(StandardCharsets.UTF_8);
                // When the budget exceeds the three ellipsis bytes, whole code points are kept
                // while they plus "..." still fit, so no multi-byte character is split. For
                // example, a 15-byte ASCII text with a budget of 10 becomes seven characters plus
                // "...", ten bytes in all.
                if (maxContentLength > ellipsisBytes.length) {
                    StringBuilder contentBuilder = new StringBuilder();
                    int totalBytes = 0;
                    for (int i = 0; i < content.length(); i += Character.charCount(content.codePointAt(i))) {
                        String currentChar = new String(Character.toChars(content.codePointAt(i)));
                        int currentCharBytes = currentChar
                                .getBytes(StandardCharsets.UTF_8).length;
                        if (currentCharBytes + totalBytes + ellipsisBytes.length > maxContentLength) {
                            break;
                        }
                        contentBuilder.append(currentChar);
                        totalBytes += currentCharBytes;
                    }

                    // The ellipsis is appended only when something was dropped.
                    if (totalBytes < content.getBytes(StandardCharsets.UTF_8).length) {
                        contentBuilder.append("...");
                    }
                    content = contentBuilder.toString();
                } else {
                    // A budget of one to three bytes sends just that many dots, for example ".."
                    // for two.
                    content = "...".substring(0, maxContentLength);
                }
            }
        }

        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        byte[] contentHeader = ByteUtil.intToBytes(contentBytes.length + 1, 2);
        byte[] contentTlv = new byte[contentBytes.length + 3];
        contentTlv[0] = contentHeader[0];
        contentTlv[1] = contentHeader[1];
        contentTlv[2] = 0x03;
        System.arraycopy(contentBytes, 0, contentTlv, 3, contentBytes.length);

        byte[] phoneTlv = null;
        // A type 0x05 phone entry is added only for the two incoming-call types and only with a
        // non-empty number.
        if ((this.message.getType() == SocialType.IncomingCall.getValue()
                || this.message.getType() == SocialType.NEW_INCOMINGCALL.getValue())
                && !TextUtils.isEmpty(this.message.getPhone())) {
            byte[] phoneBytes = this.message.getPhone().getBytes(StandardCharsets.UTF_8);
            byte[] phoneHeader = ByteUtil.intToBytes(phoneBytes.length + 1, 2);
            phoneTlv = new byte[phoneBytes.length + 3];
            phoneTlv[0] = phoneHeader[0];
            phoneTlv[1] = phoneHeader[1];
            phoneTlv[2] = 0x05;
            System.arraycopy(phoneBytes, 0, phoneTlv, 3, phoneBytes.length);
        }

        // Twelve is the nine bytes of id, zero and prefix after the length field plus the
        // timestamp entry's three header bytes; the two length bytes themselves are excluded here.
        int payloadLength = 12 + timestampBytes.length + titleTlv.length + contentTlv.length
                + (phoneTlv == null ? 0 : phoneTlv.length);

        byte[] header5 = ByteUtil.intToBytes(payloadLength, 2);
        byte[] messageIdBytes2 = ByteUtil.intToBytes(this.message.getId(), 4);
        int totalFrameLength = payloadLength + 2;
        byte[] packet = new byte[totalFrameLength];
        packet[0] = header5[0];
        packet[1] = header5[1];
        System.arraycopy(messageIdBytes2, 0, packet, 2, 4);
        packet[6] = 0;
        System.arraycopy(messageIdPrefix, 0, packet, 7, 4);
        System.arraycopy(titleTlv, 0, packet, 11, titleTlv.length);
        // Entries follow in the order title, phone, content, timestamp; cursor tracks the offset
        // because the phone entry may be absent.
        int cursor = 11 + titleTlv.length;
        if (phoneTlv != null) {
            System.arraycopy(phoneTlv, 0, packet, cursor, phoneTlv.length);
            cursor += phoneTlv.length;
        }
        System.arraycopy(contentTlv, 0, packet, cursor, contentTlv.length);
        System.arraycopy(timestampTlv, 0, packet, cursor + contentTlv.length, timestampTlv.length);

        // The outer length is the inner packet size, two more than payloadLength. The request adds
        // the five header bytes and the end marker.
        byte[] packetLengthHeader = ByteUtil.intToBytes(totalFrameLength, 2);
        byte[] commandHeader = new byte[5];
        commandHeader[0] = 0x6F;
        commandHeader[1] = 0x79;
        commandHeader[2] = 0x71;
        commandHeader[3] = packetLengthHeader[0];
        commandHeader[4] = packetLengthHeader[1];

        byte[] request = new byte[payloadLength + 8];
        System.arraycopy(commandHeader, 0, request, 0, 5);
        System.arraycopy(packet, 0, request, 5, totalFrameLength);
        request[request.length - 1] = (byte) 0x8F;
        return request;
    }

    public SocialMessagePacket(ResultListener2 listener) {
        super(listener);
    }
}
