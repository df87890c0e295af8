package com.veepoo.protocol.model;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Veepoo watch SDK's QR code for a G15 watch (the SDK is not served): its type
 * and four texts (content, name, group, number) in UTF-8, and the length of the command that
 * carries them (each text behind a tag byte and a length byte, plus the 3-byte type header).
 */
public class G15QRCode {
    private final int qrType;
    private final byte[] qrContentBytes;
    private final byte[] qrNameBytes;
    private final byte[] qrGroupBytes;
    private final byte[] qrNumberBytes;

    public G15QRCode(int qrType, String content, String name, String group, String number) {
        this.qrType = qrType;
        this.qrContentBytes = bytes(content);
        this.qrNameBytes = bytes(name);
        this.qrGroupBytes = bytes(group);
        this.qrNumberBytes = bytes(number);
    }

    private static byte[] bytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public int getQrType() { return qrType; }
    public byte[] getQrContentBytes() { return qrContentBytes; }
    public byte[] getQrNameBytes() { return qrNameBytes; }
    public byte[] getQrGroupBytes() { return qrGroupBytes; }
    public byte[] getQrNumberBytes() { return qrNumberBytes; }
    public int getQrContentByteLength() { return qrContentBytes.length; }
    public int getQrNameByteLength() { return qrNameBytes.length; }
    public int getQrGroupByteLength() { return qrGroupBytes.length; }
    public int getQrNumberByteLength() { return qrNumberBytes.length; }

    public int getQrCodeCmdByteLength() {
        return 11 + qrContentBytes.length + qrNameBytes.length + qrGroupBytes.length + qrNumberBytes.length;
    }
}
