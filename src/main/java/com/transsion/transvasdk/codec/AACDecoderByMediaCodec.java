/*
 * Decodes a stream of ADTS-framed AAC bytes into raw PCM through an Android MediaCodec decoder,
 * with one decoder object kept per caller-supplied id. init() must run before run(), and deinit()
 * frees the codec afterwards. run() finds each frame by its 0xFFF sync pattern, reads the frame's
 * 13-bit length from its header, strips the 7-byte header and feeds the payload to the codec.
 * Bytes of an incomplete trailing frame are held in lastDelayByteArr and put in front of the next
 * chunk, so a frame split across two calls is still decoded whole.
 */
package com.transsion.transvasdk.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * aac 解码: one frame -> pcmData -> byte[]
 */
public class AACDecoderByMediaCodec {
    public static final String TAG = "VASDK-codec-Decoder-AAC";

    /**
     * Null before init() and after deinit(); run() returns null while it is null.
     */
    private MediaCodec mediaCodec;
    private MediaCodec.BufferInfo bufferInfo;
    /** 上次不完整的帧 */
    private byte[] lastDelayByteArr = null;

    private AACDecoderByMediaCodec() {}

    public static class HOLDER {

        private static final HashMap<String, AACDecoderByMediaCodec> INSTANCE = new HashMap<>();

        private HOLDER() {}

        public static AACDecoderByMediaCodec getInstance(String id) {

            synchronized (HOLDER.class) {

                // Lookup and insert happen under one lock on HOLDER.class, so two threads asking
                // for a new id at once get the same instance; the map keeps every instance it
                // creates.
                if (!INSTANCE.containsKey(id)) {
                    AACDecoderByMediaCodec instance = new AACDecoderByMediaCodec();
                    INSTANCE.put(id, instance);
                    return instance;
                }

                return INSTANCE.get(id);
            }
        }
    }

    public static AACDecoderByMediaCodec getInstance(String id) {
        return HOLDER.getInstance(id);
    }

    /**
     * 将字节转为二进制字符串
     */
    private static String getBit(byte bt) {

        // Builds the byte's eight bits as '0'/'1' characters, most significant first; masking each
        // shifted value with 0x01 discards the sign extension of negative bytes, e.g. (byte) 0xA5
        // gives "10100101".
        return String.valueOf(bt >> 7 & 0x01)
                + (bt >> 6 & 0x01)
                + (bt >> 5 & 0x01)
                + (bt >> 4 & 0x01)
                + (bt >> 3 & 0x01)
                + (bt >> 2 & 0x01)
                + (bt >> 1 & 0x01)
                + (bt & 0x01);
    }


    /**
     * 停用释放解码器
     */
    public void deinit() {

        // Stops, then releases the codec; nulling the field makes later run() calls return null
        // until init() creates a new codec.
        if (mediaCodec != null) {
            mediaCodec.stop();
            mediaCodec.release();
        }
        mediaCodec = null;
    }

    public int init() {

        int ret = 0;

        try {
            // Drops any partial frame left from an earlier session so it is not joined to the new
            // stream.
            lastDelayByteArr = null;
            // 设置音频文件采样率AudioSampleRate,双通道,mono单通道
            MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 22050, 1);

            // 设置音频文件的比特率bitrate
            mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            mediaFormat.setInteger("max-bitrate", 64000);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);

