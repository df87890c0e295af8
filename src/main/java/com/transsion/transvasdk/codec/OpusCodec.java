/*
 * Decodes a stream of fixed-size Opus packets into PCM through a native decoder. After initDecoder
 * sets the rate and channels, each queueDecoderInput chunk is consumed by calling
 * dequeueDecoderOutput repeatedly, one packet per call, until it returns null. Bytes too few to
 * fill a packet are kept in remainData and joined with the next chunk, so packet boundaries
 * survive chunking; flush discards them. release frees the native decoder and then the native
 * object.
 */
package com.transsion.transvasdk.codec;

import android.util.Log;

import com.transsion.transvasdk.report.TtsReport;

public class OpusCodec {

    private static final String TAG = "VASDK-OpusCodec";

    static {
        System.loadLibrary("easyopus");
    }

    private long nativeObjPtr;
    /**
     * The decode buffer of native.
     */
    private byte[] buffer;
    private byte[] inputData;
    private int read, bufferSize, frameSize, sampleRate, channels;

    /**
     * Store the remainData while bufferSize exceeding remain bytes.
     */
    private byte[] remainData;

    public OpusCodec() {
        init();
    }

    private native void init();

    public int initDecoder(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        return decoderInit(sampleRate, channels);
    }

    private native int decoderInit(int sampleRate, int channels);

    public void flush() {
        remainData = null;
    }

    public void queueDecoderInput(byte[] data) {
        Log.d(TAG, "queueDecoderInput:" + data.length);
        inputData = data;
        // Samples in 20 ms at the set rate, e.g. 16000 Hz gives 320 and 24000 Hz gives 480;
        // without initDecoder first this is 0.
        frameSize = 20 * sampleRate / 1000;
        // Each packet is a fixed 120 bytes at 24000 Hz and 160 bytes at any other rate.
        bufferSize = sampleRate == 24000 ? 120 : 160;
        read = 0;
        buffer = new byte[bufferSize];
    }

    /**
     * @return Decoded data, null while there are no more datas.
     */
    public byte[] dequeueDecoderOutput() {
        if (remainData != null) {
            // Example with bufferSize 160: a 50-byte remainder plus a 100-byte chunk is still
            // short of 110, so the 150 bytes are kept and null is returned.
            if (inputData.length < bufferSize - remainData.length) {
                byte[] joined = new byte[remainData.length + inputData.length];
                System.arraycopy(remainData, 0, joined, 0, remainData.length);
                System.arraycopy(inputData, 0, joined, remainData.length, inputData.length);
                remainData = joined;
                inputData = new byte[0];
                return null;
            }
            System.arraycopy(remainData, 0, buffer, 0, remainData.length);
            // read is set to the bytes taken from this chunk so the next call continues after
            // them; e.g. 50 carried bytes take 110 from the chunk.
            System.arraycopy(inputData, 0, buffer, remainData.length,
                    read = bufferSize - remainData.length);
            remainData = null;
            byte[] carried = decode();
            if (null == carried) {
                // On failure the failed packet is dropped and the bytes after it are saved as
                // remainder before throwing.
                saveRemainData();
                throw new IllegalStateException("opus decode fail");
            }
            return carried;
        }
        // Decodes one whole packet starting at read; a shorter tail (e.g. 30 bytes left of 300
        // with read at 270) is saved, and null ends the chunk.
        if (read <= inputData.length - bufferSize) {
            System.arraycopy(inputData, read, buffer, 0, bufferSize);
            read += bufferSize;
            byte[] result = decode();
            if (null == result) {
                saveRemainData();
                throw new IllegalStateException("opus decode fail");
            }
            return result;
        } else if (read < inputData.length) {
            saveRemainData();
        }
        return null;
    }

    private void saveRemainData() {
        remainData = new byte[inputData.length - read];
        Log.d(TAG, "remain bytes:" + remainData.length);
        System.arraycopy(inputData, read, remainData, 0, remainData.length);
    }

    /**
     * Decode the opus from {@code buffer} with {@code bufferSize}.
     */
    private byte[] decode() {
        long dTime = System.currentTimeMillis();
        byte[] result = decodeBytes(buffer, frameSize, 0);
        // Native decode time is added, in milliseconds, to the report totals.
        TtsReport.INSTANCE.appendOpusTotalTime((System.currentTimeMillis() - dTime));
        return result;
    }

    private native byte[] decodeBytes(byte[] pcmBytes, int frameSize, int decodeForward);

    private native int encoderInit(int sampleRate, int channels, int id);

    private native int encoderSetBitrate(int bits);

    private native int encoderSetComplexity(int level);

    private native byte[] encodeBytes(byte[] pcmBytes, int frameSize);

    private native short[] encodeShorts(short[] pcmShorts, int frameSize);

    private native short[] decodeShorts(short[] opus, int frameSize, int decodeForward);

    private native byte[] convertShorts(short[] shorts);

    private native short[] convertBytes(byte[] shorts);

    public void release() {
        decoderRelease();
        deInit();
    }


    private native void decoderRelease();

    private native void encoderRelease();

    private native void deInit();
}
