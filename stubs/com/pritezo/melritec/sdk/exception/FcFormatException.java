/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): a reply packet the parser cannot read.
 */
package com.pritezo.melritec.sdk.exception;

public class FcFormatException extends FcException {
    private final Object packet;

    public FcFormatException(Object packet) {
        super("format error:" + packet);
        this.packet = packet;
    }

    public Object getPacket() { return packet; }
}
