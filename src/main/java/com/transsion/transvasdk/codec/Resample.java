/*
 * Forwards resampler setup, resample and read calls, and destruction to a native resampler,
 * passing the one context handle in nativeSwrContext to each; release destroys that context.
 */
package com.transsion.transvasdk.codec;

import java.nio.ByteBuffer;

public class Resample {


    static {
        System.loadLibrary("resample");
    }

    private long nativeSwrContext = 0;

    private native int init(long nativeSwrContext, long inChLayout, int inSampleFmt, int inSampleRate, long outChLayout, int outSampleFmt, int outSampleRate);

    /**
     * mix(ByteBuffer, byte[])
     */
    public static native void mix(ByteBuffer buffer, byte[] data);

    private native int read(long nativeSwr, byte[] out, int outLen);

    /**
     * resample(long, byte[], int)
     */
    private native int resample(long nativeSwr, byte[] data, int len);

    /**
     * destroy(long)
     */
    private native void destroy(long nativeSwr);

    /**
     * Arguments pass straight through: input layout, format and rate first, then output layout,
     * format and rate.
     */
    public int init(long in_ch_layout, int in_sample_fmt, int in_sample_rate, long out_ch_layout, int out_sample_fmt, int out_sample_rate) {
        return init(nativeSwrContext, in_ch_layout, in_sample_fmt, in_sample_rate,out_ch_layout, out_sample_fmt, out_sample_rate);
    }

    public int read(byte[] out, int outLen){
        return read(nativeSwrContext,out,outLen);
    }

    /**
     * resample(byte[], int)
     */
    public int resample(byte[] data, int len){
        return resample(nativeSwrContext,data,len);
    }

    /**
     * release()
     */
    public void release(){
        destroy(nativeSwrContext);
    }
}
