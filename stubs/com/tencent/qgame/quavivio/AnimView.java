package com.tencent.qgame.quavivio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.player.AnimListener;
import com.tencent.qgame.quavivio.util.ScaleType;

import java.io.File;

/**
 * Stand-in for the VAP animation player view (Tencent animplayer, not served): a plain FrameLayout
 * that takes the animation file to play and its loop flag, and stops on request; it draws nothing.
 * Playing a file tells the listener the video started. The fields a (the player), its d (decoder)
 * and e (audio player) carry the stop flags callers set; no decoder or audio player runs here, so
 * d and e stay null.
 */
public class AnimView extends FrameLayout {
    private File playingFile;
    private boolean loop;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private AnimListener animListener;
    public final Player a = new Player();

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startPlay(File file, boolean loop) {
        this.playingFile = file;
        this.loop = loop;
    }

    public void stopPlay() {
        playingFile = null;
    }

    public boolean isRunning() {
        return playingFile != null;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setAnimListener(AnimListener listener) {
        this.animListener = listener;
    }

    /** Plays the file once; the listener hears of the start on the view's message loop. */
    public void c(File file) {
        startPlay(file, false);
        final AnimListener listener = animListener;
        if (listener != null) {
            post(listener::onVideoStart);
        }
    }

    public static final class Player {
        public Decoder d;
        public AudioPlayer e;
    }

    public static final class Decoder {
        public boolean j;
    }

    public static final class AudioPlayer {
        public boolean h;
    }
}
