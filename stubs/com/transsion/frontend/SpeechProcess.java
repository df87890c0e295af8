/*
 * Stand-in for the native speech front-end (com.transsion.frontend, which no registry serves): the
 * stereo recording's beam-forming and noise reduction. Plain: the audio fed in is handed back to
 * the data callback unchanged, so the recorder's pipeline runs.
 */
package com.transsion.frontend;

public final class SpeechProcess {

    public interface DataCallback {
        void onDataReceive(byte[] data);
    }

    private static final SpeechProcess INSTANCE = new SpeechProcess();

    private DataCallback callback;
    private boolean initialized;

    private SpeechProcess() {
    }

    public static SpeechProcess getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        initialized = true;
    }

    public synchronized void setDataCallback(DataCallback callback) {
        this.callback = callback;
    }

    public void feedData(byte[] data, boolean voice) {
        DataCallback target;
        synchronized (this) {
            target = initialized ? callback : null;
        }
        if (target != null) {
            target.onDataReceive(data);
        }
    }

    public synchronized void deInit() {
        initialized = false;
        callback = null;
    }
}
