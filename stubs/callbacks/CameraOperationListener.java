/*
 * Stand-in for the prisavan watch SDK's camera operation listener (listener.ShootingListener in
 * its dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class CameraOperationListener {
    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onShot();

    /** interval in milliseconds between shots, count the number of shots. */
    public abstract void onContinuousShooting(long interval, int count);
}
