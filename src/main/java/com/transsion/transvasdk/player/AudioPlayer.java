package com.transsion.transvasdk.player;

/**
 * AudioPlayer
 * package com.transsion.transvasdk.player;
 */

public interface AudioPlayer {

    /**
     * 播放音频
     *
     * @param data 音频的pcm数据
     * @param size 音频的pcm数据的长度
     */
    void play(byte[] data, int size);

    /**
     * 获取当前播放状态
     */
    int getPlayState();

    /**
     * 停止播放，等同于清空播放buffer
     */
    void stop();

    /**
     * 暂停
     */
    default void pause() {
    }

    /**
     * 恢复
     */
    default void resumePlay() {
    }

    /**
     * 设置播放监听
     */
    void setAudioListener(AudioListener listener);

    /**
     * 获取当前播放音频的采样率
     */
    int getSampleRate();

    /**
     * For TranAudioPlayer this also drops the listener, so a listener has to be set again on a new
     * player.
     */
    void release();
}
