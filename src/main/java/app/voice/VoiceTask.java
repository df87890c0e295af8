/*
 * Abstract base holding a voice instance and an elapsed time in milliseconds.
 */
package app.voice;

import com.transsion.healthlife.AiVoice;

public abstract class VoiceTask {
    public static final int STATE_IDLE = 0;

    public long elapsedMs;
    public AiVoice voice;
}
