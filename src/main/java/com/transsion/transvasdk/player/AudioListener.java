package com.transsion.transvasdk.player;

/**
 * 音频播放状态的监听回调
 */
public interface AudioListener {

    /**
     * 播放状态变更的监听
     *
     * @param state 播放状态
     * 未播放状态：{@link android.media.AudioTrack#PLAYSTATE_STOPPED}
     * 正在播放状态：{@link android.media.AudioTrack#PLAYSTATE_PLAYING}
     * 播放暂停状态：{@link android.media.AudioTrack#PLAYSTATE_PAUSED}
     */
    void onPlayStateChanged(int state);
}
