package com.transsion.transvasdk.codec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native opus decoder (libeasyopus) that OpusCodec calls, which the JVM can't load: each packet
 * is decoded to one frame (frameSize samples) of 16-bit PCM silence, as the loopback voice server's
 * silent packets are.
 */
@Implements(OpusCodec.class)
public class ShadowEasyOpus {
    @Implementation
    protected void init() {
    }

    @Implementation
    protected int decoderInit(int sampleRate, int channels) {
        return 0;
    }

    @Implementation
    protected byte[] decodeBytes(byte[] packet, int frameSize, int decodeForward) {
        return new byte[frameSize * 2];
    }
}
