/*
 * Converts PCM to Opus and back with native encoder and decoder handles held by a single lazily
 * created instance. Encoding cuts input into 320-byte PCM frames and writes each as one Opus frame
 * of exactly opusFrameSize bytes; decoding cuts input at that same size and turns each frame back
 * into 320 bytes of PCM, so both sides must use the same bit rate. initEncoder or initDecoder must
 * run before encode or decode, and the deInit methods free the handles. When ASR_PCM_2_OPUS is
 * off, encode returns its input unchanged.
 */
package com.transsion.transvasdk.codec;

import android.util.Log;

import com.transsion.transvasdk.utils.DebugMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Pcm2OpusEncoder {

    public static final String TAG = "VASDK-Pcm2OpusEncoder";

    static {
        System.loadLibrary("pcm2opus");
    }

    public static class HOLDER {
        private static final Pcm2OpusEncoder INSTANCE = new Pcm2OpusEncoder();

        private HOLDER() {}
    }

    private Pcm2OpusEncoder() {
        // init
        setBit_rate(64000);
    }

    public static Pcm2OpusEncoder getInstance() {
        return HOLDER.INSTANCE;
    }

    /** 控制是否开启 asr pcm2opus功能 */
    public static boolean ASR_PCM_2_OPUS = true;
    // 编码指针
    private long encodePtr = 0;
    /**
     * Handle from createDecoder; 0 until initDecoder and after deInitDecoder, and passed as is to
     * decodeOpus.
     */
    private long decodePtr = 0;

    // encode
    /** 比特率 */
    private int bit_rate = 64000;
    /** 输出 opus 数据帧固定大小 */
    private static int opusFrameSize = 80;
    /** 输入 pcm 数据帧固定大小 */
    private static final int pcmFrameSize = 320;

    public static native long createOpusEncoder(int bitRate);

    public static native void destroyEncoder(long ptr);

    public static native int encodeOpus(long ptr, byte[] inputData, byte[] outputData);

    public static native long createDecoder();

    public static native void destroyDecoder(long decodePtr);

    public static native int decodeOpus(long ptr, byte[] inputData, byte[] outputData);

    public void deInitDecoder() {
        if (DebugMode.DEBUG) Log.d(TAG, "deInitDecoder");
        destroyDecoder(decodePtr);
        decodePtr = 0;
    }

    public synchronized void deInitEncoder() {
        if (!ASR_PCM_2_OPUS) return;
        if (DebugMode.DEBUG) Log.d(TAG, "deInitEncoder");
        destroyEncoder(encodePtr);
        encodePtr = 0;
    }

    public byte[] decode(byte[] opusInput) {
        if (DebugMode.DEBUG) Log.d(TAG, "decode opus");
        if(opusInput == null) {
            Log.e(TAG,"opusInput is null");
            return null;
        }

        // 切割
        List<byte[]> opusList = new ArrayList<>();
        int offset = 0;
        while (offset < opusInput.length) {
            // A trailing piece shorter than a frame is dropped, e.g. 250 bytes at 80 per frame
            // give 3 frames and lose 10 bytes.
            if (opusInput.length - offset < opusFrameSize) {
                break;
            }
            byte[] frame = new byte[opusFrameSize];
            System.arraycopy(opusInput, offset, frame, 0, opusFrameSize);
            opusList.add(frame);
            offset += opusFrameSize;
            if (opusInput.length - offset < opusFrameSize) {
                break;
            }
        }

        // 拼接
        byte[] pcmOut = null;
        for (byte[] opus : opusList) {
            byte[] pcm = new byte[pcmFrameSize];
            int length = decodeOpus(decodePtr, opus, pcm);
            // Frames the native decoder rejects (length 0 or less) are skipped, and the result is
            // null if none decode; three good frames give 960 bytes.
            if (length > 0) {
                if (pcmOut == null) {
                    pcmOut = pcm;
                } else {
                    byte[] combine = new byte[pcmOut.length + pcmFrameSize];
                    System.arraycopy(pcmOut, 0, combine, 0, pcmOut.length);
                    System.arraycopy(pcm, 0, combine, pcmOut.length, pcmFrameSize);
                    pcmOut = combine;
                }
            }
        }

        return pcmOut;
    }

    public synchronized byte[] encode(byte[] pcmInput) {
        // With the flag off the PCM is passed through untouched, so callers receive PCM where they
        // would otherwise receive Opus.
        if (!ASR_PCM_2_OPUS) return pcmInput;
        if(pcmInput == null) {
            Log.e(TAG,"pcmInput is null");
            return null;
        }

        if (DebugMode.DEBUG) Log.d(TAG, "encode pcm");
        // 切割
        List<byte[]> pcmList = new ArrayList<>(pcmInput.length / pcmFrameSize);
        int offset = 0;
        int index = 0;
        while (offset < pcmInput.length) {
            // Only whole 320-byte frames are encoded, e.g. 1000 bytes give 3 frames and the last
            // 40 bytes are dropped.
            if (pcmInput.length - offset < pcmFrameSize) {
                break;
            }
            byte[] frame = new byte[pcmFrameSize];
            System.arraycopy(pcmInput, offset, frame, 0, pcmFrameSize);
            if (index < pcmList.size()) {
                pcmList.set(index, frame);
            } else {
                pcmList.add(frame);
            }
            offset += pcmFrameSize;
            index++;
            if (pcmInput.length - offset < pcmFrameSize) {
                break;
            }
        }

        // 编码
        byte[] pcm = new byte[opusFrameSize];
        // Sized for every frame, e.g. 3 frames × 80 = 240 bytes. Failed frames don't advance
        // writeIndex, so the returned array is trimmed to the bytes actually written.
        byte[] opus = new byte[pcm.length * pcmList.size()];
        int writeIndex = 0;
        for (byte[] data : pcmList) {
            int length = encodeOpus(encodePtr, data, pcm);
            if (length > 0) {
                // A fixed opusFrameSize bytes are copied per frame whatever length the encoder
                // reports, so decode can split the stream at that size.
                System.arraycopy(pcm, 0, opus, writeIndex, pcm.length);
                writeIndex += opusFrameSize;
            }
        }

        return writeIndex < opus.length ? Arrays.copyOf(opus, writeIndex) : opus;
    }

    public int initDecoder() {
        try {
            decodePtr = createDecoder();
            if (DebugMode.DEBUG) Log.d(TAG,"initDecoder , decodePtr = " + decodePtr);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Synchronized with encode and deInitEncoder on the same instance, so the encoder handle is
     * not replaced or freed during an encode.
     */
    public synchronized int initEncoder() {
        Log.d(TAG,"ASR_PCM_2_OPUS = " + ASR_PCM_2_OPUS);
        if (!ASR_PCM_2_OPUS) return -1;
        try {
            // The bit rate is read only here, so setBit_rate must come before initEncoder to
            // change the encoder itself.
            encodePtr = createOpusEncoder(bit_rate);
            if (DebugMode.DEBUG) Log.d(TAG,"initEncoder , encodePtr = " + encodePtr);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }


    public int getBit_rate() { return bit_rate; }

    // 64000,80
    // 32000,40
    // 16000,20
    public void setBit_rate(int bit_rate) {
        this.bit_rate = bit_rate;
        // Frame bytes are bit rate / 800, e.g. 64000 gives 80; any other rate updates bit_rate but
        // leaves the static opusFrameSize, shared by encode and decode, as it was.
        switch (bit_rate) {
            case 16000 -> opusFrameSize = 20;
            case 32000 -> opusFrameSize = 40;
            case 64000 -> opusFrameSize = 80;
            case 128000 -> opusFrameSize = 160;
        }
    }
}