            // run() strips the ADTS headers before queueing, so the decoder learns the stream
            // setup from this csd-0 buffer instead.
            byte[] data = new byte[]{(byte) 0x13, (byte) 0x88};
            mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(data));

            mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            bufferInfo = new MediaCodec.BufferInfo();
            mediaCodec.configure(mediaFormat, null, null, 0);
            mediaCodec.start();
        } catch (Exception e) {
            ret = -1;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断AAC帧头
     *
     * @param arr   音频帧
     * @param start 起始索引
     */
    private static boolean isFrameHead(byte[] arr, int start) {
        // A header start needs 0xFF followed by a byte whose high nibble is 0xF, with more than 7
        // bytes from start to the end; a candidate exactly 7 bytes from the end fails this test,
        // so run() keeps it as a tail.
        return start < arr.length - 7 && (arr[start] & 0xFF) == 0xFF && (arr[start + 1] & 0xF0) == 0xF0;
    }

    /**
     * 解析帧长度
     *
     * @param arr 头部 7字节数据
     */
    private static int parseFrameLength(byte[] arr) {
        // The 13-bit length is the low 2 bits of byte 3, all of byte 4 and the top 3 bits of byte
        // 5, joined as a binary string. Example: bytes 0x00, 0x20, 0x1F give "00"+"00100000"+"000"
        // = 256, counting the whole frame including its header.
        String s1 = getBit(arr[3]);
        String s2 = getBit(arr[4]);
        String s3 = getBit(arr[5]);
        s1 = s1.substring(s1.length() - 2);
        s3 = s3.substring(0, 3);
        return Integer.valueOf(s1 + s2 + s3, 2);
    }

    public byte[] run(byte[] aacInput) {

        Log.d(TAG, "aacInput = " + aacInput.length);

        if (mediaCodec == null) {
            Log.e(TAG, "error : mediaCodec = null");
            return null;
        }

        // 将上次无法解析的帧补在前面
        if (lastDelayByteArr != null) {
            // The held tail goes first so its header lines up with the bytes that complete it;
            // clearing it means it is used exactly once.
            byte[] combine = new byte[lastDelayByteArr.length + aacInput.length];
            System.arraycopy(lastDelayByteArr, 0, combine, 0, lastDelayByteArr.length);
            System.arraycopy(aacInput, 0, combine, lastDelayByteArr.length, aacInput.length);
            aacInput = combine;
            lastDelayByteArr = null;
        }

        // AAC检错
        int offset = 0;
        int frameAllSize = 0;
        List<byte[]> frames = new ArrayList<>();
        while (offset < aacInput.length) {
            // AAC校验
            if (isFrameHead(aacInput, offset)) {
                byte[] header = Arrays.copyOfRange(aacInput, offset, offset + 7);
                int frameLength = parseFrameLength(header);
                // A length below the header size cannot be a frame, so scanning stops and the rest
                // of this chunk is dropped (lastDelayByteArr stays null).
                if (frameLength < 7) {
                    Log.e(TAG, "error : frameLength = " + frameLength);
                    break;
                }
                // 检错、存不完整的frame
                if (offset + frameLength > aacInput.length) {
                    // The frame runs past the chunk end, e.g. offset 900 with length 300 in a
                    // 1000-byte chunk; bytes 900..999 are held for the next call.
                    lastDelayByteArr = Arrays.copyOfRange(aacInput, offset, aacInput.length);
                    break;
                }
                frameAllSize += frameLength;

                byte[] frameBody = Arrays.copyOfRange(aacInput, offset + 7, offset + frameLength);
                offset += frameLength;
                frames.add(frameBody);

            } else if (aacInput.length - offset > 7) {
                // Enough bytes remain but no header starts here: skip one byte and look again.
                offset++;
            } else {
                // A short tail that may hold the start of a header is kept and prepended on the
                // next call.
                lastDelayByteArr = Arrays.copyOfRange(aacInput, offset, aacInput.length);
                break;
            }
        }

        Log.d(TAG, "frame size = " + frames.size() + " , frame all size = " + frameAllSize);

        byte[] pcmOut = null;

        for (byte[] input : frames) {

            //获取输入buffer index
            int inputIndex = -1;

            try {
                // Waits without a timeout for a free input buffer; if the call throws, the index
                // stays -1 and this frame is skipped.
                inputIndex = mediaCodec.dequeueInputBuffer(-1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (inputIndex < 0) {
                Log.e(TAG, "error : inputIndex = " + inputIndex);
                continue;
            }
            //根据返回的index拿到可以用的buffer
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
            //清空缓存
            inputBuffer.clear();
            //开始为buffer填充数据
            inputBuffer.put(input);
            //将填充好的buffer提交给解码器
            mediaCodec.queueInputBuffer(inputIndex, 0, input.length, 0, 0);

            //开始解码
            int outIndex = 0;
            try {
                // Output is polled for up to 1000 microseconds after each input; a negative index
                // (nothing ready, or a format or buffer change notice) ends draining for this
                // frame, and later output is picked up after a following input.
                outIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000);
            } catch (Exception e) {
                e.printStackTrace();
                outIndex = -1;
            }
            //如果解码成功
            while (outIndex > -1) {
                //根据index拿到输出的buffer，
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outIndex);

                byte[] chunkPCM = new byte[bufferInfo.size];
                outputBuffer.get(chunkPCM);

                if (pcmOut == null) {
                    pcmOut = chunkPCM.clone();
                } else {
                    byte[] tmpPCM = new byte[pcmOut.length + bufferInfo.size];
                    System.arraycopy(pcmOut, 0, tmpPCM, 0, pcmOut.length);
                    System.arraycopy(chunkPCM, 0, tmpPCM, pcmOut.length, bufferInfo.size);
                    pcmOut = tmpPCM;
                }

                //清空buffer的下次使用
                outputBuffer.clear();
                try {
                    //释放buffer，并且第二个参数如果为true，会直接渲染到surface上，false的话，数据还是自己处理，就是这个里面的byteBuffer
                    mediaCodec.releaseOutputBuffer(outIndex, false);
                    //拿到下一个解码出来的可用buffer，如果没取到就是返回-1，直至把队伍中的所有数据解码，不断循环并传递下去
                    outIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    outIndex = -1;
                }
            }

        }
        return pcmOut;
    }

}
