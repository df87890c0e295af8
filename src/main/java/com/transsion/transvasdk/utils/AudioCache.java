/*
 * Keeps recent audio bytes in a capped buffer. add appends and, once past capacity, keeps only the
 * newest capacity bytes. The readers copy from the oldest end and either drop what they read or
 * leave it in place. Every method synchronizes on the instance so one thread can add while another
 * reads. Data lives in a ByteArrayOutputStream, so each trim or consume copies the whole contents.
 */
package com.transsion.transvasdk.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AudioCache {

    public static final String TAG = "VASDK-AudioCache";

    /**
     * Limit in bytes. It can change through setMaxSize, but the buffer is only trimmed on the next
     * add.
     */
    private int capacity;
    private ByteArrayOutputStream audioBuffer;


    /**
     * @param capacity 最大容量
     */
    public AudioCache(int capacity) {
        this.capacity = capacity;
        audioBuffer = new ByteArrayOutputStream();
    }

    /**
     * 将语音数据放入 ringbuffer，超出容量时丢弃最早的数据
     *
     * @param buffer 音频数据
     * @return 音频数据的字节长度
     */
    public synchronized int add(byte[] buffer) {
        if (buffer == null) {
            Log.e(TAG, "ringbuffer add, buffer is null");
            return 0;
        }
        int length = buffer.length;
        try {
            // The catch exists only because OutputStream.write(byte[]) declares IOException.
            audioBuffer.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Keeps the newest capacity bytes. Example: capacity 3200 and size 3000 plus 640 new bytes
        // gives 3640, so the first 440 bytes are dropped. The return value is the input length,
        // not the number of bytes kept.
        if (audioBuffer.size() > capacity) {
            byte[] byteArray = audioBuffer.toByteArray();
            audioBuffer.reset();
            audioBuffer.write(byteArray, byteArray.length - capacity, capacity);
        }
        return length;
    }

    /**
     * 清空ringbuffer
     */
    public synchronized void clear() {
        audioBuffer.reset();
    }

    /**
     * 取出截至到当前时刻的语音
     *
     * @param length 取的音频数据长度,单位byte 即单采样点数据长度*采样点个数
     * @return 音频数据
     */
    public synchronized byte[] getAudioBuffer(int length) {
        // Clamps the request to what is held, and length must not be negative. Example: with 1000
        // bytes held, a request for 1600 returns 1000 bytes and leaves the buffer empty.
        length = length > audioBuffer.size() ? audioBuffer.size() : length;
        byte[] byteList = new byte[length];
        System.arraycopy(audioBuffer.toByteArray(), 0, byteList, 0, length);

        byte[] byteArray = audioBuffer.toByteArray();
        audioBuffer.reset();
        audioBuffer.write(byteArray, length, byteArray.length - length);
        return byteList;
    }

    /**
     * 取出未来时刻的语音
     *
     * @param halfVadLength 取的音频数据的偏移,单位byte 即单采样点数据长度*采样点个数
     * @param vadLength     取的音频数据长度,单位byte
     * @return 音频数据
     */
    public synchronized byte[] getAudioWithFuture(int halfVadLength, int vadLength) {
        // Returns null when fewer than vadLength bytes are held or halfVadLength is 0. It copies
        // vadLength bytes but drops only halfVadLength, so windows overlap. Example: size 1000,
        // vadLength 640 and halfVadLength 320 return bytes 0 to 639 and keep 680 bytes starting at
        // 320. halfVadLength must not exceed the current size.
        if (audioBuffer.size() < vadLength || halfVadLength == 0) {
            return null;
        }
        byte[] byteList = new byte[vadLength];
        System.arraycopy(audioBuffer.toByteArray(), 0, byteList, 0, vadLength);

        byte[] byteArray = audioBuffer.toByteArray();
        audioBuffer.reset();
        audioBuffer.write(byteArray, halfVadLength, byteArray.length - halfVadLength);
        return byteList;
    }

    /**
     * 取出截至到当前时刻的语音但是不置空
     *
     * @param length 数据长度 单位 byte 即单采样点数据长度(2byte)*采样点个数
     * @return 音频数据
     */
    public synchronized byte[] getAudioWithoutConsume(int length) {
        // Same clamping as getAudioBuffer, but the buffer is left unchanged.
        length = length > audioBuffer.size() ? audioBuffer.size() : length;
        byte[] byteList = new byte[length];
        System.arraycopy(audioBuffer.toByteArray(), 0, byteList, 0, length);
        return byteList;
    }

    /**
     * 获取当前缓存区的大小
     */
    public synchronized int getLength() {
        return audioBuffer.size();
    }

    /**
     * 获取当前缓存区的最大大小
     */
    public synchronized int getMaxSize() {
        return capacity;
    }

    /**
     * 缓存区是否缓存已满
     */
    public synchronized boolean isFull() {
        // True only at exactly capacity. After setMaxSize lowers capacity without a later add, the
        // size can exceed it and this returns false.
        return audioBuffer.size() == capacity;
    }

    /**
     * 设置缓存区的最大容量
     */
    public synchronized void setMaxSize(int maxSize) {
        // Does not trim existing data. The new limit applies on the next add.
        capacity = maxSize;
    }

}
