package com.tencent.qgame.quavivio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

/**
 * Stand-in for the VAP animation player view (Tencent animplayer, not served): a plain FrameLayout
 * that takes the animation file to play and its loop flag, and stops on request; it draws nothing.
 */
public class AnimView extends FrameLayout {
    private File playingFile;
    private boolean loop;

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
}
