/*
 * Stand-in for the prisavan watch SDK's music control listener (listener.MusicListener in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class MusicEventCallback {
    public abstract void onEnter();

    public abstract void onPlay();

    public abstract void onPause();

    public abstract void onPrev();

    public abstract void onNext();

    public abstract void onVolumnChanged(int volume);

    public abstract void onVolumnIncrease();

    public abstract void onVolumnDecrease();
}
